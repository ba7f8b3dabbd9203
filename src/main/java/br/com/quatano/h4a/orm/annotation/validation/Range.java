package br.com.quatano.h4a.orm.annotation.validation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Plota resultado entre valores mínimos e máximos.
 * Deve ser usado apenas em valores Integer.
 *
 * <code>
 * <p>
 * <b>Exemplo:</b><br/>
 * &#064;Range(minValue=0, maxValue=10 )<br/>
 * private int coluna_total;
 * </p>
 * </code>
 *
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Range {

    /**
     * Valor mínimo de um range
     *
     */
    public abstract int minValue();

    /**
     * Valor máximo de um range
     *
     */
    public abstract int maxValue();
}
