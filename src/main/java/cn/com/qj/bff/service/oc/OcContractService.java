/*
 * Looks up one contract by sending API code oc.contract.getContractOneByCode with the caller's
 * map. It converts the reply's dataObj to OcContractReDomain through the inherited
 * htmlIBaseService.
 */
package cn.com.qj.bff.service.oc;

import cn.com.qj.bff.common.send.PostParamMap;
import cn.com.qj.bff.common.send.SupperFacade;
import cn.com.qj.bff.domain.oc.OcContractReDomain;

import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class OcContractService extends SupperFacade {

	public OcContractReDomain getContractOneByCode(Map<String, Object> map) {
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("oc.contract.getContractOneByCode");
		pmap.putParamToJson("map", map);
		// Returns null when the reply carries no dataObj.
		return (OcContractReDomain)htmlIBaseService.senReObject(pmap, OcContractReDomain.class);
	}
}
