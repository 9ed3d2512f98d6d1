/*
 * A single function object whose behaviour is fixed by classId. Cases 0 to 7 convert between
 * packed-long types and vector types. Case 8 unwraps a vd, case 9 collects SparseArray values, and
 * cases 10 and 11 read class metadata. Cases 12 to 28 normalise, check or quote strings, and the
 * default tests a NetworkChannel. Each case casts its argument to the type it expects, so a
 * mismatched input throws ClassCastException.
 */
package unnamed;

import android.util.SparseArray;
import kotlin.collections.EmptyList;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.collections.ArraysKt;

import com.dorvaza.model.NetworkChannel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.animation.core.AnimationVector4D;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntSize;

public final class TypeConverters implements Function1 {
   public final byte classId;

   public TypeConverters(byte classId) {
      super();
      this.classId = classId;
   }

   @Override
   public final Object invoke(Object p1) {
      byte classId = this.classId;
      switch (classId) {
         case 0: {
            Offset offset = (Offset)p1;
            // Offset holds two floats as raw bits in one long: the first in the high 32 bits and the
            // second in the low 32 bits.
            return new AnimationVector2D(Float.intBitsToFloat((int)(GraphicsBridges.offsetValue(offset) >> 32)), Float.intBitsToFloat((int)(GraphicsBridges.offsetValue(offset) & 4294967295L)));
         }
         case 1: {
            AnimationVector2D vector = (AnimationVector2D)p1;
            float first = vector.getV1();
            float second = vector.getV2();
            long packed = Float.floatToRawIntBits(first);
            // The low half is masked because a negative float's bits sign-extend when widened to
            // long and would otherwise overwrite the first float's bits.
            packed = (long)Float.floatToRawIntBits(second) & 4294967295L | packed << 32;
            return GraphicsBridges.offset(packed);
         }
         case 2: {
            IntOffset intOffset = (IntOffset)p1;
            long packed = GraphicsBridges.intOffsetValue(intOffset);
            // The arithmetic shift keeps the sign of the high int, and the int cast reinterprets
            // the low half, so (-1L << 32) | 5 unpacks to (-1, 5).
            return new AnimationVector2D((int)(packed >> 32), (int)(packed & 4294967295L));
         }
         case 3: {
            AnimationVector2D vector = (AnimationVector2D)p1;
            long high = (long)Math.round(vector.getV1()) << 32;
            // Both components are rounded before packing; for example, (2.5, -0.4) becomes (3, 0).
            return GraphicsBridges.intOffset(Math.round(vector.getV2()) & 4294967295L | high);
         }
         case 4: {
            IntSize intSize = (IntSize)p1;
            long packed = GraphicsBridges.intSizeValue(intSize);
            return new AnimationVector2D((int)(packed >> 32), (int)(packed & 4294967295L));
         }
         case 5: {
            AnimationVector2D vector = (AnimationVector2D)p1;
            int width = Math.round(vector.getV1());
            // Negative sizes are clamped: (3.6, -2.2) rounds to 4 and -2, the -2 becomes 0, and
            // the result packs as 4L << 32.
            if (width < 0) {
               width = 0;
            }

            int height = Math.round(vector.getV2());
            if (height < 0) {
               height = 0;
            }

            return GraphicsBridges.intSize((long)width << 32 | (long)height & 4294967295L);
         }
         case 6: {
            Rect rect = (Rect)p1;
            return new AnimationVector4D(rect.getLeft(), rect.getTop(), rect.getRight(), rect.getBottom());
         }
         case 7: {
            AnimationVector4D vector = (AnimationVector4D)p1;
            return new Rect(vector.getV1(), vector.getV2(), vector.getV3(), vector.getV4());
         }
         case 8:
            return ((AnimationVector1D)p1).getValue();
         case 9: {
            p1.getClass();
            Object values;
            if (p1 instanceof SparseArray) {
               // Size and valueAt are read while holding the array's monitor; null slots are
               // dropped, and any non-SparseArray input yields cn0.b instead.
               synchronized (p1) {
                  IntRange indices = RangesKt.until(0, ((SparseArray)p1).size());
                  ArrayList list = new ArrayList();
                  values = list;
                  Iterator iterator = indices.iterator();
                  while (((IntIterator)iterator).hasNext()) {
                     int index = ((IntIterator)iterator).nextInt();
                     Object value = ((SparseArray)p1).valueAt(index);
                     if (value != null) {
                        list.add(value);
                     }
                  }
               }
            } else {
               values = EmptyList.INSTANCE;
            }

            return values;
         }
         case 10: {
            Class type = (Class)p1;
            type.getClass();
            return type.getName();
         }
         case 11: {
            Class type = (Class)p1;
            type.getClass();
            return type.getSuperclass();
         }
         case 12: {
            String s = (String)p1;
            s.getClass();
            // After h43.T0, the loop advances while hi.h0 matches the current character against
            // the dots array and keeps the rest; input made only of dots gives the empty string.
            String trimmed = StringsKt.trim(s).toString();
            char[] dots = new char[]{'.'};
            trimmed.getClass();
            int length = trimmed.length();
            int index = 0;
            String stripped;

            // drop leading dots
            while (true) {
               if (index >= length) {
                  stripped = "";
                  break;
               }

               if (!ArraysKt.contains(dots, trimmed.charAt(index))) {
                  stripped = trimmed.subSequence(index, trimmed.length()).toString();
                  break;
               }

               ++index;
            }

            // Locale.ROOT makes lowercasing independent of the device locale, which avoids rules
            // such as the Turkish dotless i.
            String lower = stripped.toLowerCase(Locale.ROOT);
            lower.getClass();
            return lower;
         }
         case 13: {
            String s = (String)p1;
            s.getClass();
            // Cases 13 to 22 alternate: odd cases pass the string through h43.p0 with ':', and
            // even cases return it unchanged after the null check.
            return StringsKt.contains(s, ':', false);
         }
         case 14: {
            String s = (String)p1;
            s.getClass();
            return s;
         }
         case 15: {
            String s = (String)p1;
            s.getClass();
            return StringsKt.contains(s, ':', false);
         }
         case 16: {
            String s = (String)p1;
            s.getClass();
            return s;
         }
         case 17: {
            String s = (String)p1;
            s.getClass();
            return StringsKt.contains(s, ':', false);
         }
         case 18: {
            String s = (String)p1;
            s.getClass();
            return s;
         }
         case 19: {
            String s = (String)p1;
            s.getClass();
            return StringsKt.contains(s, ':', false);
         }
         case 20: {
            String s = (String)p1;
            s.getClass();
            return s;
         }
         case 21: {
            String s = (String)p1;
            s.getClass();
            return StringsKt.contains(s, ':', false);
         }
         case 22: {
            String s = (String)p1;
            s.getClass();
            return s;
         }
         case 23: {
            String s = (String)p1;
            s.getClass();
            boolean valid = false;
            // Empty strings are rejected before IpRangeUtils.emptyAddress.d is consulted.
            if (s.length() > 0 && IpRangeUtils.emptyAddress.matches(s)) {
               valid = true;
            }

            return valid;
         }
         case 24: {
            String s = (String)p1;
            s.getClass();
            String trimmed = StringsKt.trim(s).toString();
            return StringsKt.substringBefore(trimmed, '/', trimmed);
         }
         case 25: {
            String s = (String)p1;
            s.getClass();
            String normalized = IpRangeUtils.normalizeAddress(s);
            // An address that normalizeAddress returns null for is invalid; any other address is
            // accepted only when it is not reserved.
            if (normalized == null) {
               return false;
            } else {
               return !IpRangeUtils.isReserved(normalized);
            }
         }
         case 26: {
            String s = (String)p1;
            s.getClass();
            // Cases 26 to 28 only wrap the string: as an indented list entry with a '+.' prefix in
            // single quotes, in plain single quotes, or in double quotes.
            return "    - '+." + s + "'";
         }
         case 27: {
            String s = (String)p1;
            s.getClass();
            return "'" + s + "'";
         }
         case 28: {
            String s = (String)p1;
            s.getClass();
            return "\"" + s + "\"";
         }
         default: {
            NetworkChannel channel = (NetworkChannel)p1;
            channel.getClass();
            boolean matches = true;
            // A channel matches only if it is neither VPN nor hotspot and j81.v matches its
            // transport type against "WLAN" or "ethernet".
            if (channel.isVpn() || channel.isHotspot() || !Intrinsics.areEqual(channel.getTransportType(), "WLAN") && !Intrinsics.areEqual(channel.getTransportType(), "ethernet")) {
               matches = false;
            }

            return matches;
         }
      }
   }
}
