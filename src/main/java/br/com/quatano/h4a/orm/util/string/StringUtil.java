package br.com.quatano.h4a.orm.util.string;

public final class StringUtil {

	private StringUtil() {
	}

	/**
	 * Writes a value as an SQL literal: NULL, a number as it is, a boolean as 1 or 0, anything else
	 * as quoted text with its quotes doubled.
	 */
	public static String objectToString(final Object value) {
		if (value == null) {
			return "NULL";
		}
		if (value instanceof Number) {
			return value.toString();
		}
		if (value instanceof Boolean) {
			return ((Boolean) value).booleanValue() ? "1" : "0";
		}
		return "'" + value.toString().replace("'", "''") + "'";
	}
}
