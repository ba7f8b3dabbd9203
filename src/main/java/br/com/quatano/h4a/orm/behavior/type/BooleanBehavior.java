/*
 * Stores booleans in INTEGER columns, converting between Boolean and 1/0. Null passes through as
 * null in both directions.
 */
package br.com.quatano.h4a.orm.behavior.type;

import br.com.quatano.h4a.orm.behavior.type.i.ITypeBehavior;
import br.com.quatano.h4a.orm.enumeration.validation.TypeColumn;

public class BooleanBehavior implements ITypeBehavior {

	@Override
	public TypeColumn getTypeValue() {
		return TypeColumn.INTEGER;
	}

	/**
	 * Any non-zero stored integer reads as true. For example, 2 gives true and 0 gives false.
	 */
	public Boolean typeToValue(Integer valor) {
		return (valor == null ? null : valor != 0);
	}
	
	@Override
	public Object typeToValue(Object object) {
		return typeToValue((Integer)object);
	}

	/**
	 * Writes true as 1 and false as 0.
	 */
	public Integer valueToType(Boolean valor) {
		return (valor == null ? null : valor ? 1 : 0);
	}
	
	@Override
	public Object valueToType(Object object) {
		return valueToType((Boolean)object);
	}

}
