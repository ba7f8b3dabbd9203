/*
 * Converter contract: a column kind plus conversions in each direction between stored column
 * values and field values.
 */
package br.com.quatano.h4a.orm.behavior.type.i;

import br.com.quatano.h4a.orm.enumeration.validation.TypeColumn;

public interface ITypeBehavior {
		
	TypeColumn getTypeValue();
	
	Object typeToValue(Object object);
	
	Object valueToType(Object object);
	
}
