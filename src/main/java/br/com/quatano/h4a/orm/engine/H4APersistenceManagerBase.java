/*
 * Abstract base that joins Android's SQLiteOpenHelper with the H4APersistenceManagerI contract.
 * Subclasses must supply onCreate, onUpgrade and the methods the interface declares.
 */
package br.com.quatano.h4a.orm.engine;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import br.com.quatano.h4a.orm.engine.i.H4APersistenceManagerI;

public abstract class H4APersistenceManagerBase extends SQLiteOpenHelper implements H4APersistenceManagerI {
	
    /**
     * Arguments go straight to SQLiteOpenHelper: the database name, an optional cursor factory,
     * and the schema version whose increase triggers onUpgrade.
     */
    public H4APersistenceManagerBase(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }
   
}
