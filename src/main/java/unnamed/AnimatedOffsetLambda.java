/*
 * Provides two per-frame callbacks for an enter/exit animation, chosen by kind when constructed
 * and sharing one AnimationHolder. Kind 0 runs as a graphics-layer block. It multiplies optional
 * alpha, scale and origin states by the holder's animated channel values and writes the results to
 * the layer. While the holder animates, it also records them in lastAlpha, lastScale and
 * lastOrigin. Kind 1 maps an EnterExitState to an Offset, taking pointer positions from the
 * transitions and falling back to the lastOrigin that kind 0 recorded. That fallback is only
 * current if kind 0 ran during an animation.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.animation.EnterExitState;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.TransformOrigin;

public final class AnimatedOffsetLambda extends Lambda implements Function1 {
    /**
     * Selects the branch of invoke. The three Object fields hold different types for each kind, so
     * they only make sense with the matching constructor.
     */
    public final int kind;
    public final AnimationHolder state;
    public final Object sourceValue;
    public final Object targetState;
    public final Object toState;

    /**
     * kind 0 sets alpha, scale and origin on a GraphicsLayerScope from optional states combined with the
     * holder's current animation values.
     */
    public AnimatedOffsetLambda(AnimationHolder animationHolder, StateSource alphaSource, StateSource scaleSource, StateSource originSource) {
        super(1);
        this.kind = 0;
        this.state = animationHolder;
        // These are stored as Object and cast to State in invoke, so each source must be a State
        // or null; null makes the matching factor 1.0, or the origin the center.
        this.sourceValue = alphaSource;
        this.targetState = scaleSource;
        this.toState = originSource;
    }

    /**
     * kind 1 maps a EnterExitState to the Offset an animation starts from or ends at.
     */
    public AnimatedOffsetLambda(Offset offset, EnterTransition hitSource, ExitTransition hitTestTarget, AnimationHolder animationHolder) {
        super(1);
        this.kind = 1;
        this.sourceValue = offset;
        this.targetState = hitSource;
        this.toState = hitTestTarget;
        this.state = animationHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                GraphicsLayerScope renderScope = (GraphicsLayerScope) obj;
                State readableState = (State) this.sourceValue;
                float floatValue = readableState != null ? ((Number) readableState.getValue()).floatValue() : 1.0f;
                AnimationHolder animationHolder = this.state;
                ColorChannels colorChannels = animationHolder.channels;
                FloatValue scaleValue = colorChannels.scaleValue;
                // A null alpha source gives a base of 1.0. Example: a base of 0.5, with the holder
                // animating, alphaEnabled true and alphaValue at 0.8, gives alpha 0.4; when not
                // animating, the channel factor is 1.0 and alpha stays 0.5.
                float alpha = floatValue * (animationHolder.isAnimating() && ((Boolean) colorChannels.alphaEnabled.getValue()).booleanValue() ? colorChannels.alphaValue.getCurrentFloat() : 1.0f);
                if (animationHolder.isAnimating()) {
                    // Written only while animating, so the last animated alpha survives after the
                    // animation stops.
                    animationHolder.lastAlpha = alpha;
                }
                renderScope.setAlpha(alpha);
                State readableState2 = (State) this.targetState;
                float floatValue2 = readableState2 != null ? ((Number) readableState2.getValue()).floatValue() : 1.0f;
                boolean scaling = animationHolder.isAnimating() && ((Boolean) colorChannels.scaleEnabled.getValue()).booleanValue();
                // Same rule as alpha: a state value of 2.0 with the scale channel at 0.5 gives
                // 1.0, and without animation the state value alone is used.
                float scale = floatValue2 * (scaling ? scaleValue.getCurrentFloat() : 1.0f);
                if (animationHolder.isAnimating()) {
                    animationHolder.lastScale = scale;
                    if (scaling) {
                        scaleValue.getCurrentFloat();
                    }
                    if (scaling) {
                        // The MotionClock is created lazily on the first scaled frame and stored
                        // on the holder, so later frames feed the same instance.
                        MotionClock motionClock = animationHolder.clock;
                        if (motionClock == null) {
                            motionClock = new MotionClock(false);
                            animationHolder.clock = motionClock;
                        }
                        long startMark = animationHolder.startMark;
                        long now = MonotonicClock.now();
                        // A start mark of Long.MIN_VALUE or Long.MAX_VALUE stands for an infinite duration.
                        long elapsed = (1L | (startMark - 1L)) == Long.MAX_VALUE ? DurationUnits.normalize(ComposeUtils.signedInfinity(startMark)) : ComposeUtils.minusDuration(now, startMark);
                        // With the low bit set and a finite value, the upper bits are used
                        // directly as milliseconds; any other value goes through
                        // DurationUnits.toUnit.
                        long elapsedMillis = (((int) elapsed) & 1) == 1 && !DurationUnits.isInfinite(elapsed) ? elapsed >> 1 : DurationUnits.toUnit(elapsed, TimeUnit2.MILLISECONDS);
                        // Each scaled frame reports the scale together with the milliseconds
                        // elapsed since startMark.
                        motionClock.update(scale, elapsedMillis);
                    }
                }
                // The same factor goes to both axes, so the layer always scales uniformly.
                renderScope.setScaleX(scale);
                renderScope.setScaleY(scale);
                State readableState3 = (State) this.toState;
                long origin;
                if (readableState3 != null) {
                    origin = GraphicsBridges.offsetValue(readableState3.getValue());
                } else {
                    TransformOrigin.Companion.getClass();
                    origin = GraphicsBridges.transformOriginCenter;
                }
                // An enabled animated origin channel overrides the state origin, which itself
                // defaults to the center when no origin source was given.
                if (animationHolder.isAnimating() && ((Boolean) colorChannels.originEnabled.getValue()).booleanValue()) {
                    origin = GraphicsBridges.offsetValue(colorChannels.originValue.getValue());
                }
                if (animationHolder.isAnimating()) {
                    animationHolder.lastOrigin = origin;
                }
                renderScope.setOrigin(origin);
                return Unit.INSTANCE;
            }
            default: {
                EnterExitState phase = (EnterExitState) obj;
                ExitTransition hitTestTarget = (ExitTransition) this.toState;
                int ordinal = phase.ordinal();
                Offset offset = null;
                // Phase 0 prefers the EnterTransition pointer, then the ExitTransition one. Phase 1 uses
                // the fixed offset. Phase 2 uses the ExitTransition pointer or lastOrigin. Any
                // other phase reports and returns null.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            CoreBridges.noWhenBranchMatched();
                            return offset;
                        }
                        PointerHit pointerHit = ((ExitTransition) hitTestTarget).data.pointerHit;
                        // Phase 2 never reaches the center fallback, because lastOrigin supplies a
                        // position whenever the exit transition has no pointer hit.
                        long position = pointerHit != null ? pointerHit.position : this.state.lastOrigin;
                        offset = GraphicsBridges.offset(position);
                    } else {
                        // This is the Offset passed to the constructor; if it is null, the center
                        // fallback below applies.
                        offset = (Offset) this.sourceValue;
                    }
                } else {
                    PointerHit pointerHit2 = ((EnterTransition) this.targetState).data.pointerHit;
                    if (pointerHit2 != null) {
                        offset = GraphicsBridges.offset(pointerHit2.position);
                    } else {
                        PointerHit pointerHit3 = ((ExitTransition) hitTestTarget).data.pointerHit;
                        if (pointerHit3 != null) {
                            offset = GraphicsBridges.offset(pointerHit3.position);
                        }
                    }
                }
                long j;
                // When no pointer position is found, GraphicsBridges.transformOriginCenter is returned.
                if (offset != null) {
                    j = GraphicsBridges.offsetValue(offset);
                } else {
                    TransformOrigin.Companion.getClass();
                    j = GraphicsBridges.transformOriginCenter;
                }
                // Both paths meet as a long, which GraphicsBridges.offset turns into the returned
                // Offset.
                return GraphicsBridges.offset(j);
            }
        }
    }
}
