/*
 * Composable body, run inside a BoxScope, that lays out a status panel from captured colour,
 * label, state, context and view model. It emits a column holding a divider, a row with a coloured
 * dot and the label, a title, one text line per channel of the current ServiceState, a warning
 * when the channel count is not two, a heading, a description and a FlowRow of detail items. The
 * column and row are emitted by hand as layout nodes: each one starts a reusable node, creates it
 * or reuses it depending on whether the composer is inserting, applies its measure policy,
 * composition locals, key hash and modifier, and is closed with endNode in reverse order. The
 * fields are fixed at construction and read again on every recomposition.
 */
package unnamed;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.FlowLayoutKt;

import android.content.Context;

import com.dorvaza.ui.main.MainScreenViewModel;

import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Alignment;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.foundation.layout.Arrangement;

public final class MainScreenContent2 implements Function3 {

    /**
     * Used twice: as the dot's background and as the label's text colour, so both always match.
     */
    public final long color;
    public final String label;
    public final MutableState uiState;
    public final Context context;
    public final MainScreenViewModel viewModel;

    public MainScreenContent2(final long color, final String label, final MutableState uiState, final Context context, final MainScreenViewModel viewModel) {
        this.color = color;
        this.label = label;
        this.uiState = uiState;
        this.context = context;
        this.viewModel = viewModel;
    }

