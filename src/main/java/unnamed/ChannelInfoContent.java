/*
 * Renders one piece of a ChannelInfo, chosen by the caseIndex fixed at construction. The pieces
 * are a column with the title and an optional colored subtitle, the info's icon, a detail block or
 * a fallback info icon, and the label text. Each case casts its two arguments to a Composer and a
 * changed bitmask and returns Unit. It composes its body only when ComposeRuntime.shouldExecute
 * allows it; otherwise it calls skipToGroupEnd. The column case emits its layout node by hand, so
 * its startReusableNode and endNode calls must stay paired around the children.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.foundation.layout.Arrangement;

public final class ChannelInfoContent implements Function2 {

    public final ChannelInfo info;

    /**
     * caseIndex picks the branch in invoke. Values 0 to 3 have their own cases, and any other
     * value falls to the default, which renders the label.
     */
    public ChannelInfoContent(ChannelInfo info, int caseIndex) {
        this.caseIndex = caseIndex;
        this.info = info;
    }

    public final int caseIndex;

    @Override
    public final java.lang.Object invoke(java.lang.Object obj1, java.lang.Object obj2) {
        Unit unit = Unit.INSTANCE;
        return switch (this.caseIndex) {
            case 0 -> {
                Composer composer = (Composer) obj1;
                int changed = (Integer) obj2;
                // shouldRun is false only when the low two bits of changed equal 2. For example,
                // changed 6 gives 6 & 3 = 2 and so false, while changed 3 gives 3 and so true.
                // Every case repeats this test.
                boolean shouldRun = (changed & 3) != 2;
                Composer composerImpl = (Composer) composer;

                if (ComposeRuntime.shouldExecute(composerImpl, changed & 1, shouldRun)) {
                    // Builds a column policy with spacing 2.0 and start alignment. The policy,
                    // composition locals, key hash and materialized modifier are all gathered
                    // before the node is opened so they can be applied to it in a fixed order.
                    Arrangement.HorizontalOrVertical spacing = AppListBridges.spacedBy(2.0f);
                    Modifier.Companion companion = Modifier.Companion;
                    Alignment.Companion.getClass();
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spacing, Alignment.Companion.getStart(), composerImpl, 6);
                    int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, companion);
                    ComposeUiNode.Companion.getClass();
                    ComposeUiNode.Companion keys = ComposeUiNode.Companion;
                    // Opens a reusable node: a new one is created while the composer is inserting,
                    // and the existing one is reused on recomposition. The endNode at the close of
                    // this case ends it.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composerImpl.useNode();
                    }
                    // Applies the measure policy, the composition locals and the composite key
                    // hash, then the modifier after Updaters.commit. The texts below are composed
                    // as children of this node.
                    Updaters.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                    Updaters.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Integer boxedHash = keyHash;
                    Updaters.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedHash);
                    ComposeUiNode.Companion keysAfterHash = ComposeUiNode.Companion;
                    Updaters.commit(composerImpl);
                    Updaters.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
                    String title = info.title;
                    CompositionLocal panelTokens = ColorSchemeKt.getLocalColorScheme();
                    TextBridges.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getBodyMedium(), composerImpl, 0, 0, 131070);
                    // A missing subtitle still opens and closes an empty group under its own key.
                    // The two outcomes therefore occupy different groups, and switching between
                    // them does not mix up remembered state.
                    if (info.subtitle != null) {
                        composerImpl.startReplaceableGroup(-2070568218);
                        String str = info.subtitle;
                        TextStyle captionStyle = MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getBodySmall();
                        long subtitleColor;
                        // Each color lookup sits in its own keyed group: highlighted subtitles use
                        // onSurface and the rest use the error color. The single
                        // endReplaceableGroup below closes whichever group was opened.
                        if (info.highlighted) {
                            composerImpl.startReplaceableGroup(-898071084);
                            subtitleColor = SettingsUi.onSurface(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable));
                        } else {
                            composerImpl.startReplaceableGroup(-898069838);
                            subtitleColor = AppListBridges.error(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable));
                        }
                        composerImpl.endReplaceableGroup();
                        TextBridges.text(str, null, subtitleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composerImpl, 0, 0, 131066);
                        composerImpl.endReplaceableGroup();
                    } else {
                        composerImpl.startReplaceableGroup(-2070324651);
                        composerImpl.endReplaceableGroup();
                    }
                    composerImpl.endNode();
                } else {
                    // Skipping leaves the column and texts composed last time in place.
                    composerImpl.skipToGroupEnd();
                }
                yield unit;
            }
            // Draws only info.icon, passing 48 and 12 as Material3Bridges.icon's last two
            // arguments.
            case 1 -> {
                Composer composer2 = (Composer) obj1;
                int changed2 = (Integer) obj2;
                boolean shouldRun2 = (changed2 & 3) != 2;
                Composer composerImpl2 = (Composer) composer2;

                if (ComposeRuntime.shouldExecute(composerImpl2, changed2 & 1, shouldRun2)) {
                    Material3Bridges.icon(info.icon, null, null, 0L, composerImpl2, 48, 12);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                yield unit;
            }
            case 2 -> {
                Composer composer3 = (Composer) obj1;
                int changed3 = (Integer) obj2;
                boolean shouldRun3 = (changed3 & 3) != 2;
                Composer composerImpl3 = (Composer) composer3;

                if (ComposeRuntime.shouldExecute(composerImpl3, 1 & changed3, shouldRun3)) {
                    // With detail content, this renders it through
                    // ModuleStateFormatter.SubtitleText and passes info.highlighted along. Without
                    // it, the case falls back to the info icon from ContextUtils, padded by 20.0
                    // on every side.
                    if (info.detailContent != null) {
                        composerImpl3.startReplaceableGroup(-359042105);
                        ModuleStateFormatter.SubtitleText(info.detailContent, null, null, info.highlighted, null, composerImpl3, 48, 52);
                        composerImpl3.endReplaceableGroup();
                    } else {
                        composerImpl3.startReplaceableGroup(-358944238);
                        Material3Bridges.icon(ContextUtils.getInfoIcon(), null, SettingsUi.paddingAll(Modifier.Companion, 20.0f), 0L, composerImpl3, 432, 8);
                        composerImpl3.endReplaceableGroup();
                    }
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                yield unit;
            }
            case 3 -> {
                Composer composer4 = (Composer) obj1;
                int changed4 = (Integer) obj2;
                boolean shouldRun4 = (changed4 & 3) != 2;
                Composer composerImpl4 = (Composer) composer4;

                if (ComposeRuntime.shouldExecute(composerImpl4, changed4 & 1, shouldRun4)) {
                    // Case 3 and the default run the same code, drawing info.label in the
                    // bodySmall text style.
                    TextBridges.text(info.label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composerImpl4, MaterialTheme.$stable).getBodySmall(), composerImpl4, 0, 0, 131070);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                yield unit;
            }
            default -> {
                Composer composer5 = (Composer) obj1;
                int changed5 = (Integer) obj2;
                boolean shouldRun5 = (changed5 & 3) != 2;
                Composer composerImpl5 = (Composer) composer5;

                if (ComposeRuntime.shouldExecute(composerImpl5, changed5 & 1, shouldRun5)) {
                    TextBridges.text(info.label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composerImpl5, MaterialTheme.$stable).getBodySmall(), composerImpl5, 0, 0, 131070);
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                yield unit;
            }
        };
    }
}
