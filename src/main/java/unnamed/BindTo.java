package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import kotlinx.serialization.KSerializer;

/**
 * Runtime retention lets the annotation be read through reflection. Without with,
 * KSerializer is used.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface BindTo {

    Class with() default KSerializer.class;

}
