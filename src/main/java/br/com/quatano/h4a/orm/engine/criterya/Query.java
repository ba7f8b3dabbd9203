package br.com.quatano.h4a.orm.engine.criterya;

import br.com.quatano.h4a.orm.engine.criterya.pattern.ElementsQuery;
import br.com.quatano.h4a.orm.engine.criterya.pattern.ElementsQueryModel1;
import br.com.quatano.h4a.orm.engine.criterya.pattern.IElementsQuery;
import br.com.quatano.h4a.orm.engine.model.inf.parser.IParser;
import br.com.quatano.h4a.orm.engine.model.inf.parser.ParserValue;

import java.util.ArrayList;
import java.util.List;

/**
 * A SELECT over one table, narrowed by the criteria added to it. Criteria that compare a column
 * with a value are written with a parameter, and {@link #getValue()} gives the values to bind.
 */
public class Query extends ElementsQuery {

	private final List criteria = new ArrayList();

	public Query(String aTableName) {
		super(aTableName);
	}

	/**
	 * Keeps the criterion and hands it this query's entity class, through which it finds its
	 * column.
	 */
	@Override
	public IElementsQuery add(IElementsQuery aQueryObj) {
		if (aQueryObj instanceof ElementsQuery) {
			((ElementsQuery) aQueryObj).setClassEntity(getClassEntity());
		}
		criteria.add(aQueryObj);
		return this;
	}

	@Override
	public String getKey() {
		return getName();
	}

	/**
	 * The values of the parameters that {@link #toSql()} writes, in order, in their stored form;
	 * an enum in the form of its criterion's own column.
	 */
	@Override
	public String[] getValue() {
		List values = new ArrayList();
		for (Object o : criteria) {
			if (isParameter((IElementsQuery) o)) {
				Object v = ((IElementsQuery) o).getValue();
				IParser parser = v instanceof Enum ? ParserValue.getEnumParser(((ElementsQueryModel1) o).getColumn().me())
						: v == null ? null : ParserValue.getParser(v.getClass());
				values.add(String.valueOf(parser == null ? v : parser.to(v)));
			}
		}
		return (String[]) values.toArray(new String[values.size()]);
	}

	@Override
	public List list() {
		return criteria;
	}

	@Override
	public String toSql() {
		StringBuilder sql = new StringBuilder(String.format("SELECT * FROM %s WHERE 1 = 1", getName()));
		for (Object o : criteria) {
			sql.append(((IElementsQuery) o).toSql());
		}
		return sql.toString();
	}

	// A criterion binds a value when it keeps ElementsQueryModel1's SQL; one that writes its own
	// (Lk) carries its value in the text.
	private static boolean isParameter(IElementsQuery element) {
		try {
			return element.getClass().getMethod("toSql").getDeclaringClass() == ElementsQueryModel1.class;
		} catch (NoSuchMethodException e) {
			return false;
		}
	}
}
