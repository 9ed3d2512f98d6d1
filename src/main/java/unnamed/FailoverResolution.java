/*
 * Value object holding four collections that together describe a failover outcome. It holds two
 * maps, active channels and fallback routes, plus two sets of uids, blocked and strict
 * fail-closed. equals, hashCode and toString all cover the four collections.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class FailoverResolution {
   public final LinkedHashMap activeChannels;
   public final LinkedHashMap fallbackRoutes;
   public final LinkedHashSet blockedUids;
   public final LinkedHashSet strictFailClosedUids;

   public FailoverResolution(LinkedHashMap activeChannels, LinkedHashMap fallbackRoutes, LinkedHashSet blockedUids, LinkedHashSet strictFailClosedUids) {
      this.activeChannels = activeChannels;
      this.fallbackRoutes = fallbackRoutes;
      this.blockedUids = blockedUids;
      this.strictFailClosedUids = strictFailClosedUids;
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(!(other instanceof FailoverResolution)) {
            return false;
         }

         FailoverResolution that = (FailoverResolution)other;
         // Map and set equality ignores the insertion order of the LinkedHash collections; only
         // their contents count.
         if(!this.activeChannels.equals(that.activeChannels) || !this.fallbackRoutes.equals(that.fallbackRoutes) || !this.blockedUids.equals(that.blockedUids) || !this.strictFailClosedUids.equals(that.strictFailClosedUids)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Fields are combined as ((a*31 + b)*31 + c)*31 + d from their hashes. For example, 1, 2, 3,
      // 4 gives 30817 + 1892 + 93 + 4 = 32806.
      int hash = this.activeChannels.hashCode() * 31;
      hash = (this.fallbackRoutes.hashCode() + hash) * 31;
      hash = (this.blockedUids.hashCode() + hash) * 31;
      return this.strictFailClosedUids.hashCode() + hash;
   }

   @Override
   public final String toString() {
      // The first map is printed under the label activeChannelMap.
      return "FailoverResolution(activeChannelMap=" + this.activeChannels + ", fallbackRoutes=" + this.fallbackRoutes + ", blockedUids=" + this.blockedUids
            + ", strictFailClosedUids=" + this.strictFailClosedUids + ")";
   }
}
