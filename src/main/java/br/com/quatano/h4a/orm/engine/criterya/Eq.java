/*
 * Equality restriction built through a static factory that stores the column key and the compared
 * value.
 */
package br.com.quatano.h4a.orm.engine.criterya;

import br.com.quatano.h4a.orm.engine.criterya.pattern.ElementsQueryModel1;
import br.com.quatano.h4a.orm.engine.criterya.pattern.IElementsQuery;
import br.com.quatano.h4a.orm.exception.MethodDeprecatedInException;

import java.util.List;

public class Eq extends ElementsQueryModel1 {
	
	private Eq(String chave) {
		super(chave);
	}
	
	/**
	 * Unlike the other comparison factories, this one does not assign SIGNAL_OPERATOR, so the
	 * operator keeps the ElementsQueryModel1 default.
	 */
	public static Eq create(final String chave, final Object valor){
		Eq out = new Eq(chave);
		out.value = valor;
		return out;
	}
	
	/**
	 * Leaf restriction: add and list both return null instead of combining or listing
	 * restrictions.
	 */
	@Override
	@Deprecated
	public IElementsQuery add(IElementsQuery elementsQueryBase) {
		new MethodDeprecatedInException("method <add> not suprted in Eq restriction.");
		return null;
	}

	@Override
	public List list() {
		new MethodDeprecatedInException("method <List> not suprted in Eq restriction.");
		return null;
	}

}
