/*
 * Reports Integer as its stored type and turns a Boolean into 1 for true or 0 for false.
 */
package br.com.quatano.h4a.orm.util.content.put;

/**
 *
 * @作用::Put信息
 **/
public class PutBoolean extends PutInteger {

	@Override
	public Integer getValue(Object t) {
		return ( (Boolean) t).booleanValue() ? 1 : 0;
	}
}
