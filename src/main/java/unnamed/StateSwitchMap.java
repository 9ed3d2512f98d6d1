/*
 * The published table holds case numbers indexed by StatusKind position: 0→1, 1→2, 2→3 and 3→4.
 * The StatusStep table built alongside it holds 0→1, 1→2, 4→3, 2→4 and 3→5. For example, a
 * StatusStep at position 4 selects case 3.
 */
package unnamed;

public abstract class StateSwitchMap {
    public static final int[] $SwitchMap$unnamed$StatusKind;

    static {
        int[] is = new int[StatusKind.values().length];
        try {
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[3] = 4;
        } catch (NoSuchFieldError e) {}
        int[] is1 = new int[StatusStep.values().length];
        // The indices are literals rather than ordinal() calls, so they depend on StatusStep's
        // declaration order. With fewer than five constants, the store at index 4 throws
        // ArrayIndexOutOfBoundsException, which the catch does not handle.
        try {
            is1[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is1[4] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is1[2] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is1[3] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$StatusKind = is;
    }
}
