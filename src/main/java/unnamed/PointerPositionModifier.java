/*
 * Subclass of qv1 that passes its reset block and key straight to the superclass.
 */
package unnamed;

public final class PointerPositionModifier extends qv1 {
    public PointerPositionModifier(xv0 resetBlock, z20 key) {
        super(resetBlock, key);
    }
}
