/*
 * Static shortcuts used across the program, in four groups: building an NoWhenBranchMatchedException
 * after a check or composer write, single steps of a running hash, string concatenation overloads,
 * and composer and layout helpers. The exception builders return their exception rather than
 * throwing it, so the caller decides when to throw. Several helpers depend on call order, such as
 * writing a key, doing work, then writing a flag.
 */
package unnamed;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.InteractionSourceKt;

import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.SpacerKt;
import kotlin.NoWhenBranchMatchedException;

public abstract class Helpers {
    /**
     * Validator.check runs first; any failure it raises happens before an exception object is
     * created.
     */
    public static final NoWhenBranchMatchedException createAfterCheck(String s) {
        Validator.check(s);
        return new NoWhenBranchMatchedException();
    }

    /**
     * One step of a running hash: value hash 7, result 2 and multiplier 31 give (7 + 2) * 31 =
     * 279.
     */
    public static final int hashFloatWithMultiplier(float value, int result, int multiplier) {
        return (Float.hashCode(value) + result) * multiplier;
    }

    public static final int hashIntWithMultiplier(int value, int result, int multiplier) {
        return (Integer.hashCode(value) + result) * multiplier;
    }

    public static final int hashSetWithMultiplier(Set set, int result, int multiplier) {
        int hash = set.hashCode();
        return (hash + result) * multiplier;
    }

    /**
     * The key is written before the value, and both are written before the exception is returned.
     */
    public static final NoWhenBranchMatchedException writeAndCreateError(Composer composer, int key, boolean value) {
        composer.startReplaceGroup(key);
        if (value) composer.endNode(); else composer.endReplaceGroup();
        return new NoWhenBranchMatchedException();
    }

    public static final NoWhenBranchMatchedException createAfterNameCheck(String name) {
        NameValidator.check(name);
        return new NoWhenBranchMatchedException();
    }

    /**
     * The layout key is applied to the composer before the Alpha is built.
     */
    public static final LayoutWeightElement applyLayoutAndCreateAlpha(Composer composer, Modifier spacing, Function2 key, float alpha, boolean scale) {
        Updaters.set(composer, key, spacing);
        return new LayoutWeightElement(alpha, scale);
    }

    /**
     * The matcher runs over input, while start and text go separately to PrefPairs.buildResult;
     * getClass makes a null matcher fail at once.
     */
    public static final RegexMatchResult findMatch(Pattern pattern, String input, int start, String text) {
        Matcher matcher = pattern.matcher(input);
        matcher.getClass();
        return PrefPairs.buildResult(matcher, start, text);
    }

    /**
     * The node is added to the composer before it is returned, so the caller holds the same
     * instance the composer has.
     */
    public static final MutableInteractionSource newUI(Composer composer) {
        MutableInteractionSource step = InteractionSourceKt.MutableInteractionSource();
        composer.updateRememberedValue(step);
        return step;
    }

    public static final TimedValue createTimed(long duration, TimedFactory factory) {
        return factory.create(new Dimens(duration));
    }

    /**
     * The format call sits between the two writes: key first, the formatted string next, the
     * boolean last.
     */
    public static final String writeAndFormat(Composer composer, int key, int resId, Composer data, boolean value) {
        composer.startReplaceGroup(key);
        String resultStr = StringResources_androidKt.stringResource(resId, data, 0);
        if (value) composer.endNode(); else composer.endReplaceGroup();
        return resultStr;
    }

    public static final String applySpacingAndFormat(Modifier scope, float value, Composer composer, int resId, Composer data) {
        SpacerKt.Spacer(ToolsUi.width(scope, value), composer, 6);
        return StringResources_androidKt.stringResource(resId, data, 0);
    }

    public static final String concat(String a, int b) {
        return new StringBuilder(a).append(b).toString();
    }

    public static final String concat(String a, int b, String c, int d) {
        return new StringBuilder(a).append(b).append(c).append(d).toString();
    }

    public static final String concat(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c).toString();
    }

    public static final String concat(String a, String b, String c, String d) {
        return new StringBuilder(a).append(b).append(c).append(d).toString();
    }

    /**
     * Returns the builder's whole content, including anything it held before, not just the two
     * strings.
     */
    public static final String appendTwo(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static final String appendFour(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        return builder.toString();
    }

    /**
     * Returns the builder itself, still open, so callers can keep appending.
     */
    public static final StringBuilder startBuilder(String start, float a, String sep, float b, String end) {
        return new StringBuilder(start).append(a).append(sep).append(b).append(end);
    }

    public static final StringBuilder startBuilder(String start, int a, String sep, int b, String end) {
        return new StringBuilder(start).append(a).append(sep).append(b).append(end);
    }

    public static final StringBuilder startBuilder(String start, String a, String sep, String b, String end) {
        return new StringBuilder(start).append(a).append(sep).append(b).append(end);
    }

    public static final void checkAll(int first, int second, int third, int fourth, int fifth) {
        Checks.check(first);
        Checks.check(second);
        Checks.check(third);
        Checks.check(fourth);
        Checks.check(fifth);
    }

    public static final void applyContentAndWrite(int key, ComposableLambda content, Composer composer, boolean value) {
        content.invoke(composer, key);
        if (value) composer.endNode(); else composer.endReplaceGroup();
    }

    /**
     * Two composers can take part: the layout key goes to composer, and the layout is finished on
     * other.
     */
    public static final void putByteAndFinishLayout(int key, Composer composer, Function2 layoutKey, Composer other) {
        Updaters.set(composer, layoutKey, key);
        Updaters.commit(other);
    }

    /**
     * The end of an inlined DrawScope transform block: the canvas is restored, then the saved draw size is set back.
     */
    public static final void streamResetAndSeek(DrawContext seekable, long position) {
        Canvas input = seekable.getCanvas();
        input.restore();
        GraphicsBridges.setSize(seekable, position);
    }

    /**
     * Same appends as appendFour, but returns nothing.
     */
    public static final void appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    public static final NoWhenBranchMatchedException createAfterHandleCheck(String name) {
        HandleValidator.check(name);
        return new NoWhenBranchMatchedException();
    }
}
