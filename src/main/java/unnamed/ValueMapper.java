/*
 * Packs many small one-argument functions into one ContentLambda6. The constructor fixes a type
 * code, and apply switches on that code and casts the argument to whatever that case expects. Some
 * cases render records as strings, one tests a string, some build pairs from a list, and some
 * update layout or observer state on a content node. The final case computes popup placements, and
 * several cases only check the argument before returning the shared unit value. Callers must pass
 * the matching argument type, since a mismatched object fails with ClassCastException.
 */
package unnamed;

import java.util.List;
import java.util.ArrayList;
import androidx.compose.material3.internal.MenuPosition.Horizontal;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;

public final class ValueMapper implements Function1 {
    /**
     * Selects the case that apply runs; it is set once at construction and never changed.
     */
    public final byte type;

    /**
     * Yields code 17, so apply ignores its ValueSet argument and returns the unit value; flags and
     * marker are not read.
     */
    public ValueMapper(int flags, DefaultConstructorMarker marker) {
        this.type = 17;
    }

    public ValueMapper(byte b) {
        this.type = b;
    }

    /**
     * Yields code 7, the case that accepts any non-null Candidate and returns true.
     */
    public ValueMapper(MapperTag tag) {
        this.type = 7;
    }

    @Override // unnamed.ContentLambda6
    public final Object invoke(Object obj) {
        byte b = this.type;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                String q = (String) obj;
                // Calling getClass only forces a NullPointerException on a null argument, and
                // later cases reuse this check. Example: it's becomes 'it'"'"'s'.
                q.getClass();
                // Single-quotes the value, escaping embedded quotes shell-style
                return "'" + StringsKt.replace(q, "'", "'\"'\"'", false) + "'";
            case 1:
                TetherClientRecord c = (TetherClientRecord) obj;
                c.getClass();
                String str = c.id;
                String str2 = c.address;
                String str3 = c.hostname;
                // A missing hostname becomes empty text rather than the word null, so the
                // separators stay in place.
                if (str3 == null) {
                    str3 = "";
                }
                // The id@address:hostname text, then ":" and the tags joined with "+".
                return new StringBuilder().append(str).append("@").append(str2).append(":").append(str3).append(":").append(CollectionsKt.joinToString(c.tags, "+", "", "", -1, "...", null)).toString();
            case 2:
                TetherInterface tetherInterface = (TetherInterface) obj;
                tetherInterface.getClass();
                String str4 = tetherInterface.name;
                String str5 = tetherInterface.address;
                // Example: name wlan0 with no address gives wlan0: with a trailing colon.
                if (str5 == null) {
                    str5 = "";
                }
                return str4 + ":" + str5;
            case 3:
                VpnCidrPassthroughSpec s = (VpnCidrPassthroughSpec) obj;
                s.getClass();
                // Example: interface tun0 with prefixes a and b gives tun0=[a+b].
                return s.vpnIface + "=[" + CollectionsKt.joinToString(s.prefixes, "+", "", "", -1, "...", null) + "]";
            case 4:
                NamedAddress m = (NamedAddress) obj;
                m.getClass();
                return m.name + "@" + m.address;
            case 5:
                RouteRule rs = (RouteRule) obj;
                rs.getClass();
                // Produces name@scope=source->destination:mode from the string form of each field.
                return rs.name + "@" + rs.scope + "=" + rs.source + "->" + rs.destination + ":" + rs.mode;
            case 6:
                String s2 = (String) obj;
                s2.getClass();
                // True only when the string has no colon and MultiRouteScripts.isValid accepts it;
                // the colon test runs first and short-circuits.
                return Boolean.valueOf(!StringsKt.contains(s2, ':', false) && MultiRouteScripts.isValid(s2));
            case 7:
                ((Candidate) obj).getClass();
                return Boolean.TRUE;
            case 8:
                SemanticsPropertyReceiver b2 = (SemanticsPropertyReceiver) obj;
                Role.Companion.getClass();
                LayoutBridges.setRole(b2, 0);
                return unit;
            case 9:
                CanvasScope canvasScope = (CanvasScope) obj;
                return unit;
            case 10:
                CanvasScope canvasScope2 = (CanvasScope) obj;
                return unit;
            case 11:
                List it = (List) obj;
                // Reads only the first two elements as Numbers; a list with fewer than two
                // elements throws IndexOutOfBoundsException, and any extra elements are ignored.
                return new IndexPair(((Number) it.get(0)).intValue(), ((Number) it.get(1)).intValue());
            case 12:
                ((Integer) obj).getClass();
                // Cases 12 to 14 ignore the integer's value and return fixed results: an empty
                // list holder, -1 and null.
                return EmptyList.INSTANCE;
            case 13:
                ((Integer) obj).getClass();
                return -1;
            case 14:
                ((Integer) obj).getClass();
                return null;
            case 15:
                CanvasScope canvasScope3 = (CanvasScope) obj;
                return unit;
            case 16:
                List it2 = (List) obj;
                return new OffsetPair(((Number) it2.get(0)).intValue(), ((Number) it2.get(1)).intValue());
            case 17:
                ValueSet set = (ValueSet) obj;
                return unit;
            case 18:
                Arguments arguments = (Arguments) obj;
                return unit;
            case 19:
                List it3 = (List) obj;
                return unit;
            case 20:
                FrameState frame = (FrameState) obj;
                return unit;
            case 21:
                SemanticsPropertyReceiver createAppElement = (SemanticsPropertyReceiver) obj;
                return unit;
            case 22:
                SemanticsPropertyReceiver additionalDisplay = (SemanticsPropertyReceiver) obj;
                return unit;
            case 23:
                ContentNode node = (ContentNode) obj;
                // Work happens only for an attached node whose layout is not detached; otherwise
                // the call changes nothing.
                if (node.isAttached()) {
                    LayoutBase layoutBase = node.layout;
                    if (!layoutBase.detached) {
                        Function1 e = node.source.getCallback();
                        // With nothing pending, the callback decides. A null callback clears
                        // reference, destination and callback and then invalidates. A non-null one
                        // clears the first two, places the node and stores the callback only after
                        // placing.
                        if (node.source.getPending() == null) {
                            if (e == null) {
                                layoutBase.reference = null;
                                layoutBase.destination = null;
                                layoutBase.callback = null;
                                layoutBase.invalidate();
                            } else {
                                layoutBase.reference = null;
                                layoutBase.destination = null;
                                IntOffset.Companion.getClass();
                                IntSize.Companion.getClass();
                                layoutBase.place(node, 9223372034707292159L, 0L);
                                layoutBase.callback = e;
                            }
                            return unit;
                        }
                        // A pending value leaves the stored fields untouched and only invalidates
                        // the layout.
                        layoutBase.invalidate();
                    }
                }
                return unit;
            case 24:
                ContentNode node2 = (ContentNode) obj;
                if (node2.isAttached()) {
                    NodeKey key = node2.key;
                    if (key != null) {
                        LayoutBase layoutBase2 = node2.layout;
                        ObserverMap observers = layoutBase2.observers;
                        // Removing the entry from the map first means a second call for the same
                        // key finds nothing and does no further work.
                        GlobalWriteObserver previous = observers != null ? (GlobalWriteObserver) observers.remove(key) : null;
                        if (previous != null) {
                            KeyTracker keyTracker = layoutBase2.keyTracker;
                            if (keyTracker != null) {
                                // The key is released only when a tracker exists; the observer is
                                // then unregistered from the layout before it is disposed.
                                keyTracker.release(key);
                            }
                            layoutBase2.removeObserver(previous);
                            previous.dispose();
                        }
                    }
                }
                return unit;
            case 25:
                ((Long) obj).getClass();
                return unit;
            case 26:
                Integer num = (Integer) obj;
                // Returns the same Integer; intValue serves only as a null check.
                num.intValue();
                return num;
            case 27:
                ((ValueSource) obj).getClass();
                // Case 27 returns the default value itself, while case 28 returns the source's
                // index of that value.
                return longToUnsignedLong.defaultValue();
            case 28:
                ValueSource source = (ValueSource) obj;
                source.getClass();
                return source.indexOf(longToUnsignedLong.defaultValue());
            default:
                PlacementInput input = (PlacementInput) obj;
                // Compares the high 32 bits of the anchor's packed offset with half the high 32
                // bits of the window size. Example: 100 against 1080 / 2 = 540 picks startSide,
                // while 700 picks endSide.
                Horizontal side = ((int) (GraphicsBridges.intRectCenter(input.anchor) >> 32)) < ((int) (input.windowSize >> 32)) / 2 ? PlacementStrategies.startSide : PlacementStrategies.endSide;
                List<Horizontal> placements = CollectionsKt.listOf(new Horizontal[]{PlacementStrategies.primary, PlacementStrategies.secondary, side});
                IntRect anchor = input.anchor;
                long j = input.windowSize;
                // Only the high 32 bits of the popup size reach each strategy.
                int i2 = (int) (input.popupSize >> 32);
                LayoutDirection direction = input.direction;
                ArrayList result = new ArrayList(placements.size());
                int size = placements.size();
                // Keeps strategy order: primary, secondary, then the chosen side, with one
                // position per strategy.
                for (int i3 = 0; i3 < size; i3++) {
                    result.add(Material3Bridges.menuHorizontalPosition(placements.get(i3), anchor, j, i2, direction));
                }
                return result;
        }
    }
}
