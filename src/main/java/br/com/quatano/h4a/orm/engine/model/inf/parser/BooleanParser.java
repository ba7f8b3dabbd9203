/*
 * Converts between Boolean fields and integer column values: 1 reads as true, any other integer
 * reads as false, writing gives 1 or 0, and null stays null.
 */
package br.com.quatano.h4a.orm.engine.model.inf.parser;

final class BooleanParser implements IParser {

    @Override
    final public Object from(Object o) {
        Integer v = (Integer) o;
        return v == null ? null : v.intValue() == 1;
    }

    @Override
    final public Object to(Object o) {
        Boolean b = (Boolean) o;
        return b == null ? null : (b ? 1 : 0);
    }

    @Override
    final public String toSQLParameter(Object parameter) {
        return String.valueOf((Integer) parameter);
    }

}
