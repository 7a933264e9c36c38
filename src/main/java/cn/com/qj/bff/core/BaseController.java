/*
 * Base for controllers, giving them configured tenant and member codes, the session user,
 * parameter maps and a background Excel export. The export fetches rows through HtmlIBaseService
 * as maps. It reads key=title column lines from a classpath template and writes a workbook to
 * exportDir. It writes to a .tmp file and then moves it to .xlsx, so the final name appears only
 * after a full write.
 */
package cn.com.qj.bff.core;

import cn.com.qj.bff.common.send.HtmlIBaseService;
import cn.com.qj.bff.common.send.PostParamMap;
import cn.com.qj.bff.core.auth.UserSession;

import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.io.ClassPathResource;
import org.springframework.util.StreamUtils;

/**
 * 控制器基类
 */
public abstract class BaseController {

	/**
	 * The HTTP session attribute key that getUserSession reads.
	 */
	public static final String USER_SESSION = "userSession";

	/**
	 * Named after the runtime subclass, so export errors show the concrete controller.
	 */
	protected final Logger logger = LoggerFactory.getLogger(getClass());

	@Autowired
	private HtmlIBaseService htmlIBaseService;
	@Value("${bff.tenantCode}")
	private String tenantCode;
	@Value("${bff.memberCode}")
	private String memberCode;
	@Value("${bff.exportDir}")
	private String exportDir;

	/**
	 * Used as the prefix of the export failure log line.
	 */
	protected abstract String getContext();

	/**
	 * Returns the configured value whatever the request holds; the parameter is unused here.
	 */
	protected String getTenantCode(HttpServletRequest request) {
		return tenantCode;
	}

	protected String getTeananMemberCode(HttpServletRequest request) {
		return memberCode;
	}

	protected UserSession getUserSession(HttpServletRequest request) {
		// getSession(false) creates no session, so the result is null when there is no session or
		// no attribute.
		HttpSession session = request.getSession(false);
		return null == session ? null : (UserSession) session.getAttribute(USER_SESSION);
	}

	protected Map<String, Object> assemMapParam(HttpServletRequest request) {
		Map<String, Object> map = new HashMap<String, Object>();
		// Only the first value of a repeated parameter is kept, so ?a=1&a=2 gives a="1".
		// tenantCode is put afterwards, replacing any request parameter of that name.
		request.getParameterMap().forEach((key, values) -> map.put(key, values[0]));
		map.put("tenantCode", getTenantCode(request));
		return map;
	}

	/**
	 * Pairs names and values by position: "a,b" with (1, 2) gives {a=1, b=2}. Fewer values than
	 * names throws ArrayIndexOutOfBoundsException, extra values are ignored, and names are not
	 * trimmed, so "a, b" yields the key " b".
	 */
	protected Map<String, Object> getQueryMapParam(String keys, Object... values) {
		Map<String, Object> map = new HashMap<String, Object>();
		String[] names = keys.split(",");
		for (int i = 0; i < names.length; i++) {
			map.put(names[i], values[i]);
		}
		return map;
	}

	/**
	 * 后台查询apiCode并按param的excelTemplate模板写出 exportDir/fileName.xlsx
	 */
	protected void exportExcelAsy(Map<String, Object> param, HttpServletRequest request, String fileName, String apiCode) {
		// Runs on the default async pool and returns at once, so the caller gets no completion
		// signal. Any failure is only logged.
		CompletableFuture.runAsync(() -> {
			try {
				exportExcel(param, fileName, apiCode);
			} catch (Exception e) {
				logger.error(getContext() + ".exportExcelAsy " + fileName, e);
			}
		});
	}

	private void exportExcel(Map<String, Object> param, String fileName, String apiCode) throws Exception {
		PostParamMap<String, Object> pmap = new PostParamMap<String, Object>(apiCode);
		pmap.putParamToJson("map", param);
		// Each row is a map from column key to value, taken from dataObj.list.
		List<Map> list = htmlIBaseService.sendReSupObject(pmap, Map.class).getList();
		List<String[]> columns = new ArrayList<String[]>();
		// The template is excel/<excelTemplate>.txt; a missing excelTemplate gives excel/null.txt,
		// whose absence makes the export fail and be logged. A line such as goodsNum=Qty yields
		// key goodsNum and header Qty. Lines without "=" are skipped, and limit 2 keeps any later
		// "=" inside the header.
		try (InputStream in = new ClassPathResource("excel/" + param.get("excelTemplate") + ".txt").getInputStream()) {
			// \R splits on any line break, including \r\n.
			for (String line : StreamUtils.copyToString(in, StandardCharsets.UTF_8).split("\\R")) {
				if (line.contains("=")) {
					columns.add(line.split("=", 2));
				}
			}
		}
		// Does nothing if the directory already exists.
		Path dir = Files.createDirectories(Paths.get(exportDir));
		Path tmp = dir.resolve(fileName + ".tmp");
		try (Workbook workbook = new XSSFWorkbook(); OutputStream out = Files.newOutputStream(tmp)) {
			Sheet sheet = workbook.createSheet();
			// Row 0 holds the headers, so data row r is written at index r + 1.
			Row title = sheet.createRow(0);
			for (int c = 0; c < columns.size(); c++) {
				title.createCell(c).setCellValue(columns.get(c)[1]);
			}
			for (int r = 0; r < list.size(); r++) {
				Row row = sheet.createRow(r + 1);
				for (int c = 0; c < columns.size(); c++) {
					Object value = list.get(r).get(columns.get(c)[0]);
					// Missing keys and nulls become empty cells, and every value is written as
					// text, so numbers are not numeric cells.
					row.createCell(c).setCellValue(null == value ? "" : String.valueOf(value));
				}
			}
			workbook.write(out);
		}
		// REPLACE_EXISTING overwrites an earlier export with the same fileName.
		Files.move(tmp, dir.resolve(fileName + ".xlsx"), StandardCopyOption.REPLACE_EXISTING);
	}
}
