/*
 * Reads mapping facts from classes by reflection: which declared fields persist, an object's id
 * value, the table name, and whether the Entity or Temporary annotation is present.
 * getEntityFields walks from a class up its superclass chain and filters each level the same way,
 * skipping fields annotated Transient and any field named serialVersionUID. getID relies on
 * FieldReflection for field access.
 */
package br.com.quatano.h4a.orm.reflection;

import br.com.quatano.h4a.orm.annotation.ddl.Entity;
import br.com.quatano.h4a.orm.annotation.ddl.Table;
import br.com.quatano.h4a.orm.annotation.ddl.Temporary;
import br.com.quatano.h4a.orm.annotation.ddl.Transient;
import br.com.quatano.h4a.orm.engine.model.inf.impl.TableInfo;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class EntityReflection {
	
	public static List getEntityFields(Class classe) {

		List fields = new ArrayList();
		List<Field> listFields = null;

		if (!classe.equals(Object.class)) {
			listFields = Arrays.asList(classe.getDeclaredFields());
			for (Field field : listFields) {
				if (!field.isAnnotationPresent(Transient.class)
						&& !field.getName().equals("serialVersionUID")) {
					fields.add(field);
				}
			}
			// Recursion stops at Object, whose branch returns an empty list, so the class's own
			// fields come first and ancestors' fields follow.
			List listFieldsSuperClass = getEntityFields(classe.getSuperclass());
			if (listFieldsSuperClass.size() > 0)
				fields.addAll(listFieldsSuperClass);
		} else {
			// Object's own fields are collected separately and not returned
			List objectFields = new ArrayList();
			listFields = Arrays.asList(classe.getDeclaredFields());
			for (Field field : listFields) {
				if (!field.isAnnotationPresent(Transient.class)
						&& !field.getName().equals("serialVersionUID")) {
					objectFields.add(field);
				}
			}
		}

		return fields;

	}
	/**
	 * Only a field named id declared directly on the runtime class is found; an inherited id is
	 * not found, so the lookup logs an error and returns null.
	 */
	public static Object getID(final Object object) {
		return FieldReflection.getValue(object, object.getClass(),
				"id");
	}
	
	public static TableInfo getTableInfo(Object entidade) {
		return null;
	}

	public static String getTableName(Class classe) {

		if (classe.isAnnotationPresent(Table.class)) {

			Table table = (Table) classe.getAnnotation(Table.class);
			return table.value();
		} else {
			// Without Table, the name is the simple class name uppercased, so a class Order maps
			// to ORDER.
			return classe.getSimpleName().toUpperCase();
		}

	}
	
	public static boolean isEntity(Class classe) {
		return classe.isAnnotationPresent(Entity.class);
	}

	public static boolean isTemporary(Class classe) {
		return classe.isAnnotationPresent(Temporary.class);
	}
}
