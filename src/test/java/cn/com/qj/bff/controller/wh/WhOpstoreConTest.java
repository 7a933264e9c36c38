/*
 * Exercises the controller endpoints under /web/wh/opstore through MockMvc, with EsbTestBase's
 * shared EsbStandIn answering back-end calls and exports read from target/export. JUnit creates a
 * new instance per test method, so each test has its own MockHttpSession and a login lasts only
 * within that test. Records persist across tests because the ESB instance is static, so each test
 * saves its own document and finds it again by the returned code.
 */
package cn.com.qj.bff.controller.wh;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import cn.com.qj.bff.EsbTestBase;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

class WhOpstoreConTest extends EsbTestBase {

	/**
	 * saveStr swaps the single quotes for double. One goods entry with goodsNum 3 nests two sku
	 * lines, A with goodsNum 1 and B with goodsNum 2, whose memberBcode and partsnameNumunit1
	 * values match the user and contract codes seeded later.
	 */
	private static final String TWO_SKUS = "{'storeGoodsType':'4','whOpstoreGoodsDomainList':[{'goodsNum':3,'whOpstoreSkuDomainList':["
			+ "{'skuNo':'A','memberBcode':'MA','warehouseCode':'LDC1','partsnameNumunit1':'BA','storeGoodsBtype':'T','goodsNum':1},"
			+ "{'skuNo':'B','memberBcode':'MB','warehouseCode':'W2','partsnameNumunit1':'BB','storeGoodsBtype':'T','goodsNum':2}]}]}";

	@Autowired
	private MockMvc mvc;
	private final MockHttpSession session = new MockHttpSession();
	private final ObjectMapper mapper = new ObjectMapper();

