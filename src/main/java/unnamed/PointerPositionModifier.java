/*
 * Subclass of qv1 that passes its reset block and key straight to the superclass.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PointerPositionModifier extends qv1 {
    public PointerPositionModifier(Function1 resetBlock, z20 key) {
        super(resetBlock, key);
    }
}
