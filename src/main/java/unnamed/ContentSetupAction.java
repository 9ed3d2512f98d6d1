/*
 * Fills in a receiver for one of three actions, chosen by the byte kind. Kind 0 registers a pair
 * of start or end actions on a Builder. Kind 1 draws a placeable at an offset taken from the
 * hotspot state. Any other kind registers a back action and a label. The constructor that takes
 * typed arguments always yields kind 1. The general constructor lets the caller pick the kind, and
 * each branch of invoke casts payload and target to the types that kind expects.
 */
package unnamed;

import androidx.compose.runtime.State;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ContentSetupAction implements Function1 {
    // selects which of the three actions invoke performs
    public final byte kind;
    public final boolean enabled;
    public final Object payload;
    public final Object target;

    public ContentSetupAction(State hotspotState, boolean focused, PlaceableInfo placeable) {
        this.kind = 1;
        this.payload = hotspotState;
        this.enabled = focused;
        this.target = placeable;
    }

    /**
     * The caller must pair the kind with matching payload and target types: a Transition5 and a
     * CoroutineScope for 0, a HotspotState and a PlaceableInfo for 1, and a String and an
     * ItemSource otherwise. A mismatch fails with ClassCastException only when invoke runs.
     */
    public ContentSetupAction(byte b, Object hotspotState, Object placeable, boolean focused) {
        this.kind = b;
        this.enabled = focused;
        this.payload = hotspotState;
        this.target = placeable;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        Object placeable = this.target;
        boolean focused = this.enabled;
        Object obj2 = this.payload;
        switch (b) {
            case 0:
                Transition5 transition5 = (Transition5) obj2;
                CoroutineScope coroutineScope = (CoroutineScope) placeable;
                Builder receiver = (Builder) obj;
                // The enabled flag decides which pair is set, so a receiver only ever gets the two
                // start keys or the two end keys, never both. The HolderScopeAction bytes 0 to 3
                // tell the four actions apart.
                if (focused) {
                    HolderScopeAction startAction = new HolderScopeAction(transition5, coroutineScope, (byte) 0);
                    KProperty[] properties = Resources2.PROPERTIES;
                    receiver.set(Keys.START_KEY, new KeyedAction(null, startAction));
                    HolderScopeAction startAltAction = new HolderScopeAction(transition5, coroutineScope, (byte) 1);
                    receiver.set(Keys.START_ALT_KEY, new KeyedAction(null, startAltAction));
                } else {
                    HolderScopeAction endAction = new HolderScopeAction(transition5, coroutineScope, (byte) 2);
                    KProperty[] properties = Resources2.PROPERTIES;
                    receiver.set(Keys.END_KEY, new KeyedAction(null, endAction));
                    HolderScopeAction endAltAction = new HolderScopeAction(transition5, coroutineScope, (byte) 3);
                    receiver.set(Keys.END_ALT_KEY, new KeyedAction(null, endAltAction));
                }
                return unit;
            case 1:
                State hotspotState = (State) obj2;
                PlaceableInfo placeableInfo = (PlaceableInfo) placeable;
                ((Placeable.PlacementScope) obj).place(placeableInfo, 0, 0, ((Number) hotspotState.getValue()).floatValue() + (focused ? 5.0f : 0.0f));
                return unit;
            // Every kind other than 0 and 1 lands here.
            default:
                String str = (String) obj2;
                ItemSource itemSource = (ItemSource) placeable;
                Builder builder = (Builder) obj;
                // setKind is applied only when enabled, before the back action and label, which
                // are always set.
                if (focused) {
                    ThemeHelper.Companion.getClass();
                    Resources2.setKind(builder, 0);
                }
                ItemAction itemAction = new ItemAction(itemSource, (byte) 0);
                KProperty[] properties = Resources2.PROPERTIES;
                builder.set(Keys.BACK_KEY, new KeyedAction(null, itemAction));
                Resources2.setLabel(builder, str);
                return unit;
        }
    }
}
