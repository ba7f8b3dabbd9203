/*
 * Less-than-or-equal restriction. Its factory stores the key and value and sets SIGNAL_OPERATOR to
 * "<=".
 */
package br.com.quatano.h4a.orm.engine.criterya;

import br.com.quatano.h4a.orm.engine.criterya.pattern.ElementsQueryModel1;
import br.com.quatano.h4a.orm.engine.criterya.pattern.IElementsQuery;

import java.util.List;

public class Le extends ElementsQueryModel1 {

	private Le(String chave) {
		super(chave);
	}

	public static Le create(final String chave, final Object valor) {
		Le out = new Le(chave);
		out.value = valor;
		out.SIGNAL_OPERATOR = "<=";
		return out;
	}

	/**
	 * Leaf restriction: add and list both return null.
	 */
	@Override
	@Deprecated
	public IElementsQuery add(IElementsQuery elementsQueryBase) {
		return null;
	}

	@Override
	public List list() {
		return null;
	}

}