    /**
     * Adapts the generic Function3 call by casting its three arguments to BoxScope, Composer and
     * Integer; other argument types fail with ClassCastException. The result is always Unit.
     */
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        this.drawContent((BoxScope) p0, (Composer) p1, (Integer) p2);
        return Unit.INSTANCE;
    }


    /**
     * The changed value is never read here; every child call passes its own fixed flags instead.
     */
    private void drawContent(BoxScope scope, Composer composer, Integer changed) {
        Arrangement.HorizontalOrVertical columnSpacing = AppListBridges.spacedBy(10.0F);

        Modifier.Companion modifier = Modifier.Companion;
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnSpacing, Alignment.Companion.getStart(), composer, 6);
        // The key hash and composition locals are read before the node starts, so they describe
        // this column's position and are later written onto the node.
        int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap columnState = ((Composer) composer).getCurrentCompositionLocalMap();

        Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifier);

        Composer composerImpl = (Composer) composer;
        // Every startReusableNode needs a matching endNode; the column's comes at the very end, so
        // everything emitted below becomes a child of this column.
        composerImpl.startReusableNode();

        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        // While inserting (this position is composed for the first time) a new node is built from
        // nodeFactory; otherwise the existing node in this slot is reused and only updated by the
        // setters below.
        if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory);
        } else {
            composerImpl.useNode();
        }

        // These setters act on the node just created or reused, so they must follow createNode or
        // useNode; the modifier is applied after the commit call.
        Updaters.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
        Updaters.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), columnState);
        Updaters.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), columnKeyHash);
        Updaters.commit(composer);
        Updaters.set(composer, ComposeUiNode.Companion.getSetModifier(), columnModifier);
        CompositionLocal themeKey = ColorSchemeKt.getLocalColorScheme();
        // Divider drawn in the theme's outline colour at 30% alpha, as the column's first child.
        Material3Bridges.horizontalDivider(null, 0.0F, AppListBridges.withAlpha(0.3F, AppListBridges.outline(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable))), composer, 0, 3);

        // The row spaces its children 6 dp apart and centres them vertically.
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(AppListBridges.spacedBy(6.0F), Alignment.Companion.getCenterVertically(), composer, 54);

        int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap rowState = composerImpl.getCurrentCompositionLocalMap();

        Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifier);

        // Started while the column is still open, so the row becomes a child of the column; it
        // reuses the same node factory.
        composerImpl.startReusableNode();

        if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory);
        } else {
            composerImpl.useNode();
        }

        Updaters.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
        Updaters.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rowState);
        Updaters.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), rowKeyHash);
        Updaters.commit(composer);
        Updaters.set(composer, ComposeUiNode.Companion.getSetModifier(), rowModifier);

        // The dot is padded 6 dp on every side, padded again with PaddingHelper.INSTANCE, and
        // filled with the captured colour in ExtendedBase.SHAPE; the Box has no content, so only
        // the coloured shape shows.
        Modifier dotModifier = ArrayUtils.pad(SettingsUi.paddingAll(modifier, 6.0F), PaddingHelper.INSTANCE);
        BoxKt.Box(AppListBridges.background(dotModifier, this.color, ExtendedBase.SHAPE), composer, 0);
        TextStyle labelStyle = MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getBodyLarge();
        TextBridges.text(this.label, null, this.color, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, labelStyle, composer, 0, 24960, 110586);
        // Closes the row, so the title and all texts after it go into the column below the row
        // instead of beside the dot.
        composerImpl.endNode();

        // Title text from a string resource, drawn in the theme's primary colour.
        String title = StringResources_androidKt.stringResource(2131427432, composer, 0);
        TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getBodyLarge();
        TextBridges.text(title, null, AppListBridges.primary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);

        // The loop emits a varying number of texts, so it sits in one replaceable group with a
        // fixed key that keeps the slots after it stable.
        composerImpl.startReplaceableGroup(149686672);
        MutableState uiState = this.uiState;

        // The channel list comes from the state's current value, so it is read again on each
        // recomposition.
        Iterator iterator = ((ServiceState) uiState.getValue()).channels.iterator();
        while (iterator.hasNext()) {
            Object[] formatArgs = new Object[2];
            ChannelInfo channel = (ChannelInfo) iterator.next();
            formatArgs[0] = channel.name;
            formatArgs[1] = channel.value;
            Context context = this.context;
            // Each line formats the channel's name and value into a string resource; an enabled
            // channel gets a second resource string appended, a disabled one gets nothing. With
            // two channels, one of them enabled, the panel shows two lines and only the enabled
            // one carries the suffix.
            String channelText = context.getString(2131427447, formatArgs) + (channel.enabled ? context.getString(2131427435) : "");
            TextBridges.text(channelText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getBodyLarge(), composer, 0, 0, 131070);
        }

        composerImpl.endReplaceableGroup();

        // Any count other than two shows the warning in the theme's error colour; for example
        // zero, one or three channels all show it.
        if (((ServiceState) uiState.getValue()).channels.size() != 2) {
            composerImpl.startReplaceableGroup(345775114);
            String warning = StringResources_androidKt.stringResource(2131427451, composer, 0);
            TextStyle warningStyle = MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getBodyLarge();
            TextBridges.text(warning, null, AppListBridges.error(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, warningStyle, composer, 0, 0, 131066);
            composerImpl.endReplaceableGroup();
        } else {
            // The empty group gives this branch its own key, so switching between the two branches
            // replaces the group rather than reusing the warning's slots.
            composerImpl.startReplaceableGroup(346041032);
            composerImpl.endReplaceableGroup();
        }

        String heading = StringResources_androidKt.stringResource(2131427429, composer, 0);
        TextStyle headingStyle = MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getTitleMedium();
        TextBridges.text(heading, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, headingStyle, composer, 0, 0, 131070);
        String description = StringResources_androidKt.stringResource(2131427441, composer, 0);
        TextStyle descriptionStyle = MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getBodyLarge();
        long descriptionColor = AppListBridges.primary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable));
        TextBridges.text(description, null, descriptionColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, descriptionStyle, composer, 0, 0, 131066);

        // Items flow with 8 dp spacing in both directions; the content is a composableLambda
        // wrapping MainScreenDetailContent, built from the view model and the same uiState.
        FlowLayoutKt.FlowRow(null, AppListBridges.spacedBy(8.0F), AppListBridges.spacedBy(8.0F), null, 0, 0, (Function3) ComposeRuntime.composableLambda(1214971103, new MainScreenDetailContent(this.viewModel, uiState, 0), composer), composer, 1573296, 57);
        // Closes the column opened at the start; it must stay last so that every element above
        // remains inside the column.
        composerImpl.endNode();
    }

}
