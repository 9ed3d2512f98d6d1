/*
 * Builds fifteen text styles and stores them in final fields. Each style is a copy of
 * DefaultTextStyles.defaultTextStyle with its own size, line height, weight and letter spacing,
 * and the sansSerif family. The constructor accepts caller styles for seven of the slots, and one
 * bit per slot in the mask i decides whether the passed style is dropped in favour of the built
 * default. Each emphasized field is then set to the same object as its plain counterpart, so
 * nothing changes after construction. equals, hashCode and toString all walk the thirty fields in
 * the same declared order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.GenericFontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnit;

/**
 * Final, with only final fields, so a Typography never changes once the constructor returns.
 */
public final class Typography {
    /**
     * Plain styles: each one is either built in the constructor or taken from an argument, with no
     * null check.
     */
    public final TextStyle displayLarge;
    public final TextStyle displayMedium;
    public final TextStyle displaySmall;
    public final TextStyle headlineLarge;
    public final TextStyle headlineMedium;
    public final TextStyle headlineSmall;
    public final TextStyle titleLarge;
    public final TextStyle titleMedium;
    public final TextStyle titleSmall;
    public final TextStyle bodyLarge;
    public final TextStyle bodyMedium;
    public final TextStyle bodySmall;
    public final TextStyle labelLarge;
    public final TextStyle labelMedium;
    public final TextStyle labelSmall;
    /**
     * Emphasized styles: the constructor gives each one the same reference as the plain style of
     * the same name, so they hold no separate values.
     */
    public final TextStyle displayLargeEmphasized;
    public final TextStyle displayMediumEmphasized;
    public final TextStyle displaySmallEmphasized;
    public final TextStyle headlineLargeEmphasized;
    public final TextStyle headlineMediumEmphasized;
    public final TextStyle headlineSmallEmphasized;
    public final TextStyle titleLargeEmphasized;
    public final TextStyle titleMediumEmphasized;
    public final TextStyle titleSmallEmphasized;
    public final TextStyle bodyLargeEmphasized;
    public final TextStyle bodyMediumEmphasized;
    public final TextStyle bodySmallEmphasized;
    public final TextStyle labelLargeEmphasized;
    public final TextStyle labelMediumEmphasized;
    public final TextStyle labelSmallEmphasized;

