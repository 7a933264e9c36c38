/*
 * Forwards warehouse stock-goods and stock-SKU operations to backend handlers. Each method packs
 * its arguments into a PostParamMap named by a dotted operation code and passes it to the
 * inherited htmlIBaseService. Three reply shapes come back: an HtmlJsonReBean for writes and
 * triggers, a paged SupQueryResult for page queries, and a single object converted to the class
 * given and then cast. Entity objects, lists and query maps are serialized with putParamToJson,
 * while ids, states and plain strings go in with putParam. User-warehouse and promotion lookups
 * are delegated to the injected services, and the class keeps no state beyond those collaborators.
 */
package cn.com.qj.bff.service.wh;

import cn.com.qj.bff.common.send.PostParamMap;
import cn.com.qj.bff.common.send.SupperFacade;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.ct.CtCustrelEmpReDomain;
import cn.com.qj.bff.domain.oc.OcContractGoodsDomain;
import cn.com.qj.bff.domain.pm.PmPromotionDiscountlistReDomain;
import cn.com.qj.bff.domain.pm.PmPromotionReDomain;
import cn.com.qj.bff.domain.sg.SgSendgoodsReDomain;
import cn.com.qj.bff.domain.wh.WhStoreGoodsDomain;
import cn.com.qj.bff.domain.wh.WhStoreGoodsReDomain;
import cn.com.qj.bff.domain.wh.WhStoreSkuDomain;
import cn.com.qj.bff.domain.wh.WhStoreSkuNumBean;
import cn.com.qj.bff.domain.wh.WhStoreSkuReDomain;
import cn.com.qj.bff.domain.wh.WhUserwhReDomain;
import cn.com.qj.bff.service.pm.PmPromotionDiscountlistService;
import cn.com.qj.bff.service.pm.PmPromotionService;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * Spring-managed bean; the htmlIBaseService that every directly built request goes through is
 * inherited from SupperFacade, not declared here.
 */
@Repository
public class WhStoreGoodsService extends SupperFacade {
    /**
     * Target of queryUserwh, which passes its map straight through.
     */
    @Autowired
    private WhUserwhService whUserwhService;
    /**
     * Backs queryPromotionPage only.
     */
    @Autowired
    private PmPromotionService pmPromotionService;
    /**
     * Backs queryPromotionDiscountlistPage only.
     */
    @Autowired
    private PmPromotionDiscountlistService pmPromotionDiscountlistService;

    /**
     * The whole domain object is serialized to JSON under the key whStoreGoodsDomain; the key name
     * is part of the request, so renaming it changes what is sent.
     */
    public HtmlJsonReBean saveStoreGoods(WhStoreGoodsDomain whStoreGoodsDomain) {
        PostParamMap postParamMap = new PostParamMap("wh.whStoreGoods.saveStoreGoods");
        postParamMap.putParamToJson("whStoreGoodsDomain", whStoreGoodsDomain);
        return this.htmlIBaseService.sendMesReBean(postParamMap);
    }

    /**
     * The prior data state travels as its own parameter next to the new one, so callers supply
     * both the state they expect the record to hold and the target state.
     */
    public HtmlJsonReBean updateStoreGoodsState(Integer storeGoodsId, Integer dataState, Integer oldDataState) {
        PostParamMap postParamMap = new PostParamMap("wh.whStoreGoods.updateStoreGoodsState");
        postParamMap.putParam("storeGoodsId", storeGoodsId);
        postParamMap.putParam("dataState", dataState);
        postParamMap.putParam("oldDataState", oldDataState);
        return this.htmlIBaseService.sendMesReBean(postParamMap);
    }

    public HtmlJsonReBean updateStoreGoods(WhStoreGoodsDomain whStoreGoodsDomain) {
        PostParamMap postParamMap = new PostParamMap("wh.whStoreGoods.updateStoreGoods");
        postParamMap.putParamToJson("whStoreGoodsDomain", whStoreGoodsDomain);
        return this.htmlIBaseService.sendMesReBean(postParamMap);
    }

    /**
     * Deletes by numeric id; delStoreGoodsByCode is the map-based alternative.
     */
    public HtmlJsonReBean deleteStoreGoods(Integer storeGoodsId) {
        PostParamMap postParamMap = new PostParamMap("wh.whStoreGoods.deleteStoreGoods");
        postParamMap.putParam("storeGoodsId", storeGoodsId);
        return this.htmlIBaseService.sendMesReBean(postParamMap);
    }

