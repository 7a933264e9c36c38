/*
 * Exposes the stock in/out record JSON endpoints under /web/wh/opstore. Most handlers check one
 * parameter and then hand off to the *Main and *Com methods inherited from WhOpstoreComCon.
 * queryOpstorePages works from the request parameter map in one of two ways. It either starts an
 * asynchronous Excel export, or it queries SKU rows and enriches each row through the SKU, user
 * and contract services, optionally filtering by data state and re-paging in memory.
 * saveOpstoreByOpstoreId builds a new record from an existing header, one goods row and one SKU
 * row, with a different store goods type. It saves that record and only then updates the state of
 * the original SKU row.
 */
package cn.com.qj.bff.controller.wh;

import cn.com.qj.bff.core.auth.UserSession;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.oc.OcContractReDomain;
import cn.com.qj.bff.domain.rs.RsSkuReDomain;
import cn.com.qj.bff.domain.um.UmUserinfoReDomainBean;
import cn.com.qj.bff.domain.wh.WhOpstoreDomain;
import cn.com.qj.bff.domain.wh.WhOpstoreGoodsDomain;
import cn.com.qj.bff.domain.wh.WhOpstoreGoodsReDomain;
import cn.com.qj.bff.domain.wh.WhOpstoreReDomain;
import cn.com.qj.bff.domain.wh.WhOpstoreSkuDomain;
import cn.com.qj.bff.domain.wh.WhOpstoreSkuReDomain;
import cn.com.qj.bff.service.oc.OcContractService;
import cn.com.qj.bff.service.rs.RsSkuService;
import cn.com.qj.bff.service.sg.SgSendgoodsService;
import cn.com.qj.bff.service.um.UserService;
import cn.com.qj.bff.service.wh.WhOpstoreService;

import com.google.common.collect.Maps;
import com.yqbsoft.laser.service.suppercore.transformer.SupPageTools;
import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;
import com.yqbsoft.laser.service.tool.util.EmptyUtil;
import com.yqbsoft.laser.service.tool.util.JsonUtil;
import com.yqbsoft.laser.service.tool.util.ListUtil;
import com.yqbsoft.laser.service.tool.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 库存出入库记录接口
 *
 */
@Controller
@RequestMapping(value="/web/wh/opstore", name = "库存出入库记录")
public class WhOpstoreCon extends WhOpstoreComCon {
    /**
     * Prefix for every log key written by this controller, joined with the method name, as in CODE
     * + ".saveOpstore".
     */
    private static String CODE = "wh.opstore.con";

	@Autowired
	private WhOpstoreService whOpstoreService;
	@Autowired
	protected RsSkuService rsSkuService;
	@Autowired
	protected OcContractService ocContractService;
	@Autowired
	protected SgSendgoodsService sgSendgoodsService;
	 @Autowired
	    private UserService userService;


	/**
	 * Overrides the base-class hook so the inherited logic works with the context name "opstore".
	 */
	@Override
	protected String getContext() {
		return "opstore";
	}


