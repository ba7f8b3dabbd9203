/*
 * Reports Byte as its stored type and passes a Byte through by cast; any other value throws
 * ClassCastException.
 */
package br.com.quatano.h4a.orm.util.content.put;

import br.com.quatano.h4a.orm.util.content.put.i.PutI;

/**
 *
 * @作用::Put信息
 **/
public class PutByte implements PutI {

	@Override
	public Class<?> getClasss() {
		return Byte.class;
	}

	@Override
	public Byte getValue(Object t) {
		return (Byte) t;
	}
}
