package br.com.quatano.h4a.orm.engine.cursor;

import android.database.Cursor;
import android.database.CursorWrapper;

import br.com.quatano.h4a.orm.annotation.ddl.Enumerated;
import br.com.quatano.h4a.orm.engine.cursor.i.H4ACursorI;
import br.com.quatano.h4a.orm.engine.model.inf.impl.ColumnInfo;
import br.com.quatano.h4a.orm.engine.model.inf.impl.DatabaseInfo;
import br.com.quatano.h4a.orm.engine.model.inf.impl.TableInfo;
import br.com.quatano.h4a.orm.reflection.FieldReflection;

import java.util.Date;
import java.util.Iterator;

/**
 * A cursor over an entity's table whose current row can be parsed into a new entity.
 */
public class H4CursorWrapper extends CursorWrapper implements H4ACursorI {

	public H4CursorWrapper(Cursor cursor) {
		super(cursor);
	}

	/**
	 * Reads each mapped column of the current row by its field's type and sets it through the
	 * column. Columns the row lacks leave their fields as the constructor set them.
	 */
	@Override
	public Object parse(Class cls) throws IllegalAccessException, InstantiationException {
		Object entity = cls.newInstance();
		TableInfo table = (TableInfo) DatabaseInfo.getInstance().getChildrens().get(cls);
		for (Iterator i = table.getChildrens().values().iterator(); i.hasNext();) {
			ColumnInfo column = (ColumnInfo) i.next();
			int index = getColumnIndex(FieldReflection.getColumnName(column));
			if (index >= 0) {
				FieldReflection.setValue(entity, cls, column, isNull(index) ? null : read(index, column));
			}
		}
		return entity;
	}

	// The stored form of the column's value, as its parser or enum lookup expects it.
	private Object read(int index, ColumnInfo column) {
		Class type = column.myType();
		if (type.isEnum()) {
			Enumerated enumerated = column.me().getAnnotation(Enumerated.class);
			boolean byName = enumerated != null && String.class.equals(enumerated.type().getValue());
			return byName ? (Object) getString(index) : (Object) getInt(index);
		}
		if (type == Integer.class || type == int.class || type == Boolean.class || type == boolean.class) {
			return getInt(index);
		}
		if (type == Long.class || type == long.class) {
			return getLong(index);
		}
		if (type == Short.class || type == short.class) {
			return getShort(index);
		}
		if (type == Double.class || type == double.class) {
			return getDouble(index);
		}
		if (type == Date.class || type == String.class) {
			return getString(index);
		}
		throw new IllegalArgumentException(String.format("No column type for field <%s>.", column.me().getName()));
	}
}
