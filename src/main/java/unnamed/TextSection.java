/*
 * Composable content that draws a string-resource label in the given color. Variant 0 draws padded
 * text styled from the theme typography with ColorValues.primary. Every other variant lays out a
 * row node that holds a 7-unit circular dot in the same color, followed by text styled with
 * ColorValues.secondary. Each branch runs its body only when the composer's shouldExecute allows
 * it, and otherwise skips to the group end.
 */
package unnamed;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.BoxKt;

public final class TextSection implements Function2 {
    public final byte variant;
    public final int stringId;
    public final long color;

    /**
     * Always builds variant 0, the plain padded label.
     */
    public TextSection(int stringId, long color) {
        this.variant = 0;
        this.stringId = stringId;
        this.color = color;
    }

    /**
     * The caller picks the variant here. Anything other than 0 gives the dotted row.
     */
    public TextSection(long color, int stringId, byte variant) {
        this.variant = variant;
        this.color = color;
        this.stringId = stringId;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
        Unit unit = Unit.INSTANCE;
        int stringId = this.stringId;
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                Composer composerImpl = (Composer) composer;
                // The second argument is true unless the low two bits of changed are exactly 2.
                // For example, changed = 6 gives 6 & 3 = 2, so false is passed. When shouldExecute
                // refuses, skipToGroupEnd leaves the earlier output in place.
                if (ComposeRuntime.shouldExecute(composerImpl, changed & 1, (changed & 3) != 2)) {
                    String text = StringResources_androidKt.stringResource(stringId, composerImpl, 0);
                    Modifier modifier = AppListBridges.padding(Modifier.Companion, 7.0f, 2.0f);
                    TextStyle baseStyle = ((Holder) composerImpl.consume(ContentStyleProvider.localTypography)).value.typography;
                    // The style is the typography provided through
                    // ContentStyleProvider.localTypography, copied with ColorValues.primary
                    // substituted.
                    TextStyle style = TextBridges.copy(baseStyle, 0L, 0L, ColorValues.primary, null, 0L, 0L, null, null, 16777211);
                    // The explicit color argument is this section's color, so it is applied along
                    // with the copied style.
                    TextBridges.text(text, modifier, this.color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composerImpl, 48, 0, 131064);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }

            case 1: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                Composer composerImpl = (Composer) composer;
                if (ComposeRuntime.shouldExecute(composerImpl, changed & 1, (changed & 3) != 2)) {
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier rowModifier = AppListBridges.padding(companion, 7.0f, 3.0f);
                    // The row's layout policy is built from a ShapeSpec of 5.0 and centered
                    // vertical alignment, then passed through ChannelData.remember.
                    MeasurePolicy policy = RowKt.rowMeasurePolicy(AppListBridges.spacedBy(5.0f), verticalAlignment, composerImpl, 54);
                    int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
                    composerImpl.startReusableNode();
                    // A new node is created only while the composer is inserting. On later passes
                    // the existing node is reused, and the setters below update it.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // The measure policy, locals, key hash and modifier are set on the node before
                    // any child is emitted. Children emitted earlier would attach to a node that
                    // has not yet been configured.
                    Updaters.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
                    Updaters.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                    Integer boxedKeyHash = keyHash;
                    Updaters.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedKeyHash);
                    Updaters.commit(composerImpl);
                    Updaters.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
                    // small colored dot in front of the label
                    Modifier dotModifier = AppListBridges.size(companion, 7.0f);
                    RoundedCornerShape circle = RoundedCornerShapeKt.getCircleShape();
                    long color = this.color;
                    // The dot uses the same color as the label text, so both share one color.
                    BoxKt.Box(AppListBridges.background(dotModifier, color, circle), composerImpl, 0);
                    String text = StringResources_androidKt.stringResource(stringId, composerImpl, 0);
                    TextStyle baseStyle = ((Holder) composerImpl.consume(ContentStyleProvider.localTypography)).value.typography;
                    // The text gets a null modifier and is styled with ColorValues.secondary.
                    TextBridges.text(text, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            TextBridges.copy(baseStyle, 0L, 0L, ColorValues.secondary, null, 0L, 0L, null, null, 16777211), composerImpl, 0, 0, 131066);
                    // Closes the node group opened by startGroup above. The dot and text emitted
                    // in between become children of the row.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }

            // Same as case 1, so any variant other than 0 or 1 renders the dotted row.
            default: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                Composer composerImpl = (Composer) composer;
                if (ComposeRuntime.shouldExecute(composerImpl, changed & 1, (changed & 3) != 2)) {
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier rowModifier = AppListBridges.padding(companion, 7.0f, 3.0f);
                    MeasurePolicy policy = RowKt.rowMeasurePolicy(AppListBridges.spacedBy(5.0f), verticalAlignment, composerImpl, 54);
                    int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    Updaters.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
                    Updaters.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                    Integer boxedKeyHash = keyHash;
                    Updaters.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedKeyHash);
                    Updaters.commit(composerImpl);
                    Updaters.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
                    // small colored dot in front of the label
                    Modifier dotModifier = AppListBridges.size(companion, 7.0f);
                    RoundedCornerShape circle = RoundedCornerShapeKt.getCircleShape();
                    long color = this.color;
                    BoxKt.Box(AppListBridges.background(dotModifier, color, circle), composerImpl, 0);
                    String text = StringResources_androidKt.stringResource(stringId, composerImpl, 0);
                    TextStyle baseStyle = ((Holder) composerImpl.consume(ContentStyleProvider.localTypography)).value.typography;
                    TextBridges.text(text, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            TextBridges.copy(baseStyle, 0L, 0L, ColorValues.secondary, null, 0L, 0L, null, null, 16777211), composerImpl, 0, 0, 131066);
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
