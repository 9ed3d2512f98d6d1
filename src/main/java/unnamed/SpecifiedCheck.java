/*
 * Reports whether a packed value differs from a fixed constant after masking; both tag values run
 * the same comparison.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SpecifiedCheck implements Function0 {
   public final byte tag;
   public final PackedValueSource source;

   public SpecifiedCheck(PackedValueSource source, byte tag) {
      this.tag = tag;
      this.source = source;
   }

   @Override
   public final Object invoke() {
      byte tag = this.tag;
      // specified stays false, so the result is true exactly when the masked value differs from
      // the constant.
      boolean specified = false;
      PackedValueSource source = this.source;
      // Both packed halves are compared with their sign bits cleared
      switch (tag) {
      case 0:
         return (0x7fffffff7fffffffL & source.getPackedValue()) != 9205357640488583168L ? true : specified;
      default:
         return (0x7fffffff7fffffffL & source.getPackedValue()) != 9205357640488583168L ? true : specified;
      }
   }
}
