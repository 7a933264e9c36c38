/*
 * Posts a form to the configured ESB URL and parses the JSON reply into a tree. The form holds an
 * apiCode field plus every non-null parameter-map entry as a string. The three public methods
 * share the private send step, one RestTemplate and the injected ObjectMapper. Each then reads a
 * different part of the reply: the success flag and msg, the dataObj node as a single object, or
 * dataObj.list with dataObj.total as a page.
 */
package cn.com.qj.bff.common.send;

import cn.com.qj.bff.core.bean.HtmlJsonReBean;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.web.client.RestTemplate;

/**
 * ESB客户端：以表单POST接口编码与参数，返回 {"success","msg","dataObj"}
 */
@Service
public class HtmlIBaseService {

	@Value("${laser.esb.url}")
	private String esbUrl;
	@Autowired
	private ObjectMapper objectMapper;
	private final RestTemplate restTemplate = new RestTemplate();

	/**
	 * An error-coded bean is returned when the success field is false or missing, because path on
	 * a missing field gives a node whose asBoolean is false.
	 */
	public HtmlJsonReBean sendMesReBean(PostParamMap<String, Object> pmap) {
		JsonNode reply = send(pmap);
		// Yields null when msg is absent or JSON null, so the bean's message can be null.
		String msg = reply.path("msg").asText(null);
		if (!reply.path("success").asBoolean()) {
			return new HtmlJsonReBean(msg);
		}
		HtmlJsonReBean htmlJsonReBean = new HtmlJsonReBean();
		htmlJsonReBean.setMsg(msg);
		return htmlJsonReBean;
	}

	public Object senReObject(PostParamMap<String, Object> pmap, Class<?> type) {
		// If the reply has no dataObj, get returns null and convertValue passes null back.
		return objectMapper.convertValue(send(pmap).get("dataObj"), type);
	}

	public <T> SupQueryResult<T> sendReSupObject(PostParamMap<String, Object> pmap, Class<T> type) {
		JsonNode dataObj = send(pmap).path("dataObj");
		List<T> list = objectMapper.convertValue(dataObj.path("list"),
				objectMapper.getTypeFactory().constructCollectionType(List.class, type));
		SupQueryResult<T> supQueryResult = new SupQueryResult<T>();
		supQueryResult.setList(list);
		// The same list is set as both list and rows.
		supQueryResult.setRows(list);
		// A missing total reads as 0.
		supQueryResult.setTotal(dataObj.path("total").asLong());
		return supQueryResult;
	}

	private JsonNode send(PostParamMap<String, Object> pmap) {
		MultiValueMap<String, String> form = new LinkedMultiValueMap<String, String>();
		form.add("apiCode", pmap.getApiCode());
		// Null values are dropped from the form; others are sent as String.valueOf text, so
		// Integer 5 becomes "5".
		pmap.forEach((key, value) -> {
			if (null != value) {
				form.add(key, String.valueOf(value));
			}
		});
		return restTemplate.postForObject(esbUrl, form, JsonNode.class);
	}
}
