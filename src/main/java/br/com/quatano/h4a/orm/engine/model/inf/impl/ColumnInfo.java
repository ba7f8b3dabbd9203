/*
 * Describes one reflected entity field as a column. newColumnInfo is the only way to build one,
 * since the constructor is private; it picks a parser from the field's type and a behavior from
 * its annotations. The behavior supplies the column name and the DDL fragment that TableInfo joins
 * into CREATE TABLE. get and set convert values through the parser and log reflective errors
 * instead of throwing them. Operations a column cannot serve, such as addChild and getVersion,
 * throw UnsupportedOperationException.
 */
package br.com.quatano.h4a.orm.engine.model.inf.impl;

import br.com.quatano.h4a.orm.annotation.ddl.Column;
import br.com.quatano.h4a.orm.annotation.ddl.Enumerated;
import br.com.quatano.h4a.orm.annotation.ddl.Id;
import br.com.quatano.h4a.orm.annotation.ddl.Version;
import br.com.quatano.h4a.orm.behavior.column.Behavior;
import br.com.quatano.h4a.orm.behavior.column.i.IColumnBehavior;
import br.com.quatano.h4a.orm.engine.model.inf.interfaces.IObjectInfo;
import br.com.quatano.h4a.orm.engine.model.inf.parser.IParser;
import br.com.quatano.h4a.orm.engine.model.inf.parser.ParserValue;
import br.com.quatano.h4a.orm.util.field.FieldUtils;
import br.com.quatano.utils.log.Logger;

import java.lang.reflect.Field;

/**
 * Extends {@linkplain IObjectInfo}. This class represent an object of type
 * ColumnInfo.
 * 
 */
@SuppressWarnings("unchecked")
public class ColumnInfo implements IObjectInfo {

	/**
	 * The entity member this column reads and writes.
	 */
	private Field field;
	/**
	 * Set once in newColumnInfo; supplies the column name and the DDL fragment.
	 */
	private IColumnBehavior behavior;
	private IParser parser;
	/**
	 * True only for fields annotated with Id.
	 */
	private boolean identificator = false;

	private ColumnInfo() {

	}

	/**
	 * Build an {@linkplain ColumnInfo} for the {@linkplain Field} of a
	 * {@linkplain Class}.
	 * 
	 * @param <E>
	 * @param anElementType
	 * @param aField
	 */
	public static <E extends ColumnInfo> ColumnInfo newColumnInfo(
			Class anElementType, Field aField) {

		ColumnInfo c = new ColumnInfo();
		c.field = aField;

		// Enum fields are checked first, so only Enumerated counts for them; Id, Version or Column
		// on an enum field is ignored, and such a field is never flagged as identifier.
		if (c.field.getType().isEnum()) { // Enum

			c.parser = ParserValue.getEnumParser(aField);

			if (aField.isAnnotationPresent(Enumerated.class)) {
				c.setBehavior(Behavior.getColumnBehavior(c.field,
						Enumerated.class));
			} else {
				// An unannotated field still maps with the default behavior; the warning is the
				// only trace of it.
				c.setBehavior(Behavior.getDefaultBehavior(aField));
				Logger
						.getDefaultLogger()
						.w(
								String
										.format(
												"The field [%s] in the class [%s] does not correctly annotated. "
														+ "This is strongly discouraged, but is not obstacle to the H4Android map this class.",
												aField.getName(), aField
														.getDeclaringClass()
														.getSimpleName()));
			}
		} else { // Other

			c.parser = ParserValue.getParser(aField.getType());

			// Precedence is Id, then Version, then Column: a field carrying both Id and Column
			// gets the Id behavior and is flagged as identifier.
			if (aField.isAnnotationPresent(Id.class)) {
				c.setBehavior(Behavior.getColumnBehavior(c.field, Id.class));
				c.setIdentificator(true);
			} else if (aField.isAnnotationPresent(Version.class)) {
				c.setBehavior(Behavior.getColumnBehavior(c.field,
						Version.class));
			} else if (aField.isAnnotationPresent(Column.class)) {
				c.setBehavior(Behavior.getColumnBehavior(c.field,
						Column.class));
			} else {
				c.setBehavior(Behavior.getDefaultBehavior(aField));
				Logger
						.getDefaultLogger()
						.w(
								String
										.format(
												"The field [%s] in the class [%s] does not correctly annotated. "
														+ "This is strongly discouraged, but is not obstacle to the H4Android map this class.",
												aField.getName(), aField
														.getDeclaringClass()
														.getSimpleName()));
			}

		}
		return c;
	}

	@Override
	public void addChild(IObjectInfo aInfo) {
		throw new UnsupportedOperationException("This is a unsupported method.");
	}

	@Override
	public String createSql() {
		// Delegates to the behavior's column DDL, one fragment of TableInfo's CREATE TABLE.
		return getBehavior().getDDLColumn();
	}

	@Override
	public Object get(Object aObject) {

		Object aValue = null;

		// Made accessible so private fields can be read, then unset again after the read.
		FieldUtils.setAccessible(field);

		try {
			// If reflection rejects the object or the access, the error is logged and null is
			// returned, so a failed read looks like a null field and QuerySample skips that
			// column.
			aValue = parser.to(field.get(aObject));
		} catch (IllegalArgumentException e) {
			Logger.getDefaultLogger().e("ColumnInfo-<get()>", e);
		} catch (IllegalAccessException e) {
			Logger.getDefaultLogger().e("ColumnInfo-<get()>", e);
		}

		FieldUtils.unsetAccessible(field);
		return aValue;
	}

	/**
	 * @return the behavior
	 */
	public IColumnBehavior getBehavior() {
		return behavior;
	}

	@Override
	@Deprecated
	public String getChildrens() {
		throw new UnsupportedOperationException("This is a unsupported method.");
	}

	@Override
	public String getName() {
		// The column name comes from the behavior and can differ from the Java field name that
		// TableInfo uses as this column's key.
		return getBehavior().getNameColumn();
	}

	@Override
	public String getParameter(Object aSample) {
		return null;
	}

	@Override
	public int getVersion() {
		throw new UnsupportedOperationException("This is a unsupported method.");
	}

	/**
	 * @return the identificator
	 */
	public boolean isIdentificator() {
		return identificator;
	}

	@Override
	public Field me() {
		return field;
	}

	@Override
	public Class myClass() {
		return field.getClass();
	}

	@Override
	public Class myType() {
		return field.getType();
	}

	@Override
	public void set(Object aObject, Object aValue) {

		FieldUtils.setAccessible(field);

		try {
			// The incoming value is converted by the parser before it is assigned; on a reflective
			// error the error is logged and the field keeps its old value.
			field.set(aObject, parser.from(aValue));
		} catch (IllegalArgumentException e) {
			Logger.getDefaultLogger().e("ColumnInfo-<set()>", e);
		} catch (IllegalAccessException e) {
			Logger.getDefaultLogger().e("ColumnInfo-<set()>", e);
		}

		FieldUtils.unsetAccessible(field);
	}

	/**
	 * @param aBehavior
	 *            the behavior to set
	 */
	public void setBehavior(IColumnBehavior aBehavior) {
		behavior = aBehavior;
	}

	/**
	 * @param aIdentificator
	 *            the identificator to set
	 */
	public void setIdentificator(boolean aIdentificator) {
		identificator = aIdentificator;
	}

}
