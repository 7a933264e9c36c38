/*
 * Shared base for warehouse record controllers, wrapping WhOpstoreService calls. Saving stamps the
 * configured tenant code onto the record before delegating. The String variants parse JSON into
 * WhOpstoreDomain and reuse the object variants. Page queries start from the request's parameters,
 * which BaseController flattens and tags with the tenant code.
 */
package cn.com.qj.bff.controller.wh;

import cn.com.qj.bff.core.BaseController;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.wh.WhOpstoreDomain;
import cn.com.qj.bff.domain.wh.WhOpstoreReDomain;
import cn.com.qj.bff.domain.wh.WhOpstoreSkuReDomain;
import cn.com.qj.bff.service.wh.WhOpstoreService;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;
import com.yqbsoft.laser.service.tool.util.JsonUtil;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 库存出入库记录接口公共方法
 */
public abstract class WhOpstoreComCon extends BaseController {

	@Autowired
	private WhOpstoreService whOpstoreService;

	protected HtmlJsonReBean saveOpstoreMain(HttpServletRequest request, WhOpstoreDomain whOpstoreDomain) {
		whOpstoreDomain.setTenantCode(getTenantCode(request));
		return whOpstoreService.saveOpstore(whOpstoreDomain);
	}

	protected HtmlJsonReBean saveOpstoreStrMain(HttpServletRequest request, String whOpstoreDomainStr) {
		// The JSON is bound to a WhOpstoreDomain first, so it goes through the same tenant
		// stamping as an object save.
		return saveOpstoreMain(request, JsonUtil.buildNormalBinder().fromJson(whOpstoreDomainStr, WhOpstoreDomain.class));
	}

	protected HtmlJsonReBean updateOpstoreStrMain(HttpServletRequest request, String whOpstoreDomainStr) {
		return updateOpstoreMain(request, JsonUtil.buildNormalBinder().fromJson(whOpstoreDomainStr, WhOpstoreDomain.class));
	}

	protected WhOpstoreReDomain getOpstoreMain(Integer opstoreId) {
		return whOpstoreService.getOpstore(opstoreId);
	}

	protected HtmlJsonReBean updateOpstoreMain(HttpServletRequest request, WhOpstoreDomain whOpstoreDomain) {
		return whOpstoreService.updateOpstore(whOpstoreDomain);
	}

	protected HtmlJsonReBean deleteOpstoreMain(Integer opstoreId) {
		return whOpstoreService.deleteOpstore(opstoreId);
	}

	/**
	 * Caller entries are applied after the request parameters, so on a key clash the caller wins;
	 * passing {tenantCode=X} replaces the configured tenant. A null map leaves only the request
	 * parameters.
	 */
	protected SupQueryResult<WhOpstoreReDomain> queryOpstorePageCom(HttpServletRequest request, Map<String, Object> map) {
		Map<String, Object> param = assemMapParam(request);
		if (null != map) {
			param.putAll(map);
		}
		return whOpstoreService.queryOpstorePage(param);
	}

	/**
	 * Integer.valueOf throws NumberFormatException for a null or non-numeric id, for example
	 * "12a".
	 */
	protected HtmlJsonReBean updateOpstoreStateMain(String opstoreId, Integer dataState, Integer oldDataState) {
		return whOpstoreService.updateOpstoreState(Integer.valueOf(opstoreId), dataState, oldDataState);
	}

	/**
	 * The filters are the request parameters plus tenantCode, with no extra entries.
	 */
	protected SupQueryResult<WhOpstoreSkuReDomain> queryOpstoreSkuPage(HttpServletRequest request) {
		return whOpstoreService.queryOpstoreSkuPage(assemMapParam(request));
	}
}
