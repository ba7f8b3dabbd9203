/*
 * Column contract giving a column name, its DDL fragment, and a per-field factory.
 */
package br.com.quatano.h4a.orm.behavior.column.i;

import java.lang.reflect.Field;

public interface IColumnBehavior {

	abstract String getNameColumn();

	abstract String getDDLColumn();

	abstract IColumnBehavior getNew(Field field);

}
