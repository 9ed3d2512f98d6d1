package unnamed;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Two callbacks in one class, chosen by the constructor used. Kind 0 applies scale, alpha and
 * transform origin to a graphics layer, either from State values or, when flag is set, from the
 * visible flag alone. Kind 1 handles a tap on a text field: it requests focus or shows the
 * keyboard, and when flag is set and the field has focus it either moves the cursor to the tapped
 * position or hands the tap to the tap handler while a selection is showing.
 */
public final class GestureCallback implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Object third;
    public final Object fourth;

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                StateCell visible = ((VisibilityState) this.first).visible;
                Function0 originProvider = (Function0) this.second;
                State scaleValue = (State) this.third;
                State alphaValue = (State) this.fourth;
                LayerScope layer = (LayerScope) obj;
                // When flag is set, a visible layer gets scale 1 and alpha 1 and a hidden one
                // scale 0.8 and alpha 0; without flag, both scales come from scaleValue and alpha
                // from alphaValue.
                float scaleY = 0.8F;
                float alpha = 1.0F;
                layer.setScaleX(!this.flag ? ((Number) scaleValue.getValue()).floatValue() : ((Boolean) visible.getValue()).booleanValue() ? 1.0F : 0.8F);
                if (!this.flag) {
                    scaleY = ((Number) scaleValue.getValue()).floatValue();
                } else if ((Boolean) visible.getValue()) {
                    scaleY = 1.0F;
                }
                layer.setScaleY(scaleY);
                if (!this.flag) {
                    alpha = ((Number) alphaValue.getValue()).floatValue();
                } else if (!(Boolean) visible.getValue()) {
                    alpha = 0.0F;
                }
                layer.setAlpha(alpha);
                // The origin provider is called on every run, and its packed long is passed
                // unchanged.
                layer.setTransformOrigin(((TransformOriginValue) originProvider.invoke()).packed);
                return unit;
            default:
                TextFieldManager manager = (TextFieldManager) this.first;
                FocusTarget focusTarget = (FocusTarget) this.second;
                TapHandler tapHandler = (TapHandler) this.third;
                OffsetMapping offsetMapping = (OffsetMapping) this.fourth;
                PointerPosition position = (PointerPosition) obj;
                // Without focus the tap only requests it; with focus it shows the keyboard on the
                // current input session, if there is one.
                if (!manager.hasFocus()) {
                    FocusTarget.request(focusTarget);
                } else {
                    InputSession session = manager.inputSession;
                    if (session != null) {
                        ((TextInputSession) session).showKeyboard();
                    }
                }
                // hasFocus is read again here rather than reusing the first result, since the
                // request above came in between.
                if (manager.hasFocus() && this.flag) {
                    // Outside selection mode the tap moves the cursor; in selection mode it goes
                    // to tapHandler instead.
                    if (manager.handleState() != HandleState.Selection) {
                        LayoutResultProxy layoutResult = manager.layoutResult();
                        if (layoutResult != null) {
                            TextRangeValueCompanion rangeCompanion = TextRangeValue.Companion;
                            long offset = position.offset;
                            EditProcessor processor = manager.editProcessor;
                            Function1 onValueChange = manager.onValueChange;
                            rangeCompanion.getClass();
                            // Place the cursor at the tapped offset in the original text.
                            int cursor = offsetMapping.toOriginal(layoutResult.offsetFor(offset, true));
                            // packRange(cursor, cursor) gives a collapsed range: a tap that maps
                            // to offset 7 makes start and end both 7. The new value is a copy of
                            // the processor's current value with that range, published through
                            // onValueChange.
                            onValueChange.invoke(FieldValue.copyWith((FieldValue) processor.value, null, IntakeUtils.packRange(cursor, cursor), 5));
                            // The cursor handle state is set only when the text is non-empty.
                            if (manager.delegate.annotatedText.text.length() > 0) {
                                HandleState cursorState = HandleState.Cursor;
                                manager.handleStateValue.setValue(cursorState);
                            }
                        }
                    } else {
                        tapHandler.onTap(position);
                    }
                }
                return unit;
        }
    }

    /**
     * Kind 0 constructor; the Function0 supplies the transform origin.
     */
    public GestureCallback(boolean z, VisibilityState visibilityState, Function0 actionCallback, State scaleValue, State alphaValue) {
        this.kind = 0;
        this.flag = z;
        this.first = visibilityState;
        this.second = actionCallback;
        this.third = scaleValue;
        this.fourth = alphaValue;
    }

    /**
     * Kind 1 constructor for the text-field tap.
     */
    public GestureCallback(TextFieldManager manager, FocusTarget focusTarget, boolean z, TapHandler tapHandler, OffsetMapping offsetMapping) {
        this.kind = 1;
        this.first = manager;
        this.second = focusTarget;
        this.flag = z;
        this.third = tapHandler;
        this.fourth = offsetMapping;
    }
}
