package br.com.quatano.h4a.orm.annotation.ddl;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Define se uma entidade é transiente, exige que isso seja colocado para que a entidade em questão
 * não tenha seus atributos gravados em tabela, se comportando então como temporário.
 *
 * <code>
 * <p>
 * <b>Exemplo:</b><br/>
 * &#064;Temporary<br/>
 * &#064;Table("EXEMPLO")<br/>
 * public class Exemplo<br/>
 * {<br/>
 * <br/>
 * )<br/>
 * </p>
 * </code>
 *
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Temporary {

}
