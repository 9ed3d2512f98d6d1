/*
 * Default Modifier behaviour for a lone element: fold applies the operation once to the initial
 * value and this element, and matches tests only this element.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface FoldableElement extends Modifier {
    @Override
    default Object fold(Function2 operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override
    default boolean matches(Function1 predicate) {
        return ((Boolean) predicate.invoke(this)).booleanValue();
    }
}
