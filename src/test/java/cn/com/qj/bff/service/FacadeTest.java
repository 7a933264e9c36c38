/*
 * Calls the service facades directly against EsbTestBase's EsbStandIn and checks reply beans,
 * query totals or the text of messages logged for API codes that are not stored. Record tests
 * chain save, get, update, delete and query through one mutable criteria map keyed by the code the
 * save returned. Logged messages accumulate over the whole run because the ESB instance is static.
 */
package cn.com.qj.bff.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.com.qj.bff.EsbTestBase;
import cn.com.qj.bff.controller.cp.ResRebateDomain;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.cp.CpRechargeDomain;
import cn.com.qj.bff.domain.oc.OcContractReDomain;
import cn.com.qj.bff.domain.oc.OcRefundReDomain;
import cn.com.qj.bff.domain.sg.SgOccontractReDomain;
import cn.com.qj.bff.domain.sg.SgSendgoodsReDomain;
import cn.com.qj.bff.domain.wh.WhStoreGoodsDomain;
import cn.com.qj.bff.domain.wh.WhStoreSkuDomain;
import cn.com.qj.bff.domain.wh.WhStoreSkuNumBean;
import cn.com.qj.bff.service.cp.CpRechargeService;
import cn.com.qj.bff.service.sg.SgOcContractBaseService;
import cn.com.qj.bff.service.wh.WhStoreGoodsService;

