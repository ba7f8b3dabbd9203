/*
 * Maps Java field types to SQLite column kinds through a static table of per-type converters, and
 * also serves as the fallback converter, which stores values as TEXT and passes them through
 * unchanged. getTypeColumn looks up the field's type in the table. Enums are routed to the Integer
 * or String entry. The chosen converter then supplies the column kind.
 */
package br.com.quatano.h4a.orm.behavior.type;

import br.com.quatano.h4a.orm.annotation.ddl.Enumerated;
import br.com.quatano.h4a.orm.behavior.type.i.ITypeBehavior;
import br.com.quatano.h4a.orm.enumeration.validation.TypeColumn;
import br.com.quatano.h4a.orm.enumeration.validation.TypeEnum;

import java.lang.reflect.Field;
import java.util.Date;
import java.util.HashMap;

public class Behavior implements ITypeBehavior {
	
	/**
	 * Raw map keyed by Class. Boxed and primitive keys share one converter instance, so int and
	 * Integer resolve to the same behavior.
	 */
	private static final HashMap behaviorsByType = new HashMap();
	
	static{
		behaviorsByType.put(Integer.class, new IntegerBehavior());
		behaviorsByType.put(int.class, behaviorsByType.get(Integer.class));
		
		behaviorsByType.put(Boolean.class, new BooleanBehavior());
		behaviorsByType.put(boolean.class, behaviorsByType.get(Boolean.class));
		
		behaviorsByType.put(String.class, new StringBehavior());
		
		behaviorsByType.put(Date.class, new DateBehavior());
		
		behaviorsByType.put(Double.class, new DoubleBehavior());
		behaviorsByType.put(double.class, behaviorsByType.get(Double.class));
		
		behaviorsByType.put(Long.class, new LongBehavior());
		behaviorsByType.put(long.class, behaviorsByType.get(Long.class));
	}
	
	
	/**
	 * A type missing from the table, such as a byte array, falls back to a new Behavior and so
	 * yields TEXT.
	 */
	public static TypeColumn getTypeColumn(Field field){
		ITypeBehavior behavior = new Behavior();
		if(field.getType().isEnum()){
			behavior = (ITypeBehavior) behaviorsByType.get(Integer.class);
			// The Enumerated annotation is read from the enum type itself, not from the field.
			// Without it, or with another TypeEnum, the enum stays INTEGER.
			if(field.getType().isAnnotationPresent(Enumerated.class) && TypeEnum.STRING.equals(field.getType().getAnnotation(Enumerated.class).type())){
				behavior = (ITypeBehavior) behaviorsByType.get(String.class);
			}
		}else if(behaviorsByType.containsKey(field.getType())){
			behavior = (ITypeBehavior) behaviorsByType.get(field.getType());
		}
		return behavior.getTypeValue();
	}
	
	@Override
	public TypeColumn getTypeValue() {
		return TypeColumn.TEXT;
	}

	/**
	 * Casts to String, so a non-String argument throws ClassCastException. A String passes through
	 * unchanged.
	 */
	@Override
	public Object typeToValue(Object object) {
		return typeToValue((String)object);
	}

	public String typeToValue(String valor) {
		return valor;
	}

	@Override
	public Object valueToType(Object object) {
		return valueToType((String)object);
	}

	public String valueToType(String valor) {
		return valor;
	}

}
