/*
 * Reports Short as its stored type and returns the value cast to Short; other types throw
 * ClassCastException.
 */
package br.com.quatano.h4a.orm.util.content.put;

import br.com.quatano.h4a.orm.util.content.put.i.PutI;

/**
 *
 * @作用::Put信息
 **/
public class PutShort implements PutI {

	@Override
	public Class<?> getClasss() {
		return Short.class;
	}

	@Override
	public Short getValue(Object t) {
		return (Short) t;
	}

}
