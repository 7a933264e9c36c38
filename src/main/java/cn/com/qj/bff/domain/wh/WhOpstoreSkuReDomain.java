/*
 * Extends the SKU line with three string fields: attribute, storeFlag and storeType.
 * queryOpstoreSkuPage returns pages of this type.
 */
package cn.com.qj.bff.domain.wh;

public class WhOpstoreSkuReDomain extends WhOpstoreSkuDomain {

	private String attribute;
	private String storeFlag;
	private String storeType;

	public String getAttribute() {
		return attribute;
	}

	public void setAttribute(String attribute) {
		this.attribute = attribute;
	}

	public String getStoreFlag() {
		return storeFlag;
	}

	public void setStoreFlag(String storeFlag) {
		this.storeFlag = storeFlag;
	}

	public String getStoreType() {
		return storeType;
	}

	public void setStoreType(String storeType) {
		this.storeType = storeType;
	}
}
