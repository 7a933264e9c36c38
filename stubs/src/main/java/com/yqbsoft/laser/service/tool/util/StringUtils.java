package com.yqbsoft.laser.service.tool.util;

/**
 * Stand-in for the maker's string checks (library not available): blank is null or only white space.
 */
public class StringUtils {

	public static boolean isBlank(Object value) {
		return null == value || value.toString().trim().isEmpty();
	}

	public static boolean isNotBlank(Object value) {
		return !isBlank(value);
	}
}
