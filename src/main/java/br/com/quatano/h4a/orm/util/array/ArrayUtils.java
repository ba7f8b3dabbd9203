/*
 * Joins values with ", "; an empty array gives "", and a null element is written as "null".
 */
package br.com.quatano.h4a.orm.util.array;

public final class ArrayUtils {

	private ArrayUtils() {
	}

	/**
	 * {"a", "b"} gives "a, b".
	 */
	public static String arrayToComaSeparetedValues(final Object[] values) {
		StringBuilder builder = new StringBuilder();
		for (int i = 0; i < values.length; i++) {
			if (i > 0) {
				builder.append(", ");
			}
			builder.append(values[i]);
		}
		return builder.toString();
	}
}
