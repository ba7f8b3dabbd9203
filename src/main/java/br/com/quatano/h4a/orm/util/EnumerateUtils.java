package br.com.quatano.h4a.orm.util;

import br.com.quatano.h4a.orm.enumeration.validation.TypeEnum;

public final class EnumerateUtils {

	private EnumerateUtils() {
	}

	/**
	 * The constant stored as value: its name for {@link TypeEnum#STRING}, its ordinal otherwise.
	 * Null gives null.
	 */
	public static Object getEnum(final Class enumClass, final TypeEnum type, final Object value) {
		if (value == null) {
			return null;
		}
		if (TypeEnum.STRING.equals(type)) {
			return Enum.valueOf(enumClass, value.toString());
		}
		return enumClass.getEnumConstants()[((Number) value).intValue()];
	}
}