    /**
     * Filter and paging criteria travel inside the single map serialized as map; the reply is read
     * as a SupQueryResult of WhStoreGoodsReDomain rows.
     */
    public SupQueryResult<WhStoreGoodsReDomain> queryStoreGoodsPage(Map<String, Object> map) {
        PostParamMap postParamMap = new PostParamMap("wh.whStoreGoods.queryStoreGoodsPage");
        postParamMap.putParamToJson("map", map);
        return this.htmlIBaseService.sendReSupObject(postParamMap, WhStoreGoodsReDomain.class);
    }

    /**
     * senReObject returns a plain object converted to the class passed, so this cast holds only
     * while that class argument stays WhStoreGoodsReDomain.
     */
    public WhStoreGoodsReDomain getStoreGoodsByCode(Map<String, Object> map) {
        PostParamMap postParamMap = new PostParamMap("wh.whStoreGoods.getStoreGoodsByCode");
        postParamMap.putParamToJson("map", map);
        return (WhStoreGoodsReDomain) this.htmlIBaseService.senReObject(postParamMap, WhStoreGoodsReDomain.class);
    }

    /**
     * Deletion criteria travel in the serialized map rather than as an id, unlike
     * deleteStoreGoods.
     */
    public HtmlJsonReBean delStoreGoodsByCode(Map<String, Object> map) {
        PostParamMap postParamMap = new PostParamMap("wh.whStoreGoods.delStoreGoodsByCode");
        postParamMap.putParamToJson("map", map);
        return this.htmlIBaseService.sendMesReBean(postParamMap);
    }

    /**
     * Uses the wh.whStoreGoodsBase code family rather than wh.whStoreGoods, as do
     * sendSggoodsRelease, sendUpdateStoreSkuNum and the two-argument getStoreSkuByCode.
     */
    public HtmlJsonReBean sendSaveSggoodsOlnyRelease(SgSendgoodsReDomain sgSendgoodsReDomain) {
        PostParamMap postParamMap = new PostParamMap("wh.whStoreGoodsBase.sendSaveSggoodsOlnyRelease");
        postParamMap.putParamToJson("sgSendgoodsReDomain", sgSendgoodsReDomain);
        return this.htmlIBaseService.sendMesReBean(postParamMap);
    }

    public HtmlJsonReBean sendSggoodsRelease(SgSendgoodsReDomain sgSendgoodsReDomain) {
        // The operation code ends in sendSaveSggoodsReleaseStr, which differs from this method's
        // name, so search by the code string when tracing the handler.
        PostParamMap postParamMap = new PostParamMap("wh.whStoreGoodsBase.sendSaveSggoodsReleaseStr");
        postParamMap.putParamToJson("sgSendgoodsReDomain", sgSendgoodsReDomain);
        return this.htmlIBaseService.sendMesReBean(postParamMap);
    }

    /**
     * Mirrors updateStoreGoodsState for SKUs, with storeSkuId in place of storeGoodsId and the
     * same new-plus-prior state pair.
     */
    public HtmlJsonReBean updateStoreSkuState(Integer storeSkuId, Integer dataState, Integer oldDataState) {
        PostParamMap postParamMap = new PostParamMap("wh.whStoreGoods.updateStoreSkuState");
        postParamMap.putParam("storeSkuId", storeSkuId);
        postParamMap.putParam("dataState", dataState);
        postParamMap.putParam("oldDataState", oldDataState);
        return this.htmlIBaseService.sendMesReBean(postParamMap);
    }

    /**
     * Serialized under the key rsStoreSkuDomain, the same key saveStoreSku uses.
     */
    public HtmlJsonReBean updateStoreSku(WhStoreSkuDomain rsStoreSkuDomain) {
        PostParamMap postParamMap = new PostParamMap("wh.whStoreGoods.updateStoreSku");
        postParamMap.putParamToJson("rsStoreSkuDomain", rsStoreSkuDomain);
        return this.htmlIBaseService.sendMesReBean(postParamMap);
    }

    public HtmlJsonReBean deleteStoreSku(Integer storeSkuId) {
        PostParamMap postParamMap = new PostParamMap("wh.whStoreGoods.deleteStoreSku");
        postParamMap.putParam("storeSkuId", storeSkuId);
        return this.htmlIBaseService.sendMesReBean(postParamMap);
    }

    /**
     * Same pattern as queryStoreGoodsPage, with rows read as WhStoreSkuReDomain.
     */
    public SupQueryResult<WhStoreSkuReDomain> queryStoreSkuPage(Map<String, Object> map) {
        PostParamMap postParamMap = new PostParamMap("wh.whStoreGoods.queryStoreSkuPage");
        postParamMap.putParamToJson("map", map);
        return this.htmlIBaseService.sendReSupObject(postParamMap, WhStoreSkuReDomain.class);
    }

