/*
 * Stores an enum as its constant name and reads it back with Enum.valueOf, so renaming a constant
 * breaks stored values. Null maps to null both ways.
 */
package br.com.quatano.h4a.orm.engine.model.inf.parser;

@SuppressWarnings("unchecked")
final class EnumNameParser implements IParser {

    private Class enumType = null;

    public EnumNameParser(Class _enum) {
        enumType = _enum;
    }

    @Override
    final public Object from(Object value) {
        String s = (String) value;
        // A name with no matching constant makes Enum.valueOf throw IllegalArgumentException.
        return s == null ? null : Enum.valueOf(this.enumType, s);
    }

    @Override
    final public Object to(Object value) {
        Enum e = (Enum) value;
        return e == null ? null : e.name();
    }

    @Override
    final public String toSQLParameter(Object parameter) {
        return null;
    }
    
}
