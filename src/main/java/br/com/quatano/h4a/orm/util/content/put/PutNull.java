/*
 * Base for converters that report no stored type (null); subclasses must supply getValue.
 */
package br.com.quatano.h4a.orm.util.content.put;

import br.com.quatano.h4a.orm.util.content.put.i.PutI;

/**
 *
 * @作用::Put信息
 **/
public abstract class PutNull implements PutI {

	@Override
	public Class<?> getClasss() {
		return null;
	}
}
