/*
 * Abstract restriction whose factory returns null. Its constructor passes a null key to
 * ElementsQuery.
 */
package br.com.quatano.h4a.orm.engine.criterya;

import br.com.quatano.h4a.orm.engine.criterya.pattern.ElementsQuery;
import br.com.quatano.h4a.orm.engine.criterya.pattern.IElementsQuery;

public abstract class Not extends ElementsQuery {

	public static Not create(IElementsQuery elementsQueryBase) {
		new Exception("Not  implemented yet.");
		return null;
	}

	protected Not() {
		super(null);
	}

}
