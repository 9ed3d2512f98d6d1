package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The Apps screen's onGloballyPositioned callback (was TrafficUiKt.screenPositionedCallback, an an3 of byte code 6,
 * kept apart because TrafficUiKt's other statics are library internals). It is a shared static that captures
 * nothing, so it holds no state of the screen and has nothing to report: it receives the coordinates and returns.
 */
public final class AppListPositioning {
    public static final Function1<LayoutCoordinates, Unit> screenPositionedCallback = coordinates -> Unit.INSTANCE;

    private AppListPositioning() {
    }
}
