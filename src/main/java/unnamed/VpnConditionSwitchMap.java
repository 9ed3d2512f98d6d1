/*
 * The published table maps ScenarioVpnCondition ordinals to switch cases: CONNECTED to 1,
 * DISCONNECTED to 2 and ANY to 3. It is built once at class initialisation.
 */
package unnamed;

import com.dorvaza.model.ScenarioVpnCondition;

public abstract class VpnConditionSwitchMap {
    public static final int[] $SwitchMap$unnamed$ScenarioConditionKind;

    static {
        int[] is = new int[ScenarioConditionKind.values().length];
        try {
            is[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[0] = 3;
        } catch (NoSuchFieldError e) {}
        int[] is1 = new int[ScenarioVpnCondition.values().length];
        // Ordinals are looked up at run time, so reordering ScenarioVpnCondition keeps the cases
        // correct; a missing constant leaves its slot at 0.
        try {
            is1[ScenarioVpnCondition.CONNECTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[ScenarioVpnCondition.DISCONNECTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is1[ScenarioVpnCondition.ANY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ScenarioConditionKind = is1;
    }
}
