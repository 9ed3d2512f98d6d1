/*
 * Builds at class load a table that turns StateKind ordinals into small case numbers used by
 * switch statements.
 */
package unnamed;

public abstract class SwitchMaps {
    /**
     * Indexed by StateKind ordinal: ordinal 0 maps to 1, ordinal 2 maps to 2, and every other
     * ordinal stays 0.
     */
    public static final int[] $SwitchMap$unnamed$StateKind;

    static {
        // Sized by the current number of StateKind constants, so any ordinal not listed defaults
        // to 0.
        int[] stateMap = new int[StateKind.values().length];
        try {
            // Each assignment sits in its own try, so a NoSuchFieldError leaves just that entry at
            // 0 and the rest are still filled.
            stateMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        int[] actionMap = new int[ActionKind.values().length];
        try {
            actionMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[8] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[5] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[6] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[7] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[3] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[2] = 9;
        } catch (NoSuchFieldError e) {}
        int[] statusMap = new int[StatusKind.values().length];
        try {
            statusMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        // Only the table sized by StateKind is kept in this field.
        $SwitchMap$unnamed$StateKind = stateMap;
    }
}
