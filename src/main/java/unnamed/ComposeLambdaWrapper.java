/*
 * Runs one of several composable bodies selected by kind, with payload and flag fixed at
 * construction and read by each branch. Kind 0 takes a Modifier and returns it with a cached draw
 * transform built from the text-selection handle color, the Function0 payload and flag. Kinds 1 to
 * 3 take the Composer and change bits, emit UI only when ComposeRuntime.shouldExecute allows,
 * otherwise skip to the group end, and return Unit. Kind 1 shows a status row for a
 * NetworkChannel, kind 2 a padded LazyColumn fed by the Function1 payload, and kind 3 a small
 * label whose text depends on flag and a ContentSpec.
 */
package unnamed;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;

import androidx.compose.ui.graphics.vector.VectorKt;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.Arrangement;

import androidx.compose.runtime.Composer;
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
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.NetworkCheckKt;
import androidx.compose.ui.draw.DrawModifierKt;

/**
 * One Function3 whose branch is chosen by kind. The payload type depends on kind: 0 is
 * Function0, 1 is NetworkChannel, 2 is Function1, 3 is ContentSpec, and any other value is
 * ConfigFlowState. The meaning of flag also changes with kind.
 */
public final class ComposeLambdaWrapper implements Function3 {
    /**
     * Branch input whose runtime type must match kind; each branch casts it without checking, so a
     * mismatch throws ClassCastException.
     */
    public final Object payload;
    /**
     * Read differently per branch: passed into the draw transform for kind 0, picks the progress
     * or idle row for kind 1, adds a semantics modifier for kind 2, and forces the first label for
     * kind 3.
     */
    public final boolean flag;
    public final int kind;