    // Bits of i mark which of the passed styles are replaced by their defaults.
    public Typography(TextStyle headlineSmall, TextStyle titleLarge, TextStyle titleMedium, TextStyle titleSmall, TextStyle bodyLarge, TextStyle textStyle, TextStyle labelLarge, int i) {
        // tokens is only dereferenced through getClass() below. Those calls, like the ones on the
        // family and weight companions, make a null object throw NullPointerException while the
        // constructor runs.
        StyleTokens tokens = TokenRegistry.typeScale;
        // Every style starts from this base and changes only the fields passed to copyWith.
        // Anything else the base sets carries into all fifteen styles.
        TextStyle base = DefaultTextStyles.defaultTextStyle;
        tokens.getClass();
        FontFamily.Companion fontFamilies = FontFamily.Companion;
        fontFamilies.getClass();
        FontWeight.Companion fontWeights = FontWeight.Companion;
        fontWeights.getClass();
        // Shared by every style except titleMedium, titleSmall and the three label styles, which
        // use FontWeight.Companion.getMedium().
        FontWeight regular = FontWeight.Companion.getNormal();
        // Sizes go through spOfInt, and line heights and spacing through spOfDouble. The results
        // are packed long units, not plain numbers, so combine them only through TextUnits and
        // TextUnitOps.
        long displayLargeSize = TextUnitKt.getSp(57);
        long displayLargeLineHeight = TextUnitKt.getSp(64.0);
        // displayLarge is the only style with negative spacing: 0.2 sp is built here and negated
        // below.
        long spacing = TextUnitKt.getSp(0.2);
        TextUnit.Companion textUnits = TextUnit.Companion;
        // Type bits of the packed unit; zero means the unit is unspecified.
        long spacingType = 0xff00000000L & spacing;
        if (spacingType == 0L) {
            throw new IllegalStateException("Cannot perform operation for Unspecified type.");
        }
        // Keeps the unit type of spacing and flips the sign of its raw value, so 0.2 sp becomes
        // -0.2 sp. An unspecified unit reaches Checks.fail first, because negation has no meaning
        // without a type.
        long displayLargeSpacing = TextUnits.pack(-TextUnitOps.rawValue(spacing), spacingType);
        GenericFontFamily sansSerif = FontFamily.Companion.getSansSerif();
        // The trailing null, null and mask arguments recur unchanged in every copyWith call. A new
        // style added here should repeat this call and change only its size, weight, spacing and
        // line height.
        TextStyle displayLargeStyle = TextStyle.copyWith(base, 0L, displayLargeSize, regular, sansSerif, displayLargeSpacing, displayLargeLineHeight, null, null, 16645977);
        tokens.getClass();
        fontFamilies.getClass();
        fontWeights.getClass();
        long displayMediumSize = TextUnitKt.getSp(45);
        long displayMediumLineHeight = TextUnitKt.getSp(52.0);
        // From here on the styles pass an explicit 0.0 sp spacing rather than reusing the negated
        // value.
        TextStyle displayMediumStyle = TextStyle.copyWith(base, 0L, displayMediumSize, regular, sansSerif, TextUnitKt.getSp(0.0), displayMediumLineHeight, null, null, 16645977);
        tokens.getClass();
        fontFamilies.getClass();
        fontWeights.getClass();
        long displaySmallSize = TextUnitKt.getSp(36);
        long displaySmallLineHeight = TextUnitKt.getSp(44.0);
        TextStyle displaySmallStyle = TextStyle.copyWith(base, 0L, displaySmallSize, regular, sansSerif, TextUnitKt.getSp(0.0), displaySmallLineHeight, null, null, 16645977);
        tokens.getClass();
        fontFamilies.getClass();
        fontWeights.getClass();
        long headlineLargeSize = TextUnitKt.getSp(32);
        long headlineLargeLineHeight = TextUnitKt.getSp(40.0);
        TextStyle headlineLargeStyle = TextStyle.copyWith(base, 0L, headlineLargeSize, regular, sansSerif, TextUnitKt.getSp(0.0), headlineLargeLineHeight, null, null, 16645977);
        tokens.getClass();
        fontFamilies.getClass();
        fontWeights.getClass();
        long headlineMediumSize = TextUnitKt.getSp(28);
        long headlineMediumLineHeight = TextUnitKt.getSp(36.0);
        TextStyle headlineMediumStyle = TextStyle.copyWith(base, 0L, headlineMediumSize, regular, sansSerif, TextUnitKt.getSp(0.0), headlineMediumLineHeight, null, null, 16645977);
        TextStyle headlineSmallStyle;
        // Bit 0x20 of i selects the default for headlineSmall. The other bits are 0x40 titleLarge,
        // 0x80 titleMedium, 0x100 titleSmall, 0x200 bodyLarge, 0x400 bodyMedium and 0x1000
        // labelLarge. For example, i = 0x420 builds headlineSmall and bodyMedium here and keeps
        // the other five passed styles as given. A cleared bit stores the argument as is, even
        // when it is null.
        if ((i & 0x20) != 0) {
            tokens.getClass();
            fontFamilies.getClass();
            fontWeights.getClass();
            long size = TextUnitKt.getSp(24);
            long lineHeight = TextUnitKt.getSp(32.0);
            headlineSmallStyle = TextStyle.copyWith(base, 0L, size, regular, sansSerif, TextUnitKt.getSp(0.0), lineHeight, null, null, 16645977);
        } else {
            // With the bit clear the argument is used unchanged; none of the default's size or
            // spacing is merged into it.
            headlineSmallStyle = headlineSmall;
        }
        TextStyle titleLargeStyle;
        if ((i & 0x40) != 0) {
            tokens.getClass();
            fontFamilies.getClass();
            fontWeights.getClass();
            long size = TextUnitKt.getSp(22);
            long lineHeight = TextUnitKt.getSp(28.0);
            titleLargeStyle = TextStyle.copyWith(base, 0L, size, regular, sansSerif, TextUnitKt.getSp(0.0), lineHeight, null, null, 16645977);
        } else {
            titleLargeStyle = titleLarge;
        }
        TextStyle titleMediumStyle;
        if ((i & 0x80) != 0) {
            tokens.getClass();
            fontFamilies.getClass();
            fontWeights.getClass();
            FontWeight weight = FontWeight.Companion.getMedium();
            long size = TextUnitKt.getSp(16);
            long lineHeight = TextUnitKt.getSp(24.0);
            // titleMedium differs from bodyLarge only in its medium weight and its 0.2 sp spacing
            // in place of 0.5 sp; both use a 16 sp size on a 24 sp line.
            titleMediumStyle = TextStyle.copyWith(base, 0L, size, weight, sansSerif, TextUnitKt.getSp(0.2), lineHeight, null, null, 16645977);
        } else {
            titleMediumStyle = titleMedium;
        }
        TextStyle titleSmallStyle;
        if ((i & 0x100) != 0) {
            tokens.getClass();
            fontFamilies.getClass();
            fontWeights.getClass();
            FontWeight weight = FontWeight.Companion.getMedium();
            long size = TextUnitKt.getSp(14);
            long lineHeight = TextUnitKt.getSp(20.0);
            titleSmallStyle = TextStyle.copyWith(base, 0L, size, weight, sansSerif, TextUnitKt.getSp(0.1), lineHeight, null, null, 16645977);
        } else {
            titleSmallStyle = titleSmall;
        }
        TextStyle bodyLargeStyle;
        if ((i & 0x200) != 0) {
            tokens.getClass();
            fontFamilies.getClass();
            fontWeights.getClass();
            long size = TextUnitKt.getSp(16);
            long lineHeight = TextUnitKt.getSp(24.0);
            bodyLargeStyle = TextStyle.copyWith(base, 0L, size, regular, sansSerif, TextUnitKt.getSp(0.5), lineHeight, null, null, 16645977);
        } else {
            bodyLargeStyle = bodyLarge;
        }
        TextStyle bodyMediumStyle;
        if ((i & 0x400) != 0) {
            tokens.getClass();
            fontFamilies.getClass();
            fontWeights.getClass();
            long size = TextUnitKt.getSp(14);
            long lineHeight = TextUnitKt.getSp(20.0);
            bodyMediumStyle = TextStyle.copyWith(base, 0L, size, regular, sansSerif, TextUnitKt.getSp(0.2), lineHeight, null, null, 16645977);
        } else {
            // The bodyMedium slot takes the argument named textStyle.
            bodyMediumStyle = textStyle;
        }
        // bodySmall has no selecting bit and is always built here. The same holds for the display
        // styles, headlineLarge, headlineMedium, labelMedium and labelSmall, and bit 0x800 is
        // never tested.
        tokens.getClass();
        fontFamilies.getClass();
        fontWeights.getClass();
        long bodySmallSize = TextUnitKt.getSp(12);
        long bodySmallLineHeight = TextUnitKt.getSp(16.0);
        TextStyle bodySmallStyle = TextStyle.copyWith(base, 0L, bodySmallSize, regular, sansSerif, TextUnitKt.getSp(0.4), bodySmallLineHeight, null, null, 16645977);
        TextStyle labelLargeStyle;
        if ((i & 0x1000) != 0) {
            tokens.getClass();
            fontFamilies.getClass();
            fontWeights.getClass();
            FontWeight weight = FontWeight.Companion.getMedium();
            long size = TextUnitKt.getSp(14);
            long lineHeight = TextUnitKt.getSp(20.0);
            labelLargeStyle = TextStyle.copyWith(base, 0L, size, weight, sansSerif, TextUnitKt.getSp(0.1), lineHeight, null, null, 16645977);
        } else {
            labelLargeStyle = labelLarge;
        }
        tokens.getClass();
        fontFamilies.getClass();
        fontWeights.getClass();
        // labelMedium and labelSmall share this medium weight and 0.5 sp spacing. Only their sizes
        // differ, 12 sp and 11 sp, both on a 16 sp line.
        FontWeight medium = FontWeight.Companion.getMedium();
        long labelMediumSize = TextUnitKt.getSp(12);
        long labelMediumLineHeight = TextUnitKt.getSp(16.0);
        TextStyle labelMediumStyle = TextStyle.copyWith(base, 0L, labelMediumSize, medium, sansSerif, TextUnitKt.getSp(0.5), labelMediumLineHeight, null, null, 16645977);
        tokens.getClass();
        fontFamilies.getClass();
        fontWeights.getClass();
        long labelSmallSize = TextUnitKt.getSp(11);
        long labelSmallLineHeight = TextUnitKt.getSp(16.0);
        TextStyle labelSmallStyle = TextStyle.copyWith(base, 0L, labelSmallSize, medium, sansSerif, TextUnitKt.getSp(0.5), labelSmallLineHeight, null, null, 16645977);
        // Assign the plain fields before the emphasized ones, which read them back from this.
        this.displayLarge = displayLargeStyle;
        this.displayMedium = displayMediumStyle;
        this.displaySmall = displaySmallStyle;
        this.headlineLarge = headlineLargeStyle;
        this.headlineMedium = headlineMediumStyle;
        this.headlineSmall = headlineSmallStyle;
        this.titleLarge = titleLargeStyle;
        this.titleMedium = titleMediumStyle;
        this.titleSmall = titleSmallStyle;
        this.bodyLarge = bodyLargeStyle;
        this.bodyMedium = bodyMediumStyle;
        this.bodySmall = bodySmallStyle;
        this.labelLarge = labelLargeStyle;
        this.labelMedium = labelMediumStyle;
        this.labelSmall = labelSmallStyle;
        // Each emphasized field reads the plain field just set, so the two are the identical
        // object and compare true with ==.
        this.displayLargeEmphasized = this.displayLarge;
        this.displayMediumEmphasized = this.displayMedium;
        this.displaySmallEmphasized = this.displaySmall;
        this.headlineLargeEmphasized = this.headlineLarge;
        this.headlineMediumEmphasized = this.headlineMedium;
        this.headlineSmallEmphasized = this.headlineSmall;
        this.titleLargeEmphasized = this.titleLarge;
        this.titleMediumEmphasized = this.titleMedium;
        this.titleSmallEmphasized = this.titleSmall;
        this.bodyLargeEmphasized = this.bodyLarge;
        this.bodyMediumEmphasized = this.bodyMedium;
        this.bodySmallEmphasized = this.bodySmall;
        this.labelLargeEmphasized = this.labelLarge;
        this.labelMediumEmphasized = this.labelMedium;
        this.labelSmallEmphasized = this.labelSmall;
    }

