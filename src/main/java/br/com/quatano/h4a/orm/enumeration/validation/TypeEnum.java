/*
 * Ties each enum storage style to a raw Class: STRING to String and ORDINAL to Integer.
 */
package br.com.quatano.h4a.orm.enumeration.validation;

public enum TypeEnum {

	STRING(String.class), ORDINAL(Integer.class);

	private Class valueClass;

	private TypeEnum(Class valueClass) {
		this.valueClass = valueClass;
	}

	public final Class getValue() {
		return this.valueClass;
	}
}
