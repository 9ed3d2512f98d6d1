/*
 * From the mangle OUTPUT listing (MultiRouteScripts.parseMangle): whether the vendor SLA chain
 * (qcom_SLM_wapper) is hooked, and whether MULTIROUTE_SLA_GUARD sits in front of it.
 */
package unnamed;

public final class ProbeFlags {
    public final boolean mangleHooked;
    public final boolean mangleComplete;

    public ProbeFlags(boolean mangleHooked, boolean mangleComplete) {
        this.mangleHooked = mangleHooked;
        this.mangleComplete = mangleComplete;
    }
}
