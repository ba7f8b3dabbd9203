/*
 * Finds the enum constant whose field named value equals the given value, scanning constants in
 * declaration order; it returns null when nothing matches or when enumClass is not an enum.
 */
package br.com.quatano.h4a.orm.reflection;

import java.lang.reflect.Field;

public class EnumReflection {
	
	public static Object getEnum(final Class enumClass, final Field field, final Object value) {
		Object e = null;
		Object[] constants = enumClass.getEnumConstants();
		Object hashValue;
		if (null != constants) {
			for (Object c : constants) {
				hashValue = FieldReflection.getValue(c, "value");// buscar com reflection;
				if (value.equals(hashValue)) {
					e = c;
					break;
				}
			}
		}
		return e;
	}
}
