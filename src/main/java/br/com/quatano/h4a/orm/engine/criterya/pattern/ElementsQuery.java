package br.com.quatano.h4a.orm.engine.criterya.pattern;

import br.com.quatano.h4a.orm.engine.model.inf.impl.DatabaseInfo;

/**
 * A class that represent every element of the description of a SQL query.
 * 
 */
public abstract class ElementsQuery implements IElementsQuery {

	private String name;
	/**
	 * Stays null until setClassEntity is called, because the constructor sets only the name.
	 */
	private Class classEntity;

	public ElementsQuery(String aName) {
		name = aName;
	}

	protected Class getClassEntity() {
		return classEntity;
	}

	/**
	 * Returns the shared instance, which is null until DatabaseInfo.newDatabaseInfo has run.
	 */
	public DatabaseInfo getDbInfo() {
		return DatabaseInfo.getInstance();
	}

	@Override
	public String getName() {
		return name;
	}

	public void setClassEntity(Class aClassEntity) {
		classEntity = aClassEntity;
	}

}
