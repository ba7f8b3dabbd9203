/*
 * Maps annotated entity classes onto one SQLite database through a DatabaseInfo model, built once
 * in the constructor from those classes, the name and the version. The create and upgrade hooks
 * run that model's DDL and per-version update scripts. Reads turn a sample object into a
 * QuerySample whose SQL and values go to rawQuery, giving H4CursorWrapper cursors that parse rows
 * back into entities. Writes turn an entity into ContentValues by reflection, leaving out the @Id
 * column. Every lookup goes through table(), so only classes given to the constructor can be used.
 * The batch methods wrap their loops in one transaction.
 */
package br.com.quatano.h4a.orm;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import br.com.quatano.h4a.orm.engine.H4APersistenceManagerBase;
import br.com.quatano.h4a.orm.engine.criterya.QuerySample;
import br.com.quatano.h4a.orm.engine.cursor.H4CursorWrapper;
import br.com.quatano.h4a.orm.engine.cursor.i.H4ACursorI;
import br.com.quatano.h4a.orm.engine.model.inf.impl.ColumnInfo;
import br.com.quatano.h4a.orm.engine.model.inf.impl.DatabaseInfo;
import br.com.quatano.h4a.orm.engine.model.inf.impl.TableInfo;
import br.com.quatano.h4a.orm.engine.utils.H4ACursorArrayList;
import br.com.quatano.h4a.orm.engine.utils.H4ACursorArrayListI;
import br.com.quatano.h4a.orm.enumeration.VersionBeaviorEnum;
import br.com.quatano.h4a.orm.exception.ColumnInfoException;
import br.com.quatano.h4a.orm.exception.DatabaseInfoException;
import br.com.quatano.h4a.orm.exception.NotEntityException;
import br.com.quatano.h4a.orm.exception.TableInfoException;
import br.com.quatano.h4a.orm.reflection.EntityReflection;
import br.com.quatano.h4a.orm.reflection.FieldReflection;
import br.com.quatano.h4a.orm.util.content.put.Put;
import br.com.quatano.h4a.orm.util.content.put.i.PutI;
import br.com.quatano.log.android.LogTypeEnum;
import br.com.quatano.log.android.SCLog4A;
import br.com.quatano.utils.log.ifc.SCILog;

import java.lang.reflect.InvocationTargetException;
import java.util.Iterator;
import java.util.List;

/**
 * Persists the entity classes it is built with in one SQLite database, each in a table whose name
 * carries the database version.
 */
public class H4APersistenceManager extends H4APersistenceManagerBase {

    /**
     * Tables, columns, create SQL and update scripts of the entity classes, and the source of the
     * name and version that this class reports.
     */
    private final DatabaseInfo databaseInfo;
    /**
     * MANAGED makes onUpgrade create and migrate; any other value makes upgrades do nothing.
     */
    private final VersionBeaviorEnum versionBehavior;
    /**
     * Handed out by logger(), and used here only to record updateAll failures.
     */
    private final SCILog logger;

