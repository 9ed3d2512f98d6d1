/*
 * Holds thirteen colour values packed as longs, compared and hashed field by field so instances
 * behave as values.
 */
package unnamed;

public final class ThemeColors {
    public final long colorA;

    public final long colorB;

    public final long colorC;

    public final long colorD;

    public final long colorE;

    public final long colorF;

    public final long colorG;

    public final long colorH;

    public final long colorI;

    public final long colorJ;

    public final long colorK;

    public final long colorL;

    public final long colorM;

    /**
     * Arguments map one to one onto colorA through colorM in order, with no conversion.
     */
    public ThemeColors(long colorA, long colorB, long colorC, long colorD, long colorE,
                       long colorF, long colorG, long colorH, long colorI, long colorJ,
                       long colorK, long colorL, long colorM) {
        this.colorA = colorA;
        this.colorB = colorB;
        this.colorC = colorC;
        this.colorD = colorD;
        this.colorE = colorE;
        this.colorF = colorF;
        this.colorG = colorG;
        this.colorH = colorH;
        this.colorI = colorI;
        this.colorJ = colorJ;
        this.colorK = colorK;
        this.colorL = colorL;
        this.colorM = colorM;
    }

    /**
     * Fields are compared pairwise with qi3.a in declaration order, and the first mismatch returns
     * false. Any object that is not a ThemeColors, including null, is unequal. Reading
     * Dimens.Companion only initialises Dimens.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null ) return false;
        if (!(o instanceof ThemeColors)) return false;
        ThemeColors other = (ThemeColors) o;

        long otherColorA = other.colorA;
        Dimens.Companion.getClass();

        if (!qi3.a(this.colorA, otherColorA)) return false;
        if (!qi3.a(this.colorB, other.colorB)) return false;
        if (!qi3.a(this.colorC, other.colorC)) return false;
        if (!qi3.a(this.colorD, other.colorD)) return false;
        if (!qi3.a(this.colorE, other.colorE)) return false;
        if (!qi3.a(this.colorF, other.colorF)) return false;
        if (!qi3.a(this.colorG, other.colorG)) return false;
        if (!qi3.a(this.colorH, other.colorH)) return false;
        if (!qi3.a(this.colorI, other.colorI)) return false;
        if (!qi3.a(this.colorJ, other.colorJ)) return false;
        if (!qi3.a(this.colorK, other.colorK)) return false;
        if (!qi3.a(this.colorL, other.colorL)) return false;
        if (!qi3.a(this.colorM, other.colorM)) return false;
        return true;
    }

    /**
     * Starts from Long.hashCode(colorA) times 31 and folds colorB to colorL through
     * FormatHelper.combineLong with 31. Long.hashCode(colorM) is added last, without a further
     * multiply.
     */
    @Override
    public final int hashCode() {
        Dimens.Companion.getClass();

        int hash = Long.hashCode(this.colorA) * 31;
        hash = FormatHelper.combineLong(hash, 31, this.colorB);
        hash = FormatHelper.combineLong(hash, 31, this.colorC);
        hash = FormatHelper.combineLong(hash, 31, this.colorD);
        hash = FormatHelper.combineLong(hash, 31, this.colorE);
        hash = FormatHelper.combineLong(hash, 31, this.colorF);
        hash = FormatHelper.combineLong(hash, 31, this.colorG);
        hash = FormatHelper.combineLong(hash, 31, this.colorH);
        hash = FormatHelper.combineLong(hash, 31, this.colorI);
        hash = FormatHelper.combineLong(hash, 31, this.colorJ);
        hash = FormatHelper.combineLong(hash, 31, this.colorK);
        hash = FormatHelper.combineLong(hash, 31, this.colorL);

        return Long.hashCode(this.colorM) + hash;
    }
}
