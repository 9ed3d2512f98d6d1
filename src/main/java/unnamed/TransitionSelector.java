/*
 * A one-argument function whose kind picks one of three behaviours. Kinds 0 and 1 choose the
 * animation spec for a fade or a scale while an enter or exit transition runs; any other kind
 * places a layout item during drawing. For the spec kinds, InitLazySingleton holds the enter state
 * and always holds the exit state. For the draw kind, they hold the item to place and the
 * NodeCoordinator. A spec missing at any level falls back to AnimationDefaults.defaultSpec.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.Placeable;

public final class TransitionSelector extends Lambda implements Function1 {
    public final byte kind;
    public final Object InitLazySingleton;
    public final Object always;

    public TransitionSelector(Object initLazySingleton, Object always, byte kind) {
        super(1);
        this.kind = kind;
        this.InitLazySingleton = initLazySingleton;
        this.always = always;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        EnterExitState postExit = EnterExitState.PostExit;
        switch (kind) {
            case 0: {
                StateTransition transition = (StateTransition) obj;
                EnterExitState visible = EnterExitState.Visible;
                EnterExitState preEnter = EnterExitState.PreEnter;
                // Entering means moving from PreEnter to Visible and reads the enter side's fade;
                // e.g. an enter fade whose animationSpec is null still yields the default spec.
                if (transition.isTransitioning(preEnter, visible)) {
                    FadeSpec fade = ((ContentBlock) ((ContentState) this.InitLazySingleton)).data.fade;
                    if (fade != null) {
                        TweenSpec tweenSpec = fade.animationSpec;
                        if (tweenSpec != null) {
                            return tweenSpec;
                        }
                    }
                    return AnimationDefaults.defaultSpec;
                }
                // Exiting means moving from Visible to PostExit and reads the exit side's fade
                // instead.
                if (transition.isTransitioning(visible, postExit)) {
                    FadeSpec fade2 = ((ExitBlock) ((ExitState) this.always)).data.fade;
                    if (fade2 != null) {
                        TweenSpec tweenSpec2 = fade2.animationSpec;
                        if (tweenSpec2 != null) {
                            return tweenSpec2;
                        }
                    }
                    return AnimationDefaults.defaultSpec;
                }
                // Any other pair of states gets the default spec.
                return AnimationDefaults.defaultSpec;
            }
            case 1: {
                StateTransition transition2 = (StateTransition) obj;
                EnterExitState visible2 = EnterExitState.Visible;
                EnterExitState preEnter2 = EnterExitState.PreEnter;
                // The same lookup as kind 0, but reading the scale spec instead of the fade.
                if (transition2.isTransitioning(preEnter2, visible2)) {
                    ScaleSpec scale = ((ContentBlock) ((ContentState) this.InitLazySingleton)).data.scale;
                    if (scale != null) {
                        TweenSpec tweenSpec3 = scale.animationSpec;
                        if (tweenSpec3 != null) {
                            return tweenSpec3;
                        }
                    }
                    return AnimationDefaults.defaultSpec;
                }
                if (transition2.isTransitioning(visible2, postExit)) {
                    ScaleSpec scale2 = ((ExitBlock) ((ExitState) this.always)).data.scale;
                    if (scale2 != null) {
                        TweenSpec tweenSpec4 = scale2.animationSpec;
                        if (tweenSpec4 != null) {
                            return tweenSpec4;
                        }
                    }
                    return AnimationDefaults.defaultSpec;
                }
                return AnimationDefaults.defaultSpec;
            }
            default: {
                Placeable.PlacementScope drawScope = (Placeable.PlacementScope) obj;
                NodeCoordinator coordinator = (NodeCoordinator) this.always;
                // Places the item at offset (0, 0), passing the coordinator's scale as read at
                // draw time.
                drawScope.place((LayoutItem) this.InitLazySingleton, 0, 0, coordinator.scale);
                return Unit.INSTANCE;
            }
        }
    }
}
