/*
 * Converter contract: the Java type a value is stored as, and the conversion into it.
 */
package br.com.quatano.h4a.orm.util.content.put.i;

/**
 *
 * @作用::Put信息
 **/
public interface PutI {

	public Class<?> getClasss();

	public Object getValue(Object t);
}
