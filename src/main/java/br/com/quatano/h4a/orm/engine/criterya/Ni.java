/*
 * Negated IN restriction. It reuses In's key and value rendering and wraps the clause as " AND NOT
 * (column IN(...))".
 */
package br.com.quatano.h4a.orm.engine.criterya;

public class Ni extends In {

	public Ni(String chave) {
		super(chave);
	}

	public static Ni create(final String chave, final Object[] valor) {
		Ni out = new Ni(chave);
		out.values = valor;
		return out;
	}
	
	@Override
	public String toSql() {
		return String.format(" AND NOT (%s)", toString());
	}

	@Override
	public String toString() {
		return String.format("%s IN(%s)", getKey(), getValue());
	}
	

}
