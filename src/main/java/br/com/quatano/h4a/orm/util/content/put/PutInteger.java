/*
 * Reports Integer as its stored type and returns the value cast to Integer; other types throw
 * ClassCastException.
 */
package br.com.quatano.h4a.orm.util.content.put;

import br.com.quatano.h4a.orm.util.content.put.i.PutI;

/**
 *
 * @作用::Put信息
 **/
public class PutInteger implements PutI {

	@Override
	public Class<?> getClasss() {
		return Integer.class;
	}

	@Override
	public Integer getValue(Object t) {
		return (Integer) t;
	}
}
