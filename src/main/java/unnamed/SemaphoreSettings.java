/*
 * Static tuning values and markers set at class load: two ints read via
 * ResourceUtils.systemPropInt from kotlinx.coroutines.semaphore properties, and four named
 * SymbolToken instances.
 */
package unnamed;

public abstract class SemaphoreSettings {

    public static final int maxSpinCycles;
    public static final SymbolToken permitState;
    public static final SymbolToken takenState;
    public static final SymbolToken brokenState;
    public static final SymbolToken cancelledState;

    static {
        maxSpinCycles =
                ResourceUtils.systemPropInt(100, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");
        permitState = new SymbolToken("PERMIT", 1);
        takenState = new SymbolToken("TAKEN", 1);
        brokenState = new SymbolToken("BROKEN", 1);
        cancelledState = new SymbolToken("CANCELLED", 1);

        segmentSize =
                ResourceUtils.systemPropInt(16, 12, "kotlinx.coroutines.semaphore.segmentSize");
    }

    /**
     * Java allows the static block above to assign this field before its textual declaration, but
     * not to read it by simple name.
     */
    public static final int segmentSize;
}
