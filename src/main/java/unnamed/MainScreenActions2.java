/*
 * Packs four different callbacks into one class: the constructor that is used sets switchingId,
 * and invoke branches on it. In each branch, invoke casts the five untyped fields to the types
 * that variant's constructor stored. Variant 0 toggled a selected channel id (moved to TopologyNodeClick), variant 1 applies
 * scale, alpha and transform origin to a GraphicsLayerScope, variant 2 passes a built batch and a string to
 * a suspend callback, and variant 3 handles a tap offset for text selection. A field's meaning
 * therefore depends on switchingId, and the casts in invoke must stay in step with the
 * constructors.
 */
package unnamed;

import androidx.compose.foundation.text.TextLayoutResultProxy;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.collections.EmptySet;

import com.dorvaza.ui.main.MainScreenViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.ui.graphics.TransformOrigin;
import androidx.compose.foundation.text.HandleState;
import androidx.compose.ui.platform.SoftwareKeyboardController;

public final class MainScreenActions2 implements Function1 {
    /**
     * The Object fields are untyped slots whose contents depend on the variant; for example,
     * actions is a MutableState in variant 0 and a HotspotState in variant 1.
     */
    public final Object actions;
    public final Object device;
    public final Object events;
    public final boolean isVpnAvailable;
    public final Object onDismiss;
    /**
     * Holds 0, 1 or 2 from the matching constructors below, or 3 from the text-selection
     * constructor; invoke handles 3 in its default branch.
     */
    public final byte switchingId;

    /**
     * Text-selection variant: invoke receives an Offset, and z decides whether the tap may change
     * the selection.
     */
    public MainScreenActions2(LegacyTextFieldState textSelectionState, FocusRequester focusRequester, boolean z, TextFieldSelectionManager dragHandler, OffsetMapping textLayout) {
        this.switchingId = (byte) 3;
        this.onDismiss = textSelectionState;
        this.device = focusRequester;
        this.isVpnAvailable = z;
        this.actions = dragHandler;
        this.events = textLayout;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        boolean z = this.isVpnAvailable;
        switch (this.switchingId) {
            case 1: {
                MutableTransitionState target = (MutableTransitionState) this.onDismiss;
                Function0 function0 = (Function0) this.device;
                State hotspotState = (State) this.actions;
                State hotspotState2 = (State) this.events;
                GraphicsLayerScope drawScope = (GraphicsLayerScope) obj;
                float scaleY = 0.8f;
                float alpha = 1.0f;
                // When z is false, both scales and the alpha follow the animated HotspotState
                // values. When z is true they jump straight to their end values: a true target
                // gives scale 1 and alpha 1, a false one gives scale 0.8 and alpha 0.
                drawScope.setScaleX(!z ? ((Number) hotspotState.getValue()).floatValue()
                        : ((Boolean) target.getTargetState()).booleanValue() ? 1.0f : 0.8f);
                if (!z) {
                    scaleY = ((Number) hotspotState.getValue()).floatValue();
                } else if (((Boolean) target.getTargetState()).booleanValue()) {
                    scaleY = 1.0f;
                }
                drawScope.setScaleY(scaleY);
                if (!z) {
                    alpha = ((Number) hotspotState2.getValue()).floatValue();
                } else if (!((Boolean) target.getTargetState()).booleanValue()) {
                    alpha = 0.0f;
                }
                drawScope.setAlpha(alpha);
                // The origin is read from function0 on every draw, so it follows changes without a
                // new instance of this class.
                GraphicsBridges.setTransformOrigin(drawScope, (TransformOrigin) function0.invoke());
                return unit;
            }
            case 2: {
                Function2 suspendFunction2 = (Function2) this.device;
                BatchSpec batchSpec = (BatchSpec) this.actions;
                Function2 suspendFunction22 = (Function2) this.events;
                MutableState mutableState = (MutableState) this.onDismiss;
                String str = (String) obj;
                str.getClass();
                // The batch is built on each call, so every invocation sees batchSpec's current
                // contents; the state is cleared only after the callback call returns.
                suspendFunction2.invoke(batchSpec.build(), str);
                mutableState.setValue(null);
                // When z is set, the second callback also receives false and an empty set.
                if (z) {
                    suspendFunction22.invoke(Boolean.FALSE, EmptySet.INSTANCE);
                }
                return unit;
            }
            default: {
                LegacyTextFieldState textSelectionState = (LegacyTextFieldState) this.onDismiss;
                FocusRequester focusRequester = (FocusRequester) this.device;
                TextFieldSelectionManager dragHandler = (TextFieldSelectionManager) this.actions;
                OffsetMapping textLayout = (OffsetMapping) this.events;
                Offset offset = (Offset) obj;
                // An inactive state gets a focus request, while an active one shows its keyboard
                // controller, if any. getHasFocus is read again below rather than reused from here.
                if (!textSelectionState.getHasFocus()) {
                    LayoutBridges.requestFocus(focusRequester);
                } else {
                    SoftwareKeyboardController taskHandle = textSelectionState.getKeyboardController();
                    if (taskHandle != null) {
                        ((SoftwareKeyboardController) taskHandle).show();
                    }
                }
                if (textSelectionState.getHasFocus() && z) {
                    // Outside Selection mode, a tap places a collapsed range (start equals end) at
                    // the tapped character. In Selection mode the offset goes to the drag handler
                    // instead.
                    if (textSelectionState.getHandleState() != HandleState.Selection) {
                        TextLayoutResultProxy layout = textSelectionState.getLayoutResult();
                        if (layout != null) {
                            long packedValue = GraphicsBridges.offsetValue(offset);
                            ChannelSelection channelSelection = textSelectionState.getProcessor();
                            Function1 textEmitter = (Function1) textSelectionState.getOnValueChange();
                            // The layout position is mapped through textLayout, so the emitted
                            // range is expressed in the original text's offsets.
                            int originalOffset = textLayout.transformedToOriginal(TextBridges.offsetForPosition(layout, packedValue, true));
                            textEmitter.invoke(AnnotatedString.withRange((AnnotatedString) channelSelection.annotated, null, TextRangeKt.TextRange(originalOffset, originalOffset), 5));
                            // Cursor mode is entered only when the text is non-empty.
                            if (textSelectionState.getTextDelegate().getText().length() > 0) {
                                textSelectionState.setHandleState(HandleState.Cursor);
                            }
                        }
                    } else {
                        TextBridges.deselect(dragHandler, offset);
                    }
                }
                return unit;
            }
        }
    }

    /**
     * Draw variant (1): the two animated states are stored in actions and events and read back in
     * invoke as HotspotState.
     */
    public MainScreenActions2(boolean z, MutableTransitionState selectableState, Function0 function0, AnimatedHotspotState animatedHotspotState, AnimatedHotspotState animatedHotspotState2) {
        this.switchingId = (byte) 1;
        this.isVpnAvailable = z;
        this.onDismiss = selectableState;
        this.device = function0;
        this.actions = animatedHotspotState;
        this.events = animatedHotspotState2;
    }

    /**
     * Batch variant (2): z controls whether the second callback is also invoked.
     */
    public MainScreenActions2(Function2 suspendFunction2, BatchSpec batchSpec, boolean z, Function2 suspendFunction22, MutableState mutableState) {
        this.switchingId = (byte) 2;
        this.device = suspendFunction2;
        this.actions = batchSpec;
        this.isVpnAvailable = z;
        this.events = suspendFunction22;
        this.onDismiss = mutableState;
    }
}
