/*
 * Chooses the converter for a field type, and also acts as the identity converter that the numeric
 * and String parsers inherit. A static table, filled once when the class loads, maps wrapper and
 * primitive classes to shared parser instances. Enums are kept apart: getEnumParser builds a
 * parser from a field's Enumerated annotation and caches it by enum type, so getParser can find
 * that type only after such a call. getParser returns null for any type that has no entry.
 */
package br.com.quatano.h4a.orm.engine.model.inf.parser;

import br.com.quatano.h4a.orm.annotation.ddl.Enumerated;

import java.lang.reflect.Field;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

public class ParserValue implements IParser {

    private static final HashMap parsersByType;
    private static final ConcurrentHashMap enumParsers;

    static {

        parsersByType = new HashMap();
        parsersByType.put(Boolean.class, new BooleanParser());
        // The primitive and wrapper keys share one instance, so boolean and Boolean fields convert
        // the same way; Date and String have only one key each.
        parsersByType.put(Boolean.TYPE, parsersByType.get(Boolean.class));

        parsersByType.put(Integer.class, new IntegerParser());
        parsersByType.put(Integer.TYPE, parsersByType.get(Integer.class));

        parsersByType.put(Date.class, new DateParser());

        parsersByType.put(Double.class, new DoubleParser());
        parsersByType.put(Double.TYPE, parsersByType.get(Double.class));

        parsersByType.put(Long.class, new LongParser());
        parsersByType.put(Long.TYPE, parsersByType.get(Long.class));

        parsersByType.put(Short.class, new ShortParser());
        parsersByType.put(Short.TYPE, parsersByType.get(Short.class));

        parsersByType.put(String.class, new StringParser());

        enumParsers = new ConcurrentHashMap();

    }

    public static IParser getEnumParser(Field field) {
        IParser parser;
        if (field.isAnnotationPresent(Enumerated.class)) {
            if (Integer.class.equals(field.getAnnotation(Enumerated.class).type().getValue())) {
                parser = new EnumOrdinalParser(field.getType());
            } else {
                parser = new EnumNameParser(field.getType());
            }
            // Only annotated fields are cached. If two annotated fields of the same enum type
            // choose different storage, the later call replaces the earlier entry.
            enumParsers.put(field.getType(), parser);
        }
        else
            parser = new EnumOrdinalParser(field.getType());

        return parser;
    }

    public static IParser getParser(Class type) {

        IParser parser = null;
        if (type.isEnum()) {
            if (enumParsers.containsKey(type)) {
                parser = (IParser) enumParsers.get(type);
            }
        } else if (parsersByType.containsKey(type)) {
            parser = (IParser) parsersByType.get(type);
        }

        return parser;

    }

    @Override
    public Object from(Object value) {
        return value;
    }

    @Override
    public Object to(Object value) {
        return value;
    }

    @Override
    public String toSQLParameter(Object value) {
        return null;
    }
    
    
}
