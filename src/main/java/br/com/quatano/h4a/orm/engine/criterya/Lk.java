/*
 * LIKE restriction that matches the text anywhere in a column by wrapping it in % wildcards.
 */
package br.com.quatano.h4a.orm.engine.criterya;

import br.com.quatano.h4a.orm.engine.criterya.pattern.ElementsQueryModel1;
import br.com.quatano.h4a.orm.engine.criterya.pattern.IElementsQuery;
import br.com.quatano.h4a.orm.engine.model.inf.impl.ColumnInfo;
import br.com.quatano.h4a.orm.engine.model.inf.impl.TableInfo;
import br.com.quatano.h4a.orm.reflection.FieldReflection;
import br.com.quatano.h4a.orm.util.string.StringUtil;

import java.util.List;

public class Lk extends ElementsQueryModel1 {

	private Lk(String chave) {
		super(chave);
	}

	/**
	 * Takes only a String value, unlike the other comparison factories.
	 */
	public static Lk create(final String chave, final String valor) {
		Lk out = new Lk(chave);
		out.value = valor;
		out.SIGNAL_OPERATOR = "LIKE";
		return out;
	}

	@Override
	public IElementsQuery add(IElementsQuery elementsQueryBase) {
		return null;
	}

	@Override
	public List list() {
		return null;
	}

	@Override
	public String toSql() {
		// Example: the value "ana" becomes "%ana%" before StringUtil.objectToString renders it. A
		// null value becomes "%null%" through string concatenation.
		Object value = StringUtil.objectToString("%"+this.value+"%");
		// Builds " AND ( column LIKE rendered )" directly, resolving the column name through the
		// same table-then-column lookup as In.
		return " AND ( " + FieldReflection.getColumnName((ColumnInfo) ((TableInfo) getDbInfo().getChildrens().get(getClassEntity())).getChildrens().get(getName()))+ " "+ SIGNAL_OPERATOR +" "+value+ " )";
	}
}
