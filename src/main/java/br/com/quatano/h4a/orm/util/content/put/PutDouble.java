/*
 * Reports Double as its stored type and returns the value cast to Double; any other type throws
 * ClassCastException.
 */
package br.com.quatano.h4a.orm.util.content.put;

import br.com.quatano.h4a.orm.util.content.put.i.PutI;

/**
 *
 * @作用::Put信息
 **/
public class PutDouble implements PutI {

	@Override
	public Class<?> getClasss() {
		return Double.class;
	}

	@Override
	public Double getValue(Object t) {
		return (Double) t;
	}
}
