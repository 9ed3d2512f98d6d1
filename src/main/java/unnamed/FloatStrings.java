/*
 * Checks a string against the syntax Float.parseFloat accepts before parsing, so toFloatOrNull can
 * return null for most bad input without throwing. isParsableFloat works with a left index l and a
 * right index r: it trims, then reads a sign, a hex or decimal mantissa or NaN and Infinity, then
 * an exponent and an optional suffix.
 */
package unnamed;

public abstract class FloatStrings extends StringParserBase {
    // Checks the syntax Float.parseFloat accepts: optional sign, decimal or hex digits, exponent, f/d suffix, NaN and Infinity.
    public static final boolean isParsableFloat(String s) {
        int r = s.length() - 1;
        int l;
        // Leading characters up to ' ' are skipped, as parseFloat trims them; an all-blank string
        // is rejected.
        for (l = 0; l <= r && s.charAt(l) <= ' '; l++) {}
        if (l > r) {
            return false;
        }
        while (r > l && s.charAt(r) <= ' ') {
            r--;
        }
        if (s.charAt(l) == '+' || s.charAt(l) == '-') {
            l++;
        }
        if (l > r) {
            return false;
        }
        boolean isHex = false;
        if (s.charAt(l) == '0') {
            int i = l + 1;
            if (i > r) {
                // A lone "0" (or "-0") is accepted here.
                return true;
            }
            // OR with ' ' folds case, so both forms of the x in a 0x prefix match.
            if ((s.charAt(i) | ' ') == 120) {
                l += 2;
                int j;
                for (j = l; j <= r; j++) {
                    char c = s.charAt(j);
                    // The subtractions wrap as unsigned char values, so one comparison each
                    // rejects anything outside 0-9 and outside a-f in either case.
                    if (((c - '0') & 65535) >= 10 && (((c | ' ') - 97) & 65535) >= 6) {
                        break;
                    }
                }
                boolean hasHex = l != j;
                if (j <= r) {
                    boolean hasFraction;
                    if (s.charAt(j) == '.') {
                        j++;
                        int jx;
                        for (jx = j; jx <= r; jx++) {
                            char c = s.charAt(jx);
                            if (((c - '0') & 65535) >= 10 && (((c | ' ') - 97) & 65535) >= 6) {
                                break;
                            }
                        }
                        hasFraction = j != jx;
                        j = jx;
                    } else {
                        hasFraction = false;
                    }
                    // A hex mantissa needs digits before or after the point: "0x.p1" is rejected.
                    if (hasHex || hasFraction) {
                        l = j;
                    } else {
                        l = -1;
                    }
                } else {
                    l = -1;
                }
                // Hex needs characters after the mantissa because its exponent is required: "0x1"
                // fails, "0x1p3" passes.
                if (l == -1 || l > r) {
                    return false;
                }
                isHex = true;
            }
        }
        if (!isHex) {
            int j2;
            for (j2 = l; j2 <= r && ((s.charAt(j2) - '0') & 65535) < 10; j2++) {}
            boolean hasDigits = l != j2;
            if (j2 > r) {
                l = j2;
            } else {
                boolean hasFraction;
                if (s.charAt(j2) == '.') {
                    j2++;
                    for (l = j2; l <= r && ((s.charAt(l) - '0') & 65535) < 10; l++) {}
                    hasFraction = j2 != l;
                } else {
                    l = j2;
                    hasFraction = false;
                }
                if (!hasDigits && !hasFraction) {
                    // With no digits at all, the rest must be exactly NaN (r == l + 2) or Infinity
                    // (r == l + 7) matched at l; on success l moves past the end.
                    String token = r == l + 2 ? "NaN" : r == l + 7 ? "Infinity" : null;
                    l = (token == null || StringUtils.matchPrefix(s, token, l, false) != l) ? -1 : r + 1;
                }
            }
            if (l == -1) {
                return false;
            }
            if (l > r) {
                return true;
            }
        }
        // From here l points at the first character after the mantissa.
        int i2 = l + 1;
        int firstChar2 = s.charAt(l) | ' ';
        // Decimal numbers expect e and hex numbers expect p; otherwise only a final f or d is
        // allowed, so "1.5f" passes and "1.5x" fails.
        if (firstChar2 != (isHex ? 112 : 101)) {
            return !isHex && (firstChar2 == 102 || firstChar2 == 100) && i2 > r;
        } else if (i2 > r) {
            return false;
        } else {
            if (s.charAt(i2) == '+' || s.charAt(i2) == '-') {
                i2 = l + 2;
                if (i2 > r) {
                    return false;
                }
            }
            // Exponent digits; "1e" and "1e+" are already rejected above.
            while (i2 <= r && ((s.charAt(i2) - '0') & 65535) < 10) {
                i2++;
            }
            if (i2 > r) {
                return true;
            }
            if (i2 == r) {
                int lastChar = s.charAt(i2) | ' ';
                return lastChar == 102 || lastChar == 100;
            } else {
                return false;
            }
        }
    }

    public static final Float toFloatOrNull(String str) {
        // A null str throws instead of returning null.
        str.getClass();
        // Inputs that pass the check but still fail to parse also give null.
        try {
            if (isParsableFloat(str)) {
                return Float.parseFloat(str);
            }
        } catch (NumberFormatException e) {
        }
        return null;
    }
}
