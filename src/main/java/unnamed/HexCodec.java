/*
 * Builds hex lookup tables once, at class load. hexPairLookup turns a byte into its two lowercase
 * digit chars, and hexValueLookup turns a char code below 256 into its digit value.
 */
package unnamed;

public abstract class HexCodec {
    // Each entry packs the two hex digits of a byte: high-nibble char in the upper 8 bits, low-nibble char below.
    public static final int[] hexPairLookup = new int[256];
    public static final long[] hexValueLookup;

    static {
        for (int i = 0; i < 256; i++) {
            // For i = 0xAB (171), i >> 4 = 10 picks 'a' (97) and i & 15 = 11 picks 'b' (98),
            // giving (97 << 8) | 98 = 24930.
            hexPairLookup[i] = ("0123456789abcdef".charAt(i >> 4) << 8) | "0123456789abcdef".charAt(i & 15);
        }
        int[] iArr = new int[256];
        for (int i2 = 0; i2 < 256; i2++) {
            iArr[i2] = ("0123456789ABCDEF".charAt(i2 >> 4) << 8) | "0123456789ABCDEF".charAt(i2 & 15);
        }
        int[] iArr2 = new int[256];
        for (int i3 = 0; i3 < 256; i3++) {
            iArr2[i3] = -1;
        }
        int i4 = 0;
        for (int i5 = 0; i5 < "0123456789abcdef".length(); i5++) {
            iArr2["0123456789abcdef".charAt(i5)] = i4;
            i4++;
        }
        int i6 = 0;
        for (int i7 = 0; i7 < "0123456789ABCDEF".length(); i7++) {
            iArr2["0123456789ABCDEF".charAt(i7)] = i6;
            i6++;
        }
        long[] jArr = new long[256];
        for (int i8 = 0; i8 < 256; i8++) {
            // Every code starts at -1, which marks non-hex characters. The two loops below then
            // set 0-9, a-f and A-F, so 'c' and 'C' both map to 12.
            jArr[i8] = -1;
        }
        int i9 = 0;
        for (int i10 = 0; i10 < "0123456789abcdef".length(); i10++) {
            jArr["0123456789abcdef".charAt(i10)] = i9;
            i9++;
        }
        int i11 = 0;
        for (int i12 = 0; i12 < "0123456789ABCDEF".length(); i12++) {
            jArr["0123456789ABCDEF".charAt(i12)] = i11;
            i11++;
        }
        hexValueLookup = jArr;
    }
}
