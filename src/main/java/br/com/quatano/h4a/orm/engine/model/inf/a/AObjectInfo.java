package br.com.quatano.h4a.orm.engine.model.inf.a;

import br.com.quatano.h4a.orm.engine.model.inf.interfaces.IObjectInfo;

/**
 * Represent an information structure to be used in runtime SQL operations.
 * 
 * @see br.com.quatano.h4a.orm.engine.model.inf.impl.TableInfo
 * @see br.com.quatano.h4a.orm.engine.model.inf.impl.ColumnInfo
 * @see br.com.quatano.h4a.orm.engine.model.inf.impl.DatabaseInfo
 * 
 */
@SuppressWarnings("unchecked")
public abstract class AObjectInfo implements IObjectInfo {

}
