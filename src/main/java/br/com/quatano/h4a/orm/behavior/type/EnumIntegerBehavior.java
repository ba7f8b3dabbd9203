/*
 * Stores an enum as an INTEGER holding its ordinal. Reads it back by indexing the constants of the
 * enum class given at construction.
 */
package br.com.quatano.h4a.orm.behavior.type;

import br.com.quatano.h4a.orm.behavior.type.i.ITypeBehavior;
import br.com.quatano.h4a.orm.enumeration.validation.TypeColumn;

public class EnumIntegerBehavior implements ITypeBehavior {
	private Class enumClass = null;
	
	public EnumIntegerBehavior(Class enumClass) {
		this.enumClass = enumClass;
	}
	
	@Override
	public TypeColumn getTypeValue() {
		return TypeColumn.INTEGER;
	}
	
	/**
	 * Ordinal 2 returns the third declared constant. An index outside the constants array throws
	 * ArrayIndexOutOfBoundsException, and reordering the constants changes what stored numbers
	 * mean.
	 */
	public Enum typeToValue(Integer valor) {
		return (valor == null ? null : (Enum) enumClass.getEnumConstants()[valor]);
	}
	
	@Override
	public Object typeToValue(Object object) {
		return typeToValue((Integer)object);
	}
	
	public Integer valueToType(Enum valor) {
		return (valor == null ? null : valor.ordinal());
	}
	
	@Override
	public Object valueToType(Object object) {
		return valueToType((Enum)object);
	}
	
}
