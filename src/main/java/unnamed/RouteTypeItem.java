/*
 * Renders one entry of a lazy list of route types. Each call receives the item scope, the index,
 * the composer and change flags, and looks up the ToolSection at that index. It may draw section
 * headings, then derives a summary string, and finally either expands the type's full settings
 * section inline or shows a compact, clickable settings row. The choice between the two forms
 * depends on compact, showIcons and whether the type is LOGS. Every conditional branch is
 * bracketed by startReplaceGroup and endGroup so the composer can match groups across
 * recompositions, and each start must be paired with an end in the same order.
 */
package unnamed;

import android.content.Context;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import com.dorvaza.data.RouteConfigProvider;
import com.dorvaza.ui.main.MainScreenViewModel;

import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;

public final class RouteTypeItem implements Function4 {
    /**
     * Indexed directly by the list position, so the item count must not exceed its size.
     */
    public final List types;
    public final boolean showIcons;
    public final MainScreenViewModel viewModel;
    public final boolean compact;
    /**
     * Maps a route type to the pair of ints passed on to settingsRow.
     */
    public final Map sizes;
    /**
     * Compared by identity with each row's type to decide which row is drawn as selected.
     */
    public final ToolSection selected;
    /**
     * Wrapped together with the row's route type in a remembered RouteClickHandler.
     */
    public final Function1 onClick;
    public final MainUiState state;

