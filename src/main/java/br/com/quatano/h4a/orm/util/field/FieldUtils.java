/*
 * Opens a field to reflection and later restores its earlier access flag. The flag lives in one
 * static, so calls must be paired per field and not nested or run concurrently.
 */
package br.com.quatano.h4a.orm.util.field;

import java.lang.reflect.Field;

/**
 *
 * @作用::字段工具
 **/
public class FieldUtils {

	private static boolean wasAccessible;

	/**
	 * 
	 * @param f 字段
	 */
	public static void setAccessible(final Field f) {
		wasAccessible = f.isAccessible();
		f.setAccessible(true);
	}

	/**
	 * 
	 * @param f 字段
	 */
	public static void unsetAccessible(final Field f) {
		f.setAccessible(wasAccessible);
	}
}
