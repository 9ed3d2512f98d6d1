/*
 * Draws parts of an app entry from one ScenarioRowData, with the type byte choosing the part. Type
 * 0 shows the app's package name in a single line, or nothing when there is no app. Type 1 lays
 * out a row with the app name, falling back to state.packageName, and uses weight av0.f when a
 * route is set and av0.d otherwise, followed by a badge. When there is no app the badge shows
 * fixed content l7.x; when the app's user id is above zero the badge holds a nested type-2
 * instance showing the formatted user label; otherwise no badge. Every branch follows the
 * composer's skip rule from the changed bits.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import com.dorvaza.model.AppItem;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;

public final class AppTitleLambda implements Function2 {
    public final byte type;
    public final ScenarioRowData state;

    public AppTitleLambda(ScenarioRowData state, byte type) {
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
        ScenarioRowData state = this.state;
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
                    c32 trace = r40.a;
                    if(app != null) {
                        // Present and absent app each open a group with its own key and close it
                        // with q(false), so the group structure stays valid when app changes
                        // between null and non-null.
                        composer.startReplaceGroup(1088031344);
                        String packageName = app.getPackageName();
                        jc3 style = ((qo1)composer.consume(to1.b)).b.l;
                        yb3.Companion.getClass();
                        kb3.b(packageName, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, style, composer, 0, 24960, 110590);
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
                    c32 trace = r40.a;
                    s4.Companion.getClass();
                    // Horizontal spacing of 6 between the name and the badge.
                    sh spacing = new sh(6.0f, true, new gf((byte)1));
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    dn2 rowPolicy = cn2.a(spacing, p4.l, composer, 54);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                    ComposeUiNode.Companion.getClass();
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                    // Opens the row node: created on insertion, reused otherwise; q(true) near the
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
                    ComposeUiNode.Companion nodeCompanion2 = ComposeUiNode.Companion;
                    Updaters.commit(composer);
                    Updaters.set(composer, ComposeUiNode.Companion.getSetModifier(), rowModifier);
                    String appName;
                    // Falls back to the raw package name when there is no AppItem or it has no app
                    // name, so the row always has a title.
                    if(app == null || (appName = app.getAppName()) == null) {
                        appName = state.packageName;
                    }
                    il0 themeLocal = to1.b;
                    jc3 titleStyle = ((qo1)composer.consume(themeLocal)).b.j;
                    av0 weight;
                    // A non-null route selects the heavier av0.f weight; no route selects av0.d.
                    if(state.route != null) {
                        av0.Companion.getClass();
                        weight = av0.f;
                    }
                    else {
                        av0.Companion.getClass();
                        weight = av0.d;
                    }
                    jc3 style = jc3.a(titleStyle, 0L, 0L, weight, null, 0L, 0L, null, null, 16777211);
                    yb3.Companion.getClass();
                    // Weight 1 without fill lets the name take the remaining width so the badge
                    // stays at the end, shown in a single line.
                    kb3.b(appName, new pc1(1.0f, false), 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, style, composer, 0, 24960, 110588);
                    if(app == null) {
                        composer.startReplaceGroup(-1889162978);
                        // With no app the badge shows l7.x, using theme colors r and s.
                        r53.a(null, hm2.a, ((qo1)composer.consume(themeLocal)).a.r, ((qo1)composer.consume(themeLocal)).a.s, 0.0f, 0.0f, null, l7.x, composer, 12582912, 113);
                        composer.endReplaceGroup();
                    }
                    else if(app.getUserId() > 0) {
                        composer.startReplaceGroup(-1888530609);
                        // The nested type-2 lambda shares this state and is wrapped by qm.p0 with
                        // a fixed key.
                        r53.a(null, hm2.a, ((qo1)composer.consume(themeLocal)).a.r, ((qo1)composer.consume(themeLocal)).a.s, 0.0f, 0.0f, null, ComposeRuntime.composableLambda(-2085705850, new AppTitleLambda(state, (byte)2), composer), composer, 12582912, 113);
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
                    c32 trace = r40.a;
                    // In the shown code, type 1 creates this variant only in its
                    // user-id-above-zero branch; the id is passed as the single format argument to
                    // string 2131428265.
                    String userLabel = js1.b0(2131428265, new Object[]{state.app.getUserId()}, composer);
                    jc3 style = ((qo1)composer.consume(to1.b)).b.o;
                    // Padding of 6 horizontally and 1 vertically inside the badge, with theme
                    // style o.
                    kb3.b(userLabel, ta0.X(Modifier.Companion, 6.0f, 1.0f), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 131068);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
