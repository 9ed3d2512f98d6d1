/*
 * Runtime-visible annotation naming a class, with DefaultSerializer as the default.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ClassSelector {
    Class with() default DefaultSerializer.class;
}
