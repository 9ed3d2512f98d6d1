/*
 * Empty element of this Shape chain: every predicate holds, folding returns the initial value, and
 * then returns the other element unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class Modifier4 implements Shape {

    public static final Modifier4 INSTANCE = new Modifier4();

    @Override
    public final boolean allMatch(Function1 function1) {
        return true;
    }

    @Override
    public final Object foldIn(Function2 function2, Object object) {
        return object;
    }

    @Override
    public final String toString() {
        return "Modifier";
    }

    @Override
    public final Shape then(Shape shape) {
        return shape;
    }
}