    public H4APersistenceManager(Context context, String name, int version, List entityClasses,
            VersionBeaviorEnum versionBehavior, LogTypeEnum logType) throws ClassNotFoundException,
            InstantiationException, IllegalAccessException, NotEntityException, DatabaseInfoException,
            TableInfoException, ColumnInfoException {
        super(context, name, null, version);
        this.logger = SCLog4A.getNew(logType, "H4A");
        this.versionBehavior = versionBehavior;
        // Every class is checked before the model is built, so a list holding one non-entity fails
        // with that class's name, e.g. "The class <x.Foo> isn't annotated with @Entity.".
        for (Object cls : entityClasses) {
            if (!EntityReflection.isEntity((Class) cls)) {
                throw new NotEntityException(String.format("The class <%s> isn't annotated with @Entity.", ((Class) cls).getName()));
            }
        }
        this.databaseInfo = DatabaseInfo.newDatabaseInfo((Class[]) entityClasses.toArray(new Class[entityClasses.size()]), name, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (String sql : databaseInfo.createSql()) {
            db.execSQL(sql);
        }
    }

    /**
     * MANAGED creates the new version's tables, then runs each entity's update scripts for every
     * version after the old one, up to the new one. NONE leaves the schema as it is.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (versionBehavior != VersionBeaviorEnum.MANAGED) {
            return;
        }
        // Creating the new version's tables first lets the scripts copy rows into them, as Car's
        // version-2 script does with INSERT INTO tb_car_2_ SELECT * FROM tb_car_1_.
        onCreate(db);
        // Going from 1 to 3 runs every entity's scripts for version 2, then those for version 3;
        // equal versions run none.
        for (int version = oldVersion + 1; version <= newVersion; version++) {
            for (Iterator i = databaseInfo.getChildrens().keySet().iterator(); i.hasNext();) {
                String[] scripts = databaseInfo.getUpdateScript((Class) i.next(), version);
                // getUpdateScript gives null for an entity with nothing at that version, and that
                // entity is skipped.
                if (scripts != null) {
                    for (String sql : scripts) {
                        db.execSQL(sql);
                    }
                }
            }
        }
    }

    @Override
    public String getDataBaseName() {
        return databaseInfo.getName();
    }

    @Override
    public int getDataBaseVersion() {
        return databaseInfo.getVersion();
    }

    @Override
    public DatabaseInfo dbInfo() {
        return databaseInfo;
    }

    @Override
    public SCILog logger() {
        return logger;
    }

    /**
     * Null for a class that was not given to the constructor.
     */
    private TableInfo table(Class cls) {
        return (TableInfo) databaseInfo.getChildrens().get(cls);
    }

    /**
     * The first column flagged as identifier, in the table's column order, or null when none is.
     */
    private static ColumnInfo idColumn(TableInfo table) {
        for (Iterator i = table.getChildrens().values().iterator(); i.hasNext();) {
            ColumnInfo column = (ColumnInfo) i.next();
            if (column.isIdentificator()) {
                return column;
            }
        }
        return null;
    }

    private H4CursorWrapper query(QuerySample query) {
        // The ? placeholders that toSql writes are bound, in order, to the strings from getValue.
        return new H4CursorWrapper(getReadableDatabase().rawQuery(query.toSql(), query.getValue()));
    }

    /**
     * Every column but the @Id, each value put with the ContentValues.put that its Put class
     * names.
     */
    private static ContentValues contentValues(TableInfo table, Object object) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        ContentValues values = new ContentValues();
        for (Iterator i = table.getChildrens().values().iterator(); i.hasNext();) {
            ColumnInfo column = (ColumnInfo) i.next();
            // Leaving the id out lets SQLite assign it on insert, and keeps update from rewriting
            // it.
            if (column.isIdentificator()) {
                continue;
            }
            Object value = column.get(object);
            String name = FieldReflection.getColumnName(column);
            if (value == null) {
                // putNull is needed here because the reflective lookup below depends on the
                // value's class.
                values.putNull(name);
            } else {
                PutI put = Put.getPutClass(value.getClass());
                // Finds ContentValues.put(String, T), with T taken from the PutI, and calls it
                // with the PutI's converted value; a type with no such overload throws
                // NoSuchMethodException.
                ContentValues.class.getMethod("put", String.class, put.getClasss()).invoke(values, name, put.getValue(value));
            }
        }
        return values;
    }

    @Override
    public H4ACursorArrayListI findAllList(Object sample) {
        return new H4ACursorArrayList(query(new QuerySample(table(sample.getClass()), sample)), sample.getClass());
    }

    /**
     * Inserts the object when it has no id or no row holds its id, and updates it otherwise.
     */
    @Override
    public void merge(Object object) throws IllegalAccessException, InstantiationException {
        // Needs an @Id column, because idColumn's result is used without a check.
        ColumnInfo id = idColumn(table(object.getClass()));
        Object value = id.get(object);
        try {
            // A set id with no matching row is inserted, and insert then replaces that id with
            // SQLite's row id, since the id column is not written.
            if (value != null && findById(value, object.getClass()) != null) {
                update(object);
            } else {
                insert(object);
            }
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException(e);
        }
    }

    private Object findById(Object id, Class cls) throws IllegalAccessException, InstantiationException {
        // Needs a public no-argument constructor; the sample holds the id, and every other field
        // keeps the value that constructor gives it.
        Object sample = cls.newInstance();
        FieldReflection.setValue(sample, cls, idColumn(table(cls)), id);
        return find(sample);
    }

