/*
 * Runtime-retained annotation giving a sort position and its direction, ASC unless set; it
 * declares no @Target, so it is not limited to fields or types.
 */
package br.com.quatano.h4a.orm.annotation.ddl;

import br.com.quatano.h4a.orm.enumeration.validation.SortOrder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Order {
    /**
     * Posição na ordenação.
     * 
     */
    abstract int order();

    /**
     * Sentido da ordenação.
     * 
     */
    abstract SortOrder sort() default SortOrder.ASC;

}
