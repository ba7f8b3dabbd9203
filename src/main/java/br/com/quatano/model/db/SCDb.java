/*
 * Holds one process-wide H4APersistenceManager that knows about the Plate entity. The static block
 * registers Plate.class before any instance can exist, getInstance builds the single SCDb on its
 * first call, and getPm hands out the manager that the private constructor created. Callers reach
 * the manager only through getInstance followed by getPm.
 */
package br.com.quatano.model.db;

import android.content.Context;

import br.com.quatano.h4a.orm.H4APersistenceManager;
import br.com.quatano.h4a.orm.enumeration.VersionBeaviorEnum;
import br.com.quatano.h4a.orm.exception.ColumnInfoException;
import br.com.quatano.h4a.orm.exception.DatabaseInfoException;
import br.com.quatano.h4a.orm.exception.NotEntityException;
import br.com.quatano.h4a.orm.exception.TableInfoException;
import br.com.quatano.log.android.LogTypeEnum;
import br.com.quatano.model.Plate;

import java.util.ArrayList;
import java.util.List;

public final class SCDb {
    /**
     * Set on the first getInstance call and kept from then on, even when the manager inside it
     * failed to build.
     */
    private static SCDb instance = null;

    /**
     * Entity list given to the persistence manager; the static block fills it at class load, so it
     * already holds Plate.class when the first constructor call reads it.
     */
    private static List entityClasses = new ArrayList();
    static {
        entityClasses.add(Plate.class);
    }

    private H4APersistenceManager persistenceManager = null;

    @SuppressWarnings("unchecked")
    private SCDb(final Context context) {
        try {
            // If any of the caught exceptions is thrown, it is only printed and persistenceManager
            // stays null, so getPm returns null for as long as the cached instance lives.
            persistenceManager = new H4APersistenceManager(context,
                    "5e9f8c034ae175d70040ef20933ad5f8", 100, entityClasses,
                    VersionBeaviorEnum.MANAGED, LogTypeEnum.NONE);

        } catch (final ClassNotFoundException e) {
            e.printStackTrace();
        } catch (final InstantiationException e) {
            e.printStackTrace();
        } catch (final IllegalAccessException e) {
            e.printStackTrace();
        } catch (final NotEntityException e) {
            e.printStackTrace();
        } catch (final DatabaseInfoException e) {
            e.printStackTrace();
        } catch (final TableInfoException e) {
            e.printStackTrace();
        } catch (final ColumnInfoException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the first call's context is used to build the instance; the context passed on any later
     * call is ignored.
     */
    public static SCDb getInstance(final Context context) {
        if (instance == null) {
            instance = new SCDb(context);
        }
        return instance;
    }

    public final H4APersistenceManager getPm() {
        return persistenceManager;
    }
}