import com.yqbsoft.laser.service.esb.core.cache.dis.DisUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class FacadeTest extends EsbTestBase {

	@Autowired
	private CpRechargeService cpRechargeService;
	@Autowired
	private SgOcContractBaseService sgOcContractBaseService;
	@Autowired
	private WhStoreGoodsService whStoreGoodsService;

	/**
	 * Returns a mutable HashMap because tests add keys such as dataState to it later.
	 */
	private static Map<String, Object> map(String key, Object value) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put(key, value);
		return map;
	}

	/**
	 * Passes only if the reply succeeded and some logged message starts with the API code plus a
	 * space and contains the fragment; the API code is the failure text. The log is never cleared,
	 * so an earlier test's message with the same code would also match.
	 */
	private void assertMessage(HtmlJsonReBean reply, String apiCode, String text) {
		assertTrue(reply.isSuccess());
		assertTrue(esb.messages.stream().anyMatch(m -> m.startsWith(apiCode + " ") && m.contains(text)), apiCode);
	}

	/**
	 * The save reply's msg is the new code; the update moves state 0 to 1 with that map, then
	 * dataState 3 is added before the trade update, and after delete a query on the code totals 0.
	 */
	@Test
	void rechargeRecords() {
		Map<String, Object> byCode = map("rechargeCode", cpRechargeService.saveRecharge(new CpRechargeDomain()).getMsg());
		assertNotNull(cpRechargeService.getRechargeByCode(byCode));
		assertTrue(cpRechargeService.updateRechargeState(null, 1, 0, byCode).isSuccess());
		byCode.put("dataState", 3);
		assertTrue(cpRechargeService.updateRechargeStatubyTrade(byCode));
		assertTrue(cpRechargeService.delRechargeByCode(byCode).isSuccess());
		assertEquals(0, cpRechargeService.queryRechargePage(byCode).getTotal());
	}

	/**
	 * invokeUpoints returns the message count as text, so it must equal the log size right after,
	 * with the last entry for the resRebate API code. The rechargeCode=R1 match shows the codes go
	 * as plain parameters.
	 */
	@Test
	void rechargeTradeAndRebate() {
		assertMessage(cpRechargeService.saveRechargeTradeBack("R1", "T1"), "cp.recharge.sentRechargeTradeBack", "rechargeCode=R1");
		String number = cpRechargeService.invokeUpoints(new ResRebateDomain());
		assertEquals(esb.messages.size(), Integer.parseInt(number));
		assertTrue(esb.messages.get(esb.messages.size() - 1).startsWith("yankon.oa.resRebate "));
	}

	/**
	 * Besides the message, sendSaveManyPoolSendgoods must put the bill code into DisUtil under the
	 * code plus sg_processing_check; the contract domain is sent as JSON, seen in "dataState":2.
	 */
	@Test
	void contractEventsToSgMarkProcessing() {
		SgOccontractReDomain contract = new SgOccontractReDomain();
		contract.setContractBillcode("BILL7");
		assertMessage(sgOcContractBaseService.sendSaveManyPoolSendgoods(contract), "sg.sgOccontract.sendSaveManyPoolSendgoods", "BILL7");
		assertEquals("BILL7", DisUtil.get("BILL7sg_processing_check"));
		OcContractReDomain ocContract = new OcContractReDomain();
		ocContract.setDataState(2);
		assertMessage(sgOcContractBaseService.sendSgOccontractPool(ocContract), "sg.sgOccontractBase.sendSgOccontractPool", "\"dataState\":2");
	}

	/**
	 * The step map travels as JSON, while oldDataState appears as name=value, a plain parameter.
	 */
	@Test
	void sendgoodsFlowToSg() {
		assertMessage(sgOcContractBaseService.sendUpdateSgSendgoodsNext("SG1", "T1", map("step", "pick")), "sg.sendgoodsEngine.sendSendgoodsNext", "\"step\":\"pick\"");
		assertMessage(sgOcContractBaseService.sendSaveSgSendGoodsState("SG1", "T1", 2, 1, null), "sg.sgOccontractBase.sendSaveSgSendGoodsState", "oldDataState=1");
	}

	@Test
	void returnOrdersToOms() {
		assertMessage(sgOcContractBaseService.sendReturnOmsOrder(new OcRefundReDomain()), "sg.sgOccontractBase.sendReturnOrder", "ocRefundDomain={}");
	}

	@Test
	void storeGoodsRecords() {
		HtmlJsonReBean saved = whStoreGoodsService.saveStoreGoods(new WhStoreGoodsDomain());
		assertTrue(saved.isSuccess());
		Map<String, Object> byCode = map("storeGoodsCode", saved.getMsg());
		assertNotNull(whStoreGoodsService.getStoreGoodsByCode(byCode));
		assertTrue(whStoreGoodsService.delStoreGoodsByCode(byCode).isSuccess());
		assertEquals(0, whStoreGoodsService.queryStoreGoodsPage(byCode).getTotal());
	}

	/**
	 * saveStoreSku returns the code itself rather than a reply bean; after the state update the
	 * same map, dataState included, still finds one record.
	 */
	@Test
	void storeSkuRecords() {
		Map<String, Object> byCode = map("storeSkuCode", whStoreGoodsService.saveStoreSku(new WhStoreSkuDomain()));
		assertNotNull(whStoreGoodsService.getStoreSkuByCode(byCode));
		byCode.put("dataState", 2);
		assertTrue(whStoreGoodsService.updateStoreSkuStateByCode(byCode).isSuccess());
		assertEquals(1, whStoreGoodsService.queryStoreSkuPage(byCode).getTotal());
	}

	/**
	 * Each send is matched by API code and a fragment: empty objects appear as {}, a one-item list
	 * as [{}], and string arguments as name=value.
	 */
	@Test
	void stockSends() {
		assertMessage(whStoreGoodsService.sendSggoodsRelease(new SgSendgoodsReDomain()), "wh.whStoreGoodsBase.sendSaveSggoodsReleaseStr", "sgSendgoodsReDomain={}");
		assertMessage(whStoreGoodsService.sendUpdateStoreSkuNum(List.of(new WhStoreSkuNumBean())), "wh.whStoreGoodsBase.sendUpdateStoreSkuNum", "[{}]");
		assertMessage(whStoreGoodsService.autoSend(), "wh.whStoreGoods.autoSend", "{}");
		assertMessage(whStoreGoodsService.sendTransferNewWarehouse("OP9"), "exterp.sendTransferNewWarehouse", "WhOpstoreOpDomain=OP9");
		assertMessage(whStoreGoodsService.checkStoreGoodsBySap("MAT9"), "yankon.sap.stockMatnrSync", "data=MAT9");
	}

	/**
	 * Seeds through save API codes: two userwh records with only U9 queried, and two discount rows
	 * under promotion P9, so a total of 2 shows duplicates are counted.
	 */
	@Test
	void lookups() {
		seed("wh.userwh.saveUserwh", "{'userCode':'U9'}", "{'userCode':'U8'}");
		seed("pm.promotion.savePromotion", "{'promotionCode':'P9'}");
		seed("pm.promotionDiscountlist.savePromotionDiscountlist", "{'promotionCode':'P9'}", "{'promotionCode':'P9'}");
		seed("ct.custrel.saveCustrelEmp", "{'userCode':'U9'}");
		assertEquals(1, whStoreGoodsService.queryUserwh(map("userCode", "U9")).getTotal());
		assertEquals(1, whStoreGoodsService.queryPromotionPage(map("promotionCode", "P9")).getTotal());
		assertEquals(2, whStoreGoodsService.queryPromotionDiscountlistPage(map("promotionCode", "P9")).getTotal());
		assertEquals(1, whStoreGoodsService.queryCustrelEmpPage(map("userCode", "U9")).getTotal());
	}
}
