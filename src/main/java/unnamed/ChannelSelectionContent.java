/*
 * Renders the channel selection screen for the given constraints: it picks width breakpoints and a
 * clamped side-pane width from the maximum width, and on wide screens chooses which channel the
 * details pane shows. It then emits a full-size column holding a header bar inside a padded box,
 * followed by an animated content area keyed on the current view mode. The column and box nodes
 * are opened with startNode and closed with end(true) in strict nesting order. Most constructor
 * values are only captured and passed on to the header actions, the details lambda and the list
 * lambda.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.Unit;
import android.content.Context;

import com.dorvaza.model.NetworkChannel;
import com.dorvaza.ui.main.MainScreenViewModel;

import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.MutableState;
import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ButtonGroupDefaults;
import androidx.compose.material3.ExpressiveButtonsKt;
import androidx.compose.material3.ToggleButtonColors;
import androidx.compose.material3.ToggleButtonDefaults;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function4;

/**
 * Immutable holder of the screen's inputs whose renderContent is invoked with a constraint scope,
 * a composer and change flags, and always returns Unit.INSTANCE.
 */
public final class ChannelSelectionContent implements Function3 {
    public final List channels;
    public final MutableState selectedChannelId;
    public final Object router;
    public final Object actions;
    public final State scrollState;
    public final MainUiState navController;
    public final Object theme;
    public final MutableState expanded;
    public final Context context;
    public final MainScreenViewModel viewModel;
    public final State isVisible;
    public final State coroutineScope;
    public final MutableState pageIndex;
    public final List categories;
    public final MutableState searchQuery;
    public final MutableState connectionState;
    public final MutableState speedState;
    public final MutableState statusState;
    public final Function0 onSelect;
    public final MutableState errorState;
    public final MutableState showDialog;
    public final Function0 onBack;

