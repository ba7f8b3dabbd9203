package br.com.quatano.h4a.orm.annotation.ddl;

import br.com.quatano.h4a.orm.enumeration.validation.TypeColumn;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Anotação coluna, que deve estar presente em todo property mapeado.
 *
 * <code>
 * <p>
 * <b>Exemplo:</b><br/>
 * &#064;Column(name = "COLUNA_INTEGER", typeColumn=TypeColumn.INTEGER)<br/>
 * private int coluna_integer;
 * </p>
 * </code>
 *
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Column {

    /**
     * Define o nome da propriedade pra coluna, assim o dado é gravado e lido para o banco de forma
     * padronizada.
     *
     */
    public abstract String name();

    /**
     * Define o tipo da coluna, como inteiro, texto, decimal, etc..
     *
     */
    public abstract TypeColumn typeColumn() default TypeColumn.TEXT;

    /**
     * Próprio para tipo de dados <code>TypeColumn.VARCHAR</code>.
     *
     * Define o tamanho de uma coluna do tipo texto
     *
     */
    public abstract int length() default 255;

    /**
     * Define booleano pra colunas que são nulas
     *
     */
    public abstract boolean allowNulls() default true;
}
