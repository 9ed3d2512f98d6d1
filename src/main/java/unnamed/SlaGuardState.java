/*
 * From the mangle OUTPUT listing: whether the vendor SLA chain (qcom_SLM_wapper) is hooked, and
 * whether MULTIROUTE_SLA_GUARD sits in front of it.
 */
package unnamed;

public final class SlaGuardState {
    public final boolean vendorChainPresent;
    public final boolean guardInPlace;

    public SlaGuardState(boolean vendorChainPresent, boolean guardInPlace) {
        this.vendorChainPresent = vendorChainPresent;
        this.guardInPlace = guardInPlace;
    }
}
