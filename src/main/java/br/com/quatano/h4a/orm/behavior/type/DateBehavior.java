/*
 * Declares dates as TEXT columns. Writing a Date stores the text from its toString method.
 */
package br.com.quatano.h4a.orm.behavior.type;

import br.com.quatano.h4a.orm.behavior.type.i.ITypeBehavior;
import br.com.quatano.h4a.orm.enumeration.validation.TypeColumn;

import java.util.Date;

public class DateBehavior implements ITypeBehavior {

	@Override
	public TypeColumn getTypeValue() {
		return TypeColumn.TEXT;
	}

	/**
	 * Reads expect the stored column value as a String and cast it before delegating.
	 */
	@Override
	public Object typeToValue(Object object) {
		return typeToValue((String)object);
	}


	public Date typeToValue(String valor) {
		// TODO: fazer transformacao.
		return null;
	}

	/**
	 * Casts to Date before delegating to the typed overload, so any other type throws
	 * ClassCastException.
	 */
	@Override
	public Object valueToType(Object object) {
		return valueToType((Date)object);
	}

	
	public String valueToType(Date valor) {
		return valor.toString();
	}

}