    /**
     * Compares all thirty fields in declared order through Equality.areEqual and returns false at
     * the first mismatch. Because the emphasized fields alias the plain ones, the result depends
     * only on the fifteen plain styles.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false before any field is read.
        if (!(obj instanceof Typography)) {
            return false;
        }
        Typography other = (Typography) obj;
        if (!Intrinsics.areEqual(this.displayLarge, other.displayLarge)) return false;
        if (!Intrinsics.areEqual(this.displayMedium, other.displayMedium)) return false;
        if (!Intrinsics.areEqual(this.displaySmall, other.displaySmall)) return false;
        if (!Intrinsics.areEqual(this.headlineLarge, other.headlineLarge)) return false;
        if (!Intrinsics.areEqual(this.headlineMedium, other.headlineMedium)) return false;
        if (!Intrinsics.areEqual(this.headlineSmall, other.headlineSmall)) return false;
        if (!Intrinsics.areEqual(this.titleLarge, other.titleLarge)) return false;
        if (!Intrinsics.areEqual(this.titleMedium, other.titleMedium)) return false;
        if (!Intrinsics.areEqual(this.titleSmall, other.titleSmall)) return false;
        if (!Intrinsics.areEqual(this.bodyLarge, other.bodyLarge)) return false;
        if (!Intrinsics.areEqual(this.bodyMedium, other.bodyMedium)) return false;
        if (!Intrinsics.areEqual(this.bodySmall, other.bodySmall)) return false;
        if (!Intrinsics.areEqual(this.labelLarge, other.labelLarge)) return false;
        if (!Intrinsics.areEqual(this.labelMedium, other.labelMedium)) return false;
        if (!Intrinsics.areEqual(this.labelSmall, other.labelSmall)) return false;
        if (!Intrinsics.areEqual(this.displayLargeEmphasized, other.displayLargeEmphasized)) return false;
        if (!Intrinsics.areEqual(this.displayMediumEmphasized, other.displayMediumEmphasized)) return false;
        if (!Intrinsics.areEqual(this.displaySmallEmphasized, other.displaySmallEmphasized)) return false;
        if (!Intrinsics.areEqual(this.headlineLargeEmphasized, other.headlineLargeEmphasized)) return false;
        if (!Intrinsics.areEqual(this.headlineMediumEmphasized, other.headlineMediumEmphasized)) return false;
        if (!Intrinsics.areEqual(this.headlineSmallEmphasized, other.headlineSmallEmphasized)) return false;
        if (!Intrinsics.areEqual(this.titleLargeEmphasized, other.titleLargeEmphasized)) return false;
        if (!Intrinsics.areEqual(this.titleMediumEmphasized, other.titleMediumEmphasized)) return false;
        if (!Intrinsics.areEqual(this.titleSmallEmphasized, other.titleSmallEmphasized)) return false;
        if (!Intrinsics.areEqual(this.bodyLargeEmphasized, other.bodyLargeEmphasized)) return false;
        if (!Intrinsics.areEqual(this.bodyMediumEmphasized, other.bodyMediumEmphasized)) return false;
        if (!Intrinsics.areEqual(this.bodySmallEmphasized, other.bodySmallEmphasized)) return false;
        if (!Intrinsics.areEqual(this.labelLargeEmphasized, other.labelLargeEmphasized)) return false;
        if (!Intrinsics.areEqual(this.labelMediumEmphasized, other.labelMediumEmphasized)) return false;
        if (!Intrinsics.areEqual(this.labelSmallEmphasized, other.labelSmallEmphasized)) return false;
        return true;
    }

    /**
     * Folds the fields into result through HashCombiner.combine in the same order equals checks
     * them, so instances that equals accepts feed identical inputs.
     */
    @Override
    public int hashCode() {
        // displayLarge is dereferenced directly, so a null here throws NullPointerException,
        // unlike in equals.
        int result = this.displayLarge.hashCode() * 31;
        result = HashCombiner.combine(this.displayMedium, result, 31);
        result = HashCombiner.combine(this.displaySmall, result, 31);
        result = HashCombiner.combine(this.headlineLarge, result, 31);
        result = HashCombiner.combine(this.headlineMedium, result, 31);
        result = HashCombiner.combine(this.headlineSmall, result, 31);
        result = HashCombiner.combine(this.titleLarge, result, 31);
        result = HashCombiner.combine(this.titleMedium, result, 31);
        result = HashCombiner.combine(this.titleSmall, result, 31);
        result = HashCombiner.combine(this.bodyLarge, result, 31);
        result = HashCombiner.combine(this.bodyMedium, result, 31);
        result = HashCombiner.combine(this.bodySmall, result, 31);
        result = HashCombiner.combine(this.labelLarge, result, 31);
        result = HashCombiner.combine(this.labelMedium, result, 31);
        result = HashCombiner.combine(this.labelSmall, result, 31);
        result = HashCombiner.combine(this.displayLargeEmphasized, result, 31);
        result = HashCombiner.combine(this.displayMediumEmphasized, result, 31);
        result = HashCombiner.combine(this.displaySmallEmphasized, result, 31);
        result = HashCombiner.combine(this.headlineLargeEmphasized, result, 31);
        result = HashCombiner.combine(this.headlineMediumEmphasized, result, 31);
        result = HashCombiner.combine(this.headlineSmallEmphasized, result, 31);
        result = HashCombiner.combine(this.titleLargeEmphasized, result, 31);
        result = HashCombiner.combine(this.titleMediumEmphasized, result, 31);
        result = HashCombiner.combine(this.titleSmallEmphasized, result, 31);
        result = HashCombiner.combine(this.bodyLargeEmphasized, result, 31);
        result = HashCombiner.combine(this.bodyMediumEmphasized, result, 31);
        result = HashCombiner.combine(this.bodySmallEmphasized, result, 31);
        result = HashCombiner.combine(this.labelLargeEmphasized, result, 31);
        result = HashCombiner.combine(this.labelMediumEmphasized, result, 31);
        // The last field is added rather than combined, and a null labelSmallEmphasized also
        // throws here.
        return this.labelSmallEmphasized.hashCode() + result;
    }