    /**
     * Lookup criteria are whatever keys the map holds; Java picks this one-argument overload for
     * Map arguments.
     */
    public WhStoreSkuReDomain getStoreSkuByCode(Map<String, Object> map) {
        PostParamMap postParamMap = new PostParamMap("wh.whStoreGoods.getStoreSkuByCode");
        postParamMap.putParamToJson("map", map);
        return (WhStoreSkuReDomain) this.htmlIBaseService.senReObject(postParamMap, WhStoreSkuReDomain.class);
    }

    public HtmlJsonReBean delStoreSkuByCode(Map<String, Object> map) {
        PostParamMap postParamMap = new PostParamMap("wh.whStoreGoods.delStoreSkuByCode");
        postParamMap.putParamToJson("map", map);
        return this.htmlIBaseService.sendMesReBean(postParamMap);
    }

    /**
     * Unlike updateStoreSkuState, which takes the id and states as separate values, this variant
     * sends everything inside one serialized map, so the map's keys decide which SKU and which
     * states are meant.
     */
    public HtmlJsonReBean updateStoreSkuStateByCode(Map<String, Object> map) {
        PostParamMap postParamMap = new PostParamMap("wh.whStoreGoods.updateStoreSkuStateByCode");
        postParamMap.putParamToJson("map", map);
        return this.htmlIBaseService.sendMesReBean(postParamMap);
    }

    /**
     * The payload string is put as-is with putParam rather than serialized, so the caller passes
     * already-formed text; its key WhOpstoreOpDomain starts with a capital letter, unlike the
     * other keys here. The four exterp methods below share this shape and differ only in operation
     * code.
     */
    public HtmlJsonReBean sendTransferNewWarehouse(String whOpstoreOpDomain) {
        PostParamMap postParamMap = new PostParamMap("exterp.sendTransferNewWarehouse");
        postParamMap.putParam("WhOpstoreOpDomain", whOpstoreOpDomain);
        return this.htmlIBaseService.sendMesReBean(postParamMap);
    }


    public HtmlJsonReBean sendNewStoreReleaseWarehouse(String whOpstoreOpDomain) {
        PostParamMap postParamMap = new PostParamMap("exterp.sendNewStoreReleaseWarehouse");
        postParamMap.putParam("WhOpstoreOpDomain", whOpstoreOpDomain);
        return this.htmlIBaseService.sendMesReBean(postParamMap);
    }

    public HtmlJsonReBean sendTransferDistributionWarehouse(String whOpstoreOpDomain) {
        PostParamMap postParamMap = new PostParamMap("exterp.sendTransferDistributionWarehouse");
        postParamMap.putParam("WhOpstoreOpDomain", whOpstoreOpDomain);
        return this.htmlIBaseService.sendMesReBean(postParamMap);
    }


    public HtmlJsonReBean sendDistributionStoreReleaseWarehouse(String whOpstoreOpDomain) {
        PostParamMap postParamMap = new PostParamMap("exterp.sendDistributionStoreReleaseWarehouse");
        postParamMap.putParam("WhOpstoreOpDomain", whOpstoreOpDomain);
        return this.htmlIBaseService.sendMesReBean(postParamMap);
    }

    /**
     * Single-record fetch by id; the reply object is converted to WhStoreGoodsReDomain before the
     * cast.
     */
    public WhStoreGoodsReDomain getStoreGoods(Integer storeGoodsId) {
        PostParamMap postParamMap = new PostParamMap("wh.whStoreGoods.getStoreGoods");
        postParamMap.putParam("storeGoodsId", storeGoodsId);
        return (WhStoreGoodsReDomain) this.htmlIBaseService.senReObject(postParamMap, WhStoreGoodsReDomain.class);
    }

    /**
     * Unlike saveStoreGoods, the reply is converted to a String and returned directly, so callers
     * get that value instead of an HtmlJsonReBean status.
     */
    public String saveStoreSku(WhStoreSkuDomain rsStoreSkuDomain) {
        PostParamMap postParamMap = new PostParamMap("wh.whStoreGoods.saveStoreSku");
        postParamMap.putParamToJson("rsStoreSkuDomain", rsStoreSkuDomain);
        return (String) this.htmlIBaseService.senReObject(postParamMap, String.class);
    }

