/*
 * Reports Float as its stored type and returns the value cast to Float; other types throw
 * ClassCastException.
 */
package br.com.quatano.h4a.orm.util.content.put;

import br.com.quatano.h4a.orm.util.content.put.i.PutI;

/**
 *
 * @作用::Put信息
 **/
public class PutFloat implements PutI {

	@Override
	public Class<?> getClasss() {
		return Float.class;
	}

	@Override
	public Float getValue(Object t) {
		return (Float) t;
	}
}