    /**
     * Builds the kind 0 variant, whose payload is the action handed to the draw transform.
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
                Modifier changed = (Modifier) p0;
                Composer composer = (Composer) p1;

                Composer composerImpl = (Composer) composer;
                // The replace group brackets the remembered value so it is stored in a stable slot
                // for this call site.
                composerImpl.startReplaceGroup(-196777734);
                long color = TextBridges.handleColor((TextSelectionColors) composerImpl.consume(TextSelectionColorsKt.getLocalTextSelectionColors()));
                Function0 action = (Function0) payload;
                // Uses a non-short-circuit OR so every changed() call runs; each one records its
                // input in the composer, so all three inputs are compared on every pass.
                boolean z = (composerImpl.changed(color) | composerImpl.changed(action)) | composerImpl.changed(flag);
                Object obj;
                obj = composerImpl.rememberedValue();
                // Rebuild the cached transform when an input changed or nothing was remembered yet
                if (z || obj == Composer.Companion.getEmpty()) {
                    obj = new AlignedOffsetTransform(color, action, flag);
                    composerImpl.updateRememberedValue(obj);
                }

                // The remembered transform becomes the drawWithCache build block, so a new
                // instance is created only when color, action or flag change.
                Modifier composed = DrawModifierKt.drawWithCache(changed, (Function1) obj);
                composerImpl.endReplaceGroup();
                return composed;
            }
            case 1: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;

                NetworkChannel verticalCloudGradient2 = (NetworkChannel) payload;
                // Masks bits 0 and 4 of the change flags: the result is false only when bit 4 is
                // set and bit 0 is clear, e.g. 16 gives false while 0, 1 or 17 give true;
                // shouldExecute uses it with the low bit to choose between emitting and skipping.
                boolean useNanoTimer = (intValue & 0x11) != 16;
                Composer composerImpl = (Composer) composer;
                if (ComposeRuntime.shouldExecute(composerImpl, intValue & 0x1, useNanoTimer)) {
                    Modifier.Companion companion = Modifier.Companion;
                    // With flag set the row shows an 18 dp progress indicator, an 8 dp spacer and
                    // a string formatted with the channel's interface name; otherwise the
                    // NetworkCheck icon replaces the indicator and a different string is
                    // formatted.
                    if (flag) {
                        composerImpl.startReplaceGroup(-130101973);
                        Material3Bridges.circularProgress(AppListBridges.size(companion, 18.0f), AppListBridges.primary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable)), 0f, 0L, 0, 0.0f, composerImpl, 6, 60);
                        Modifier padded = ToolsUi.width(companion, 8.0f);
                        SpacerKt.Spacer(padded, composerImpl, 0);
                        TextBridges.text(StringResources_androidKt.stringResource(2131428061, new Object[]{verticalCloudGradient2.getInterfaceName()}, composerImpl, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-129639267);
                        // Icons.Filled.NetworkCheck: the block that stood here was the library getter's cached build of "Filled.NetworkCheck".
                        ImageVector dragIcon = NetworkCheckKt.getNetworkCheck(Icons.Filled.INSTANCE);
                        Material3Bridges.icon(dragIcon, null, null, 0L, composerImpl, 0x30, 0xc);
                        Modifier padded2 = ToolsUi.width(companion, 8.0f);
                        SpacerKt.Spacer(padded2, composerImpl, 0);
                        TextBridges.text(StringResources_androidKt.stringResource(2131428080, new Object[]{verticalCloudGradient2.getInterfaceName()}, composerImpl, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    // Taken when shouldExecute declines, so nothing is emitted and the group's
                    // earlier output stands.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) p1;
                int i = (Integer) p2;


                // This local hides the flag field; the field itself is read further down through
                // this.flag.
                boolean flag = ((i & 0x11) != 16);
                int andW = i & 0x1;
                Composer composerImpl = (Composer) composer;
                if (ComposeRuntime.shouldExecute(composerImpl, andW, flag)) {
                    Modifier modifier = Modifier.Companion;

                    float border = 1.0f;
                    Modifier outer = SizeKt.fillMaxWidth(modifier, border);
                    boolean flags = this.flag;
                    if (flags) {
                        // With flag set, the column also gets a semantics modifier built by
                        // ModifierLambda(4), chained after fillMaxWidth.
                        Modifier draw = SemanticsModifierKt.semantics(modifier, false, new ModifierLambda(4));
                        modifier = draw;
                    }

                    // When flag is false, modifier is still Modifier.Companion, so then() leaves
                    // outer as the full-width modifier alone.
                    outer = outer.then(modifier);
                    float dp12 = 16f;
                    float cornerRadius = 24f;
                    // Content padding of 16 at start and end, 0 at top and 24 at bottom, with
                    // items spaced 2 apart below.
                    PaddingValues outline = ToolsUi.paddingValues(dp12, 0.0f, dp12, cornerRadius);

                    float borderWidth = 2.0f;
                    Arrangement.HorizontalOrVertical border2 = ToolsUi.spacedBy(borderWidth);

                    int glowRadius = 490;
                    int shadowAlpha = 384;
                    Function1 segmentCount = (Function1) payload;
                    // The Function1 payload is passed as the LazyColumn content builder.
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
                    // i is reused: from here on it holds the group key for the chosen string, not
                    // the change flags.
                    i = 0;
                    int id;
                    // flag takes priority: only when it is false does spFlow.enabled choose
                    // between the other two strings.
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
                    // Draws the chosen text at 12 sp.
                    TextBridges.text(text, null, 0L, sp12, null, null, 0L, null, 0L, 2, false, 1, 0, null, composerImpl, 24576, 24960, 241646);

                    return Unit.INSTANCE;
                } else {
                    composerImpl.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            }
            // The default kind (every other value, the wireless ADB panel's connect label) moved to AdbConnectLabel.java.
        }
    }

    /**
     * Any kind outside 0 to 3 was the default branch, moved to AdbConnectLabel.java.
     */
    public ComposeLambdaWrapper(boolean flag, Object isDark, int kind) {
        // Generic constructor for kinds 1 and up; the caller must supply a payload of the type
        // that kind casts to.
        this.kind = kind;
        this.flag = flag;
        payload = isDark;
    }
}
