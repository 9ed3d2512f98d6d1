/*
 * The main screen's tab navigation (moved out of ToolsScreensKt): the four tabs (label, selected and
 * unselected icon), one tab icon, and the bar or rail that shows them.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import java.util.List;

public abstract class MainNavigation {

    /**
     * Four tool entries, each built from three integer resource identifiers; the list is created
     * once when the class is initialised and shared by every caller.
     */
    public static final List<ToolItem> toolItems = CollectionsKt.listOf(new ToolItem[]{
            new ToolItem(2131428430, 2131034152, 2131034153),
            new ToolItem(2131428429, 2131034176, 2131034177),
            new ToolItem(2131428432, 2131034130, 2131034131),
            new ToolItem(2131428431, 2131034180, 2131034181)});

    /**
     * Draws one tool icon, using selectedIconRes when isSelected is true and normalIconRes
     * otherwise, with contentDescription as the semantic label. Bit 4 of defaults marks
     * contentDescription as not supplied, and the label passed to the icon is then null.
     */
    public static final void drawToolIcon(ToolItem toolItem, boolean isSelected, String contentDescription, Composer composer, int $changed, int defaults) {
        String semanticsLabel;
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(-576335016);
        // Each parameter owns a three-bit slot: toolItem gets 4 or 2 in bits 1-2, isSelected gets
        // 32 or 16 in bits 4-5; the value depends on whether f/g reported the argument as
        // different.
        int $dirty = (composer2.changed(toolItem) ? 4 : 2) | $changed | (composer2.changed(isSelected) ? 32 : 16);
        // When the description is defaulted, its slot is filled with 0x180, which contains 128, so
        // the skip check below treats it like an argument reported unchanged.
        int descriptionDefault = defaults & 4;
        if (descriptionDefault != 0) {
            $dirty |= 0x180;
        } else {
            $dirty |= composer2.changed(contentDescription) ? 256 : 128;
        }
        // 0x93 keeps bit 0 and bits 1, 4 and 7; 146 is 2+16+128, the pattern reached only when
        // every f/g check returned false and bit 0 is clear, so the second argument is false
        // exactly in that case.
        if (ComposeRuntime.shouldExecute(composer2, $dirty & 1, ($dirty & 0x93) != 146)) {
            // A defaulted description always becomes null here, even if a non-null string was
            // passed alongside the default bit.
            semanticsLabel = descriptionDefault != 0 ? null : contentDescription;
            // The flags shift the description slot (bits 7-9) right by 3 into bits 4-6, the slot
            // of Icon's second argument, e.g. 256 >> 3 = 32, so Icon sees the label's change
            // state.
            SharedUi.icon(
                    PainterResources_androidKt.painterResource(isSelected ? toolItem.selectedIconRes : toolItem.normalIconRes, composer2, 0),
                    semanticsLabel,
                    null,
                    0L,
                    composer2,
                    8 | $dirty >> 3 & 0x70,
                    12);
        } else {
            // On the skipped path the label keeps the caller's argument, so the restart block
            // below receives exactly what was passed in.
            composer2.skipToGroupEnd();
            semanticsLabel = contentDescription;
        }
        // u() may return null; only a non-null scope gets a block that calls this function again
        // with the same arguments, $changed and defaults.
        ScopeUpdateScope restartScope = composer2.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ToolIconBlock(toolItem, isSelected, semanticsLabel, $changed, defaults));
        }
    }

    /**
     * Draws the tabs, the one at index icon selected. The BottomBar placement goes through a navigation bar
     * with NavBarItems; every other placement goes through a navigation rail with a NavRailIconSlot that
     * is told whether the placement is CompactRail.
     */
    public static final void drawNavRailItem(int icon, Function1 onSelect, NavRailPlacement placement, Composer composer, int $changed) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(-101280249);
        // The enum argument is tracked by ordinal through d(), the same check used for the int
        // icon, while onSelect is compared with h().
        int $dirty = (composer2.changed(icon) ? 4 : 2) | $changed | (composer2.changedInstance(onSelect) ? 32 : 16)
                | (composer2.changed(placement.ordinal()) ? 256 : 128);
        if (ComposeRuntime.shouldExecute(composer2, $dirty & 1, ($dirty & 0x93) != 146)) {
            // The two branches open groups with different keys and each closes its own with
            // endReplaceGroup(), so switching placement replaces the group instead of mixing the two
            // layouts.
            if (placement != NavRailPlacement.BottomBar) {
                composer2.startReplaceGroup(2122316258);
                Modifier drawIconSlot = SizeKt.fillMaxHeight(Modifier.Companion, 1.0f);
                ColorScheme layout = MaterialTheme.INSTANCE.getColorScheme(composer2, 6);
                SharedUi.navigationRail(drawIconSlot, SharedUi.surfaceContainer(layout), 0L, null, (Function3) ComposeRuntime.composableLambda(474211018, new NavRailIconSlot(placement == NavRailPlacement.CompactRail, icon, onSelect), composer2), composer2, 196614);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(1454005026);
                SharedUi.navigationBar(null, SharedUi.surfaceContainer(MaterialTheme.INSTANCE.getColorScheme(composer2, 6)), 0L, null, (Function3) ComposeRuntime.composableLambda(-754465600, new NavBarItems(icon, onSelect), composer2), composer2, 196608);
                composer2.endReplaceGroup();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer2.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new NavRailItemBlock(icon, onSelect, placement, $changed));
        }
    }

}
