/*
 * Contract for a persistence manager over the database described by a DatabaseInfo. It exposes the
 * database name, the version and a logger, finds entities by example or by query string, and runs
 * native SQL one statement at a time or in batches. It also inserts, updates and removes objects
 * one at a time or as arrays and lists.
 */
package br.com.quatano.h4a.orm.engine.i;

import br.com.quatano.h4a.orm.engine.cursor.i.H4ACursorI;
import br.com.quatano.h4a.orm.engine.model.inf.impl.DatabaseInfo;
import br.com.quatano.h4a.orm.engine.utils.H4ACursorArrayListI;
import br.com.quatano.utils.log.ifc.SCILog;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

public interface H4APersistenceManagerI {

    String getDataBaseName();

    int getDataBaseVersion();

    DatabaseInfo dbInfo();

    SCILog logger();

    H4ACursorArrayListI findAllList(Object sample);

    void merge(Object object) throws IllegalAccessException, InstantiationException;

    Object find(Object sample) throws IllegalAccessException, InstantiationException;

    H4ACursorI findAll(Object sample);

    /**
     * The two query overloads differ only in argument order, and that order picks the return type:
     * class first gives a list, query first gives a cursor.
     */
    H4ACursorArrayListI findAll(Class cls, String query);

    H4ACursorI findAll(String query, Class cls);

    void executeNativeSql(String sql);

    void executeManyNativeSql(String[] sql);

    void insertAll(Object[] objects) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    void insertAll(List objects) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    Object insert(Object object) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    void update(Object object) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    void updateAll(Object[] objects);

    void updateAll(List objects);

    int remove(Object object);

    int remove(Long id, Class cls);

    void removeAll(List objects);

    void removeAll(Object[] objects);
}
