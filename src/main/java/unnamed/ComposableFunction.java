/*
 * Single-method callback type: a Kotlin function taking six values, a Boolean, a Composer and an
 * Integer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Function;

public interface ComposableFunction extends Function {

    Object invoke(Object a, Object b, Boolean c, Object d, Object e,
                  Object f, final Composer composer, final Integer changed);

}
