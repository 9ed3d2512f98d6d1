/*
 * Fixed set of rejection reasons, three tagged L1 to L3 plus UNAVAILABLE.
 */
package unnamed;

public enum RejectReason {
   DNAT_L1,
   FILTER_REJECT_L2,
   RULE_UNREACHABLE_L3,
   UNAVAILABLE;
}