    public WhStoreSkuReDomain getStoreSku(Integer storeSkuId) {
        PostParamMap postParamMap = new PostParamMap("wh.whStoreGoods.getStoreSku");
        postParamMap.putParam("storeSkuId", storeSkuId);
        return (WhStoreSkuReDomain) this.htmlIBaseService.senReObject(postParamMap, WhStoreSkuReDomain.class);
    }

    /**
     * The whole list is serialized as one JSON parameter, so any number of SKU quantity beans,
     * including none, goes out in a single request.
     */
    public HtmlJsonReBean sendUpdateStoreSkuNum(List<WhStoreSkuNumBean> whStoreSkuNumBeanList) {
        PostParamMap postParamMap = new PostParamMap("wh.whStoreGoodsBase.sendUpdateStoreSkuNum");
        postParamMap.putParamToJson("whStoreSkuNumBeanList", whStoreSkuNumBeanList);
        return this.htmlIBaseService.sendMesReBean(postParamMap);
    }

    /**
     * Sends only the operation code with no parameters; what it acts on is decided by the handler,
     * not by anything passed here.
     */
    public HtmlJsonReBean autoSend() {
        PostParamMap postParamMap = new PostParamMap("wh.whStoreGoods.autoSend");
        return this.htmlIBaseService.sendMesReBean(postParamMap);
    }

    /**
     * No request is built here; paging and filters in the map are handled entirely by
     * WhUserwhService.queryUserwhPage.
     */
    public SupQueryResult<WhUserwhReDomain> queryUserwh(Map<String, Object> map) {
        return this.whUserwhService.queryUserwhPage(map);
    }


    /**
     * 查询指定仓库的商品的库存
     */
    public SupQueryResult<WhStoreSkuDomain> queryNumBySup(Map<String, Object> map) {
        // Rows are read as WhStoreSkuDomain, not the WhStoreSkuReDomain used by queryStoreSkuPage.
        PostParamMap postParamMap = new PostParamMap("wh.whStoreGoods.queryNumBySup");
        postParamMap.putParamToJson("map", map);
        return this.htmlIBaseService.sendReSupObject(postParamMap, WhStoreSkuDomain.class);
    }


    /**
     * Pure delegation to PmPromotionService; the where-map passes through unchanged.
     */
    public SupQueryResult<PmPromotionReDomain> queryPromotionPage(Map<String, Object> whereMap) {
        return this.pmPromotionService.queryPromotionPage(whereMap);
    }

    /**
     * Pure delegation to PmPromotionDiscountlistService with the where-map unchanged.
     */
    public SupQueryResult<PmPromotionDiscountlistReDomain> queryPromotionDiscountlistPage(Map<String, Object> whereMap) {
        return this.pmPromotionDiscountlistService.queryPromotionDiscountlistPage(whereMap);
    }

    /**
     * Goes to the ct.custrel code family, and the argument named whereMap is sent under the key
     * map.
     */
    public SupQueryResult<CtCustrelEmpReDomain> queryCustrelEmpPage(Map<String, Object> whereMap) {
        PostParamMap postParamMap = new PostParamMap("ct.custrel.queryCustrelEmpPage");
        postParamMap.putParamToJson("map", whereMap);
        return this.htmlIBaseService.sendReSupObject(postParamMap, CtCustrelEmpReDomain.class);
    }

    /**
     * Overloads getStoreSkuByCode by parameter types but calls
     * wh.whStoreGoodsBase.getContractGoods; businessStr is sent as contractType and the
     * contract-goods object is serialized beside it, and a Map argument selects the one-argument
     * version instead.
     */
    public WhStoreSkuReDomain getStoreSkuByCode(OcContractGoodsDomain ocContractGoodsDomain, String businessStr) {
        PostParamMap postParamMap = new PostParamMap("wh.whStoreGoodsBase.getContractGoods");
        postParamMap.putParam("contractType", businessStr);
        postParamMap.putParamToJson("ocContractGoodsDomain", ocContractGoodsDomain);
        return (WhStoreSkuReDomain) this.htmlIBaseService.senReObject(postParamMap, WhStoreSkuReDomain.class);
    }

    /**
     * The string is sent unchanged under the key data to an operation code outside the wh code
     * families used elsewhere, and the reply comes back as an HtmlJsonReBean.
     */
    public HtmlJsonReBean checkStoreGoodsBySap(String param){
        PostParamMap pmap = new PostParamMap("yankon.sap.stockMatnrSync");
        pmap.putParam("data", param);
        return htmlIBaseService.sendMesReBean(pmap);
    }
}
