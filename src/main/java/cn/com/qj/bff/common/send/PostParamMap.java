/*
 * Holds one back-end call: entries are its parameters, the final apiCode set at construction names
 * the operation, and putParamToJson stores values as JSON text.
 */
package cn.com.qj.bff.common.send;

import com.yqbsoft.laser.service.tool.util.JsonUtil;

import java.util.HashMap;

/**
 * ESB请求：接口编码与参数
 */
public class PostParamMap<K, V> extends HashMap<K, V> {

	private final String apiCode;

	public PostParamMap(String apiCode) {
		this.apiCode = apiCode;
	}

	public String getApiCode() {
		return apiCode;
	}

	public void putParam(K key, V value) {
		put(key, value);
	}

	@SuppressWarnings("unchecked")
	public void putParamToJson(K key, Object value) {
		put(key, (V) JsonUtil.buildNormalBinder().toJson(value));
	}
}
