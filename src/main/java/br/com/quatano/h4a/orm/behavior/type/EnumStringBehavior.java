/*
 * Stores an enum as TEXT using its string form. Reads it back by name through Enum.valueOf on the
 * enum class given at construction.
 */
package br.com.quatano.h4a.orm.behavior.type;

import br.com.quatano.h4a.orm.behavior.type.i.ITypeBehavior;
import br.com.quatano.h4a.orm.enumeration.validation.TypeColumn;

public class EnumStringBehavior implements ITypeBehavior {
	
	private Class enumClass = null;

	public EnumStringBehavior(Class enumClass) {
		this.enumClass = enumClass;
	}

	@Override
	public TypeColumn getTypeValue() {
		return TypeColumn.TEXT;
	}

	/**
	 * Enum.valueOf needs the exact constant name and throws IllegalArgumentException for any other
	 * text, such as a lower-cased name.
	 */
	public Enum typeToValue(String valor) {
		return (valor == null ? null : Enum.valueOf(enumClass, valor));
	}

	@Override
	public Object typeToValue(Object object) {
		return typeToValue((String)object);
	}

	@Override
	public Object valueToType(Object object) {
		return valueToType((Enum)object);
	}

	/**
	 * Writes toString, so the round trip holds only while the enum's toString returns its constant
	 * name.
	 */
	public String valueToType(Enum valor) {
		return (valor == null ? null : valor.toString());
	}
	
}
