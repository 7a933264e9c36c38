/*
 * Bean with one String field, qualityQtypeName; UserService.getUserinfoByCode returns it as its
 * lookup result.
 */
package cn.com.qj.bff.domain.um;

public class UmUserinfoReDomainBean {

	private String qualityQtypeName;

	public String getQualityQtypeName() {
		return qualityQtypeName;
	}

	public void setQualityQtypeName(String qualityQtypeName) {
		this.qualityQtypeName = qualityQtypeName;
	}
}
