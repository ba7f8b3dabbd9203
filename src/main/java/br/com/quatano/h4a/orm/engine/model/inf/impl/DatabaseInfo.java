/*
 * Holds the metadata root for all mapped entities and publishes it as a static instance.
 * newDatabaseInfo builds a TableInfo for each entity class, keyed by that class, and collects any
 * UpdateNativeQueries scripts per class and version. It then precomputes the CREATE statements and
 * only after that stores itself for getInstance. getInstance returns null until newDatabaseInfo
 * has succeeded, and each later successful call replaces the instance. Row-level get, set and
 * getParameter throw UnsupportedOperationException.
 */
package br.com.quatano.h4a.orm.engine.model.inf.impl;

import br.com.quatano.h4a.orm.annotation.update.NativeQuery;
import br.com.quatano.h4a.orm.annotation.update.UpdateNativeQueries;
import br.com.quatano.h4a.orm.engine.model.inf.interfaces.IObjectInfo;
import br.com.quatano.h4a.orm.exception.TableInfoException;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

/**
 * Extends {@linkplain IObjectInfo}. This class represent an object of type
 * DataBase.
 * 
 * @see IObjectInfo
 * @see ColumnInfo
 * @see TableInfo
 * 
 */
@SuppressWarnings("unchecked")
public class DatabaseInfo implements IObjectInfo {

	/**
	 * Assigned last, so a TableInfoException thrown while building tables leaves any previous
	 * instance in place.
	 */
	private static DatabaseInfo instance = null;

	private String databaseName;
	private int version;
	private String[] createSqls;
	/**
	 * Maps each entity Class to its TableInfo; a class listed twice keeps a single entry.
	 */
	private Hashtable tables;
	/**
	 * Maps each entity Class to a map from script version to its array of native queries.
	 */
	private HashMap updateScripts;

	private DatabaseInfo() {
		tables = new Hashtable();
		updateScripts = new HashMap();
	}

	/**
	 * Build the SQL's to be applied in Persistence Manager.
	 */
	private void buildCreateSqls() {
		// Sized to the table count; the order follows Hashtable iteration, not the order of the
		// classes passed in.
		createSqls = new String[tables.size()];
		int pos = 0;
		for (Iterator i = tables.entrySet().iterator(); i.hasNext();) {
			Map.Entry pairs = (Map.Entry) i.next();
			createSqls[pos++] = ((TableInfo) pairs.getValue()).createSql();
		}
	}

	public static DatabaseInfo getInstance() {
		return instance;
	}

	/**
	 * Read the {@linkplain Class} and deploy an {@linkplain DatabaseInfo}
	 * instance to be used by all operations.
	 * 
	 * @param <E>
	 * @param aElements
	 *            array of {@linkplain Class}
	 * @param aDatabaseName
	 *            database name
	 * @param aVersion
	 *            version
	 * @throws TableInfoException
	 */
	public static <E extends DatabaseInfo> DatabaseInfo newDatabaseInfo(
			Class[] aElements, String aDatabaseName, int aVersion)
			throws TableInfoException {

		DatabaseInfo c = new DatabaseInfo();
		c.databaseName = aDatabaseName;
		c.version = aVersion;

		for (Class cls : aElements) {
			c.addChild(TableInfo.newTableInfo(cls, c.version));

			if (cls.isAnnotationPresent(UpdateNativeQueries.class)) {
				UpdateNativeQueries u = (UpdateNativeQueries) cls
						.getAnnotation(UpdateNativeQueries.class);

				HashMap hm = new HashMap();

				for (NativeQuery n : u.value()) {
					// A later NativeQuery with the same version replaces the queries of the
					// earlier one.
					hm.put(n.version(), n.queries());
				}

				c.updateScripts.put(cls, hm);
			}
		}
		// Runs after all tables are added, so the array covers every table.
		c.buildCreateSqls();
		instance = c;
		return c;
	}

	@Override
	public void addChild(IObjectInfo aInfo) {
		TableInfo t = (TableInfo) aInfo;
		tables.put(t.myClass(), t);
	}

	@Override
	public String[] createSql() {
		return createSqls;
	}

	@Override
	@Deprecated
	public Object get(Object aObject) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Hashtable getChildrens() {
		return tables;
	}

	@Override
	public String getName() {
		return databaseName;
	}

	@Override
	@Deprecated
	public String getParameter(Object aObject) {
		throw new UnsupportedOperationException();
	}

	public String[] getUpdateScript(Class aEntityClass, int aVersion) {
		// Returns null when the class has no scripts or none for that version; with scripts for
		// versions 2 and 3, asking for 4 gives null.
		return updateScripts.containsKey(aEntityClass) ? ((HashMap) updateScripts
				.get(aEntityClass)).containsKey(aVersion) ? (String[]) ((HashMap) updateScripts
				.get(aEntityClass)).get(aVersion)
				: null : null;
	}

	@Override
	public int getVersion() {
		return version;
	}

	@Override
	public DatabaseInfo me() {
		return this;
	}

	@Override
	public Class myClass() {
		return DatabaseInfo.class;
	}

	@Override
	public Class myType() {
		return DatabaseInfo.class;
	}

	@Override
	@Deprecated
	public void set(Object aObject, Object aValue) {
		throw new UnsupportedOperationException();
	}
}