	@RequestMapping(value = "saveOpstore.json", name = "增加库存出入库记录")
	@ResponseBody
	public HtmlJsonReBean saveOpstore(HttpServletRequest request,WhOpstoreDomain whOpstoreDomain ) {
		// A missing bound domain gives an error bean and the base-class save is never reached.
		if(null == whOpstoreDomain){
			this.logger.error(CODE+".saveOpstore", "param is null");
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE,"null");
		}
		return 	saveOpstoreMain(request, whOpstoreDomain);
	}


    @RequestMapping(value = "saveOpstoreStr.json", name = "增加库存出入库记录(支持字表)")
    @ResponseBody
    public HtmlJsonReBean saveOpstoreStr(HttpServletRequest request, String whOpstoreDomainStr ) {
        // The raw string holds the record together with its sub-tables; a blank value is rejected
        // before the inherited method parses it.
        if(StringUtils.isBlank(whOpstoreDomainStr)){
            this.logger.error(CODE+".saveOpstoreStr", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE,"null");
        }
        return 	saveOpstoreStrMain(request,whOpstoreDomainStr );
    }

    @RequestMapping(value = "updateOpstoreStr.json", name = "更新库存出入库记录(支持字表)")
    @ResponseBody
    public HtmlJsonReBean updateOpstoreStr(HttpServletRequest request, String whOpstoreDomainStr ) {
        if(StringUtils.isBlank(whOpstoreDomainStr)){
            this.logger.error(CODE+".updateOpstoreStr", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE,"null");
        }
        return 	updateOpstoreStrMain(request, whOpstoreDomainStr);
    }


	@RequestMapping(value = "getOpstore.json", name = "获取库存出入库记录信息")
	@ResponseBody
	public WhOpstoreReDomain getOpstore(Integer opstoreId) {
		// Unlike the save and update handlers, a missing id gives a null response body rather than
		// an error bean.
		if(StringUtils.isBlank(opstoreId)) {
			this.logger.error(CODE+".getOpstore", "param is null");
			return null;
		}
		return getOpstoreMain(opstoreId);
	}


	@RequestMapping(value = "updateOpstore.json", name = "更新库存出入库记录")
	@ResponseBody
	public HtmlJsonReBean updateOpstore(HttpServletRequest request,WhOpstoreDomain whOpstoreDomain ) {
    	if(null == whOpstoreDomain){
    		this.logger.error(CODE+".updateOpstore", "param is null");
    		return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE,"null");
    	}

		return updateOpstoreMain(request,whOpstoreDomain);
	}


	@RequestMapping(value = "deleteOpstore.json", name = "删除库存出入库记录")
	@ResponseBody
	public HtmlJsonReBean deleteOpstore(Integer opstoreId) {
		 if(StringUtils.isBlank(opstoreId)){
			 this.logger.error(CODE+".deleteOpstore", "param is null");
			 return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE,"null");
		 }

		 return deleteOpstoreMain(opstoreId);
	}


	@RequestMapping(value = "queryOpstorePage.json", name = "查询库存出入库记录分页列表")
	@ResponseBody
	public SupQueryResult<WhOpstoreReDomain> queryOpstorePage(HttpServletRequest request) {
		// Passes null as the extra argument, so the shared paging method runs with no added
		// condition from this handler.
		return queryOpstorePageCom(request, null);
	}


	@RequestMapping(value = "updateOpstoreState.json", name = "更新库存出入库记录状态")
	@ResponseBody
	public HtmlJsonReBean updateOpstoreState(String opstoreId,Integer dataState,Integer oldDataState) {
		 // Here the id arrives as a String, while the get and delete handlers take an Integer.
		 if(StringUtils.isBlank(opstoreId)){
			 this.logger.error(CODE+".updateOpstoreState", "param is null");
			 return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE,"null");
		 }

		 return updateOpstoreStateMain(opstoreId, dataState, oldDataState);
	}
	 
	@RequestMapping(value = "queryOpstoreSkuPage.json", name = "查询库存出入库SKU记录分页列表")
	@ResponseBody
	public SupQueryResult<WhOpstoreSkuReDomain> queryOpstoreSkuPage(HttpServletRequest request,String opstoreCode) {
		// A blank opstoreCode gives a null body. The code itself is not passed on, because the
		// overload called below receives only the request.
		if(StringUtils.isBlank(opstoreCode)) {
			return null;
		}
		
		return queryOpstoreSkuPage(request);
	}
	
	/**
	 * 云库厂端库存
	 */
	@RequestMapping(value = "queryOpstoreSkuPageByYk.json", name = "查询库存出入库SKU记录分页列表")
	@ResponseBody
	public SupQueryResult<WhOpstoreSkuReDomain> queryOpstoreSkuPageByYk(HttpServletRequest request) {
		
		// Same one-argument overload as queryOpstoreSkuPage, but with no required parameter check.
		return queryOpstoreSkuPage(request);
	}
	
	
	/**
	 * 查询库存流水
	 */
	@RequestMapping(value = "queryOpstorePages.json", name = "查询库存流水分页列表")
	@ResponseBody
	public SupQueryResult<WhOpstoreSkuReDomain> queryOpstorePages(HttpServletRequest request) {
		// The map is built from the request. The ordering and fuzzy-match flags are added only
		// when a map was produced.
		Map<String, Object> param = assemMapParam(request);
		if (null != param) {
			param.put("order", true);
			param.put("fuzzy", true);
		}
		// exportFlag defaults to "false". Boolean.valueOf yields true only for "true" in any
		// letter case, so "TRUE" exports and "yes" does not.
		String exportFlag = (null != param && null != param.get("exportFlag")) ? (String) param.get("exportFlag") : "false";
		Boolean flag = Boolean.valueOf(exportFlag);
		String fileName = "OpstoreList";

		if (flag) {
			// The session result is not used here.
			getUserSession(request);
			// Without a caller-supplied template, TurnoverWarshouseExport is used. The fileName
			// parameter, when present, replaces the default "OpstoreList".
			if (EmptyUtil.isEmpty(param.get("excelTemplate"))) {
				param.put("excelTemplate", "TurnoverWarshouseExport");
			} else {
				param.put("excelTemplate", param.get("excelTemplate"));
			}
			if (!EmptyUtil.isEmpty(param.get("fileName"))) {
				fileName = param.get("fileName").toString();
			}
			logger.error(CODE + ".StoreSkuExcel.param", param.toString() + "====" + fileName);
			// The export runs asynchronously against the named query. This handler returns a null
			// body and no rows.
			exportExcelAsy(param, request, fileName, "wh.WhOpstore.queryOpstoreSkuPage");
			return null;
		}
		 // When dataState is given, it is removed from the map, so the service query below does
		 // not filter by it. The query runs on a copy without page and rows, while the original
		 // map keeps both for the in-memory paging further down.
		 Integer state=null;
		Map<String,Object> queryParam=param;
		if(null!=param.get("dataState")){
			state= Integer.parseInt(param.get("dataState").toString());
			param.remove("dataState");
			queryParam=new HashMap<>(param);
			queryParam.remove("page");
			queryParam.remove("rows");
		}
		SupQueryResult<WhOpstoreSkuReDomain> whOpstoreSkuReDomainSupQueryResult = whOpstoreService.queryOpstoreSkuPage(queryParam);
		 if(ListUtil.isNotEmpty(whOpstoreSkuReDomainSupQueryResult.getList())){
			 // One lookup map is shared by all rows. Only skuNo is overwritten on each pass, and
			 // tenant and member codes stay fixed.
			 Map<String,Object> map=new HashMap<>();
			 map.put("tenantCode",getTenantCode(request));
			 map.put("memberCode",getTeananMemberCode(request));
			 for(WhOpstoreSkuReDomain whOpstoreSkuReDomain:whOpstoreSkuReDomainSupQueryResult.getList()){
				 map.put("skuNo",whOpstoreSkuReDomain.getSkuNo());
				 // Only the first matching SKU is examined. A goodsType of exactly "00" sets the
				 // attribute to "平台"; any other type leaves it unchanged.
				 SupQueryResult<RsSkuReDomain> rsSkuReDomainSupQueryResult = rsSkuService.querySkuPage(map);
				 if(ListUtil.isNotEmpty(rsSkuReDomainSupQueryResult.getList())){
					 RsSkuReDomain rsSkuReDomain=rsSkuReDomainSupQueryResult.getList().get(0);
					 if(StringUtils.isNotBlank(rsSkuReDomain.getGoodsType())&&"00".equals(rsSkuReDomain.getGoodsType())){
						 whOpstoreSkuReDomain.setAttribute("平台");
					 }
				 }
				 // The user is looked up by the row's memberBcode and tenant. storeFlag becomes
				 // "0" when the qualification type name contains "直营店", otherwise "1", and is left
				 // untouched when no user is found.
				 UmUserinfoReDomainBean userinfo = userService.getUserinfoByCode(whOpstoreSkuReDomain.getMemberBcode(), whOpstoreSkuReDomain.getTenantCode());
				 if(null!=userinfo){
					 if(StringUtils.isNotBlank(userinfo.getQualityQtypeName())&&userinfo.getQualityQtypeName().contains("直营店")){
						 whOpstoreSkuReDomain.setStoreFlag("0");
					 }else{
						 whOpstoreSkuReDomain.setStoreFlag("1");
					 }
				 }
				 // Any warehouse code containing "LDC" marks the row with storeType "3".
				 if(whOpstoreSkuReDomain.getWarehouseCode().contains("LDC")){
					 whOpstoreSkuReDomain.setStoreType("3");
				 }

				 // Only when the request carries a non-empty storeGoodsBtype, the row's
				 // partsnameNumunit1 is used as the contract bill code. The contract's dataState
				 // then overwrites the row's own state. This runs before the state filter below,
				 // so that filter compares against the contract state.
				 if (null != param.get("storeGoodsBtype") && !"".equals(param.get("storeGoodsBtype"))){
					 Map<String,Object> conMap= Maps.newHashMap();
					 conMap.put("contractBillcode", whOpstoreSkuReDomain.getPartsnameNumunit1());
					 conMap.put("tenantCode", whOpstoreSkuReDomain.getTenantCode());
					 OcContractReDomain contractByCode = ocContractService.getContractOneByCode(conMap);
					 if(null !=contractByCode.getDataState()){
						 whOpstoreSkuReDomain.setDataState(contractByCode.getDataState());
					 }
				 }
			 }
			 logger.error(CODE+".queryOpstorePages.whOpstoreSkuReDomainSupQueryResult.getList()",JsonUtil.buildNormalBinder().toJson(whOpstoreSkuReDomainSupQueryResult.getList()));
			 // Filters the enriched rows to the requested state and rebuilds paging from page and
			 // rows, which must then be present in the request. Example: 23 matches with rows=10
			 // give pageSum 3. Page 3 skips 20 rows and returns the last 3.
			 if(null!=state){
				 Integer  finalState=state;
				 logger.error(CODE+".queryOpstorePages.state",finalState);
				 List<WhOpstoreSkuReDomain>collect= whOpstoreSkuReDomainSupQueryResult.getList().stream().filter(sku->sku.getDataState().equals(finalState)).collect(Collectors.toList());
				 Integer pageNo=Integer.valueOf(param.get("page").toString());
				 Integer pageSize=Integer.valueOf(param.get("rows").toString());
				 Integer total= collect.size();
				 Integer pageSum=total%pageSize==0?total/pageSize:total/pageSize+1;
				 SupPageTools supPageTools=new SupPageTools();
				 supPageTools.setRecordCount(total);
				 supPageTools.setPageCount(pageSum);
				 supPageTools.setPageNo(pageNo);
				 supPageTools.setPageSize(pageSize);
				 List<WhOpstoreSkuReDomain> whOpstoreSkuReDomains =collect.stream().skip((pageNo-1) * pageSize).limit(pageSize).collect(Collectors.toList());
				// Both rows and list are replaced, so each accessor on the result returns the
				// filtered page.
				whOpstoreSkuReDomainSupQueryResult.setPageTools(supPageTools);
				whOpstoreSkuReDomainSupQueryResult.setRows(whOpstoreSkuReDomains);
				 whOpstoreSkuReDomainSupQueryResult.setTotal(total);
				 whOpstoreSkuReDomainSupQueryResult.setList(whOpstoreSkuReDomains);
			 }
		 }

		return whOpstoreSkuReDomainSupQueryResult;

	}

	/**
	 * 库存流水导出
	 */
	@RequestMapping(value = "opstorePagesExcel.json", name = "库存流水导出")
	@ResponseBody
	public HtmlJsonReBean opstorePagesExcel(HttpServletRequest request) {
		// Always an export. Unlike queryOpstorePages, there is no exportFlag check and no query is
		// run here.
		Map<String, Object> param = assemMapParam(request);
		String fileName = "OpstoreList";
		if (null != param) {
			param.put("order", true);
			param.put("fuzzy", true);

			UserSession us = getUserSession(request);
			// Without a session, the caller gets a bean carrying the not-logged-in message, and no
			// export starts.
			if (null == us) {
				return new HtmlJsonReBean("未登录");
			}
			// Defaults to the StockRecordExport template. The file name stays "OpstoreList"
			// whether or not a template is supplied.
			if (EmptyUtil.isEmpty(param.get("excelTemplate"))) {
				param.put("excelTemplate", "StockRecordExport");
				fileName = "OpstoreList";
			} 
		}
		logger.error(CODE + ".StoreSkuExcel.param", param.toString() + "====" + fileName);
		// Returns an empty bean at once, and the export continues asynchronously.
		exportExcelAsy(param, request, fileName, "wh.WhOpstore.queryOpstoreSkuPage");
		return new HtmlJsonReBean();
	}
	
	
	/**
	 * 根据原库存记录生成释放记录
	 */
	@RequestMapping(value = "saveOpstoreByOpstoreId.json", name = "根据原锁定产生释放记录")
	@ResponseBody
	public HtmlJsonReBean saveOpstoreByOpstoreId(HttpServletRequest request,String opstoreCode,String opstoreSkuCode,String storeGoodsType,String storeGoodsBtype) {
		// Both the header code and the SKU row code are required.
		if(StringUtils.isBlank(opstoreCode)||StringUtils.isBlank(opstoreSkuCode)) {
			logger.error(CODE + ".saveOpstoreByOpstoreId.opstoreCode", "param is null");
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE,"null");
		}
		WhOpstoreReDomain whOpstoreReDomain= whOpstoreService.getOpstoreByCode(getTenantCode(request), opstoreCode);
		if(null==whOpstoreReDomain) {
			logger.error(CODE + ".saveOpstoreByOpstoreId.whOpstoreReDomain", opstoreCode+" is null");
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE,"数据异常");
		}
		// A header whose dataState is 2 is refused with the same message as a missing one.
		if(2==whOpstoreReDomain.getDataState()) {
			logger.error(CODE + ".saveOpstoreByOpstoreId.whOpstoreReDomain", opstoreCode+" is null");
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE,"数据异常");
		}
		// Blank inputs default to type "5" and btype "YKT2".
		if(StringUtils.isBlank(storeGoodsType)) {
			storeGoodsType="5";
		}
		if(StringUtils.isBlank(storeGoodsBtype)) {
			storeGoodsBtype="YKT2";
		}
		// The new record must differ in storeGoodsType from the original header, so the same type
		// is refused.
		if(storeGoodsType.equals(whOpstoreReDomain.getStoreGoodsType())) {
			logger.error(CODE + ".saveOpstoreByOpstoreId.storeGoodsType", storeGoodsType);
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE,"同类型数据不能处理");
		}
		String tenantCode = getTenantCode(request);
		WhOpstoreSkuReDomain oldwhOpstoreSkuReDomain = whOpstoreService.getOpstoreSkuByCode(tenantCode, opstoreSkuCode);
		if(null==oldwhOpstoreSkuReDomain) {
			logger.error(CODE + ".saveOpstoreByOpstoreId.whOpstoreSkuReDomain", opstoreSkuCode+" is null");
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE,"数据异常");
		}
		if(2==oldwhOpstoreSkuReDomain.getDataState()) {
			logger.error(CODE + ".saveOpstoreByOpstoreId.whOpstoreSkuReDomain.dataState", opstoreSkuCode+" is null");
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE,"数据异常");
		}
		// The goods row is found through the SKU row's opstoreGoodsCode within the tenant. Only
		// the first result is used.
		SupQueryResult<WhOpstoreGoodsReDomain> qlist=whOpstoreService.queryOpstoreGoodsPage(getQueryMapParam("tenantCode,opstoreGoodsCode", tenantCode,oldwhOpstoreSkuReDomain.getOpstoreGoodsCode()));
		if(null==qlist||ListUtil.isEmpty(qlist.getList())) {
			logger.error(CODE + ".saveOpstoreByOpstoreId.whOpstoreGoodsReDomain", tenantCode+"="+oldwhOpstoreSkuReDomain.getOpstoreGoodsCode()+" goods is null");
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE,"数据异常1");
		}
		WhOpstoreGoodsReDomain whOpstoreGoodsReDomain=qlist.getList().get(0);
		// The original code is kept as opstoreOcode. The state is reset to 0, and id and code are
		// cleared, so the new record carries none of the original's identifiers.
		whOpstoreReDomain.setOpstoreOcode(whOpstoreReDomain.getOpstoreCode());
		whOpstoreReDomain.setDataState(0);
		whOpstoreReDomain.setOpstoreId(null);
		whOpstoreReDomain.setOpstoreCode(null);
		whOpstoreReDomain.setStoreGoodsType(storeGoodsType);
		whOpstoreReDomain.setStoreGoodsBtype(storeGoodsBtype);
		// A fresh one-element goods list replaces whatever list the fetched header held.
		List<WhOpstoreGoodsDomain> whOpstoreGoodsDomainList=new ArrayList<WhOpstoreGoodsDomain>();
		whOpstoreReDomain.setWhOpstoreGoodsDomainList(whOpstoreGoodsDomainList);
		// The fetched goods and SKU objects are reused by assignment rather than copied. Their
		// codes and ids are cleared, and they take the new type and btype.
		WhOpstoreGoodsDomain whOpstoreGoodsDomain=whOpstoreGoodsReDomain;
		whOpstoreGoodsDomain.setOpstoreCode(null);
		whOpstoreGoodsDomain.setOpstoreGoodsCode(null);
		whOpstoreGoodsDomain.setOpstoreGoodsId(null);
		whOpstoreGoodsDomain.setStoreGoodsType(storeGoodsType);
		whOpstoreGoodsDomain.setStoreGoodsBtype(storeGoodsBtype);
		whOpstoreGoodsDomainList.add(whOpstoreGoodsDomain);
		List<WhOpstoreSkuDomain> whOpstoreSkuDomainList=new ArrayList<WhOpstoreSkuDomain>();
		whOpstoreGoodsDomain.setWhOpstoreSkuDomainList(whOpstoreSkuDomainList);
		WhOpstoreSkuDomain whOpstoreSkuDomain=oldwhOpstoreSkuReDomain;
		whOpstoreSkuDomainList.add(whOpstoreSkuDomain);
		whOpstoreSkuDomain.setOpstoreCode(null);
		whOpstoreSkuDomain.setOpstoreGoodsCode(null);
		whOpstoreSkuDomain.setOpstoreSkuCode(null);
		whOpstoreSkuDomain.setOpstoreSkuId(null);
		whOpstoreSkuDomain.setStoreGoodsType(storeGoodsType);
		whOpstoreSkuDomain.setStoreGoodsBtype(storeGoodsBtype);
		// Goods and header totals are taken from the single SKU row. Example: SKU goodsNum 8 and
		// weight 2.5 make both the goods row and the header 8 and 2.5.
		whOpstoreGoodsDomain.setGoodsNum(whOpstoreSkuDomain.getGoodsNum());
		whOpstoreGoodsDomain.setGoodsWeight(whOpstoreSkuDomain.getGoodsWeight());
		whOpstoreReDomain.setGoodsNum(whOpstoreSkuDomain.getGoodsNum());
		whOpstoreReDomain.setGoodsWeight(whOpstoreSkuDomain.getGoodsWeight());
		logger.error(CODE + ".saveOpstoreByOpstoreId.save", JsonUtil.buildNormalBinder().toJson(whOpstoreReDomain));
		try {
			// A null or failed save result is returned as is, and the original SKU row is left
			// unchanged.
			HtmlJsonReBean htmlJsonReBean=whOpstoreService.saveOpstore(whOpstoreReDomain);
			if(null==htmlJsonReBean || !htmlJsonReBean.isSuccess()) {
				return htmlJsonReBean;
			}
			// Runs only after a successful save. It updates the original SKU row by code, passing
			// 2 and 0 as the state arguments.
			return whOpstoreService.updateOpstoreSkuStateByCode(getTenantCode(request), opstoreSkuCode, 2, 0, null);
			
		} catch (Exception e) {
			// Any exception from the save or the update is logged with its stack trace and
			// reported as 数据异常.
			logger.error(CODE + ".saveOpstoreByOpstoreId.updateOpstoreSkuStateByCode", opstoreSkuCode+" is null",e);
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE,"数据异常");
		}
	 }
}
