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

    public RouteTypeItem(List types, boolean showIcons, MainScreenViewModel viewModel, boolean compact, Map sizes, ToolSection selected, Function1 onClick, MainUiState state) {
        this.types = types;
        this.showIcons = showIcons;
        this.viewModel = viewModel;
        this.compact = compact;
        this.sizes = sizes;
        this.selected = selected;
        this.onClick = onClick;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope itemScope = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composerApi = (Composer) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        int dirty;
        // If the caller has not already decided whether itemScope changed (bits 6 clear), the
        // composer is asked, and dirty gets 4 for changed or 2 for unchanged. The index is handled the
        // same way with 32 or 16.
        if ((changedFlags & 6) == 0) {
            dirty = (((Composer) composerApi).changed(itemScope) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            dirty |= ((Composer) composerApi).changed(index) ? 32 : 16;
        }
        boolean isSelected = true;
        // mustRun is false only when dirty & 147 equals 146, meaning both arguments are unchanged (2
        // and 16), the caller set bit 128 and bit 1 is clear. For example, changedFlags 128 with
        // nothing changed gives dirty = 146, so shouldExecute may skip to the group end.
        boolean mustRun = (dirty & 147) != 146;
        int forceFlag = dirty & 1;
        Composer composer = (Composer) composerApi;
        if (ComposeRuntime.shouldExecute(composer, forceFlag, mustRun)) {
            ToolSection routeType = (ToolSection) this.types.get(index);
            composer.startReplaceGroup(1846287638);
            boolean showIcons = this.showIcons;
            // With icons shown, a heading precedes CELLULAR, and a 10 dp spacer plus another
            // heading precede WIRELESS. The empty groups in the else branches keep the group
            // structure identical whichever branch runs.
            if (showIcons && routeType == ToolSection.CELLULAR) {
                composer.startReplaceGroup(1846227528);
                ToolsScreensKt.drawTitleFromResource(2131428469, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1846311135);
                composer.endReplaceGroup();
            }
            if (showIcons && routeType == ToolSection.WIRELESS) {
                composer.startReplaceGroup(1846373538);
                SpacerKt.Spacer(ToolsUi.height(Modifier.Companion, 10.0f), composer, 0);
                ToolsScreensKt.drawTitleFromResource(2131428463, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1846493663);
                composer.endReplaceGroup();
            }
            // The summary depends on the ordinal. Ordinal 1 combines theme and language labels, 3
            // is a fixed text, 4 to 6 summarise one RoutePolicy each, 7 lists active filter
            // counts, and every other ordinal uses the labelRes string.
            int ordinal = routeType.ordinal();
            int titleRes = routeType.titleRes;
            int labelRes = routeType.labelRes;
            MainScreenViewModel viewModel = this.viewModel;
            MainUiState state = this.state;
            String summary;
            if (ordinal == 1) {
                composer.startReplaceGroup(1846601481);
                String value = (String) ThemeSettings.themeMode.getValue();
                boolean isLight = Intrinsics.areEqual(value, "light");
                int languageRes = 2131428372;
                // Only the modes light and dark get their own label; any other value uses the
                // default label.
                int themeRes = isLight ? 2131428411 : Intrinsics.areEqual(value, "dark") ? 2131428410 : 2131428372;
                RouteConfigProvider.Companion companion = RouteConfigProvider.Companion;
                Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                companion.getClass();
                String language = RouteRulesPrefs.getLanguage(context);
                // Only zh-CN and en get their own language label; other language codes keep the
                // default.
                if (language.equals("zh-CN")) {
                    languageRes = 2131428387;
                } else if (language.equals("en")) {
                    languageRes = 2131428386;
                }
                summary = StringResources_androidKt.stringResource(2131428335, new Object[]{StringResources_androidKt.stringResource(themeRes, composer, 0), StringResources_androidKt.stringResource(languageRes, composer, 0)}, composer, 0);
                composer.endReplaceGroup();
            } else if (ordinal == 3) {
                composer.startReplaceGroup(-633115487);
                composer.endReplaceGroup();
                summary = "v1.16.1";
            } else if (ordinal == 4) {
                composer.startReplaceGroup(-633144906);
                summary = PolicySummary.policySummary(RoutePolicy.CELLULAR, viewModel, composer);
                composer.endReplaceGroup();
            } else if (ordinal == 5) {
                composer.startReplaceGroup(-633141833);
                summary = PolicySummary.policySummary(RoutePolicy.DUAL_WIFI, viewModel, composer);
                composer.endReplaceGroup();
            } else if (ordinal == 6) {
                composer.startReplaceGroup(-633138795);
                summary = PolicySummary.policySummary(RoutePolicy.HOTSPOT, viewModel, composer);
                composer.endReplaceGroup();
            } else if (ordinal == 7) {
                composer.startReplaceGroup(1847649715);
                composer.startReplaceGroup(-633134122);
                // Each enabled filter adds one label with its item count. For example, a primary
                // filter with 3 items and a disabled secondary filter yield a single entry; when
                // both are enabled, their labels are joined with a middle dot.
                List listBuilder = CollectionsKt.createListBuilder();
                SystemEnvUiState filters = state.env;
                if (filters.isMultiVpnEnabled) {
                    composer.startReplaceGroup(1339879521);
                    listBuilder.add(StringResources_androidKt.stringResource(2131428815, new Object[]{Integer.valueOf(filters.multiVpnSecondaryPackages.size())}, composer, 0));
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1340024632);
                    composer.endReplaceGroup();
                }
                if (filters.isVpnHideEnabled) {
                    composer.startReplaceGroup(1340083532);
                    listBuilder.add(StringResources_androidKt.stringResource(2131428814, new Object[]{Integer.valueOf(filters.vpnHidePackages.size())}, composer, 0));
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1340218072);
                    composer.endReplaceGroup();
                }
                List parts = CollectionsKt.build(listBuilder);
                composer.endReplaceGroup();
                // With no enabled filter, the summary falls back to the labelRes string.
                if (parts.isEmpty()) {
                    composer.startReplaceGroup(-633119265);
                    summary = StringResources_androidKt.stringResource(labelRes, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-633117994);
                    composer.endReplaceGroup();
                    summary = CollectionsKt.joinToString(parts, " \u00b7 ", "", "", -1, "...", null);
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-633113729);
                summary = StringResources_androidKt.stringResource(labelRes, composer, 0);
                composer.endReplaceGroup();
            }
            // The full inline section is used only when neither compact nor showIcons is set and
            // the type is not LOGS; every other case draws a settings row.
            if (!this.compact && !showIcons && routeType != ToolSection.LOGS) {
                composer.startReplaceGroup(1848444369);
                Arrangement.HorizontalOrVertical columnArrangement = ToolsUi.spacedBy(8.0f);
                Modifier.Companion companion = Modifier.Companion;
                Alignment.Companion.getClass();
                MeasurePolicy layoutPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, Alignment.Companion.getStart(), composer, 6);
                int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap composition = composer.getCurrentCompositionLocalMap();
                Modifier materialize = ComposedModifierKt.materializeModifier(composer, companion);
                ComposeUiNode.Companion.getClass();
                // Emits a layout node by hand: the node is created on first insertion and reused
                // on recomposition. Its measure policy, composition, key hash and modifier are
                // then set before its children are emitted.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composer.useNode();
                }
                Updaters.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), layoutPolicy);
                Updaters.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composition);
                Updaters.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(columnHash));
                Updaters.commit(composer);
                Updaters.set(composer, ComposeUiNode.Companion.getSetModifier(), materialize);
                ToolsScreensKt.drawTitleFromResource(titleRes, composer, 0);
                // Ordinals 0 to 3 add their own section content under the title; other types get
                // only the title.
                switch (routeType.ordinal()) {
                    case 0:
                        composer.startReplaceGroup(867337570);
                        TrafficUiUtils.IconSection(state, viewModel, composer, 0);
                        TrafficUiUtils.TestServerSection(state, viewModel, composer, 0);
                        composer.endReplaceGroup();
                        break;
                    case 1:
                        composer.startReplaceGroup(859269541);
                        TrafficUiUtils.RouteConfigBanner(state, viewModel, composer, 0);
                        composer.endReplaceGroup();
                        break;
                    case 2:
                        composer.startReplaceGroup(859272532);
                        TrafficUiUtils.MainScreenWrapper(this.state, viewModel, false, composer, 384, 0);
                        composer.endReplaceGroup();
                        break;
                    case 3:
                        composer.startReplaceGroup(859275955);
                        TrafficUiUtils.MainScreenSection(this.state, viewModel, false, composer, 384, 0);
                        composer.endReplaceGroup();
                        break;
                    default:
                        composer.startReplaceGroup(859278782);
                        composer.endReplaceGroup();
                        break;
                }
                // The true flag closes the node opened by startNode, and the next call closes the
                // surrounding replace group.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1849215804);
                Pair pair = (Pair) this.sizes.get(routeType);
                if (pair == null) {
                    // Types absent from sizes use the pair (0, 1).
                    pair = new Pair(0, 1);
                }
                int first = ((Number) pair.getFirst()).intValue();
                int second = ((Number) pair.getSecond()).intValue();
                String title = StringResources_androidKt.stringResource(titleRes, composer, 0);
                int iconRes = routeType.iconRes;
                if (this.selected != routeType) {
                    isSelected = false;
                }
                Function1 onClick = this.onClick;
                // The handler is rebuilt only when onClick or the ordinal changes or nothing has
                // been remembered yet; otherwise settingsRow receives the same cached instance.
                boolean changed = composer.changed(onClick) | composer.changed(routeType.ordinal());
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new RouteClickHandler(onClick, routeType, (byte) 5);
                    composer.updateRememberedValue(rememberedValue);
                }
                ToolsScreensKt.settingsRow(title, summary, iconRes, isSelected, first, second, (Function0) rememberedValue, composer, 0, 0);
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
        } else {
            // A skipped item keeps the content it emitted last time.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
