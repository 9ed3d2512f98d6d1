/*
 * Builds lookup tables once, at class load. hexEncodeTable maps each byte value to its two
 * lowercase hex digits packed as (high char << 8) | low char. hexDecodeTable maps each character
 * code below 256 to its digit value, or -1 if it is not a hex digit, and lowercase and uppercase
 * letters both decode.
 */
package unnamed;

public abstract class HexTables {
    public static final int[] hexEncodeTable;
    public static final long[] hexDecodeTable;

    static {
        int[] lowerPairs = new int[256];
        for (int i = 0; i < 256; i++) {
            // e.g. 175 has high nibble 10 and low nibble 15, so it is stored as ('a' << 8) | 'f'.
            lowerPairs[i] = ("0123456789abcdef".charAt(i >> 4) << 8) | "0123456789abcdef".charAt(i & 15);
        }
        hexEncodeTable = lowerPairs;
        int[] upperPairs = new int[256];
        for (int i2 = 0; i2 < 256; i2++) {
            upperPairs[i2] = ("0123456789ABCDEF".charAt(i2 >> 4) << 8) | "0123456789ABCDEF".charAt(i2 & 15);
        }
        int[] digitValues = new int[256];
        for (int i3 = 0; i3 < 256; i3++) {
            digitValues[i3] = -1;
        }
        int i4 = 0;
        for (int i5 = 0; i5 < "0123456789abcdef".length(); i5++) {
            digitValues["0123456789abcdef".charAt(i5)] = i4;
            i4++;
        }
        int i6 = 0;
        for (int i7 = 0; i7 < "0123456789ABCDEF".length(); i7++) {
            digitValues["0123456789ABCDEF".charAt(i7)] = i6;
            i6++;
        }
        // Every entry starts at -1, so any character that is not a hex digit keeps -1 after the
        // loops below.
        long[] digitValuesLong = new long[256];
        for (int i8 = 0; i8 < 256; i8++) {
            digitValuesLong[i8] = -1;
        }
        // Digits take the values 0 to 15 in string order, e.g. 'c' and 'C' both map to 12.
        long j = 0;
        for (int i9 = 0; i9 < "0123456789abcdef".length(); i9++) {
            digitValuesLong["0123456789abcdef".charAt(i9)] = j;
            j++;
        }
        long j2 = 0;
        for (int i10 = 0; i10 < "0123456789ABCDEF".length(); i10++) {
            digitValuesLong["0123456789ABCDEF".charAt(i10)] = j2;
            j2++;
        }
        hexDecodeTable = digitValuesLong;
    }
}
