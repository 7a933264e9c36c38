package cn.com.qj.bff;

import cn.com.qj.bff.common.send.HtmlIBaseService;
import cn.com.qj.bff.common.send.PostParamMap;
import cn.com.qj.bff.stub.EsbStandIn;

import java.io.IOException;

import org.junit.jupiter.api.Assertions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/** The program's context, its ESB client pointed at an ESB stand-in on a free port of this machine. */
@SpringBootTest
@AutoConfigureMockMvc
public abstract class EsbTestBase {

	protected static EsbStandIn esb;

	@Autowired
	protected HtmlIBaseService htmlIBaseService;

	@DynamicPropertySource
	static void esbUrl(DynamicPropertyRegistry registry) throws IOException {
		// The source method runs for each test context, but the static field keeps one ESB, so
		// records saved by one test class stay visible to the others.
		if (null == esb) {
			// Port 0 lets the system pick a free port; getPort reports the one chosen.
			esb = new EsbStandIn(0);
		}
		registry.add("laser.esb.url", () -> "http://localhost:" + esb.getPort() + "/esb");
		// Exported sheets are written here, where the tests look for them.
		registry.add("bff.exportDir", () -> "target/export");
	}

	/** Saves back-end records that the program looks up; the JSON is written with single quotes. */
	protected void seed(String apiCode, String... records) {
		for (String record : records) {
			PostParamMap<String, Object> pmap = new PostParamMap<String, Object>(apiCode);
			// Every single quote becomes a double quote, so an apostrophe inside a value is
			// changed as well.
			pmap.putParam("domain", record.replace('\'', '"'));
			Assertions.assertTrue(htmlIBaseService.sendMesReBean(pmap).isSuccess());
		}
	}
}
