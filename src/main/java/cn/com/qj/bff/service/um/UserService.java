/*
 * Looks up one user record by user code and tenant code, sending both as plain string parameters
 * rather than as a JSON map, and casts the reply to UmUserinfoReDomainBean.
 */
package cn.com.qj.bff.service.um;

import cn.com.qj.bff.common.send.PostParamMap;
import cn.com.qj.bff.common.send.SupperFacade;
import cn.com.qj.bff.domain.um.UmUserinfoReDomainBean;

import org.springframework.stereotype.Repository;

@Repository
public class UserService extends SupperFacade {

	public UmUserinfoReDomainBean getUserinfoByCode(String userinfoCode, String tenantCode) {
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("um.user.getUserinfoByCode");
		pmap.putParam("userinfoCode", userinfoCode);
		pmap.putParam("tenantCode", tenantCode);
		return (UmUserinfoReDomainBean)htmlIBaseService.senReObject(pmap, UmUserinfoReDomainBean.class);
	}
}
