/*
 * parse yields an E for the given class and may fail with reflection exceptions.
 */
package br.com.quatano.h4a.orm.engine.cursor.i;

public interface H4ACursorI<E> {

    E parse(Class cls) throws IllegalAccessException, InstantiationException;
}