    /**
     * The first row like the sample, or null.
     */
    @Override
    public Object find(Object sample) throws IllegalAccessException, InstantiationException {
        H4CursorWrapper cursor = query(new QuerySample(table(sample.getClass()), sample));
        try {
            // Only the first row is parsed, and finally closes the cursor whether or not parse
            // throws.
            return cursor.moveToFirst() ? cursor.parse(sample.getClass()) : null;
        } finally {
            cursor.close();
        }
    }

    @Override
    public H4ACursorI findAll(Object sample) {
        // The cursor is returned open, so closing it is the caller's job.
        return query(new QuerySample(table(sample.getClass()), sample));
    }

    @Override
    public H4ACursorArrayListI findAll(Class cls, String query) {
        // The query runs as given with no bound arguments, so any values must be written into its
        // text.
        return new H4ACursorArrayList(new H4CursorWrapper(getReadableDatabase().rawQuery(query, null)), cls);
    }

    @Override
    public H4ACursorI findAll(String query, Class cls) {
        return new H4CursorWrapper(getReadableDatabase().rawQuery(query, null));
    }

    @Override
    public void executeNativeSql(String sql) {
        getWritableDatabase().execSQL(sql);
    }

    @Override
    public void executeManyNativeSql(String[] sql) {
        SQLiteDatabase db = getWritableDatabase();
        // A statement that throws skips setTransactionSuccessful, so endTransaction rolls back the
        // statements already run and the exception reaches the caller.
        db.beginTransaction();
        try {
            for (String statement : sql) {
                db.execSQL(statement);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void insertAll(Object[] objects) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        SQLiteDatabase db = getWritableDatabase();
        // Same all-or-nothing rule as executeManyNativeSql: a failing insert undoes the earlier
        // ones and propagates.
        db.beginTransaction();
        try {
            for (Object object : objects) {
                insert(object);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void insertAll(List objects) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        insertAll(objects.toArray());
    }

    /**
     * Leaves the @Id to SQLite and sets the new row id on the object it returns.
     */
    @Override
    public Object insert(Object object) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        TableInfo table = table(object.getClass());
        // insertOrThrow throws SQLException on failure instead of returning -1.
        long rowId = getWritableDatabase().insertOrThrow(table.getName(), null, contentValues(table, object));
        ColumnInfo id = idColumn(table);
        if (id != null) {
            Class type = id.myType();
            // An Integer or int id gets the row id narrowed by (int), and any other id type gets a
            // Long; e.g. row id 7 sets Car.id to 7L.
            FieldReflection.setValue(object, object.getClass(), id, type == Integer.class || type == int.class ? (Object) Integer.valueOf((int) rowId) : (Object) Long.valueOf(rowId));
        }
        return object;
    }

    @Override
    public void update(Object object) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        TableInfo table = table(object.getClass());
        ColumnInfo id = idColumn(table);
        // Matches on the id column with the id bound as text, e.g. id 4 binds "4"; the count of
        // rows changed is not returned.
        getWritableDatabase().update(table.getName(), contentValues(table, object),
                FieldReflection.getColumnName(id) + " = ?", new String[] {String.valueOf(id.get(object))});
    }

    /**
     * Updates all or none: a failure is logged and rolls the others back.
     */
    @Override
    public void updateAll(Object[] objects) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            for (Object object : objects) {
                update(object);
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            logger.e("H4APersistenceManager-<updateAll()>", e);
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void updateAll(List objects) {
        updateAll(objects.toArray());
    }

    /**
     * @return the number of rows removed
     */
    @Override
    public int remove(Object object) {
        Object id = idColumn(table(object.getClass())).get(object);
        // Any Number id becomes a Long, e.g. Integer 3 becomes 3L; a null id is passed on as null.
        return remove(id == null ? null : Long.valueOf(((Number) id).longValue()), object.getClass());
    }

    @Override
    public int remove(Long id, Class cls) {
        TableInfo table = table(cls);
        // String.valueOf binds the id as text, so a null id binds the text "null".
        return getWritableDatabase().delete(table.getName(), FieldReflection.getColumnName(idColumn(table)) + " = ?",
                new String[] {String.valueOf(id)});
    }

    @Override
    public void removeAll(List objects) {
        removeAll(objects.toArray());
    }

    @Override
    public void removeAll(Object[] objects) {
        SQLiteDatabase db = getWritableDatabase();
        // All removals share one transaction, so a runtime failure in any of them rolls back the
        // rest.
        db.beginTransaction();
        try {
            for (Object object : objects) {
                remove(object);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
