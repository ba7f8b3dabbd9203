/*
 * Maps Integer and int fields to INTEGER columns with identity conversions. Behavior's table
 * registers this one instance under both the boxed and the primitive key.
 */
package br.com.quatano.h4a.orm.behavior.type;

import br.com.quatano.h4a.orm.behavior.type.i.ITypeBehavior;
import br.com.quatano.h4a.orm.enumeration.validation.TypeColumn;

public class IntegerBehavior implements ITypeBehavior {

	@Override
	public TypeColumn getTypeValue() {
		return TypeColumn.INTEGER;
	}

	public Integer typeToValue(Integer valor) {
		return valor;
	}

	/**
	 * Casting an unsupported type, such as a Long, throws ClassCastException.
	 */
	@Override
	public Object typeToValue(Object object) {
		return typeToValue((Integer)object);
	}

	public Integer valueToType(Integer valor) {
		return valor;
	}

	@Override
	public Object valueToType(Object object) {
		return valueToType((Integer)object);
	}
	
	

}