    public RouteTypeItem(List list, boolean z, MainScreenViewModel mainScreenViewModel, boolean z2, Map map, ToolSection routeType, Function1 contentLambda6, MainUiState mainUiState) {
        this.types = list;
        this.showIcons = z;
        this.viewModel = mainScreenViewModel;
        this.compact = z2;
        this.sizes = map;
        this.selected = routeType;
        this.onClick = contentLambda6;
        this.state = mainUiState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope itemScope = (LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue = ((Number) obj4).intValue();
        int m;
        // If the caller has not already decided whether itemScope changed (bits 6 clear), the
        // composer is asked, and m gets 4 for changed or 2 for unchanged. The index is handled the
        // same way with 32 or 16.
        if ((intValue & 6) == 0) {
            m = (((Composer) composer).changed(itemScope) ? 4 : 2) | intValue;
        } else {
            m = intValue;
        }
        if ((intValue & 48) == 0) {
            m |= ((Composer) composer).changed(index) ? 32 : 16;
        }
        boolean isSelected = true;
        // mustRun is false only when m & 147 equals 146, meaning both arguments are unchanged (2
        // and 16), the caller set bit 128 and bit 1 is clear. For example, intValue 128 with
        // nothing changed gives m = 146, so shouldExecute may skip to the group end.
        boolean mustRun = (m & 147) != 146;
        int forceFlag = m & 1;
        Composer composerImpl2 = (Composer) composer;
        if (ComposeRuntime.shouldExecute(composerImpl2, forceFlag, mustRun)) {
            ToolSection routeType = (ToolSection) this.types.get(index);
            composerImpl2.startReplaceGroup(1846287638);
            boolean showIcons = this.showIcons;
            // With icons shown, a heading precedes CELLULAR, and a 10 dp spacer plus another
            // heading precede WIRELESS. The empty groups in the else branches keep the group
            // structure identical whichever branch runs.
            if (showIcons && routeType == ToolSection.CELLULAR) {
                composerImpl2.startReplaceGroup(1846227528);
                ToolsScreensKt.drawTitleFromResource(2131428469, composerImpl2, 0);
                composerImpl2.endReplaceGroup();
            } else {
                composerImpl2.startReplaceGroup(1846311135);
                composerImpl2.endReplaceGroup();
            }
            if (showIcons && routeType == ToolSection.WIRELESS) {
                composerImpl2.startReplaceGroup(1846373538);
                SpacerKt.Spacer(ToolsUi.height(Modifier.Companion, 10.0f), composerImpl2, 0);
                ToolsScreensKt.drawTitleFromResource(2131428463, composerImpl2, 0);
                composerImpl2.endReplaceGroup();
            } else {
                composerImpl2.startReplaceGroup(1846493663);
                composerImpl2.endReplaceGroup();
            }
            // The summary depends on the ordinal. Ordinal 1 combines theme and language labels, 3
            // is a fixed text, 4 to 6 summarise one RoutePolicy each, 7 lists active filter
            // counts, and every other ordinal uses the labelRes string.
            int ordinal = routeType.ordinal();
            int i = routeType.titleRes;
            int labelRes = routeType.labelRes;
            MainScreenViewModel viewModel = this.viewModel;
            MainUiState state = this.state;
            String summary;
            if (ordinal == 1) {
                composerImpl2.startReplaceGroup(1846601481);
                String value = (String) ThemeSettings.themeMode.getValue();
                boolean isLight = Intrinsics.areEqual(value, "light");
                int languageRes = 2131428372;
                // Only the modes light and dark get their own label; any other value uses the
                // default label.
                int themeRes = isLight ? 2131428411 : Intrinsics.areEqual(value, "dark") ? 2131428410 : 2131428372;
                RouteConfigProvider.Companion companion = RouteConfigProvider.Companion;
                Context context = (Context) composerImpl2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                companion.getClass();
                String language = RouteRulesPrefs.getLanguage(context);
                // Only zh-CN and en get their own language label; other language codes keep the
                // default.
                if (language.equals("zh-CN")) {
                    languageRes = 2131428387;
                } else if (language.equals("en")) {
                    languageRes = 2131428386;
                }
                summary = StringResources_androidKt.stringResource(2131428335, new Object[]{StringResources_androidKt.stringResource(themeRes, composerImpl2, 0), StringResources_androidKt.stringResource(languageRes, composerImpl2, 0)}, composerImpl2, 0);
                composerImpl2.endReplaceGroup();
            } else if (ordinal == 3) {
                composerImpl2.startReplaceGroup(-633115487);
                composerImpl2.endReplaceGroup();
                summary = "v1.16.1";
            } else if (ordinal == 4) {
                composerImpl2.startReplaceGroup(-633144906);
                summary = PolicySummary.policySummary(RoutePolicy.CELLULAR, viewModel, composerImpl2);
                composerImpl2.endReplaceGroup();
            } else if (ordinal == 5) {
                composerImpl2.startReplaceGroup(-633141833);
                summary = PolicySummary.policySummary(RoutePolicy.DUAL_WIFI, viewModel, composerImpl2);
                composerImpl2.endReplaceGroup();
            } else if (ordinal == 6) {
                composerImpl2.startReplaceGroup(-633138795);
                summary = PolicySummary.policySummary(RoutePolicy.HOTSPOT, viewModel, composerImpl2);
                composerImpl2.endReplaceGroup();
            } else if (ordinal == 7) {
                composerImpl2.startReplaceGroup(1847649715);
                composerImpl2.startReplaceGroup(-633134122);
                // Each enabled filter adds one label with its item count. For example, a primary
                // filter with 3 items and a disabled secondary filter yield a single entry; when
                // both are enabled, their labels are joined with a middle dot.
                List listBuilder = CollectionsKt.createListBuilder();
                SystemEnvUiState filters = state.env;
                if (filters.isMultiVpnEnabled) {
                    composerImpl2.startReplaceGroup(1339879521);
                    listBuilder.add(StringResources_androidKt.stringResource(2131428815, new Object[]{Integer.valueOf(filters.multiVpnSecondaryPackages.size())}, composerImpl2, 0));
                    composerImpl2.endReplaceGroup();
                } else {
                    composerImpl2.startReplaceGroup(1340024632);
                    composerImpl2.endReplaceGroup();
                }
                if (filters.isVpnHideEnabled) {
                    composerImpl2.startReplaceGroup(1340083532);
                    listBuilder.add(StringResources_androidKt.stringResource(2131428814, new Object[]{Integer.valueOf(filters.vpnHidePackages.size())}, composerImpl2, 0));
                    composerImpl2.endReplaceGroup();
                } else {
                    composerImpl2.startReplaceGroup(1340218072);
                    composerImpl2.endReplaceGroup();
                }
                List parts = CollectionsKt.build(listBuilder);
                composerImpl2.endReplaceGroup();
                // With no enabled filter, the summary falls back to the labelRes string.
                if (parts.isEmpty()) {
                    composerImpl2.startReplaceGroup(-633119265);
                    summary = StringResources_androidKt.stringResource(labelRes, composerImpl2, 0);
                    composerImpl2.endReplaceGroup();
                } else {
                    composerImpl2.startReplaceGroup(-633117994);
                    composerImpl2.endReplaceGroup();
                    summary = CollectionsKt.joinToString(parts, " \u00b7 ", "", "", -1, "...", null);
                }
                composerImpl2.endReplaceGroup();
            } else {
                composerImpl2.startReplaceGroup(-633113729);
                summary = StringResources_androidKt.stringResource(labelRes, composerImpl2, 0);
                composerImpl2.endReplaceGroup();
            }
            // The full inline section is used only when neither compact nor showIcons is set and
            // the type is not LOGS; every other case draws a settings row.
            if (!this.compact && !showIcons && routeType != ToolSection.LOGS) {
                composerImpl2.startReplaceGroup(1848444369);
                Arrangement.HorizontalOrVertical roundedShape = ToolsUi.spacedBy(8.0f);
                Modifier.Companion companion = Modifier.Companion;
                Alignment.Companion.getClass();
                MeasurePolicy layoutPolicy = ColumnKt.columnMeasurePolicy(roundedShape, Alignment.Companion.getStart(), composerImpl2, 6);
                int i2 = Long.hashCode(composerImpl2.getCompositeKeyHashCode());
                CompositionLocalMap composition = composerImpl2.getCurrentCompositionLocalMap();
                Modifier materialize = ComposedModifierKt.materializeModifier(composerImpl2, companion);
                ComposeUiNode.Companion.getClass();
                // Emits a layout node by hand: the node is created on first insertion and reused
                // on recomposition. Its measure policy, composition, key hash and modifier are
                // then set before its children are emitted.
                composerImpl2.startReusableNode();
                if (composerImpl2.getInserting()) {
                    composerImpl2.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composerImpl2.useNode();
                }
                Updaters.set(composerImpl2, ComposeUiNode.Companion.getSetMeasurePolicy(), layoutPolicy);
                Updaters.set(composerImpl2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composition);
                Updaters.set(composerImpl2, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(i2));
                Updaters.commit(composerImpl2);
                Updaters.set(composerImpl2, ComposeUiNode.Companion.getSetModifier(), materialize);
                ToolsScreensKt.drawTitleFromResource(i, composerImpl2, 0);
                // Ordinals 0 to 3 add their own section content under the title; other types get
                // only the title.
                switch (routeType.ordinal()) {
                    case 0:
                        composerImpl2.startReplaceGroup(867337570);
                        TrafficUiUtils.IconSection(state, viewModel, composerImpl2, 0);
                        TrafficUiUtils.TestServerSection(state, viewModel, composerImpl2, 0);
                        composerImpl2.endReplaceGroup();
                        break;
                    case 1:
                        composerImpl2.startReplaceGroup(859269541);
                        TrafficUiUtils.RouteConfigBanner(state, viewModel, composerImpl2, 0);
                        composerImpl2.endReplaceGroup();
                        break;
                    case 2:
                        composerImpl2.startReplaceGroup(859272532);
                        TrafficUiUtils.MainScreenWrapper(this.state, viewModel, false, composerImpl2, 384, 0);
                        composerImpl2.endReplaceGroup();
                        break;
                    case 3:
                        composerImpl2.startReplaceGroup(859275955);
                        TrafficUiUtils.MainScreenSection(this.state, viewModel, false, composerImpl2, 384, 0);
                        composerImpl2.endReplaceGroup();
                        break;
                    default:
                        composerImpl2.startReplaceGroup(859278782);
                        composerImpl2.endReplaceGroup();
                        break;
                }
                // The true flag closes the node opened by startNode, and the next call closes the
                // surrounding replace group.
                composerImpl2.endNode();
                composerImpl2.endReplaceGroup();
            } else {
                composerImpl2.startReplaceGroup(1849215804);
                Pair pair = (Pair) this.sizes.get(routeType);
                if (pair == null) {
                    // Types absent from sizes use the pair (0, 1).
                    pair = new Pair(0, 1);
                }
                int first = ((Number) pair.getFirst()).intValue();
                int second = ((Number) pair.getSecond()).intValue();
                String title = StringResources_androidKt.stringResource(i, composerImpl2, 0);
                int iconRes = routeType.iconRes;
                if (this.selected != routeType) {
                    isSelected = false;
                }
                Function1 onClick = this.onClick;
                // The handler is rebuilt only when onClick or the ordinal changes or nothing has
                // been remembered yet; otherwise settingsRow receives the same cached instance.
                boolean changed = composerImpl2.changed(onClick) | composerImpl2.changed(routeType.ordinal());
                Object rememberedValue = composerImpl2.rememberedValue();
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new RouteClickHandler(onClick, routeType, (byte) 5);
                    composerImpl2.updateRememberedValue(rememberedValue);
                }
                ToolsScreensKt.settingsRow(title, summary, iconRes, isSelected, first, second, (Function0) rememberedValue, composerImpl2, 0, 0);
                composerImpl2.endReplaceGroup();
            }
            composerImpl2.endReplaceGroup();
        } else {
            // A skipped item keeps the content it emitted last time.
            composerImpl2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
