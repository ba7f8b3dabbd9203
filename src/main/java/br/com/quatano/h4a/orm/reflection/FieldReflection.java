/*
 * Reads and writes entity fields and derives column names, DDL fragments and nullability from
 * annotations and ColumnInfo behaviours. Lookups go through getDeclaredField, which logs a missing
 * field and returns null; getValue turns a null field into a null result, so lookup failures show
 * up as null rather than as exceptions. setValue converts stored values to enum constants through
 * EnumerateUtils before assigning them. Each access switches accessibility on with FieldUtils
 * before the get or set and off after it.
 */
package br.com.quatano.h4a.orm.reflection;

import br.com.quatano.h4a.orm.annotation.ddl.Column;
import br.com.quatano.h4a.orm.annotation.ddl.Enumerated;
import br.com.quatano.h4a.orm.annotation.ddl.Transient;
import br.com.quatano.h4a.orm.annotation.validation.NotNull;
import br.com.quatano.h4a.orm.behavior.column.i.IColumnBehavior;
import br.com.quatano.h4a.orm.behavior.type.Behavior;
import br.com.quatano.h4a.orm.engine.model.inf.impl.ColumnInfo;
import br.com.quatano.h4a.orm.enumeration.validation.TypeEnum;
import br.com.quatano.h4a.orm.util.EnumerateUtils;
import br.com.quatano.h4a.orm.util.field.FieldUtils;
import br.com.quatano.utils.log.Logger;

import java.lang.reflect.Field;

public class FieldReflection {

	public static boolean allowNulls(Field field) {
		boolean allowNulls = true;
		if (field.isAnnotationPresent(NotNull.class)) {
			allowNulls = false;
		}

		// When Column is present, its allowNulls wins over NotNull: a field with both NotNull and
		// Column(allowNulls = true) allows nulls.
		if (field.isAnnotationPresent(Column.class)) {
			allowNulls = field.getAnnotation(Column.class).allowNulls();
		}

		return allowNulls;
	}

	public static String getColumnName(final ColumnInfo column) {
		String nameColumn = column.getName();
		try {
			IColumnBehavior behavior = column.getBehavior();
			// A behaviour, when present, supplies the name; an exception from it is logged as a
			// warning and the plain column name is kept.
			if (null != behavior) {
				nameColumn = behavior.getNameColumn();
			}
		} catch (Exception e) {
			Logger.getDefaultLogger().w("H4Android-ERROR-FieldReflection<getColumnName>", e);
		}
		return nameColumn;
	}

	public static String getColumnNameDDL(final ColumnInfo column) {
		String nameColumn = column.getName();
		String columnDDL = "";
		
		// Transient fields produce no DDL text.
		if(!column.me().isAnnotationPresent(Transient.class)) {
			IColumnBehavior behavior = column.getBehavior();
			if (null != behavior) {
				columnDDL = behavior.getDDLColumn();
			}else{
				// Without a behaviour, the fragment is the uppercased name followed by the type
				// from Behavior.getTypeColumn, so a field named price gives PRICE and then that
				// type.
				columnDDL = String.format("%s %s", nameColumn.toUpperCase(),
						Behavior.getTypeColumn(column.me()));
			}
		}

		return columnDDL;
	}

	public static Field getDeclaredField(Class classe, String name) {
		Field field = null;
		try {
			// Only fields declared on this exact class are searched; a missing name is logged and
			// yields null.
			field = classe.getDeclaredField(name);
		} catch (SecurityException e) {
			Logger.getDefaultLogger().e("H4Android-ERROR-FieldReflection<getDeclaredField>", e);
		} catch (NoSuchFieldException e) {
			Logger.getDefaultLogger().e("H4Android-ERROR-FieldReflection<getDeclaredField>", e);
		}
		return field;
	}

	public static Field getField(final Class classe, final String name) {
		Field field = null;
		try {
			field = classe.getDeclaredField(name);
		} catch (SecurityException e) {
			Logger.getDefaultLogger().e("H4Android-ERROR-FieldReflection<getField>", e);
		} catch (NoSuchFieldException e) {
			Logger.getDefaultLogger().e("H4Android-ERROR-FieldReflection<getField>", e);
		}
		return field;
	}

	public static Object getValue(Object entidade, Class classe, String name) {
		return getValue(entidade, getDeclaredField(classe, name));
	}

	/**
	 * The field is looked up on the object's runtime class, not on a class passed in by the caller
	 * as in the three-argument overload.
	 */
	public static Object getValue(Object entidade, String name) {

		Object result = null;

		try {
			Field field = getDeclaredField(entidade.getClass(), name);
			result = getValue(entidade, field);
		} catch (IllegalArgumentException e) {
			Logger.getDefaultLogger().e("H4Android-ERROR-FieldReflection<getValue>", e);
		}

		return result;

	}

	public static Object getValue(Object entidade, Field field) {

		Object value = null;
		if (field == null) {
			return value;
		}
		try {
			FieldUtils.setAccessible(field);
			value = field.get(entidade);

			FieldUtils.unsetAccessible(field);
		} catch (IllegalArgumentException e) {
			Logger.getDefaultLogger().e("H4Android-ERROR-FieldReflection<getValue>", e);
		} catch (IllegalAccessException e) {
			Logger.getDefaultLogger().e("H4Android-ERROR-FieldReflection<getValue>", e);
		}
		return value;
	}

	public static void setValue(final Object entidade, final Class classe, final ColumnInfo column, final Object value) {

		try {

			// enums are converted from the stored value to the enum constant

			FieldUtils.setAccessible(column.me());
			if (column.me().getType().isEnum()) {

				Class enumClass = column.me().getType();
				Enumerated enumerated = column.me().getAnnotation(Enumerated.class);
				TypeEnum typeEnum = enumerated == null ? null : enumerated.type();
				// An Enumerated type other than STRING, or no annotation at all, falls back to
				// ORDINAL.
				TypeEnum type = TypeEnum.STRING.equals(typeEnum) ? TypeEnum.STRING : TypeEnum.ORDINAL;
				Object e = EnumerateUtils.getEnum(enumClass, type, value);
				column.me().set(entidade, e);
			} else {
				// Non-enum values are written through ColumnInfo.set rather than through the raw
				// Field.
				column.set(entidade, value);
			}
			FieldUtils.unsetAccessible(column.me());
		} catch (Exception e) {
			Logger.getDefaultLogger().e("H4Android-ERROR-FieldReflection<setValue>", e);
		}
	}

	public static void setValue(final Object entidade, final Class classe, final Field field, final Object value) {
		try {
			FieldUtils.setAccessible(field);
			if (field.getType().isEnum()) {
				Enumerated enumerated = field.getAnnotation(Enumerated.class);
				// Unlike the ColumnInfo overload, the annotation's type is passed on as it is, and
				// a missing annotation means ORDINAL.
				Object e = EnumerateUtils.getEnum(field.getType(), enumerated == null ? TypeEnum.ORDINAL : enumerated.type(), value);
				field.set(entidade, e);
			} else {
				field.set(entidade, value);
			}
			FieldUtils.unsetAccessible(field);
		} catch (Exception e) {
			Logger.getDefaultLogger().e("H4Android-ERROR-FieldReflection<setValue>", e);
		}
	}

}
