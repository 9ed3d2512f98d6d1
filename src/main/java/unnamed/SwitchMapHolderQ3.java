/*
 * Maps q3 ordinals to switch case numbers: ordinal 1 gives case 1, ordinal 0 gives case 2, and
 * every other ordinal stays 0.
 */
package unnamed;

public abstract class SwitchMapHolderQ3 {
    public static final int[] $SwitchMap$unnamed$q3;

    static {
        int[] mapping = new int[q3.values().length];
        try {
            mapping[1] = 1;
        } catch (NoSuchFieldError ignored) {
            // constant missing at runtime
        }
        try {
            mapping[0] = 2;
        } catch (NoSuchFieldError ignored) {
            // constant missing at runtime
        }
        $SwitchMap$unnamed$q3 = mapping;
    }
}
