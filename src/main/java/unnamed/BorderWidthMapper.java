/*
 * Serves as a single-argument function whose behavior is picked by kind. Kinds 0 and 1 map a
 * transition state to an alpha or a scale: the enter spec is used for ordinal 0, 1.0 for ordinal
 * 1, and the exit spec for ordinal 2. When a spec has no fade or scale, enter falls back to 1.0
 * and exit falls back to the target in the defaults object. Any other kind ignores the value and
 * builds a TransitionFactory from the three captured objects.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BorderWidthMapper extends Lambda implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public BorderWidthMapper(Object first, Object second, Object third, int kind) {
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object value) {
        float ret;
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                // For this kind, first must be an EnterSpecImpl, second an ExitSpecImpl and third
                // a TransitionDefaults; otherwise the casts below throw.
                switch (((TransitionState) value).ordinal()) {

                    case 0:
                        FadeSpec enterFade = ((EnterSpecImpl) ((EnterSpec) first)).data.fade;
                        ret = enterFade != null ? enterFade.alpha : 1.0f;
                        return ret;
                    case 1:
                        ret = 1.0f;
                        return ret;
                    case 2:
                        FadeSpec exitFade = ((ExitSpecImpl) ((ExitSpec) second)).data.fade;
                        ret = exitFade != null ? exitFade.alpha : ((TransitionDefaults) third).targetAlpha;
                        return ret;
                    default:
                        // An ordinal outside 0 to 2 is reported as an unmatched branch instead of
                        // returning a value.
                        ErrorReporter.throwNoWhenBranchMatched();
                        return null;
                }
            case 1:
                switch (((TransitionState) value).ordinal()) {
                    case 0:
                        ScaleSpec enterScale = ((EnterSpecImpl) ((EnterSpec) first)).data.scale;
                        ret = enterScale != null ? enterScale.scale : 1.0f;
                        return ret;
                    case 1:
                        ret = 1.0f;
                        return ret;
                    case 2:
                        ScaleSpec exitScale = ((ExitSpecImpl) ((ExitSpec) second)).data.scale;
                        ret = exitScale != null ? exitScale.scale : ((TransitionDefaults) third).targetScale;
                        return ret;
                    default:
                        ErrorReporter.throwNoWhenBranchMatched();
                        return null;
                }
            default:
                TransitionScope pane = (TransitionScope) value;
                // The value argument is cast but not used, so a non-TransitionScope value still
                // throws a ClassCastException.
                return new TransitionFactory((TransitionTarget) first, second, (TransitionSpecSource) third, 1);
        }
    }
}