	/**
	 * Paths without a leading slash go under /web/wh/opstore/. params are name, value pairs, so an
	 * odd count reads past the array end. An empty body parses to a missing node, which the
	 * isMissingNode checks rely on.
	 */
	private JsonNode call(String path, String... params) throws Exception {
		MockHttpServletRequestBuilder request = post(path.startsWith("/") ? path : "/web/wh/opstore/" + path).session(session);
		for (int i = 0; i < params.length; i += 2) {
			request.param(params[i], params[i + 1]);
		}
		return mapper.readTree(mvc.perform(request).andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8));
	}

	/**
	 * The tests take the reply's msg as the new document's code; a JSON null msg reads as the text
	 * null.
	 */
	private String saveStr(String json) throws Exception {
		return call("saveOpstoreStr.json", "whOpstoreDomainStr", json.replace('\'', '"')).path("msg").asText();
	}

	/**
	 * Missing node when no row matches, so path() on it yields empty text rather than throwing.
	 */
	private JsonNode opstore(String code) throws Exception {
		return call("queryOpstorePage.json", "opstoreCode", code).at("/list/0");
	}

	private String id(String code) throws Exception {
		return opstore(code).path("opstoreId").asText();
	}

	private JsonNode skus(String code) throws Exception {
		return call("queryOpstoreSkuPage.json", "opstoreCode", code).path("list");
	}

	/**
	 * Polls every 100 ms up to 100 times, about 10 s, since the export may finish after the reply;
	 * a file that never appears makes WorkbookFactory.create throw.
	 */
	private Sheet awaitSheet(String fileName) throws Exception {
		Path file = Paths.get("target/export", fileName + ".xlsx");
		for (int i = 0; i < 100 && !Files.exists(file); i++) {
			Thread.sleep(100);
		}
		return WorkbookFactory.create(file.toFile()).getSheetAt(0);
	}

	/**
	 * The request carries no tenant, so 00000000 must be filled in server-side; 2.5 checks that a
	 * fractional goodsNum is kept.
	 */
	@Test
	void saveOpstoreSetsTenant() throws Exception {
		String code = call("saveOpstore.json", "storeGoodsType", "1", "goodsNum", "2.5").path("msg").asText();
		JsonNode opstore = opstore(code);
		assertEquals("00000000", opstore.path("tenantCode").asText());
		assertEquals(2.5, opstore.path("goodsNum").asDouble());
	}

	/**
	 * Both lines must carry the document's code and share one opstoreGoodsCode, being nested in
	 * one goods entry; a blank string gives msg null, not a save.
	 */
	@Test
	void saveOpstoreStrSavesGoodsAndSkuLines() throws Exception {
		String code = saveStr(TWO_SKUS);
		JsonNode skus = skus(code);
		assertEquals(2, skus.size());
		assertEquals(code, skus.at("/1/opstoreCode").asText());
		assertEquals(skus.at("/0/opstoreGoodsCode"), skus.at("/1/opstoreGoodsCode"));
		assertEquals("null", call("saveOpstoreStr.json", "whOpstoreDomainStr", " ").path("msg").asText());
	}

	/**
	 * Only code and storeGoodsBtype are sent, so storeGoodsType 4 surviving shows the update
	 * merges fields.
	 */
	@Test
	void updateOpstoreStr() throws Exception {
		String code = saveStr(TWO_SKUS);
		assertTrue(call("updateOpstoreStr.json", "whOpstoreDomainStr", "{\"opstoreCode\":\"" + code + "\",\"storeGoodsBtype\":\"X\"}").path("success").asBoolean());
		assertEquals("X", opstore(code).path("storeGoodsBtype").asText());
		assertEquals("4", opstore(code).path("storeGoodsType").asText());
	}

	/**
	 * After delete, get returns an empty body and a second delete fails; a delete with no
	 * opstoreId replies msg null.
	 */
	@Test
	void getUpdateAndDeleteOpstoreById() throws Exception {
		String code = saveStr(TWO_SKUS);
		String id = id(code);
		assertEquals(code, call("getOpstore.json", "opstoreId", id).path("opstoreCode").asText());
		assertTrue(call("updateOpstore.json", "opstoreId", id, "storeGoodsType", "9").path("success").asBoolean());
		assertEquals("9", call("getOpstore.json", "opstoreId", id).path("storeGoodsType").asText());
		assertTrue(call("deleteOpstore.json", "opstoreId", id).path("success").asBoolean());
		assertTrue(call("getOpstore.json", "opstoreId", id).isMissingNode());
		assertFalse(call("deleteOpstore.json", "opstoreId", id).path("success").asBoolean());
		assertEquals("null", call("deleteOpstore.json").path("msg").asText());
	}

	/**
	 * Uses a storeGoodsType no other test saves; page 2 of 1 row gives total 2 but one entry, so
	 * total counts every match.
	 */
	@Test
	void queryOpstorePagePages() throws Exception {
		call("saveOpstore.json", "storeGoodsType", "PAGED");
		call("saveOpstore.json", "storeGoodsType", "PAGED");
		JsonNode page = call("queryOpstorePage.json", "storeGoodsType", "PAGED", "page", "2", "rows", "1");
		assertEquals(2, page.path("total").asInt());
		assertEquals(1, page.path("list").size());
	}

	/**
	 * New records start at dataState 0, so 0 to 1 passes; the next call still names old state 0
	 * and is refused, leaving 1.
	 */
	@Test
	void updateOpstoreStateChecksOldState() throws Exception {
		String id = id(saveStr(TWO_SKUS));
		assertTrue(call("updateOpstoreState.json", "opstoreId", id, "dataState", "1", "oldDataState", "0").path("success").asBoolean());
		assertFalse(call("updateOpstoreState.json", "opstoreId", id, "dataState", "3", "oldDataState", "0").path("success").asBoolean());
		assertEquals(1, call("getOpstore.json", "opstoreId", id).path("dataState").asInt());
	}

	/**
	 * With no opstoreCode the body is empty; the ByYk variant filtered by skuNo B finds one row
	 * with B's goodsNum 2.
	 */
	@Test
	void queryOpstoreSkuPageNeedsOpstoreCode() throws Exception {
		String code = saveStr(TWO_SKUS);
		assertTrue(call("queryOpstoreSkuPage.json").isMissingNode());
		JsonNode yk = call("queryOpstoreSkuPageByYk.json", "opstoreCode", code, "skuNo", "B");
		assertEquals(1, yk.path("total").asInt());
		assertEquals(2, yk.at("/list/0/goodsNum").asInt());
	}

	/**
	 * Line A links to sku goodsType 00, user MA and contract BA at dataState 1; line B to MB and
	 * BB at dataState 0. Both lines are saved at dataState 0, so the dataState 1 filter keeping
	 * only A, and 0 keeping only B, shows the filter follows the linked contract. One match with
	 * rows 10 gives pageCount 1, pageSize 10.
	 */
	@Test
	void queryOpstorePagesMarksAndFiltersSkuLines() throws Exception {
		String code = saveStr(TWO_SKUS);
		seed("rs.sku.saveSku", "{'skuNo':'A','goodsType':'00'}");
		seed("um.user.saveUserinfo", "{'userinfoCode':'MA','qualityQtypeName':'直营店'}", "{'userinfoCode':'MB','qualityQtypeName':'加盟店'}");
		seed("oc.contract.saveContract", "{'contractBillcode':'BA','dataState':1}", "{'contractBillcode':'BB','dataState':0}");
		JsonNode list = call("queryOpstorePages.json", "opstoreCode", code).path("list");
		assertEquals("平台", list.at("/0/attribute").asText());
		assertEquals("0", list.at("/0/storeFlag").asText());
		assertEquals("3", list.at("/0/storeType").asText());
		assertTrue(list.at("/1/attribute").isNull());
		assertEquals("1", list.at("/1/storeFlag").asText());
		assertTrue(list.at("/1/storeType").isNull());
		JsonNode page = call("queryOpstorePages.json", "opstoreCode", code, "storeGoodsBtype", "T", "dataState", "1", "page", "1", "rows", "10");
		assertEquals(1, page.path("total").asInt());
		assertEquals("A", page.at("/list/0/skuNo").asText());
		assertEquals(1, page.at("/pageTools/pageCount").asInt());
		assertEquals(10, page.at("/pageTools/pageSize").asInt());
		JsonNode paged = call("queryOpstorePages.json", "opstoreCode", code, "storeGoodsBtype", "T", "dataState", "0", "page", "1", "rows", "1");
		assertEquals(1, paged.path("total").asInt());
		assertEquals("B", paged.at("/list/0/skuNo").asText());
	}

	/**
	 * The old file is deleted first so awaitSheet cannot pick up an earlier export. After login in
	 * this session the sheet has a header row and last row index 2, that is two data rows.
	 */
	@Test
	void opstorePagesExcelNeedsSignIn() throws Exception {
		String code = saveStr(TWO_SKUS);
		Files.deleteIfExists(Paths.get("target/export/OpstoreList.xlsx"));
		assertEquals("未登录", call("opstorePagesExcel.json").path("msg").asText());
		assertFalse(call("/web/login.json", "userName", " ").path("success").asBoolean());
		assertTrue(call("/web/login.json", "userName", "alice").path("success").asBoolean());
		assertTrue(call("opstorePagesExcel.json", "opstoreCode", code).path("success").asBoolean());
		Sheet sheet = awaitSheet("OpstoreList");
		assertEquals("出入库单号", sheet.getRow(0).getCell(0).getStringCellValue());
		assertEquals(2, sheet.getLastRowNum());
		assertEquals(code, sheet.getRow(2).getCell(0).getStringCellValue());
	}

	/**
	 * With exportFlag true the body is empty and the workbook is named by fileName; column 4 of
	 * the second data row holds line B's contract BB.
	 */
	@Test
	void queryOpstorePagesExportsWithFileName() throws Exception {
		String code = saveStr(TWO_SKUS);
		assertTrue(call("queryOpstorePages.json", "opstoreCode", code, "exportFlag", "true", "fileName", code).isMissingNode());
		Sheet sheet = awaitSheet(code);
		assertEquals("合同号", sheet.getRow(0).getCell(4).getStringCellValue());
		assertEquals("BB", sheet.getRow(2).getCell(4).getStringCellValue());
	}

	/**
	 * Without opstoreSkuCode the msg is null; storeGoodsType 4, the saved document's own type, is
	 * refused. A valid call creates a type 5 record pointing back through opstoreOcode, with
	 * storeGoodsBtype YKT2 and one line of goodsNum 1, line A's quantity since A is listed first.
	 * The source line's dataState becomes 2, so repeating the call fails.
	 */
	@Test
	void saveOpstoreByOpstoreIdReleasesSkuLine() throws Exception {
		String code = saveStr(TWO_SKUS);
		String skuCode = skus(code).at("/0/opstoreSkuCode").asText();
		assertEquals("null", call("saveOpstoreByOpstoreId.json", "opstoreCode", code).path("msg").asText());
		assertEquals("数据异常", call("saveOpstoreByOpstoreId.json", "opstoreCode", "none", "opstoreSkuCode", skuCode).path("msg").asText());
		assertEquals("同类型数据不能处理", call("saveOpstoreByOpstoreId.json", "opstoreCode", code, "opstoreSkuCode", skuCode, "storeGoodsType", "4").path("msg").asText());
		assertTrue(call("saveOpstoreByOpstoreId.json", "opstoreCode", code, "opstoreSkuCode", skuCode).path("success").asBoolean());
		JsonNode release = call("queryOpstorePage.json", "opstoreOcode", code, "storeGoodsType", "5").at("/list/0");
		assertEquals(code, release.path("opstoreOcode").asText());
		assertEquals("YKT2", release.path("storeGoodsBtype").asText());
		assertEquals(1, skus(release.path("opstoreCode").asText()).at("/0/goodsNum").asInt());
		assertEquals(2, call("queryOpstoreSkuPage.json", "opstoreCode", code, "opstoreSkuCode", skuCode).at("/list/0/dataState").asInt());
		assertEquals("数据异常", call("saveOpstoreByOpstoreId.json", "opstoreCode", code, "opstoreSkuCode", skuCode).path("msg").asText());
	}
}
