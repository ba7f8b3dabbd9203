/*
 * Stores an enum as its ordinal and reads it back by indexing the type's constant array. Null maps
 * to null both ways.
 */
package br.com.quatano.h4a.orm.engine.model.inf.parser;

final class EnumOrdinalParser implements IParser {

    private Class enumType = null;

    public EnumOrdinalParser(Class _enum) {
        enumType = _enum;
    }

    @Override
    final public Object from(Object value) {
        Integer i = (Integer) value;
        // An integer outside 0 to constants minus one throws ArrayIndexOutOfBoundsException, and
        // reordering constants changes which constant a stored number means.
        return i == null ? null : enumType.getEnumConstants()[i.intValue()];
    }

    @Override
    final public Object to(Object value) {
        Enum e = (Enum) value;
        return e == null ? null : e.ordinal();
    }

    @Override
    final public String toSQLParameter(Object parameter) {
        return null;
    }
    
}
