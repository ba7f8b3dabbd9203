/*
 * Turns an example object into a query on its table, adding one equality criterion per column
 * whose value read from the example is not null.
 */
package br.com.quatano.h4a.orm.engine.criterya;

import br.com.quatano.h4a.orm.engine.model.inf.impl.ColumnInfo;
import br.com.quatano.h4a.orm.engine.model.inf.impl.TableInfo;

import java.util.Map;

/**
 * Sample Inherit By Example paradigm.
 * 
 */
public class QuerySample extends Query {

	public QuerySample(TableInfo aTableInfo, Object aExample) {

		super(aTableInfo.getName());
		setClassEntity(aExample.getClass());

		Map<String, ColumnInfo> m = aTableInfo.getChildrens();

		for (Map.Entry<String, ColumnInfo> entry : m.entrySet()) {
			Object v = entry.getValue().get(aExample);
			if (v != null) {
				// The criterion is keyed by the Java field name, not by the column name.
				this.add(Eq.create(entry.getValue().me().getName(), v));
			}
		}
	}
}
