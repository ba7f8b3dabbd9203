/*
 * Two-way value conversion: from turns a stored value into a field value, and to does the reverse.
 */
package br.com.quatano.h4a.orm.engine.model.inf.parser;

public interface IParser {

    Object from(Object value);

    Object to(Object value);

    String toSQLParameter(Object parameter);

}