    /**
     * Stores every argument unchanged; nothing is validated or copied here.
     */
    public ChannelSelectionContent(List channels, MutableState selectedChannelId, Object router, Object actions, State scrollState, MainUiState navController, Object theme, MutableState expanded, Context context, MainScreenViewModel viewModel, State isVisible, State coroutineScope, MutableState pageIndex, List categories, MutableState searchQuery, MutableState connectionState, MutableState speedState, MutableState statusState, Function0 onSelect, MutableState errorState, MutableState showDialog, Function0 onBack) {
        this.channels = channels;
        this.selectedChannelId = selectedChannelId;
        this.router = router;
        this.actions = actions;
        this.scrollState = scrollState;
        this.navController = navController;
        this.theme = theme;
        this.expanded = expanded;
        this.context = context;
        this.viewModel = viewModel;
        this.isVisible = isVisible;
        this.coroutineScope = coroutineScope;
        this.pageIndex = pageIndex;
        this.categories = categories;
        this.searchQuery = searchQuery;
        this.connectionState = connectionState;
        this.speedState = speedState;
        this.statusState = statusState;
        this.onSelect = onSelect;
        this.errorState = errorState;
        this.showDialog = showDialog;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int changedFlags = (Integer) obj3;
        // Calling getClass forces a NullPointerException if the scope is null, before any composer
        // work starts.
        scope.getClass();
        // When neither bit of mask 6 is set, the caller has not said whether the scope changed, so
        // the composer is asked: 4 marks it changed, 2 marks it the same.
        if ((changedFlags & 6) == 0) {
            changedFlags |= ((Composer) composer).changed(scope) ? 4 : 2;
        }
        // Rendering is skipped only when the masked bits equal exactly 18 (bit 16 plus the "same"
        // mark 2, with bit 0 clear); any other combination, such as a changed scope giving 4,
        // leads to the body running.
        boolean shouldRender = (changedFlags & 0x13) != 18;
        Composer composerImpl = (Composer) composer;
        if (ComposeRuntime.shouldExecute(composerImpl, changedFlags & 1, shouldRender)) {
            boolean isTabletLandscape;
            // Three independent breakpoints on maximum width: 760 or more sets isTabletLandscape,
            // 600 or more sets isExpanded2, and 1120 or more sets isTablet, so a 900-wide scope
            // sets the first two but not isTablet.
            if (Float.compare(SharedUi.maxWidth(scope), 760.0f) >= 0) {
                isTabletLandscape = true;
            } else {
                isTabletLandscape = false;
            }
            boolean isExpanded2 = Float.compare(SharedUi.maxWidth(scope), 600.0f) >= 0;
            boolean isTablet = Float.compare(SharedUi.maxWidth(scope), 1120.0f) >= 0;
            // The pane width is 38% of the maximum width clamped to 310..430, e.g. 1000 gives 380,
            // 700 gives 266 raised to 310, and 1200 gives 456 lowered to 430.
            float preferredWidth = SharedUi.maxWidth(scope) * 0.38f;
            float value2 = RangesKt.coerceIn(preferredWidth, 310.0f, 430.0f);
            List channelList = this.channels;
            MutableState selectedId = this.selectedChannelId;
            // Stays null on narrower screens, so the details and list lambdas receive no channel
            // there.
            NetworkChannel detailsContent = null;
            // On wide screens the details pane shows the selected channel, or the first one if none matches
            if (isTabletLandscape) {
                // Linear search for the first channel whose id equals the selected id's current
                // value; if none matches, the first channel is used, and an empty list leaves
                // detailsContent null.
                Object found = null;
                Iterator iterator = channelList.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (Intrinsics.areEqual(((NetworkChannel) next).getId(), (String) selectedId.getValue())) {
                        found = next;
                        break;
                    }
                }
                detailsContent = (NetworkChannel) found;
                if (detailsContent == null) {
                    detailsContent = (NetworkChannel) CollectionsKt.firstOrNull(channelList);
                }
            }
            // The details pane is wrapped as a composable lambda with a fixed key and is not
            // rendered here; it is handed to the list content below, which decides where to place
            // it.
            ComposableLambda detailsPane = ComposeRuntime.composableLambda(1758821005,
                    new ChannelDetailsContent(this.router, this.actions, this.scrollState, this.navController, this.theme,
                            this.expanded, channelList, this.context, this.viewModel, isTabletLandscape, detailsContent,
                            this.isVisible, this.coroutineScope, this.pageIndex, selectedId, this.categories, this.searchQuery),
                    composerImpl);
            Modifier.Companion modifier = Modifier.Companion;
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            modifier.getClass();
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Companion.getClass();
            // The column stacks children from the top and aligns them at the start; it fills the
            // whole available size.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getStart(), composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localValues = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, fillMaxSize);
            ComposeUiNode.Companion.getClass();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            // Opens the column node: a fresh node is created while the composer is inserting,
            // otherwise the existing one is reused. Its measure policy, local values, key hash and
            // modifier are then applied before any child is emitted, and the node stays open until
            // the final end(true).
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updaters.set(composerImpl, setMeasurePolicy, columnPolicy);
            Function2 setLocalValues = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updaters.set(composerImpl, setLocalValues, localValues);
            Integer keyHash = hashCode;
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updaters.set(composerImpl, setCompositeKeyHash, keyHash);
            Updaters.commit(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updaters.set(composerImpl, setModifier, columnModifier);
            ProvidableCompositionLocal localTheme = ColorSchemeKt.getLocalColorScheme();
            // Toggle button colors are built from the current theme's background, onBackground, primary
            // and onPrimary colors; they are also a change key for the header actions below.
            ToggleButtonColors surfaceColors = ToggleButtonDefaults.INSTANCE.toggleButtonColors(
                    NetworkUi.background((ColorScheme) composerImpl.consume(localTheme)),
                    NetworkUi.onBackground((ColorScheme) composerImpl.consume(localTheme)), 0L, 0L,
                    NetworkUi.primary((ColorScheme) composerImpl.consume(localTheme)),
                    NetworkUi.onPrimary((ColorScheme) composerImpl.consume(localTheme)),
                    composerImpl, 0, 12);
            // The header sits in a centered box that fills the width with padding of 16 and 4;
            // this box is closed by the first end(true), after the header bar.
            Modifier boxModifier = NetworkUi.padding(SizeKt.fillMaxWidth(modifier, 1.0f), 16.0f, 4.0f);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int hashCode2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localValues2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Updaters.set(composerImpl, setMeasurePolicy, boxPolicy);
            Updaters.set(composerImpl, setLocalValues, localValues2);
            Updaters.applyKeyHash(hashCode2, composerImpl, setCompositeKeyHash, composerImpl);
            Updaters.set(composerImpl, setModifier, boxMaterialized);
            Function3 headerContent = HeaderActions.overflowIndicator;
            // The header is limited to at most 420 wide and then fills the width it is allowed, so
            // on wide screens it stays narrow while the box centers it.
            Modifier headerModifier = SizeKt.fillMaxWidth(NetworkUi.widthAtMost(modifier, 420.0f), 1.0f);
            float spacing = ButtonGroupDefaults.INSTANCE.getConnectedSpaceBetween();
            // Children are spaced by the medium spacing value.
            Arrangement.Horizontal arrangement = NetworkUi.spacedByCentered(spacing);
            MutableState connection = this.connectionState;
            boolean connectionChanged = composerImpl.changed(connection);
            MutableState speed = this.speedState;
            boolean speedChanged = connectionChanged | composerImpl.changed(speed);
            MutableState status = this.statusState;
            // Any change in the connection, speed or status callbacks, the surface colors or the
            // view model instance forces the header actions to be rebuilt.
            boolean anyChanged = speedChanged | composerImpl.changed(status) | composerImpl.changed(surfaceColors) | composerImpl.changedInstance(this.viewModel);
            Object headerActions = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (!anyChanged) {
                Composer.Companion.getClass();
            }
            // The remembered header actions are reused across recompositions and recreated only on
            // a dependency change or when nothing has been stored yet (the EMPTY marker).
            if (anyChanged || headerActions == empty) {
                headerActions = new HeaderActions(connection, speed, status, surfaceColors, this.viewModel);
                composerImpl.updateRememberedValue(headerActions);
            }
            ExpressiveButtonsKt.ButtonGroup(headerContent, headerModifier, 0.0f, arrangement, null, (Function1) headerActions, composerImpl, 54, 16);
            composerImpl.endNode();
            // The connection callback's current value is read as the view mode and becomes the
            // animated content's target, so changing it switches the content with the transition
            // below.
            ScreenTab viewMode = (ScreenTab) connection.getValue();
            // Weight 1 makes the animated area take the column height left after the header.
            Modifier contentModifier = SizeKt.fillMaxWidth(ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), 1.0f);
            // The transition spec has no dependencies, so it is created once on first composition
            // and then always reused.
            Object transitionSpec = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            if (transitionSpec == empty) {
                transitionSpec = new TransitionSpec((byte) 23);
                composerImpl.updateRememberedValue(transitionSpec);
            }
            // The list content receives the breakpoints, the clamped pane width, the chosen
            // details channel and the details pane lambda, so the layout for each mode is decided
            // inside it.
            AnimatedContentKt.AnimatedContent(viewMode, contentModifier, (Function1) transitionSpec, null, "channelViewMode", null,
                    (Function4) ComposeRuntime.composableLambda(140573394,
                            new ChannelListContent(isTabletLandscape, value2, detailsContent, this.navController, this.viewModel,
                                    this.pageIndex, this.onSelect, detailsPane, isExpanded2, status, this.isVisible,
                                    this.coroutineScope, this.scrollState, this.errorState, selectedId, speed, isTablet,
                                    this.showDialog, this.searchQuery, this.onBack),
                            composerImpl),
                    composerImpl, 1597824, 40);
            // Closes the column node opened before the header box; removing or reordering this
            // call would unbalance the node tree.
            composerImpl.endNode();
        } else {
            // Skipping leaves the previously emitted nodes in place without re-running any of the
            // steps above.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
