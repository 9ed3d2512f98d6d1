package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Runtime retention lets the annotation be read through reflection. Without with,
 * CharSequenceSerializer is used.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface BindTo {

    Class with() default CharSequenceSerializer.class;

}
