/*
 * Maps Double fields to REAL columns with no conversion in either direction. Both Object overloads
 * only cast to Double and return the same reference, null included.
 */
package br.com.quatano.h4a.orm.behavior.type;

import br.com.quatano.h4a.orm.behavior.type.i.ITypeBehavior;
import br.com.quatano.h4a.orm.enumeration.validation.TypeColumn;

public class DoubleBehavior implements ITypeBehavior {

	@Override
	public TypeColumn getTypeValue() {
		return TypeColumn.REAL;
	}

	public Double typeToValue(Double valor) {
		return valor;
	}

	/**
	 * A non-Double argument, such as an Integer, throws ClassCastException at the cast.
	 */
	@Override
	public Object typeToValue(Object object) {
		return typeToValue((Double)object);
	}

	public Double valueToType(Double valor) {
		return valor;
	}

	@Override
	public Object valueToType(Object object) {
		return valueToType((Double)object);
	}
	
	

}
