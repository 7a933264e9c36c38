/*
 * Client for the opstore API family: each method builds a PostParamMap named by its API code,
 * fills it and sends it through the inherited htmlIBaseService, keeping no state. Writes return
 * sendMesReBean's HtmlJsonReBean, single lookups cast senReObject's result, and page queries
 * return a typed SupQueryResult. Domain objects and filter maps travel as JSON strings; ids, codes
 * and states go as raw values.
 */
package cn.com.qj.bff.service.wh;

import cn.com.qj.bff.common.send.PostParamMap;
import cn.com.qj.bff.common.send.SupperFacade;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.wh.WhOpstoreDomain;
import cn.com.qj.bff.domain.wh.WhOpstoreGoodsReDomain;
import cn.com.qj.bff.domain.wh.WhOpstoreReDomain;
import cn.com.qj.bff.domain.wh.WhOpstoreSkuReDomain;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class WhOpstoreService extends SupperFacade {

	/**
	 * The whole domain goes as JSON under whOpstoreDomain; the controller tests read the new
	 * record's code from the reply's msg.
	 */
	public HtmlJsonReBean saveOpstore(WhOpstoreDomain whOpstoreDomain) {
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("wh.WhOpstore.saveOpstore");
		pmap.putParamToJson("whOpstoreDomain", whOpstoreDomain);
		return htmlIBaseService.sendMesReBean(pmap);
	}

	/**
	 * Same parameter layout as saveOpstore; only the API code differs.
	 */
	public HtmlJsonReBean updateOpstore(WhOpstoreDomain whOpstoreDomain) {
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("wh.WhOpstore.updateOpstore");
		pmap.putParamToJson("whOpstoreDomain", whOpstoreDomain);
		return htmlIBaseService.sendMesReBean(pmap);
	}

	/**
	 * oldDataState travels with the target state; the controller tests expect a refusal when it
	 * differs from the stored state, e.g. moving to 3 with old 0 once the record is at 1.
	 */
	public HtmlJsonReBean updateOpstoreState(Integer opstoreId, Integer dataState, Integer oldDataState) {
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("wh.WhOpstore.updateOpstoreState");
		pmap.putParam("opstoreId", opstoreId);
		pmap.putParam("dataState", dataState);
		pmap.putParam("oldDataState", oldDataState);
		return htmlIBaseService.sendMesReBean(pmap);
	}

	/**
	 * Keyed only by id; the tests expect success false when that id is already gone.
	 */
	public HtmlJsonReBean deleteOpstore(Integer opstoreId) {
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("wh.WhOpstore.deleteOpstore");
		pmap.putParam("opstoreId", opstoreId);
		return htmlIBaseService.sendMesReBean(pmap);
	}

	public WhOpstoreReDomain getOpstore(Integer opstoreId) {
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("wh.WhOpstore.getOpstore");
		pmap.putParam("opstoreId", opstoreId);
		return (WhOpstoreReDomain)htmlIBaseService.senReObject(pmap, WhOpstoreReDomain.class);
	}

	/**
	 * Keyed by tenantCode plus opstoreCode instead of the numeric id.
	 */
	public WhOpstoreReDomain getOpstoreByCode(String tenantCode, String opstoreCode) {
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("wh.WhOpstore.getOpstoreByCode");
		pmap.putParam("tenantCode", tenantCode);
		pmap.putParam("opstoreCode", opstoreCode);
		return (WhOpstoreReDomain)htmlIBaseService.senReObject(pmap, WhOpstoreReDomain.class);
	}

	/**
	 * The three page queries differ only in API code and row type; paging keys such as page and
	 * rows, as the tests send them, ride inside the JSON map.
	 */
	public SupQueryResult<WhOpstoreReDomain> queryOpstorePage(Map<String, Object> map) {
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("wh.WhOpstore.queryOpstorePage");
		pmap.putParamToJson("map", map);
		return htmlIBaseService.sendReSupObject(pmap, WhOpstoreReDomain.class);
	}

	public SupQueryResult<WhOpstoreGoodsReDomain> queryOpstoreGoodsPage(Map<String, Object> map) {
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("wh.WhOpstore.queryOpstoreGoodsPage");
		pmap.putParamToJson("map", map);
		return htmlIBaseService.sendReSupObject(pmap, WhOpstoreGoodsReDomain.class);
	}

	public SupQueryResult<WhOpstoreSkuReDomain> queryOpstoreSkuPage(Map<String, Object> map) {
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("wh.WhOpstore.queryOpstoreSkuPage");
		pmap.putParamToJson("map", map);
		return htmlIBaseService.sendReSupObject(pmap, WhOpstoreSkuReDomain.class);
	}

	public WhOpstoreSkuReDomain getOpstoreSkuByCode(String tenantCode, String opstoreSkuCode) {
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("wh.WhOpstore.getOpstoreSkuByCode");
		pmap.putParam("tenantCode", tenantCode);
		pmap.putParam("opstoreSkuCode", opstoreSkuCode);
		return (WhOpstoreSkuReDomain)htmlIBaseService.senReObject(pmap, WhOpstoreSkuReDomain.class);
	}

	/**
	 * Mixes plain parameters with a JSON map in one request, so extra fields can travel beside the
	 * code and the two states.
	 */
	public HtmlJsonReBean updateOpstoreSkuStateByCode(String tenantCode, String opstoreSkuCode, Integer dataState, Integer oldDataState, Map<String, Object> map) {
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("wh.WhOpstore.updateOpstoreSkuStateByCode");
		pmap.putParam("tenantCode", tenantCode);
		pmap.putParam("opstoreSkuCode", opstoreSkuCode);
		pmap.putParam("dataState", dataState);
		pmap.putParam("oldDataState", oldDataState);
		pmap.putParamToJson("map", map);
		return htmlIBaseService.sendMesReBean(pmap);
	}
}
