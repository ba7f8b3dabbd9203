/*
 * Renders "column IN(v1, v2, ...)" clauses. The column name is resolved through the table and
 * column metadata, and the values array is joined into a comma list. toSql prefixes the clause
 * with AND so it can follow earlier conditions. Ni reuses the key and value rendering.
 */
package br.com.quatano.h4a.orm.engine.criterya;

import br.com.quatano.h4a.orm.engine.criterya.pattern.ElementsQuery;
import br.com.quatano.h4a.orm.engine.criterya.pattern.IElementsQuery;
import br.com.quatano.h4a.orm.engine.model.inf.impl.ColumnInfo;
import br.com.quatano.h4a.orm.engine.model.inf.impl.TableInfo;
import br.com.quatano.h4a.orm.reflection.FieldReflection;
import br.com.quatano.h4a.orm.util.string.StringUtil;

import java.util.List;

public class In extends ElementsQuery {

	/**
	 * Protected so Ni's factory can fill it. It must be non-null before any rendering method runs.
	 */
	protected Object[] values;
	
	protected In(String chave){
		super(chave);
	}
	
	public static In create(final String chave, final Object[] valor){
		In out = new In(chave);
		out.values = valor;
		return out;
	}
	
	@Override
	@Deprecated
	public IElementsQuery add(IElementsQuery elementsQueryBase) {
		return null;
	}

	@Override
	public List list() {
		return null;
	}

	@Override
	public String getKey() {
		// Looks up the TableInfo for the entity class, then the ColumnInfo for this restriction's
		// name, and asks FieldReflection for the stored column name.
		return FieldReflection.getColumnName(((ColumnInfo)((TableInfo) getDbInfo().getChildrens().get(getClassEntity())).getChildrens().get(getName())));
	}

	@Override
	public Object getValue() {
		// An empty array yields an empty string, so the clause becomes "IN()". Three values yield
		// r0 + ", " + r1 + ", " + r2, where each r comes from StringUtil.objectToString.
		String out = values.length == 0 ? "" : StringUtil.objectToString(values[0]);
		for (int i = 1; i < values.length; i++) {
			out += ", "+StringUtil.objectToString(values[i]);
		}
		return out;
	}
	
	@Override
	public String toSql() {
		return String.format(" AND (%s)", toString());
	}

	@Override
	public String toString() {
		return String.format("%s IN(%s)", getKey(), getValue());
	}

	

}
