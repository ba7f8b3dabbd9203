/*
 * Maps Long fields to NUMERIC columns. Values pass through unchanged in both directions after a
 * cast to Long.
 */
package br.com.quatano.h4a.orm.behavior.type;

import br.com.quatano.h4a.orm.behavior.type.i.ITypeBehavior;
import br.com.quatano.h4a.orm.enumeration.validation.TypeColumn;

public class LongBehavior implements ITypeBehavior {

	@Override
	public TypeColumn getTypeValue() {
		return TypeColumn.NUMERIC;
	}

	public Long typeToValue(Long valor) {
		return valor;
	}

	/**
	 * A boxed Integer is not a Long, so passing one throws ClassCastException instead of widening.
	 */
	@Override
	public Object typeToValue(Object object) {
		return typeToValue((Long)object);
	}

	public Long valueToType(Long valor) {
		return valor;
	}

	@Override
	public Object valueToType(Object object) {
		return valueToType((Long)object);
	}
	
	

}
