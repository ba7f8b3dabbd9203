/*
 * IS NULL restriction that carries only a key. It resolves the stored column name through the
 * table and column metadata and renders " AND (column IS NULL)" so it can follow earlier
 * conditions.
 */
package br.com.quatano.h4a.orm.engine.criterya;

import br.com.quatano.h4a.orm.engine.criterya.pattern.ElementsQuery;
import br.com.quatano.h4a.orm.engine.criterya.pattern.IElementsQuery;
import br.com.quatano.h4a.orm.engine.model.inf.impl.ColumnInfo;
import br.com.quatano.h4a.orm.engine.model.inf.impl.TableInfo;
import br.com.quatano.h4a.orm.reflection.FieldReflection;

import java.util.List;

public class Null extends ElementsQuery {

	private Null(String chave) {
		super(chave);
	}

	public static Null create(final String chave) {
		Null out = new Null(chave);
		return out;
	}

	@Override
	@Deprecated
	public IElementsQuery add(IElementsQuery elementsQueryBase) {
		return null;
	}

	@Override
	public String getKey() {
		// Same lookup as In: the TableInfo for the entity class, then the ColumnInfo by this
		// restriction's name.
		return FieldReflection.getColumnName((ColumnInfo) ((TableInfo) getDbInfo()
				.getChildrens().get(getClassEntity())).getChildrens().get(getName()));
	}

	@Override
	public Object getValue() {
		// No value is compared, so null is returned and the clause text depends on getKey alone.
		return null;
	}

	@Override
	public List list() {
		return null;
	}

	@Override
	public String toSql() {
		// Example: a field mapped to column deleted_at renders " AND (deleted_at IS NULL)".
		return String.format(" AND (%s)", toString());
	}

	@Override
	public String toString() {
		return String.format("%s IS NULL", getKey());
	}

}
