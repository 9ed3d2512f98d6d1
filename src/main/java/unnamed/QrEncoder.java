/*
 * Turns a string into a QR symbol (versions 1 to 10 at ECC-M, as its warning says), returned as a
 * square grid of dark flags, and also builds the WIFI: text for a hotspot config. encode picks the
 * smallest version that fits, packs the UTF-8 bytes in byte mode with appendBits, and adds
 * Reed-Solomon check bytes per block through reedSolomonRemainder. It then draws the fixed
 * patterns through reserveArea and setModule, which mark cells reserved so that data placement and
 * masking skip them, and scores all eight masks. The GF tables come from the static block, which
 * runs on class initialisation before any multiplication.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import kotlin.collections.ArraysKt;
import kotlin.text.Charsets;
import kotlin.jvm.internal.Intrinsics;

public abstract class QrEncoder {
    /**
     * Ordered by ascending version, and encode walks it front to back, so the first fitting entry
     * is the smallest symbol. Where alignmentPositions is not empty, its last entry equals size −
     * 7.
     */
    public static final QrVersionInfo[] VERSIONS = new QrVersionInfo[]{new QrVersionInfo(1, 26, 10, 1, 16, 0, 0, new int[0]), new QrVersionInfo(2, 44, 16, 1, 28, 0, 0, new int[]{6, 18}), new QrVersionInfo(3, 70, 26, 1, 44, 0, 0, new int[]{6, 22}), new QrVersionInfo(4, 100, 18, 2, 32, 0, 0, new int[]{6, 26}), new QrVersionInfo(5, 134, 24, 2, 43, 0, 0, new int[]{6, 30}), new QrVersionInfo(6, 172, 16, 4, 27, 0, 0, new int[]{6, 34}), new QrVersionInfo(7, 196, 18, 4, 31, 0, 0, new int[]{6, 22, 38}), new QrVersionInfo(8, 242, 22, 2, 38, 2, 39, new int[]{6, 24, 42}), new QrVersionInfo(9, 292, 22, 3, 36, 2, 37, new int[]{6, 26, 46}), new QrVersionInfo(10, 346, 26, 4, 43, 1, 44, new int[]{6, 28, 50})};
    /**
     * Antilog table, repeated after index 255 so that a sum of two logarithms (at most 508)
     * indexes it without reducing modulo 255.
     */
    public static final int[] GF_EXP = new int[512];
    /**
     * GF_LOG[0] is never set, so every product first checks for a zero factor.
     */
    public static final int[] GF_LOG = new int[256];

    /**
     * Security 0 maps to nopass and drops the P field, 3 maps to SAE, and any other value maps to
     * WPA. Both ssid and password are escaped before the check, so both must be non-null even when
     * no password is written. Example: SSID Home;1, security 1, password pw, not hidden gives
     * WIFI:T:WPA;S:Home\;1;P:pw;H:false;;.
     */
    public static String wifiPayload(HotspotConfig config) {
        String escapedSsid = escapeField(config.ssid);
        String escapedPassword = escapeField(config.passphrase);
        String auth;
        int i = config.securityType;
        if (i != 0) {
            if (i == 3) {
                auth = "SAE";
            } else {
                auth = "WPA";
            }
        } else {
            auth = "nopass";
        }
        String auth2 = auth;
        String hidden = config.hiddenSsid ? "true" : "false";
        StringBuilder sb = new StringBuilder();
        sb.append("WIFI:T:");
        sb.append(auth2);
        sb.append(";S:");
        sb.append(escapedSsid);
        sb.append(';');
        if (!auth2.equals("nopass")) {
            sb.append("P:");
            sb.append(escapedPassword);
            sb.append(';');
        }
        sb.append("H:");
        sb.append(hidden);
        sb.append(";;");
        return sb.toString();
    }

    // Finder pattern with its separator, anchored at the top-left corner (cx, cy)
    public static final void reserveArea(int size, boolean[] modules, boolean[] reserved, int cx, int cy) {
        // Covers the 7x7 pattern plus a one-module border (offsets −1 to 7), where ring is the
        // Chebyshev distance from offset (3, 3). Rings 0, 1 and 3 are dark, and rings 2 and 4 are
        // light, so ring 4 forms the separator. Border cells that fall off the grid, such as the
        // top and left ones for the corner at (0, 0), are dropped.
        for (int dy = -1; dy < 8; dy++) {
            for (int dx = -1; dx < 8; dx++) {
                int x = cx + dx;
                int y = cy + dy;
                if (x >= 0 && x < size && y >= 0 && y < size) {
                    int ring = Math.max(Math.abs(dx - 3), Math.abs(dy - 3));
                    boolean z = ring != 2 && ring != 4;
                    setModule(size, modules, reserved, x, y, z);
                }
            }
        }
    }

    /**
     * Stores the module row-major at y * size + x and marks it reserved. Out-of-range coordinates
     * are silently ignored, so callers can draw patterns that overhang the edge.
     */
    public static final void setModule(int size, boolean[] modules, boolean[] reserved, int x, int y, boolean dark) {
        if (x < 0 || x >= size || y < 0 || y >= size) {
            return;
        }
        modules[(y * size) + x] = dark;
        reserved[(y * size) + x] = true;
    }

    /**
     * Appends the lowest count bits of value, most significant first; value 4 with count 4 adds 0,
     * 1, 0, 0, and a count of 0 adds nothing.
     */
    public static final void appendBits(ArrayList<Integer> bits, int value, int count) {
        for (int i = count - 1; -1 < i; i--) {
            bits.add(Integer.valueOf((value >>> i) & 1));
        }
    }

    /**
     * Returns the size and a row-major size x size array where true means dark, or null after a
     * warning when no listed version fits. The whole build runs inside the loop for the first
     * fitting version, whose return ends the search.
     */
    public static IndexedFlags encode(String payload) {
        byte[] utf8 = payload.getBytes(Charsets.UTF_8);
        int byteCount = utf8.length;
        for (QrVersionInfo info : VERSIONS) {
            byte version = info.version;
            byte g1Blocks = info.group1Blocks;
            // The count field is 16 bits only for version 10.
            int lengthBits = version <= 9 ? 8 : 16;
            // Example: 10 bytes on a version up to 9 need 80 + 4 + 8 = 92 bits, so dataCodewords
            // must be at least 12.
            if (byteCount * 8 + 4 + lengthBits <= info.dataCodewords() * 8) {
                ArrayList<Integer> bits = new ArrayList<>(info.dataCodewords() * 8);
                // Byte mode indicator
                appendBits(bits, 4, 4);
                appendBits(bits, utf8.length, lengthBits);
                for (byte b : utf8) {
                    appendBits(bits, b & 255, 8);
                }
                // Adds a terminator of up to four zero bits, shortened when fewer bits remain; the
                // fit check keeps this from going negative.
                int paddingBits = Math.min(4, (info.dataCodewords() * 8) - bits.size());
                for (int i = 0; i < paddingBits; i++) {
                    bits.add(0);
                }
                // Capacity is a multiple of 8 and is never exceeded here, so byte alignment cannot
                // overrun codewords during packing.
                while (bits.size() % 8 != 0) {
                    bits.add(0);
                }
                int[] codewords = new int[info.dataCodewords()];
                Iterator<Integer> iterator = bits.iterator();
                int ci = 0;
                while (iterator.hasNext()) {
                    int b2 = 0;
                    for (int i2 = 0; i2 < 8; i2++) {
                        b2 = (b2 << 1) | ((Number) iterator.next()).intValue();
                    }
                    codewords[ci] = b2;
                    ci++;
                }
                // Fill the remaining capacity with alternating pad codewords
                int pad = 1;
                for (int i3 = ci; i3 < codewords.length; i3++) {
                    // pad starts at 1, so the filler goes 236, 17, 236, ... from the first unused
                    // codeword.
                    codewords[i3] = pad != 0 ? 236 : 17;
                    pad ^= 1;
                }
                byte g2Data = info.group2DataCodewords;
                byte g1Data = info.group1DataCodewords;
                byte g2Blocks = info.group2Blocks;
                int totalBlocks = g1Blocks + g2Blocks;
                ArrayList<int[]> dataBlocks = new ArrayList<>(totalBlocks);
                ArrayList<int[]> eccBlocks = new ArrayList<>(totalBlocks);
                byte eccLen = info.eccCodewordsPerBlock;
                // Reed-Solomon generator polynomial of degree eccLen
                int[] generator = new int[]{1};
                // Multiplies by (x + α^g) for g = 0 to eccLen − 1, keeping coefficients highest
                // degree first with generator[0] = 1, which gives eccLen + 1 entries. In each
                // round, next[j] takes the old coefficient times x and next[j + 1] takes it times
                // α^g; addition is XOR.
                int g = 0;
                while (g < eccLen) {
                    int[] next = new int[generator.length + 1];
                    int xor = GF_EXP[g];
                    int j = 0;
                    int length = generator.length;
                    while (j < length) {
                        next[j] = next[j] ^ generator[j];
                        int prod = (generator[j] == 0 || xor == 0) ? 0 : GF_EXP[GF_LOG[generator[j]] + GF_LOG[xor]];
                        next[j + 1] = next[j + 1] ^ prod;
                        j++;
                    }
                    g++;
                    generator = next;
                }
                // Cuts consecutive slices, all group 1 blocks before group 2, and keeps each
                // block's check bytes at the same index in eccBlocks; cursor carries each slice's
                // end forward.
                int cursor = 0;
                int group1Index = 0;
                while (group1Index < g1Blocks) {
                    int end = cursor + g1Data;
                    int[] block = ArraysKt.copyOfRange(codewords, cursor, end);
                    dataBlocks.add(block);
                    eccBlocks.add(reedSolomonRemainder(block, generator, eccLen));
                    group1Index++;
                    cursor = end;
                }
                int group2Index = 0;
                while (group2Index < g2Blocks) {
                    int end2 = cursor + g2Data;
                    int[] block2 = ArraysKt.copyOfRange(codewords, cursor, end2);
                    dataBlocks.add(block2);
                    eccBlocks.add(reedSolomonRemainder(block2, generator, eccLen));
                    group2Index++;
                    cursor = end2;
                }
                ArrayList<Integer> interleaved = new ArrayList<>(info.totalCodewords);
                int maxData = Math.max(g1Data, g2Blocks > 0 ? g2Data : 0);
                // Takes codeword c from every block in order and skips blocks already used up.
                // With blocks of 15 and 16, for example, column 15 comes only from the longer
                // ones. The check bytes interleave the same way, with no skip needed because all
                // of them have length eccLen.
                for (int c = 0; c < maxData; c++) {
                    Iterator<int[]> iterator2 = dataBlocks.iterator();
                    while (iterator2.hasNext()) {
                        int[] block3 = iterator2.next();
                        if (c < block3.length) {
                            interleaved.add(Integer.valueOf(block3[c]));
                        }
                    }
                }
                for (int c2 = 0; c2 < eccLen; c2++) {
                    Iterator<int[]> iterator3 = eccBlocks.iterator();
                    while (iterator3.hasNext()) {
                        interleaved.add(Integer.valueOf(iterator3.next()[c2]));
                    }
                }
                // Only versions 2 to 6 get 7 remainder bits, and those trailing dataBits stay
                // false.
                int remainderBits = 0;
                if (version != 1 && 2 <= version && version < 7) {
                    remainderBits = 7;
                }
                int capacity = (interleaved.size() * 8) + remainderBits;
                boolean[] dataBits = new boolean[capacity];
                Iterator<Integer> iterator4 = interleaved.iterator();
                int bi = 0;
                while (iterator4.hasNext()) {
                    int b5 = ((Number) iterator4.next()).intValue();
                    for (int i5 = 7; -1 < i5; i5--) {
                        int bi2 = bi + 1;
                        dataBits[bi] = ((b5 >>> i5) & 1) != 0;
                        bi = bi2;
                    }
                }
                // Size grows by 4 per version, from 21 at version 1 to 57 at version 10; version *
                // 4 + 10 below is size − 7, the start of the right and bottom finder patterns.
                int size = (version * 4) + 17;
                boolean[] baseModules = new boolean[size * size];
                boolean[] reserved = new boolean[baseModules.length];
                reserveArea(size, baseModules, reserved, 0, 0);
                reserveArea(size, baseModules, reserved, (version * 4) + 10, 0);
                reserveArea(size, baseModules, reserved, 0, (version * 4) + 10);
                // Alignment patterns, skipping the positions overlapping finder patterns
                int[] alignment = info.alignmentPositions;
                // Every pairing of positions gets a 5x5 pattern with a dark centre, a light ring
                // at distance 1 and a dark outer ring, except the pairings (6, 6), (6, size − 7)
                // and (size − 7, 6). Version 1 lists no positions.
                for (int aRow : alignment) {
                    for (int aCol : alignment) {
                        if ((aCol != 6 || aRow != 6) && ((aCol != 6 || aRow != (version * 4) + 10) && (aCol != (version * 4) + 10 || aRow != 6))) {
                            for (int dy = -2; dy < 3; dy++) {
                                for (int dx = -2; dx < 3; dx++) {
                                    int ring2 = Math.max(Math.abs(dx), Math.abs(dy));
                                    setModule(size, baseModules, reserved, aCol + dx, aRow + dy, ring2 != 1);
                                }
                            }
                        }
                    }
                }
                // Timing patterns
                int i6 = 8;
                // Runs along row 6 and column 6 from index 8 to size − 9, dark on even indices;
                // because these are written after the alignment patterns, their values win on
                // overlap.
                while (i6 < (version * 4) + 9) {
                    boolean dark = i6 % 2 == 0;
                    setModule(size, baseModules, reserved, i6, 6, dark);
                    setModule(size, baseModules, reserved, 6, i6, dark);
                    i6++;
                }
                setModule(size, baseModules, reserved, 8, (version * 4) + 9, true);
                // Reserve the format information areas
                int i7 = 0;
                // Writes placeholders on column 8 and row 8 for indices 0–8, skipping the timing
                // index 6; the real bits are written per mask below.
                while (i7 < 9) {
                    if (i7 != 6) {
                        setModule(size, baseModules, reserved, 8, i7, false);
                        setModule(size, baseModules, reserved, i7, 8, false);
                    }
                    i7++;
                }
                int i8 = 0;
                // The second copy runs along row 8 from column size − 1 down to size − 8, and
                // along column 8 from row size − 1 down to size − 7, leaving the dark module at
                // row size − 8 in place.
                while (i8 < 8) {
                    setModule(size, baseModules, reserved, ((version * 4) + 16) - i8, 8, false);
                    if (i8 < 7) {
                        setModule(size, baseModules, reserved, 8, ((version * 4) + 16) - i8, false);
                    }
                    i8++;
                }
                // Reserve the version information areas
                if (version >= 7) {
                    int i9 = 0;
                    while (i9 < 6) {
                        int i10 = 0;
                        while (i10 < 3) {
                            setModule(size, baseModules, reserved, (version * 4) + 6 + i10, i9, false);
                            setModule(size, baseModules, reserved, i9, (version * 4) + 6 + i10, false);
                            i10++;
                        }
                        i9++;
                    }
                }
                // Zigzag placement of the data bits in two-column strips
                int bitIndex = 0;
                // Walks column pairs leftwards from the right edge, switching vertical direction
                // per pair and taking the right column before the left, filling only unreserved
                // cells and writing false once bits run out. Reaching col 6 moves to 5, which
                // keeps the timing column out of the pairs; for size 21 the pairs start at columns
                // 20, 18, ..., 8, then 5, 3, 1.
                boolean upward = true;
                for (int col = (version * 4) + 16; col >= 1; col -= 2) {
                    if (col == 6) {
                        col--;
                    }
                    int y = 0;
                    while (y < size) {
                        int row = upward ? ((version * 4) + 16) - y : y;
                        int offset = 0;
                        while (offset < 2) {
                            int actualCol = col - offset;
                            if (!reserved[(row * size) + actualCol]) {
                                boolean bit0;
                                if (bitIndex < capacity) {
                                    bit0 = dataBits[bitIndex];
                                    bitIndex++;
                                } else {
                                    bit0 = false;
                                }
                                baseModules[(row * size) + actualCol] = bit0;
                            }
                            offset++;
                        }
                        y++;
                    }
                    upward = !upward;
                }
                // Each mask works on a fresh copy of the unmasked grid, and only a strictly lower
                // score replaces the best, so ties keep the lower mask number.
                int bestPenalty = Integer.MAX_VALUE;
                boolean[] bestModules = baseModules;
                int bestMask = 0;
                for (int mask = 0; mask < 8; mask++) {
                    boolean[] masked = Arrays.copyOf(baseModules, baseModules.length);
                    for (int rr = 0; rr < size; rr++) {
                        for (int cc = 0; cc < size; cc++) {
                            // Reserved cells are never flipped; rr is the row and cc the column in
                            // each condition.
                            if (!reserved[(rr * size) + cc]) {
                                boolean flip = false;
                                switch (mask) {
                                    case 0:
                                        if (((rr + cc) % 2) == 0) {
                                            flip = true;
                                            break;
                                        }
                                        break;
                                    case 1:
                                        if ((rr % 2) == 0) {
                                            flip = true;
                                            break;
                                        }
                                        break;
                                    case 2:
                                        if (cc % 3 == 0) {
                                            flip = true;
                                            break;
                                        }
                                        break;
                                    case 3:
                                        if (((rr + cc) % 3) == 0) {
                                            flip = true;
                                            break;
                                        }
                                        break;
                                    case 4:
                                        flip = ((rr / 2) + (cc / 3)) % 2 == 0;
                                        break;
                                    case 5:
                                        flip = ((rr * cc) % 2) + ((rr * cc) % 3) == 0;
                                        break;
                                    case 6:
                                        flip = ((((rr * cc) % 2) + ((rr * cc) % 3)) % 2) == 0;
                                        break;
                                    case 7:
                                        flip = ((((rr + cc) % 2) + ((rr * cc) % 3)) % 2) == 0;
                                        break;
                                }
                                if (flip) {
                                    masked[(rr * size) + cc] = !masked[(rr * size) + cc];
                                }
                            }
                        }
                    }
                    // Format information: BCH(15,5) code, masked with 0x5412
                    int fmt = (mask & 7) << 10;
                    int rem = fmt;
                    for (int i11 = 14; 9 < i11; i11--) {
                        if (((rem >>> i11) & 1) != 0) {
                            rem ^= 1335 << (i11 - 10);
                        }
                    }
                    int fmtBits = (fmt | rem) ^ 21522;
                    int fi = 0;
                    // Column 8 takes bits 0–5 at rows 0–5, bits 6–7 at rows 7–8 (past the timing
                    // row) and bits 8–14 at rows size − 7 to size − 1. Row 8 takes bits 0–7 at
                    // columns size − 1 down to size − 8, bit 8 at column 7 and bits 9–14 at
                    // columns 5 down to 0, so bit 14 lands at row size − 1 and at column 0.
                    while (fi < 15) {
                        boolean bit = ((fmtBits >>> fi) & 1) != 0;
                        if (fi < 6) {
                            masked[(fi * size) + 8] = bit;
                        } else if (fi < 8) {
                            masked[((fi + 1) * size) + 8] = bit;
                        } else {
                            masked[(((version * 4) + 17) - (15 - fi)) * size + 8] = bit;
                        }
                        if (fi < 8) {
                            masked[(8 * size) + ((version * 4) + 16 - fi)] = bit;
                        } else if (fi < 9) {
                            masked[(8 * size) + (15 - fi)] = bit;
                        } else {
                            masked[(8 * size) + (14 - fi)] = bit;
                        }
                        fi++;
                    }
                    // Version information: BCH(18,6) code
                    if (version >= 7) {
                        // Divides the version, placed in bits 12–17, by 7973 in the same way,
                        // giving an 18-bit code written unmasked. Bit vi goes to row vi / 3,
                        // column size − 11 + vi % 3, and also to the transposed cell, so bit 5
                        // lands at row 1, column size − 9.
                        int vInfo = version << 12;
                        int rem2 = vInfo;
                        for (int i12 = 17; 11 < i12; i12--) {
                            if (((rem2 >>> i12) & 1) != 0) {
                                rem2 ^= 7973 << (i12 - 12);
                            }
                        }
                        int vBits = vInfo | rem2;
                        for (int vi = 0; vi < 18; vi++) {
                            boolean bit2 = ((vBits >>> vi) & 1) != 0;
                            int adjust = vi % 3;
                            int row2 = ((version * 4) + 6) + adjust;
                            int near = vi / 3;
                            masked[(near * size) + row2] = bit2;
                            masked[(row2 * size) + near] = bit2;
                        }
                    }
                    // Penalty rule 1: runs of five or more same-colored modules
                    int penalty = 0;
                    // Each run of five or more equal modules adds run − 2, so a run of 5 costs 3
                    // and a run of 7 costs 5. The check after the loop catches runs that reach the
                    // edge, and columns are scored the same way below.
                    for (int y2 = 0; y2 < size; y2++) {
                        boolean prev = masked[y2 * size];
                        int run = 1;
                        int cc3 = 1;
                        while (cc3 < size) {
                            boolean bit3 = masked[(y2 * size) + cc3];
                            if (bit3 == prev) {
                                run++;
                            } else {
                                if (run >= 5) {
                                    penalty += run - 2;
                                }
                                run = 1;
                            }
                            prev = bit3;
                            cc3++;
                        }
                        if (run >= 5) {
                            penalty += run - 2;
                        }
                    }
                    for (int x = 0; x < size; x++) {
                        boolean prev2 = masked[x];
                        int run2 = 1;
                        int rr5 = 1;
                        while (rr5 < size) {
                            boolean bit4 = masked[(rr5 * size) + x];
                            if (bit4 == prev2) {
                                run2++;
                            } else {
                                if (run2 >= 5) {
                                    penalty += run2 - 2;
                                }
                                run2 = 1;
                            }
                            prev2 = bit4;
                            rr5++;
                        }
                        if (run2 >= 5) {
                            penalty += run2 - 2;
                        }
                    }
                    // Penalty rule 2: 2x2 blocks of the same color
                    int rr6 = 0;
                    // Adds 3 for every matching 2x2 window, overlapping windows included; indices
                    // stop at size − 2 so the neighbours stay on the grid.
                    while (rr6 < (version * 4) + 16) {
                        int cc7 = 0;
                        while (cc7 < (version * 4) + 16) {
                            boolean v2 = masked[(rr6 * size) + cc7];
                            if (masked[(rr6 * size) + cc7 + 1] == v2 && masked[((rr6 + 1) * size) + cc7] == v2 && masked[((rr6 + 1) * size) + cc7 + 1] == v2) {
                                penalty += 3;
                            }
                            cc7++;
                        }
                        rr6++;
                    }
                    // Penalty rule 3: finder-like patterns in rows and columns
                    boolean[] pattern = {true, false, true, true, true, false, true, false, false, false, false};
                    boolean[] patternRev = {false, false, false, false, true, false, true, true, true, false, true};
                    for (int j3 = 0; j3 < size; j3++) {
                        int patAt = 0;
                        // Window starts stop at size − 11 so the window fits, and scanning a
                        // window stops once it matches neither pattern.
                        while (patAt <= (version * 4) + 6) {
                            boolean match0 = true;
                            boolean match1 = true;
                            int k3 = 0;
                            while (k3 < 11 && (match0 || match1)) {
                                boolean mv = masked[(j3 * size) + patAt + k3];
                                if (mv != pattern[k3]) {
                                    match0 = false;
                                }
                                if (mv != patternRev[k3]) {
                                    match1 = false;
                                }
                                k3++;
                            }
                            if (match0) {
                                penalty += 40;
                            }
                            if (match1) {
                                penalty += 40;
                            }
                            patAt++;
                        }
                    }
                    for (int col2 = 0; col2 < size; col2++) {
                        int patAt2 = 0;
                        while (patAt2 <= (version * 4) + 6) {
                            boolean match02 = true;
                            boolean match12 = true;
                            int k4 = 0;
                            while (k4 < 11 && (match02 || match12)) {
                                boolean mv2 = masked[((patAt2 + k4) * size) + col2];
                                if (mv2 != pattern[k4]) {
                                    match02 = false;
                                }
                                if (mv2 != patternRev[k4]) {
                                    match12 = false;
                                }
                                k4++;
                            }
                            if (match02) {
                                penalty += 40;
                            }
                            if (match12) {
                                penalty += 40;
                            }
                            patAt2++;
                        }
                    }
                    // Penalty rule 4: balance of dark and light modules
                    int darkCount = 0;
                    for (int i = 0; i < masked.length; i++) {
                        if (masked[i]) {
                            darkCount++;
                        }
                    }
                    // deviation / length equals |dark percentage − 50| / 5 rounded down, and each
                    // step costs 10. Example: 265 dark modules out of 441 gives |5300 − 4410| /
                    // 441 = 2, which adds 20.
                    int deviation = Math.abs((darkCount * 20) - (masked.length * 10));
                    int total = deviation / masked.length;
                    int penalty3 = penalty + (total * 10);
                    if (penalty3 < bestPenalty) {
                        bestPenalty = penalty3;
                        bestModules = masked;
                        bestMask = mask;
                    }
                }
                if (bestMask >= 0) {
                    return new IndexedFlags(size, bestModules);
                }
                Intrinsics.throwIllegalState("Unreachable");
                return null;
            }
        }
        Intrinsics.throwIllegalArgument("Payload too long for QR v1-v10 ECC-M (" + byteCount + " bytes)");
        return null;
    }

    /**
     * Puts a backslash before comma, colon, semicolon, backslash and double quote, and copies
     * every other char, so a:b becomes a\:b. value must be non-null.
     */
    public static String escapeField(String value) {
        StringBuilder sb = new StringBuilder(value.length());
        int length = value.length();
        for (int i = 0; i < length; i++) {
            char c = value.charAt(i);
            switch (c) {
                case ',':
                case ':':
                case ';':
                case '\\':
                case '\"':
                    sb.append('\\');
                    sb.append(c);
                    break;
                default:
                    sb.append(c);
                    break;
            }
        }
        return sb.toString();
    }

    /**
     * Shift-register division of data · x^eccLen by generator. Each byte XORed with the leading
     * remainder byte gives f; the register shifts left, and generator[1..eccLen] times f is XORed
     * in. Expects eccLen ≥ 1 and generator of eccLen + 1 coefficients as encode builds it; empty
     * data yields eccLen zeros.
     */
    public static int[] reedSolomonRemainder(int[] data, int[] generator, int eccLen) {
        int[] result = new int[eccLen];
        for (int d : data) {
            int f = d ^ result[0];
            System.arraycopy(result, 1, result, 0, eccLen - 1);
            result[eccLen - 1] = 0;
            if (f != 0) {
                for (int i = 0; i < eccLen; i++) {
                    int coefficient = generator[i + 1];
                    int prod = (coefficient != 0 && f != 0) ? GF_EXP[GF_LOG[coefficient] + GF_LOG[f]] : 0;
                    result[i] = result[i] ^ prod;
                }
            }
        }
        return result;
    }

    // GF(256) exponent and logarithm tables for the polynomial 0x11d
    static {
        // Doubles x, reducing by 285 when bit 8 sets, so GF_LOG[GF_EXP[i]] = i for i from 0 to
        // 254.
        int i = 0;
        int x = 1;
        while (i < 255) {
            GF_EXP[i] = x;
            GF_LOG[x] = i;
            x <<= 1;
            if ((x & 256) != 0) {
                x ^= 285;
            }
            i++;
        }
        int i2 = 255;
        while (i2 < 512) {
            GF_EXP[i2] = GF_EXP[i2 - 255];
            i2++;
        }
    }
}
