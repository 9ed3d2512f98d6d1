package unnamed;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;

import androidx.compose.ui.graphics.vector.VectorKt;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.Arrangement;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import com.dorvaza.model.NetworkChannel;

import java.util.ArrayList;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.graphics.StrokeJoin;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.text.selection.TextSelectionColors;
import androidx.compose.foundation.text.selection.TextSelectionColorsKt;

/**
 * One Function3 whose branch is chosen by kind. The payload type depends on kind: 0 is
 * Function0, 1 is NetworkChannel, 2 is Function1, 3 is ContentSpec, and any other value is
 * ConfigFlowState. The meaning of flag also changes with kind.
 */
public final class ComposeLambdaWrapper implements Function3 {
    public final Object payload;
    public final boolean flag;
    public final int kind;

    /**
     * This constructor always selects kind 0.
     */
    public ComposeLambdaWrapper(Function0 actionRunnable, boolean isDark) {
        kind = 0;
        payload = actionRunnable;
        flag = isDark;
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        switch (kind) {
            case 0: {
                // In this branch p0 is the incoming modifier and p2 is ignored.
                Modifier changed = (Modifier) p0;
                Composer composer = (Composer) p1;

                Composer composerImpl = (Composer) composer;
                // Must stay paired with the endGroup below, or the composer's groups become
                // unbalanced.
                composerImpl.startReplaceGroup(-196777734);
                long color = TextBridges.handleColor((TextSelectionColors) composerImpl.consume(TextSelectionColorsKt.getLocalTextSelectionColors()));
                Function0 action = (Function0) payload;
                // The non-short-circuit | makes every changed check run, whatever the earlier ones
                // return.
                boolean z = (composerImpl.changed(color) | composerImpl.changed(action)) | composerImpl.changed(flag);
                Object obj;
                obj = composerImpl.rememberedValue();
                // Rebuild the cached transform when an input changed or nothing was remembered yet
                if (z || obj == Composer.Companion.getEmpty()) {
                    obj = new AlignedOffsetTransform(color, action, flag);
                    composerImpl.updateRememberedValue(obj);
                }

                Modifier composed = AnimationSpec.withModifier(changed, (Function1) obj);
                composerImpl.endReplaceGroup();
                return composed;
            }
            case 1: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;

                NetworkChannel verticalCloudGradient2 = (NetworkChannel) payload;
                // Masking with 0x11 leaves 0, 1, 16 or 17, and only 16 gives false. For example,
                // 0x10 gives false and 0x11 gives true. Together with bit 0, this decides whether
                // shouldExecute composes or skips.
                boolean useNanoTimer = (intValue & 0x11) != 16;
                Composer composerImpl = (Composer) composer;
                if (ComposeRuntime.shouldExecute(composerImpl, intValue & 0x1, useNanoTimer)) {
                    Modifier.Companion companion = Modifier.Companion;
                    if (flag) {
                        // Each branch opens its own group key, so the composer keeps the two
                        // layouts' contents apart.
                        composerImpl.startReplaceGroup(-130101973);
                        Material3Bridges.circularProgress(AppListBridges.size(companion, 18.0f), AppListBridges.primary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable)), 0f, 0L, 0, 0.0f, composerImpl, 6, 60);
                        Modifier padded = ToolsUi.width(companion, 8.0f);
                        SpacerKt.Spacer(padded, composerImpl, 0);
                        // The formatted string gets the channel's interface name as its only
                        // argument.
                        TextBridges.text(StringResources_androidKt.stringResource(2131428061, new Object[]{verticalCloudGradient2.getInterfaceName()}, composerImpl, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-129639267);
                        ImageVector dragIcon = AnimationLauncher.cachedIcon;
                        // Build the icon once and cache it
                        if (dragIcon == null) {
                            ImageVector.Builder batteryUnknown = GraphicsBridges.imageVectorBuilder("Filled.NetworkCheck", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int fillType = VectorKt.getDefaultFillType();
                            long white = GraphicsBridges.black;
                            SolidColor brush = GraphicsBridges.solidColor(white);
                            PathBuilder copy = new PathBuilder().moveTo(15.9f, 5f);
                            copy.curveToRelative(-0.17f, 0f, -0.32f, 0.09f, -0.41f, 0.23f);
                            copy.lineToRelative(-0.07f, 0.15f);
                            copy.lineToRelative(-5.18f, 11.65f);
                            copy.curveToRelative(-0.16f, 0.29f, -0.26f, 0.61f, -0.26f, 0.96f);
                            copy.curveToRelative(0f, 1.11f, 0.9f, 2.01f, 2.01f, 2.01f);
                            copy.curveToRelative(0.96f, 0f, 1.77f, -0.68f, 1.96f, -1.59f);
                            copy.lineToRelative(0.01f, -0.03f);
                            copy.lineTo(16.4f, 5.5f);
                            copy.curveToRelative(0f, -0.28f, -0.22f, -0.5f, -0.5f, -0.5f);
                            copy.close();
                            copy.moveTo(1f, 9f);
                            copy.lineToRelative(2f, 2f);
                            copy.curveToRelative(2.88f, -2.88f, 6.79f, -4.08f, 10.53f, -3.62f);
                            copy.lineToRelative(1.19f, -2.68f);
                            copy.curveTo(9.89f, 3.84f, 4.74f, 5.27f, 1f, 9f);
                            copy.close();
                            copy.moveTo(21f, 11f);
                            copy.lineToRelative(2f, -2f);
                            copy.curveToRelative(-1.64f, -1.64f, -3.55f, -2.82f, -5.59f, -3.57f);
                            copy.lineToRelative(-0.53f, 2.82f);
                            copy.curveToRelative(1.5f, 0.62f, 2.9f, 1.53f, 4.12f, 2.75f);
                            copy.close();
                            copy.moveTo(17f, 15f);
                            copy.lineToRelative(2f, -2f);
                            copy.curveToRelative(-0.8f, -0.8f, -1.7f, -1.42f, -2.66f, -1.89f);
                            copy.lineToRelative(-0.55f, 2.92f);
                            copy.curveToRelative(0.42f, 0.27f, 0.83f, 0.59f, 1.21f, 0.97f);
                            copy.close();
                            copy.moveTo(5f, 13f);
                            copy.lineToRelative(2f, 2f);
                            copy.curveToRelative(1.13f, -1.13f, 2.56f, -1.79f, 4.03f, -2f);
                            copy.lineToRelative(1.28f, -2.88f);
                            copy.curveToRelative(-2.63f, -0.08f, -5.3f, 0.87f, -7.31f, 2.88f);
                            copy.close();
                            // The finished path nodes go to the builder before build(). The result
                            // is stored in a static field, so every instance reuses one icon.
                            ArrayList trackNames = (ArrayList) copy.getNodes();
                            GraphicsBridges.addPath(batteryUnknown, trackNames, brush);
                            dragIcon = batteryUnknown.build();
                            AnimationLauncher.cachedIcon = dragIcon;
                        }
                        Material3Bridges.icon(dragIcon, null, null, 0L, composerImpl, 0x30, 0xc);
                        Modifier padded2 = ToolsUi.width(companion, 8.0f);
                        SpacerKt.Spacer(padded2, composerImpl, 0);
                        TextBridges.text(StringResources_androidKt.stringResource(2131428080, new Object[]{verticalCloudGradient2.getInterfaceName()}, composerImpl, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    // When execution is skipped, nothing is emitted and the earlier content is
                    // kept.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) p1;
                int i = (Integer) p2;


                boolean flag = ((i & 0x11) != 16);
                int andW = i & 0x1;
                Composer composerImpl = (Composer) composer;
                if (ComposeRuntime.shouldExecute(composerImpl, andW, flag)) {
                    Modifier modifier = Modifier.Companion;

                    float border = 1.0f;
                    Modifier outer = SizeKt.fillMaxWidth(modifier, border);
                    // When flag is true, the configured modifier replaces the plain one before it
                    // is chained.
                    boolean flags = this.flag;
                    if (flags) {
                        Modifier draw = SemanticsModifierKt.semantics(modifier, false, new ModifierLambda(4));
                        modifier = draw;
                    }

                    // then appends it after fillMaxWidth, so the width rule always comes first in
                    // the chain.
                    outer = outer.then(modifier);
                    float dp12 = 16f;
                    float cornerRadius = 24f;
                    PaddingValues outline = ToolsUi.paddingValues(dp12, 0.0f, dp12, cornerRadius);

                    float borderWidth = 2.0f;
                    Arrangement.HorizontalOrVertical border2 = ToolsUi.spacedBy(borderWidth);

                    int glowRadius = 490;
                    int shadowAlpha = 384;
                    Function1 segmentCount = (Function1) payload;
                    LazyDslKt.LazyColumn(outer, null, outline, false, border2, null, null, true, null, segmentCount, composerImpl, shadowAlpha, glowRadius);

                    return Unit.INSTANCE;
                } else {
                    composerImpl.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            }
            case 3: {
                Composer composer = (Composer) p1;
                int i = (Integer) p2;


                boolean flag = ((i & 0x11) != 16);
                int andW = i & 0x1;
                Composer composerImpl = (Composer) composer;
                if (ComposeRuntime.shouldExecute(composerImpl, andW, flag)) {
                    ContentSpec spFlow = (ContentSpec) payload;
                    i = 0;
                    int id;
                    // flag takes precedence over spFlow.enabled. Each of the three texts pairs
                    // with its own group key for groupedString.
                    if (this.flag) {
                        id = 2131427626;
                        i = -956567566;
                    } else {
                        boolean isPrivacyEnabled = spFlow.enabled;
                        if (isPrivacyEnabled) {
                            id = 2131427664;
                            i = -956564087;
                        } else {
                            id = 2131427603;
                            i = -956561465;
                        }
                    }

                    String text = TextBridges.stringResourceInGroup(composerImpl, i, id, composerImpl, false);
                    long sp12 = TextUnitKt.getSp(12);
                    // Shown at 12 sp.
                    TextBridges.text(text, null, 0L, sp12, null, null, 0L, null, 0L, 2, false, 1, 0, null, composerImpl, 24576, 24960, 241646);

                    return Unit.INSTANCE;
                } else {
                    composerImpl.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            }
            default: {
                Composer composer = (Composer) p1;
                int i = (Integer) p2;


                boolean flag = ((i & 0x11) != 16);
                int andW = i & 0x1;
                Composer composerImpl = (Composer) composer;
                if (ComposeRuntime.shouldExecute(composerImpl, andW, flag)) {
                    MutableState flow = (MutableState) payload;
                    // A true flow state wins over flag. Otherwise flag chooses between the other
                    // two strings.
                    String text = StringResources_androidKt.stringResource(((Boolean) flow.getValue()).booleanValue() ? 2131427359 : (this.flag ? 2131427349 : 2131427354), composerImpl, 0);
                    TextBridges.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Any kind outside 0 to 3 falls through to the default branch.
     */
    public ComposeLambdaWrapper(boolean flag, Object isDark, int kind) {
        this.kind = kind;
        this.flag = flag;
        payload = isDark;
    }
}
