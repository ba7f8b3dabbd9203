/*
 * Not-equal restriction. Its factory stores the key and value and sets SIGNAL_OPERATOR to "<>".
 */
package br.com.quatano.h4a.orm.engine.criterya;

import br.com.quatano.h4a.orm.engine.criterya.pattern.ElementsQueryModel1;
import br.com.quatano.h4a.orm.engine.criterya.pattern.IElementsQuery;

import java.util.List;

public class Ne extends ElementsQueryModel1 {

	private Ne(String chave) {
		super(chave);
	}

	public static Ne create(final String chave, final Object valor) {
		Ne out = new Ne(chave);
		out.value = valor;
		out.SIGNAL_OPERATOR = "<>";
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
