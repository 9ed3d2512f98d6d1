/*
 * Wraps an mb3 value so it can serve as a key. equals compares fields a through j of the two
 * wrapped values in order and stops at the first mismatch. hashCode folds the same fields into one
 * int using the multiplier 31. The two methods must stay in step, because keys that are equal must
 * also hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.text.TextStyle;

public final class TextStyleKey {
   public final mb3 style;

   public TextStyleKey(mb3 style) {
      this.style = style;
   }

   // The style is compared with its own equivalence check rather than equals.
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TextStyleKey)) {
         return false;
      } else {
         mb3 input = this.style;
         he text = input.a;
         mb3 otherInput = ((TextStyleKey)other).style;
         // Fields a, c and g go through j81.v. Fields d, e, f, h and i are compared with !=.
         // Because h and i have hashCode called on them in hashCode, they are objects, so !=
         // compares them by reference.
         if (!Intrinsics.areEqual(text, otherInput.a)) {
            return false;
         } else if (!input.b.c(otherInput.b)) {
            return false;
         } else if (!Intrinsics.areEqual(input.c, otherInput.c)) {
            return false;
         } else if (input.d != otherInput.d) {
            return false;
         } else if (input.e != otherInput.e) {
            return false;
         } else if (input.f != otherInput.f) {
            return false;
         } else if (!Intrinsics.areEqual(input.g, otherInput.g)) {
            return false;
         } else if (input.h != otherInput.h) {
            return false;
         } else if (input.i != otherInput.i) {
            return false;
         } else {
            return x60.b(input.j, otherInput.j);
         }
      }
   }

   @Override
   public final int hashCode() {
      mb3 input = this.style;
      // The hash of a is computed first but is only added after every field of b has been mixed
      // in. Moving it changes every hash value.
      int textHash = input.a.hashCode() * 31;
      TextStyle textStyle = input.b;
      v23 spans = textStyle.a;
      // Each step computes (acc + fieldHash) * 31, with 0 standing in for a null field. For
      // example, acc 1 and field hash 2 give (1 + 2) * 31 = 93.
      int result = Long.hashCode(spans.b) * 31;
      result = (result + (spans.c != null ? spans.c.b : 0)) * 31;
      result = (result + (spans.d != null ? Integer.hashCode(spans.d.a) : 0)) * 31;
      result = (result + (spans.e != null ? Integer.hashCode(spans.e.a) : 0)) * 31;
      result = (result + (spans.f != null ? spans.f.hashCode() : 0)) * 31;
      result = o12.a((result + (spans.g != null ? spans.g.hashCode() : 0)) * 31, 31, spans.h);
      result = (result + (spans.i != null ? Float.hashCode(spans.i.a) : 0)) * 31;
      result = (result + (spans.j != null ? spans.j.hashCode() : 0)) * 31;
      result = (result + (spans.k != null ? spans.k.b.hashCode() : 0)) * 31;
      result = o12.a(result, 31, spans.l);
      result = (result + (spans.o != null ? spans.o.hashCode() : 0)) * 31;
      result = (textStyle.b.hashCode() + result) * 31;
      result = (result + (textStyle.c != null ? textStyle.c.hashCode() : 0) + textHash) * 31;
      result = o12.c((o12.e(input.c, result, 31) + input.d) * 31, 31, input.e);
      result = n4.b(input.f, result, 31);
      result = (input.g.hashCode() + result) * 31;
      result = (input.h.hashCode() + result) * 31;
      result = (input.i.hashCode() + result) * 31;
      return Long.hashCode(input.j) + result;
   }
}
