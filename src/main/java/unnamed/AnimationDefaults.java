/*
 * Builds enter and exit transitions and a callback driven by the composer. Enter values are ao0
 * and exit values are kp0. Each wraps an sg3 with one slot filled: a fade op0, a slide c03, a size
 * bs or a scale op2. The overloads that take an int mask follow a default-argument pattern: bit 1
 * replaces spec with a ta0.f0 tween and bit 2 replaces the alignment. alignmentOf or directionOf
 * then maps that alignment before enterTransition or exitTransition builds the result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.util.Map;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;

public abstract class AnimationDefaults {
    public static final sh3 defaultPairSpec;
    public static final f33 visibilityTween;
    public static final f33 alphaTween;
    public static final f33 lookaheadTween;
    public static final f33 scaleTween;

    static {
        ic low = ic.l;
        ic medium = ic.m;
        defaultPairSpec = new sh3(low, medium);
        visibilityTween = ta0.f0(0.0f, 400.0f, null, 5);
        alphaTween = ta0.f0(0.0f, 400.0f, null, 5);
        Map emptyMap = qm3.a;
        lookaheadTween = ta0.f0(0.0f, 400.0f, new t61(4294967297L), 1);
        scaleTween = ta0.f0(0.0f, 400.0f, new f71(4294967297L), 1);
    }

    /**
     * Decides on each pass whether to call action, using the animatable's value state d, its
     * pending state e and a.g(). When the caller's changed bits carry nothing for an argument, the
     * composer is asked whether that argument differs from the last pass.
     */
    public static final void runOnValueChange(tg3 animatable, Function0 action, Composer currentComposer, int changed) {
        Composer composer = (Composer) currentComposer;
        composer.startRestartGroup(-1186853286);
        int dirty;
        // Bits 6 belong to animatable, where 4 marks it changed and 2 unchanged; bits 0x30 do the
        // same for action with 32 and 16.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(animatable) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(action) ? 32 : 16;
        }
        // 0x13 keeps bits 1, 2 and 16, so the masked value is 18 only when both arguments are
        // flagged unchanged and bit 1 is clear. For example, dirty 0x12 gives 18 and dirty 0x14
        // gives 20. When it is 18 the second argument is false; the else branch calls X.
        if (ComposeRuntime.shouldExecute(composer, dirty & 1, (dirty & 0x13) != 18)) {
            c32 marker = r40.a;
            MutableState pendingState = animatable.e;
            MutableState valueState = animatable.d;
            boolean hasPending;
            if (pendingState.getValue() != null) {
                hasPending = true;
            } else {
                hasPending = false;
            }
            // Fires on any pass where a.g() equals the current value and nothing is pending,
            // whatever the remembered slots below hold.
            if (Intrinsics.areEqual(animatable.a.g(), valueState.getValue()) && !hasPending) {
                action.invoke();
            }
            // The first slot read holds the boolean array and the second the object array, and the
            // casts below rely on that order. A slot that still holds the empty marker is filled
            // once with a fresh array.
            Object flagsSlot = composer.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            if (flagsSlot == empty) {
                flagsSlot = new boolean[]{hasPending};
                composer.updateRememberedValue(flagsSlot);
            }
            boolean[] lastPending = (boolean[]) flagsSlot;
            Object valueSlot = composer.rememberedValue();
            if (valueSlot == empty) {
                valueSlot = new Object[1];
                composer.updateRememberedValue(valueSlot);
            }
            Object[] lastValue = (Object[]) valueSlot;
            // Run the action once the observed value changes and nothing is pending
            if (!Intrinsics.areEqual(lastValue[0], valueState.getValue())) {
                // Both this pass and the previous one must have nothing pending. Trace: a value
                // was pending last pass, and now the value moves from A to B with nothing pending.
                // The action is skipped, yet lastValue still becomes B, so B never fires it later.
                if (!hasPending && !lastPending[0]) {
                    action.invoke();
                }
                lastValue[0] = valueState.getValue();
            }
            lastPending[0] = hasPending;
        } else {
            composer.skipToGroupEnd();
        }
        // Registers a restart with the original arguments and the caller's changed bits, not the
        // computed dirty bits.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ln0(animatable, action, changed));
        }
    }

    /**
     * The default alignment is Alignment.Companion.getEnd() and goes through alignmentOf; enterWithDirection does the same
     * with Alignment.Companion.getBottom() and directionOf.
     */
    public static ao0 enterWithAlignment(lq0 spec, kl alignment, int mask) {
        if ((mask & 1) != 0) {
            Map emptyMap = qm3.a;
            spec = ta0.f0(0.0f, 400.0f, new f71(4294967297L), 1);
        }
        if ((mask & 2) != 0) {
            Alignment.Companion.getClass();
            alignment = Alignment.Companion.getEnd();
        }
        return enterTransition(spec, alignmentOf(alignment), new ic(1, (byte) 15));
    }

    /**
     * Puts bs, with its final flag true, in the third sg3 slot; exitTransition builds the same
     * shape as a kp0.
     */
    public static final ao0 enterTransition(lq0 spec, ml alignment, Function1 sizeFunction) {
        return new ao0(
                new sg3(null, null, new bs(alignment, sizeFunction, spec, true), null, null, 123));
    }

    public static ao0 enterWithDirection(lq0 spec, ll alignment, int mask) {
        if ((mask & 1) != 0) {
            Map emptyMap = qm3.a;
            spec = ta0.f0(0.0f, 400.0f, new f71(4294967297L), 1);
        }
        if ((mask & 2) != 0) {
            Alignment.Companion.getClass();
            alignment = Alignment.Companion.getBottom();
        }
        return enterTransition(spec, directionOf(alignment), new ic(1, (byte) 16));
    }

    public static ao0 fadeIn(lq0 spec, int mask) {
        if ((mask & 1) != 0) {
            spec = ta0.f0(0.0f, 400.0f, null, 5);
        }
        return new ao0(new sg3(new op0(0.0f, spec), null, null, null, null, 126));
    }

    public static kp0 fadeOut(lq0 spec, int mask) {
        if ((mask & 1) != 0) {
            spec = ta0.f0(0.0f, 400.0f, null, 5);
        }
        return new kp0(new sg3(new op0(0.0f, spec), null, null, null, null, 126));
    }

    /**
     * Only bit 2 has a default here, setting scale to 0.0f, and the scale is applied about ig3.b.
     */
    public static ao0 scaleIn(lq0 spec, float scale, int mask) {
        if ((mask & 2) != 0) {
            scale = 0.0f;
        }
        ig3.Companion.getClass();
        long origin = ig3.b;
        return new ao0(new sg3(null, null, null, new op2(scale, origin, spec), null, 119));
    }

    public static kp0 scaleOut(lq0 spec, float scale, int mask) {
        if ((mask & 1) != 0) {
            spec = ta0.f0(0.0f, 400.0f, null, 5);
        }
        if ((mask & 2) != 0) {
            scale = 0.0f;
        }
        ig3.Companion.getClass();
        long origin = ig3.b;
        return new kp0(new sg3(null, null, null, new op2(scale, origin, spec), null, 119));
    }

    public static kp0 exitWithAlignment(lq0 spec, kl alignment, int mask) {
        if ((mask & 1) != 0) {
            Map emptyMap = qm3.a;
            spec = ta0.f0(0.0f, 400.0f, new f71(4294967297L), 1);
        }
        if ((mask & 2) != 0) {
            Alignment.Companion.getClass();
            alignment = Alignment.Companion.getEnd();
        }
        return exitTransition(spec, alignmentOf(alignment), new ic(1, (byte) 17));
    }

    public static final kp0 exitTransition(lq0 spec, ml alignment, Function1 sizeFunction) {
        return new kp0(
                new sg3(null, null, new bs(alignment, sizeFunction, spec, true), null, null, 123));
    }

    public static kp0 exitWithDirection(lq0 spec, ll alignment, int mask) {
        if ((mask & 1) != 0) {
            Map emptyMap = qm3.a;
            spec = ta0.f0(0.0f, 400.0f, new f71(4294967297L), 1);
        }
        if ((mask & 2) != 0) {
            Alignment.Companion.getClass();
            alignment = Alignment.Companion.getBottom();
        }
        return exitTransition(spec, directionOf(alignment), new ic(1, (byte) 18));
    }

    /**
     * Pairs spec with the wrapped offset function as a c03 in the second sg3 slot; there is no
     * mask and no default.
     */
    public static final kp0 exitWithSlide(lq0 spec, Function1 offsetFunction) {
        sn0 slideOffset = new sn0(offsetFunction, (byte) 2);
        return new kp0(new sg3(null, new c03(spec, slideOffset), null, null, null, 125));
    }

    /**
     * Maps Alignment.Companion.getStart() to Alignment.Companion.getCenterStart() and Alignment.Companion.getEnd() to Alignment.Companion.getCenterEnd(); every other value falls to Alignment.Companion.getCenter().
     */
    public static final ml alignmentOf(q4 alignment) {
        Alignment.Companion.getClass();
        if (Intrinsics.areEqual(alignment, Alignment.Companion.getStart())) {
            return Alignment.Companion.getCenterStart();
        }
        if (Intrinsics.areEqual(alignment, Alignment.Companion.getEnd())) {
            return Alignment.Companion.getCenterEnd();
        }
        return Alignment.Companion.getCenter();
    }

    public static final ml directionOf(r4 alignment) {
        Alignment.Companion.getClass();
        if (Intrinsics.areEqual(alignment, Alignment.Companion.getTop())) {
            return Alignment.Companion.getTopCenter();
        }
        if (Intrinsics.areEqual(alignment, Alignment.Companion.getBottom())) {
            return Alignment.Companion.getBottomCenter();
        }
        return Alignment.Companion.getCenter();
    }
}
