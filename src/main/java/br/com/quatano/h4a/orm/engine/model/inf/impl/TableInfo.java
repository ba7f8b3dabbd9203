/*
 * Builds the table metadata for one entity class. newTableInfo rejects any class that
 * EntityReflection does not accept as an entity, derives a versioned table name and creates a
 * ColumnInfo for each entity field. It then precomputes the CREATE TABLE statement from the
 * columns' DDL fragments. Instance-level get, set, getParameter and getVersion throw
 * UnsupportedOperationException.
 */
package br.com.quatano.h4a.orm.engine.model.inf.impl;

import br.com.quatano.h4a.orm.engine.model.inf.interfaces.IObjectInfo;
import br.com.quatano.h4a.orm.exception.TableInfoException;
import br.com.quatano.h4a.orm.reflection.EntityReflection;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Extends {@linkplain IObjectInfo}. This class represent an object of type
 * Table.
 * 
 * @see IObjectInfo
 * 
 */
@SuppressWarnings("unchecked")
public class TableInfo implements IObjectInfo {

	private String name;
	private String ddl;
	/**
	 * Keyed by Java field name, so a duplicate name keeps only the last ColumnInfo; HashMap
	 * iteration order sets the column order in the DDL.
	 */
	private Map columns;
	private Class entityClass;

	private TableInfo() {
		this.columns = new HashMap();
		entityClass = null;
	}

	/**
	 * Build and return an instance of {@linkplain TableInfo}.
	 * 
	 * @param anEntityClass
	 *            {@linkplain Class}
	 * @param aDatabaseVersion
	 *            version
	 * @throws TableInfoException
	 */
	public static TableInfo newTableInfo(Class anEntityClass,
			int aDatabaseVersion) throws TableInfoException {

		if (!EntityReflection.isEntity(anEntityClass)) {
			throw new TableInfoException(
					String
							.format(
									"The class <%s> isn't a valid entity class.",
									anEntityClass.getName()));
		}

		TableInfo t = new TableInfo();
		// Appends the database version: table name person at version 3 gives person_3_.
		t.name = String.format("%s_%d_", EntityReflection
				.getTableName(anEntityClass), aDatabaseVersion);
		t.ddl = null;
		t.entityClass = anEntityClass;

		// Each field gets the parser and behavior that ColumnInfo chooses from its type and
		// annotations.
		for (Field f : (List<Field>) EntityReflection.getEntityFields(anEntityClass)) {
			ColumnInfo c = ColumnInfo.newColumnInfo(anEntityClass, f);
			t.addChild(c);
		}

		String[] columnsDDL = new String[t.columns.size()];
		int pos = 0;
		for (Iterator i = t.columns.values().iterator(); i.hasNext();) {
			columnsDDL[pos++] = ((ColumnInfo) i.next()).createSql();
		}

		// Needs at least one column; with none, reading element 0 throws
		// ArrayIndexOutOfBoundsException.
		StringBuilder builder = new StringBuilder(columnsDDL[0]);

		// Joins the fragments with commas: fragments X and Y give "X, Y", and the statement
		// becomes CREATE TABLE person_3_ (X, Y);.
		for (int i = 1; i < columnsDDL.length; i++) {
			builder.append(String.format(", %s", columnsDDL[i]));
		}

		t.ddl = String.format("CREATE TABLE %s (%s);", t.name, builder
				.toString());

		return t;
	}

	@Override
	public void addChild(IObjectInfo aInfo) {
		ColumnInfo c = (ColumnInfo) aInfo;
		// Keys by the field name rather than by the behavior's column name.
		columns.put(c.me().getName(), c);
	}

	@Override
	public String createSql() {
		return ddl;
	}

	@Override
	public Object get(Object aObject) {
		throw new UnsupportedOperationException("This is a unsupported method.");
	}

	@Override
	public Map getChildrens() {
		return columns;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getParameter(Object aSample) {
		throw new UnsupportedOperationException("This is a unsupported method.");
	}

	@Override
	public int getVersion() {
		throw new UnsupportedOperationException("This is a unsupported method.");
	}

	@Override
	public TableInfo me() {
		return this;
	}

	@Override
	public Class myClass() {
		return entityClass;
	}

	@Override
	public Class myType() {
		return entityClass;
	}

	@Override
	public void set(Object aObject, Object aValue) {
		throw new UnsupportedOperationException("This is a unsupported method.");
	}

}
