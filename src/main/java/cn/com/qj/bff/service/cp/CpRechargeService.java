/*
 * Builds remote requests for recharge records and sends them through the inherited
 * htmlIBaseService. Each method wraps its arguments in a PostParamMap named by a route code: maps
 * and domains go in through putParamToJson, and scalar ids and codes through putParam. Depending
 * on the method, the reply comes back as a paged result, a single domain, a Boolean, a String or
 * an HtmlJsonReBean. Methods share no state, and each call stands alone.
 */
package cn.com.qj.bff.service.cp;

import cn.com.qj.bff.common.send.PostParamMap;
import cn.com.qj.bff.common.send.SupperFacade;
import cn.com.qj.bff.controller.cp.ResRebateDomain;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.cp.CpRechargeDomain;
import cn.com.qj.bff.domain.cp.CpRechargeReDomain;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class CpRechargeService extends SupperFacade {

	/**
	 * Returns the paged result typed to CpRechargeReDomain via sendReSupObject. The whole filter
	 * map travels as one JSON parameter named map, so every query key the remote side needs must
	 * sit inside it.
	 */
	public SupQueryResult<CpRechargeReDomain>  queryRechargePage(Map<String ,Object> map) {
		
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("cp.recharge.queryRechargePage");
		pmap.putParamToJson("map", map);	
			return htmlIBaseService.sendReSupObject(pmap, CpRechargeReDomain.class);
		}
	
	/**
	 * Unlike the paged query, this uses senReObject and casts the single result. Whatever lookup
	 * keys are used, the remote side reads them from the map parameter.
	 */
	public CpRechargeReDomain  getRechargeByCode(Map<String ,Object> map) {
		
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("cp.recharge.getRechargeByCode");
		pmap.putParamToJson("map", map);	
			return (CpRechargeReDomain)htmlIBaseService.senReObject(pmap, CpRechargeReDomain.class);
		}
	
	public HtmlJsonReBean  delRechargeByCode(Map<String ,Object> map) {
		
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("cp.recharge.delRechargeByCode");
		pmap.putParamToJson("map", map);	
			return htmlIBaseService.sendMesReBean(pmap);
		}
	
	/**
	 * The Object from senReObject is cast to Boolean and then unboxed to the primitive return
	 * type, so a null reply throws NullPointerException here instead of returning false.
	 */
	public boolean  updateRechargeStatubyTrade(Map<String ,Object> map) {
		
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("cp.recharge.updateRechargeStatubyTrade");
		pmap.putParamToJson("map", map);	
			return (Boolean)htmlIBaseService.senReObject(pmap, Boolean.class);
		}
		
	/**
	 * Posts to the sentRechargeTradeBack route, passing rechargeCode and tenantCode as separate
	 * plain parameters rather than as JSON.
	 */
	public HtmlJsonReBean saveRechargeTradeBack(String rechargeCode,String tenantCode){
		
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("cp.recharge.sentRechargeTradeBack");
			
		pmap.putParam("rechargeCode", rechargeCode);
		pmap.putParam("tenantCode", tenantCode);
			
		return htmlIBaseService.sendMesReBean(pmap);
	}
	
	public HtmlJsonReBean deleteRecharge(Integer rechargeId) {
		
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("cp.recharge.deleteRecharge");
		
		pmap.putParam("rechargeId", rechargeId);
			
		return htmlIBaseService.sendMesReBean(pmap);
		
	}

	public HtmlJsonReBean updateRecharge(CpRechargeDomain cpRechargeDomain) {
		
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("cp.recharge.updateRecharge");
		pmap.putParamToJson("cpRechargeDomain", cpRechargeDomain);
		
		return htmlIBaseService.sendMesReBean(pmap);
	}
	/**
	 * Sends the new dataState and the prior oldDataState as separate plain parameters next to the
	 * JSON map, so the route receives both ends of the transition in one call.
	 */
	public HtmlJsonReBean updateRechargeState(Integer rechargeId,Integer dataState,Integer oldDataState,Map<String, Object> map) {
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("cp.recharge.updateRechargeState");
		
		pmap.putParam("rechargeId", rechargeId);
		pmap.putParam("dataState", dataState);
		pmap.putParam("oldDataState", oldDataState);
		pmap.putParamToJson("map", map);
		
		return htmlIBaseService.sendMesReBean(pmap);
	}

	public HtmlJsonReBean saveRecharge(CpRechargeDomain cpRechargeDomain) {
		
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("cp.recharge.saveRecharge");
		pmap.putParamToJson("cpRechargeDomain", cpRechargeDomain);
		
		return htmlIBaseService.sendMesReBean(pmap);
	}

	public CpRechargeReDomain getRecharge(Integer rechargeId) {
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("cp.recharge.getRecharge");
		
		pmap.putParam("rechargeId", rechargeId);
		
		return (CpRechargeReDomain)htmlIBaseService.senReObject(pmap, CpRechargeReDomain.class);
	}

	public HtmlJsonReBean saveSendTrade(CpRechargeDomain cpRechargeDomain) {

		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("cp.recharge.saveSendTrade");
		pmap.putParamToJson("cpRechargeDomain", cpRechargeDomain);

		return htmlIBaseService.sendMesReBean(pmap);
	}

	/**
	 * This is the only route here outside the cp.recharge prefix. The rebate domain goes in as
	 * JSON under key data, and the reply is cast to String.
	 */
	public String invokeUpoints(ResRebateDomain resRebateDomain) {
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("yankon.oa.resRebate");
		pmap.putParamToJson("data", resRebateDomain);
		return (String)htmlIBaseService.senReObject(pmap, String.class);
	}

}
