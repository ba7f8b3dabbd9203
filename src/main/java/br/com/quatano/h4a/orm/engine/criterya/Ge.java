/*
 * Builds a greater-or-equal criterion: Ge.create("year", 2000) keeps 2000 as its value and sets
 * the operator, so ElementsQueryModel1.toSql writes " AND (<year's column> >= ?)" and Query binds
 * 2000 to that parameter.
 */
package br.com.quatano.h4a.orm.engine.criterya;

import br.com.quatano.h4a.orm.engine.criterya.pattern.ElementsQueryModel1;
import br.com.quatano.h4a.orm.engine.criterya.pattern.IElementsQuery;
import br.com.quatano.h4a.orm.exception.MethodDeprecatedInException;

import java.util.List;

public class Ge extends ElementsQueryModel1 {
	
	private Ge(String chave) {
		super(chave);
	}
	
	public static Ge create(final String chave, final Object valor){
		Ge out = new Ge(chave);
		out.value = valor;
		out.SIGNAL_OPERATOR = ">=";
		return out;
	}
	
	@Override
	@Deprecated
	public IElementsQuery add(IElementsQuery elementsQueryBase) {
		new MethodDeprecatedInException("method <add> not suprted in Ge restriction.");
		return null;
	}

	@Override
	public List list() {
		new MethodDeprecatedInException("method <list> not suprted in Ge restriction.");
		return null;
	}
	
}
