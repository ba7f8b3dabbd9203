package br.com.quatano.h4a.orm.annotation.ddl;

import br.com.quatano.h4a.orm.enumeration.validation.SortOrder;

/**
 * The value of order() is this field's position in the sort. The direction defaults to ascending.
 */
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
