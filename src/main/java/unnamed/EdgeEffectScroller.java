/*
 * Splits one scroll delta between stretch overscroll edges and the content scroll held in a
 * ScanKey. When a ScrollState is present and overscroll is allowed, the delta is first offered to
 * any stretched edge whose sign it matches: negative for start edges, positive for end edges. The
 * rest goes through the ScanKey's transform callback, and in mode 1 any leftover above half a
 * pixel pulls an edge. Matching active edges are then released, and ScrollState.commit runs
 * whenever pulling or releasing did work. Otherwise the call goes straight to performScroll.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.widget.EdgeEffect;
import androidx.compose.ui.geometry.Offset;

/**
 * Handles scroll transformations with overscroll effects
 */
public final class EdgeEffectScroller {

    /**
     * This is shared scroll state: consumeScroll writes its mode field on every call and leaves it
     * set.
     */
    public final ScanKey state;

    public EdgeEffectScroller(final ScanKey state) {
        this.state = state;
    }

    /**
     * Returns the consumed offset packed as an Offset long, with x in the high 32 bits and y in
     * the low 32 bits. In the overscroll path, the result is what the edges took before scrolling
     * plus what the callback reported.
     */
    public final long consumeScroll(final int scrollSource, final long delta) {
        final ScanKey deltaAnimator = this.state;
        // Written before the overscroll check, so the scrollDelta read back below equals
        // scrollSource.
        deltaAnimator.mode = scrollSource;
        final ScrollState best = deltaAnimator.scroll;
        if (best != null && deltaAnimator.canOverscroll()) {
            final int scrollDelta = deltaAnimator.mode;
            final Function1 scrollCallback = deltaAnimator.transform;
            final OverscrollEffects effects = best.effects;
            // An empty active size skips all edge handling: the whole delta goes to the callback,
            // its result is returned, and no commit runs.
            if (SizeUtil.isEmpty(best.active)) {
                return ((Offset) scrollCallback.invoke(new Offset(delta))).value;
            }

            // Runs once per ScrollState: each edge that is already stretched is pulled with a zero
            // offset before the first real delta is applied, and then initialized stays true.
            if (!best.initialized) {
                if (OverscrollEffects.isStretched(effects.startHorizontalEffect)) {
                    Offset.Companion.getClass();
                    best.pullStartHorizontal(0L);
                }
                if (OverscrollEffects.isStretched(effects.endHorizontalEffect)) {
                    Offset.Companion.getClass();
                    best.pullEndHorizontal(0L);
                }
                if (OverscrollEffects.isStretched(effects.startVerticalEffect)) {
                    Offset.Companion.getClass();
                    best.pullStartVertical(0L);
                }
                if (OverscrollEffects.isStretched(effects.endVerticalEffect)) {
                    Offset.Companion.getClass();
                    best.pullEndVertical(0L);
                }
                best.initialized = true;
            }

            int scrollFlag = ScrollConstants.DEFAULT_VALUE;
            ScrollParams.Companion.getClass();

            // Source mode 2 pulls the edges with a 4x factor
            float velocity;
            if (scrollDelta == 2) {
                velocity = 4.0F;
            } else {
                velocity = 1.0F;
            }

            // Scale the delta by the factor
            long firstConsumed = Offset.times(velocity, delta);
            // Decompose delta: upper 32 bits = x, lower 32 bits = y
            int yBits = (int) (delta & 0xffffffffL);
            float consumedY;
            // Pre-scroll for y: only a stretched start edge with negative y, or a stretched end
            // edge with positive y, takes part, and a zero y consumes nothing. An edge that is no
            // longer stretched after the pull is finished.
            if (Float.intBitsToFloat(yBits) != 0.0F) {
                if (OverscrollEffects.isStretched(effects.startVerticalEffect) && Float.intBitsToFloat(yBits) < 0.0F) {
                    float result = best.pullStartVertical(firstConsumed);
                    if (!OverscrollEffects.isStretched(effects.startVerticalEffect)) {
                        effects.getStartVerticalEffect().finish();
                    }
                    // The pull result is in scaled units. Example: with factor 4, y = -10 gives a
                    // scaled -40; a result of -40 reports the whole -10 as consumed, while a
                    // result of -20 reports -20 / 4 = -5.
                    consumedY = result == Float.intBitsToFloat((int) (firstConsumed & 0xffffffffL))
                            ? Float.intBitsToFloat(yBits) : result / velocity;
                } else if (OverscrollEffects.isStretched(effects.endVerticalEffect) && Float.intBitsToFloat(yBits) > 0.0F) {
                    float result = best.pullEndVertical(firstConsumed);
                    if (!OverscrollEffects.isStretched(effects.endVerticalEffect)) {
                        effects.getEndVerticalEffect().finish();
                    }
                    consumedY = result == Float.intBitsToFloat((int) (firstConsumed & 0xffffffffL))
                            ? Float.intBitsToFloat(yBits) : result / velocity;
                } else {
                    consumedY = 0.0F;
                }
            } else {
                consumedY = 0.0F;
            }

            int xBits = (int) (delta >> 32);
            float consumedX;
            // Applies the same rule to x, taken from the high 32 bits: a start edge needs negative
            // x and an end edge needs positive x.
            if (Float.intBitsToFloat(xBits) != 0.0F) {
                if (OverscrollEffects.isStretched(effects.startHorizontalEffect) && Float.intBitsToFloat(xBits) < 0.0F) {
                    float result = best.pullStartHorizontal(firstConsumed);
                    if (!OverscrollEffects.isStretched(effects.startHorizontalEffect)) {
                        effects.getStartHorizontalEffect().finish();
                    }
                    if (result == Float.intBitsToFloat((int) (firstConsumed >> 32))) {
                        consumedX = Float.intBitsToFloat(xBits);
                    } else {
                        consumedX = result / velocity;
                    }
                } else if (!OverscrollEffects.isStretched(effects.endHorizontalEffect) || !(Float.intBitsToFloat(xBits) > 0.0F)) {
                    consumedX = 0.0F;
                } else {
                    float result = best.pullEndHorizontal(firstConsumed);
                    if (!OverscrollEffects.isStretched(effects.endHorizontalEffect)) {
                        effects.getEndHorizontalEffect().finish();
                    }
                    if (result == Float.intBitsToFloat((int) (firstConsumed >> 32))) {
                        consumedX = Float.intBitsToFloat(xBits);
                    } else {
                        consumedX = result / velocity;
                    }
                }
            } else {
                consumedX = 0.0F;
            }

            // Repacks the two consumed floats by their raw bits, x high and y low, mirroring how
            // delta was split.
            long secondConsumed = (long) Float.floatToRawIntBits(consumedX) << 32
                    | Float.floatToRawIntBits(consumedY) & 0xffffffffL;

            Offset.Companion.getClass();
            // Commits only when the pre-scroll phase took something on at least one axis.
            if (!Offset.isEqual(secondConsumed, 0L)) {
                best.commit();
            }

            // Only the unconsumed part goes to the callback; fourthConsumed is whatever the
            // callback also left over.
            long pending = Offset.minus(delta, secondConsumed);
            long thirdConsumed = ((Offset) scrollCallback.invoke(new Offset(pending))).value;
            long fourthConsumed = Offset.minus(pending, thirdConsumed);
            // If a non-zero remainder was offered, the callback consumed some of it, and any edge
            // is still stretched, the running effect on the ScrollState is cancelled.
            if ((Float.intBitsToFloat((int) (pending >> 32)) != 0.0F
                    || Float.intBitsToFloat((int) (pending & 0xffffffffL)) != 0.0F)
                    && (Float.intBitsToFloat((int) (thirdConsumed >> 32)) != 0.0F
                    || Float.intBitsToFloat((int) (thirdConsumed & 0xffffffffL)) != 0.0F)
                    && (OverscrollEffects.isStretched(effects.startHorizontalEffect)
                    || OverscrollEffects.isStretched(effects.startVerticalEffect)
                    || OverscrollEffects.isStretched(effects.endHorizontalEffect)
                    || OverscrollEffects.isStretched(effects.endVerticalEffect))) {
                best.cancel();
            }

            boolean didConsume;
            // Only mode 1 turns the leftover into a new pull, and only past a 0.5 threshold on
            // each axis. Example: a leftover x of 3 pulls the start horizontal edge, while -0.3
            // pulls nothing; y is checked the same way.
            if (scrollDelta == 1) {
                float x = Float.intBitsToFloat((int) (fourthConsumed >> 32));
                boolean newTarget;
                if (x > 0.5F) {
                    best.pullStartHorizontal(fourthConsumed);
                    newTarget = true;
                } else if (!(x < -0.5F)) {
                    newTarget = false;
                } else {
                    best.pullEndHorizontal(fourthConsumed);
                    newTarget = true;
                }

                float y = Float.intBitsToFloat((int) (fourthConsumed & 0xffffffffL));
                boolean newCurrent;
                if (y > 0.5F) {
                    best.pullStartVertical(fourthConsumed);
                    newCurrent = true;
                } else if (!(y < -0.5F)) {
                    newCurrent = false;
                } else {
                    best.pullEndVertical(fourthConsumed);
                    newCurrent = true;
                }

                didConsume = newTarget || newCurrent;
            } else {
                didConsume = false;
            }

            // Release pass for any non-zero delta: each active edge whose sign rule matches the
            // original delta gets a release step. released ends up true when one of those edges is
            // still active afterwards.
            if (!Offset.isEqual(delta, 0L)) {
                boolean released;
                if (OverscrollEffects.isActive(effects.startHorizontalEffect) && Float.intBitsToFloat(xBits) < 0.0F) {
                    EdgeEffect effect = effects.getStartHorizontalEffect();
                    float amount = Float.intBitsToFloat(xBits);
                    if (effect instanceof StretchEdgeEffect) {
                        StretchEdgeEffect stretch = (StretchEdgeEffect) effect;
                        // A StretchEdgeEffect releases only once its summed movement passes its
                        // threshold. Example: with threshold 10, three x deltas of -4 sum to -4,
                        // -8 and -12, so only the third call releases; any other EdgeEffect type
                        // releases at once.
                        stretch.accumulated += amount;
                        if (Math.abs(stretch.accumulated) > stretch.threshold) {
                            stretch.onRelease();
                        }
                    } else {
                        effect.onRelease();
                    }
                    released = OverscrollEffects.isActive(effects.startHorizontalEffect);
                } else {
                    released = false;
                }

                if (OverscrollEffects.isActive(effects.endHorizontalEffect) && Float.intBitsToFloat(xBits) > 0.0F) {
                    EdgeEffect effect = effects.getEndHorizontalEffect();
                    float amount = Float.intBitsToFloat(xBits);
                    if (effect instanceof StretchEdgeEffect) {
                        StretchEdgeEffect stretch = (StretchEdgeEffect) effect;
                        stretch.accumulated += amount;
                        if (Math.abs(stretch.accumulated) > stretch.threshold) {
                            stretch.onRelease();
                        }
                    } else {
                        effect.onRelease();
                    }
                    released = released || OverscrollEffects.isActive(effects.endHorizontalEffect);
                }

                if (OverscrollEffects.isActive(effects.startVerticalEffect) && Float.intBitsToFloat(yBits) < 0.0F) {
                    EdgeEffect effect = effects.getStartVerticalEffect();
                    float amount = Float.intBitsToFloat(yBits);
                    if (effect instanceof StretchEdgeEffect) {
                        StretchEdgeEffect stretch = (StretchEdgeEffect) effect;
                        stretch.accumulated += amount;
                        if (Math.abs(stretch.accumulated) > stretch.threshold) {
                            stretch.onRelease();
                        }
                    } else {
                        effect.onRelease();
                    }
                    released = released || OverscrollEffects.isActive(effects.startVerticalEffect);
                }

                if (OverscrollEffects.isActive(effects.endVerticalEffect) && Float.intBitsToFloat(yBits) > 0.0F) {
                    EdgeEffect effect = effects.getEndVerticalEffect();
                    float amount = Float.intBitsToFloat(yBits);
                    if (effect instanceof StretchEdgeEffect) {
                        StretchEdgeEffect stretch = (StretchEdgeEffect) effect;
                        stretch.accumulated += amount;
                        if (Math.abs(stretch.accumulated) > stretch.threshold) {
                            stretch.onRelease();
                        }
                    } else {
                        effect.onRelease();
                    }
                    released = released || OverscrollEffects.isActive(effects.endVerticalEffect);
                }

                didConsume = released || didConsume;
            }

            // This second commit covers pulls from the leftover step and the release pass, and it
            // can run in addition to the pre-scroll commit.
            if (didConsume) {
                best.commit();
            }
            // Reports the pre-scroll edge consumption plus the callback's consumption; any
            // leftover pulled into edges in mode 1 is not included.
            return Offset.plus(secondConsumed, thirdConsumed);
        }

        // Without a ScrollState, or when overscroll is not allowed, performScroll handles the
        // whole delta with the same source.
        return deltaAnimator.performScroll(deltaAnimator.scope, delta, scrollSource);
    }
}
