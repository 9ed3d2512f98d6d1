/*
 * Immutable record of key, uid and label that is compared field by field, with a hash built from
 * the same three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AppTrafficMeta {
   public final String key;
   public final int uid;
   public final String label;

   public AppTrafficMeta(int uid, String key, String label) {
      // getClass rejects a null key or label with NullPointerException, so hashCode can call their
      // hashCode without further checks.
      key.getClass();
      label.getClass();
      this.key = key;
      this.uid = uid;
      this.label = label;
   }

   public String toString() {
      return new StringBuilder("AppTrafficMeta(key=").append(this.key).append(", uid=").append(this.uid).append(", label=").append(this.label).append(")").toString();
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AppTrafficMeta)) {
         return false;
      } else {
         AppTrafficMeta meta = (AppTrafficMeta)other;
         if (!Intrinsics.areEqual(this.key, meta.key)) {
            return false;
         } else if (this.uid != meta.uid) {
            return false;
         } else if (!Intrinsics.areEqual(this.label, meta.label)) {
            return false;
         } else {
            return true;
         }
      }
   }

   public int hashCode() {
      // Folds the key's hash times 31 with uid, then adds the label's
      // hash, matching the fields equals compares.
      int hash = this.key.hashCode();
      hash = (hash * 31 + Integer.hashCode(this.uid)) * 31;
      return this.label.hashCode() + hash;
   }
}
