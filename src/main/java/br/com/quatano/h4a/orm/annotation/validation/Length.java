package br.com.quatano.h4a.orm.annotation.validation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Identifica o tamanho máximo de uma string que deve ser copiado de um objeto para uma coluna de
 * tabela.
 *
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Length {

    /**
     * Indica o tamanho máximo de uma string.
     *
     */
    public abstract int value();
}
