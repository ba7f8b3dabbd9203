/*
 * Reports Long as its stored type and returns the value cast to Long; other types throw
 * ClassCastException.
 */
package br.com.quatano.h4a.orm.util.content.put;

import br.com.quatano.h4a.orm.util.content.put.i.PutI;

/**
 *
 * @作用::Put信息
 **/
public class PutLong implements PutI {

	@Override
	public Class<?> getClasss() {
		return Long.class;
	}

	@Override
	public Long getValue(Object t) {
		return (Long) t;
	}
}
