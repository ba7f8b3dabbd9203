package br.com.quatano.h4a.orm.engine.criterya.pattern;

import br.com.quatano.h4a.orm.engine.model.inf.impl.ColumnInfo;
import br.com.quatano.h4a.orm.engine.model.inf.impl.TableInfo;
import br.com.quatano.h4a.orm.reflection.FieldReflection;

/**
 * A criterion that compares one column with one value, written as a parameter ("?") that the
 * query binds to {@link #getValue()}.
 */
public abstract class ElementsQueryModel1 extends ElementsQuery {

	protected Object value;

	protected String SIGNAL_OPERATOR = "=";

	public ElementsQueryModel1(String aName) {
		super(aName);
	}

	/**
	 * The entity's column for the field named by this criterion.
	 */
	public ColumnInfo getColumn() {
		return (ColumnInfo) ((TableInfo) getDbInfo().getChildrens().get(getClassEntity())).getChildrens().get(getName());
	}

	@Override
	public String getKey() {
		return FieldReflection.getColumnName(getColumn());
	}

	@Override
	public Object getValue() {
		return value;
	}

	@Override
	public String toSql() {
		return String.format(" AND (%s %s ?)", getKey(), SIGNAL_OPERATOR);
	}

}
