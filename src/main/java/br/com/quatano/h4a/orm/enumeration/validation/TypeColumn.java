/*
 * Pairs each column type with the type word it emits, for example NUMERIC with NUM and INTEGER
 * with INT, read through getValue.
 */
package br.com.quatano.h4a.orm.enumeration.validation;

public enum TypeColumn {

	TEXT("TEXT"), NUMERIC("NUM"), INTEGER("INT"), REAL("REAL"), NONE(""), VARCHAR(
			"VARCHAR");

	private String value;

	private TypeColumn(String value) {
		this.value = value;
	}

	public final String getValue() {
		return this.value;
	}

};
