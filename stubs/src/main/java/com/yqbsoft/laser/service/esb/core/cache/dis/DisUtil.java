package com.yqbsoft.laser.service.esb.core.cache.dis;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the maker's distributed cache (not available): an in-memory cache whose entries expire.
 */
public class DisUtil {

	private static final Map<String, Object[]> CACHE = new ConcurrentHashMap<String, Object[]>();

	public static void set(String key, String value, int seconds) {
		CACHE.put(key, new Object[] {value, System.currentTimeMillis() + seconds * 1000L});
	}

	public static String get(String key) {
		Object[] entry = CACHE.get(key);
		return null == entry || (Long) entry[1] < System.currentTimeMillis() ? null : (String) entry[0];
	}
}