    /**
     * Lists all thirty fields by name. Since the emphasized fields alias the plain styles, each
     * style's text appears twice.
     */
    @Override
    public String toString() {
        return "Typography(displayLarge=" + this.displayLarge + ", displayMedium=" + this.displayMedium + ",displaySmall=" + this.displaySmall + ", headlineLarge=" + this.headlineLarge + ", headlineMedium=" + this.headlineMedium + ", headlineSmall=" + this.headlineSmall + ", titleLarge=" + this.titleLarge + ", titleMedium=" + this.titleMedium + ", titleSmall=" + this.titleSmall + ", bodyLarge=" + this.bodyLarge + ", bodyMedium=" + this.bodyMedium + ", bodySmall=" + this.bodySmall + ", labelLarge=" + this.labelLarge + ", labelMedium=" + this.labelMedium + ", labelSmall=" + this.labelSmall + ", displayLargeEmphasized=" + this.displayLargeEmphasized + ", displayMediumEmphasized=" + this.displayMediumEmphasized + ", displaySmallEmphasized=" + this.displaySmallEmphasized + ", headlineLargeEmphasized=" + this.headlineLargeEmphasized + ", headlineMediumEmphasized=" + this.headlineMediumEmphasized + ", headlineSmallEmphasized=" + this.headlineSmallEmphasized + ", titleLargeEmphasized=" + this.titleLargeEmphasized + ", titleMediumEmphasized=" + this.titleMediumEmphasized + ", titleSmallEmphasized=" + this.titleSmallEmphasized + ", bodyLargeEmphasized=" + this.bodyLargeEmphasized + ", bodyMediumEmphasized=" + this.bodyMediumEmphasized + ", bodySmallEmphasized=" + this.bodySmallEmphasized + ", labelLargeEmphasized=" + this.labelLargeEmphasized + ", labelMediumEmphasized=" + this.labelMediumEmphasized + ", labelSmallEmphasized=" + this.labelSmallEmphasized + ')';
    }
}
