/*
 * Supplies the SQL to create and to drop a model element.
 */
package br.com.quatano.h4a.orm.engine.i;

public interface IModelORMDDL {

    String createSQL();

    String dropSQL();
}
