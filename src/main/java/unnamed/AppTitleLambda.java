/*
 * Draws parts of an app entry from one ScenarioEditorRow, with the type byte choosing the part. Type
 * 0 shows the app's package name in a single line, or nothing when there is no app. Type 1 lays
 * out a row with the app name, falling back to the row's rule key, and uses weight FontWeight.Companion.getSemiBold() when a
 * route is set and FontWeight.Companion.getNormal() otherwise, followed by a badge. When there is no app the badge shows
 * fixed content l7.x; when the app's user id is above zero the badge holds a nested type-2
 * instance showing the formatted user label; otherwise no badge. Every branch follows the
 * composer's skip rule from the changed bits.
 */
package unnamed;
import androidx.compose.ui.text.style.TextOverflow;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import com.dorvaza.model.AppItem;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.Arrangement;

public final class AppTitleLambda implements Function2 {
    public final byte type;
    public final ScenarioEditorRow state;

    public AppTitleLambda(ScenarioEditorRow state, byte type) {
        this.type = type;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj0, Object obj1) {
        byte type = this.type;
        Unit unit = Unit.INSTANCE;
        // Never reassigned, so in the default branch the ternary yields the same result as
        // (changed & 3) != 2 in the other branches.
        boolean fallback = false;
        ScenarioEditorRow state = this.state;
        switch(type) {
            case 0: {
                AppItem app = state.app;
                Composer composerRef = (Composer)obj0;
                int changed = (Integer)obj1;
                // Low two bits equal to 2 let the composer skip; bit 0 forces running.
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                Composer composer = (Composer)composerRef;
                if(ComposeRuntime.shouldExecute(composer, forceFlag, shouldRun)) {
                    if(app != null) {
                        // Present and absent app each open a group with its own key and close it
                        // with endReplaceGroup(), so the group structure stays valid when app changes
                        // between null and non-null.
                        composer.startReplaceGroup(1088031344);
                        String packageName = app.getPackageName();
                        TextStyle style = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodySmall();
                        TextOverflow.Companion.getClass();
                        TextBridges.text(packageName, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, style, composer, 0, 24960, 110590);
                        composer.endReplaceGroup();
                    }
                    else {
                        composer.startReplaceGroup(1088258574);
                        composer.endReplaceGroup();
                    }
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                AppItem app = state.app;
                Composer composerRef = (Composer)obj0;
                int changed = (Integer)obj1;
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                Composer composer = (Composer)composerRef;
                if(ComposeRuntime.shouldExecute(composer, forceFlag, shouldRun)) {
                    Alignment.Companion.getClass();
                    // Horizontal spacing of 6 between the name and the badge.
                    Arrangement.HorizontalOrVertical spacing = AppListBridges.spacedBy(6.0f);
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spacing, Alignment.Companion.getCenterVertically(), composer, 54);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                    ComposeUiNode.Companion.getClass();
                    // Opens the row node: created on insertion, reused otherwise; endNode() near the
                    // end closes it.
                    composer.startReusableNode();
                    if(composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    }
                    else {
                        composer.useNode();
                    }
                    Updaters.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                    Updaters.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Integer hash = hashCode;
                    Updaters.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), hash);
                    Updaters.commit(composer);
                    Updaters.set(composer, ComposeUiNode.Companion.getSetModifier(), rowModifier);
                    String appName;
                    // Falls back to the raw package name when there is no AppItem or it has no app
                    // name, so the row always has a title.
                    if(app == null || (appName = app.getAppName()) == null) {
                        appName = state.ruleKey;
                    }
                    CompositionLocal themeLocal = ColorSchemeKt.getLocalColorScheme();
                    TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodyLarge();
                    FontWeight weight;
                    // A non-null route selects the heavier FontWeight.Companion.getSemiBold() weight; no route selects FontWeight.Companion.getNormal().
                    if(state.rawTarget != null) {
                        FontWeight.Companion.getClass();
                        weight = FontWeight.Companion.getSemiBold();
                    }
                    else {
                        FontWeight.Companion.getClass();
                        weight = FontWeight.Companion.getNormal();
                    }
                    TextStyle style = TextBridges.copy(titleStyle, 0L, 0L, weight, null, 0L, 0L, null, null, 16777211);
                    TextOverflow.Companion.getClass();
                    // Weight 1 without fill lets the name take the remaining width so the badge
                    // stays at the end, shown in a single line.
                    TextBridges.text(appName, new LayoutWeightElement(1.0f, false), 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, style, composer, 0, 24960, 110588);
                    if(app == null) {
                        composer.startReplaceGroup(-1889162978);
                        // With no app the badge shows l7.x, using theme colors r and s.
                        Material3Bridges.surface(null, RoundedCornerShapeKt.getCircleShape(), Material3Bridges.surfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), AppListBridges.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), 0.0f, 0.0f, null, OverridesEditorUi.notInstalledBadge, composer, 12582912, 113);
                        composer.endReplaceGroup();
                    }
                    else if(app.getUserId() > 0) {
                        composer.startReplaceGroup(-1888530609);
                        // The nested type-2 lambda shares this state and is wrapped by qm.p0 with
                        // a fixed key.
                        Material3Bridges.surface(null, RoundedCornerShapeKt.getCircleShape(), Material3Bridges.surfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), AppListBridges.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), 0.0f, 0.0f, null, ComposeRuntime.composableLambda(-2085705850, new AppTitleLambda(state, (byte)2), composer), composer, 12582912, 113);
                        composer.endReplaceGroup();
                    }
                    else {
                        composer.startReplaceGroup(-1887932867);
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composerRef = (Composer)obj0;
                int changed = (Integer)obj1;
                boolean shouldRun = (changed & 3) != 2 ? true : fallback;
                int forceFlag = changed & 1;
                Composer composer = (Composer)composerRef;
                if(ComposeRuntime.shouldExecute(composer, forceFlag, shouldRun)) {
                    // In the shown code, type 1 creates this variant only in its
                    // user-id-above-zero branch; the id is passed as the single format argument to
                    // string 2131428265.
                    String userLabel = StringResources_androidKt.stringResource(2131428265, new Object[]{state.app.getUserId()}, composer, 0);
                    TextStyle style = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getLabelSmall();
                    // Padding of 6 horizontally and 1 vertically inside the badge, with theme
                    // style o.
                    TextBridges.text(userLabel, AppListBridges.padding(Modifier.Companion, 6.0f, 1.0f), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 131068);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
