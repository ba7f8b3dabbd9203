package br.com.quatano.h4a.orm.annotation.validation;

import br.com.quatano.h4a.orm.enumeration.validation.TemporalType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Informa se um campo do banco é do tipo timestamp ou date.
 *
 */

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Temporal {
    /**
     * Informa se o campo é do tipo {@link TemporalType#DATE} ou {@link TemporalType#TIMESTAMP}
     *
     */
    public abstract TemporalType value();

}
