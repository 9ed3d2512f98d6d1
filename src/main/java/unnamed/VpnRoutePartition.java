/*
 * Pairs two insertion-ordered UID sets, one for routed UIDs and one for excluded UIDs. Equality,
 * hash and text are all derived from both sets.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class VpnRoutePartition {
   public final LinkedHashSet routeUids;
   public final LinkedHashSet excludedUids;

   public VpnRoutePartition(LinkedHashSet routeUids, LinkedHashSet excludedUids) {
      this.routeUids = routeUids;
      this.excludedUids = excludedUids;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof VpnRoutePartition)) {
            return false;
         } else {
            VpnRoutePartition partition = (VpnRoutePartition)other;
            // Set equality ignores iteration order, so two partitions that hold the same UIDs in
            // different insertion orders are equal.
            return !this.routeUids.equals(partition.routeUids)
               ? false
               : this.excludedUids.equals(partition.excludedUids);
         }
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // The hash is 31 * routeUids hash + excludedUids hash, so swapping the two sets usually
      // changes it.
      return this.excludedUids.hashCode() + this.routeUids.hashCode() * 31;
   }

   @Override
   public String toString() {
      return "VpnRoutePartition(routeUids=" + this.routeUids + ", excludedUids=" + this.excludedUids + ")";
   }
}
