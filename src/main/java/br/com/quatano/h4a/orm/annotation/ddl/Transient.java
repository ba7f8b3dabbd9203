package br.com.quatano.h4a.orm.annotation.ddl;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marca um campo como transiente.
 *
 * <code>
 * <p>
 * <b>Exemplo:</b><br/>
 * &#064;Transient<br/>
 * private var02 = 1;
 * </p>
 * </code>
 *
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Transient {

}
