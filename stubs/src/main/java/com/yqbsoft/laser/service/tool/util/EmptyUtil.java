package com.yqbsoft.laser.service.tool.util;

import java.util.Collection;
import java.util.Map;

/**
 * Stand-in for the maker's emptiness check (library not available).
 */
public class EmptyUtil {

	public static boolean isEmpty(Object value) {
		return null == value || "".equals(value) || (value instanceof Collection && ((Collection<?>) value).isEmpty())
				|| (value instanceof Map && ((Map<?, ?>) value).isEmpty());
	}
}
