/*
 * The remove button of one trusted SSID in the ADB boot policy's Wi-Fi list (TrustedWifiList, excluded):
 * one 18-sized button whose click handler is remembered and rebuilt only when scope, context or label
 * change. Moved verbatim out of RouteSettingsLambda, where it was kind 1 (kind 0 is the scenario details
 * form, which joined); the slots keep their shared names.
 */
package unnamed;
import androidx.compose.material3.IconButtonKt;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

public final class TrustedSsidRemoveButton implements Function2 {
    public final MutableState nameState;
    public final MutableState modeState;
    /**
     * They hold the r72 host, the CoroutineScope scope, the Context and the label String.
     */
    public final Object listOrHost;
    public final MutableState ssidState;
    public final Object scopeOrSsids;
    public final Object contextOrManual;
    public final Object labelOrToggle;

    public TrustedSsidRemoveButton(CoroutineScope scope, Context context, String label, MutableState nameState, MutableState modeState, MutableState ssidState, r72 host) {
        this.scopeOrSsids = scope;
        this.contextOrManual = context;
        this.labelOrToggle = label;
        this.nameState = nameState;
        this.modeState = modeState;
        this.ssidState = ssidState;
        this.listOrHost = host;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Unit unit = Unit.INSTANCE;
        // Sentinel that a remembered slot returns before anything was stored in it, used below to
        // create each callback only once.
        Object empty = Composer.Companion.getEmpty();
        Object listOrHost = this.listOrHost;
        MutableState nameState = this.nameState;
        Object labelOrToggle = this.labelOrToggle;
        Object contextOrManual = this.contextOrManual;
        Object scopeOrSsids = this.scopeOrSsids;
        CoroutineScope scope = (CoroutineScope) scopeOrSsids;
        Context context = (Context) contextOrManual;
        String label = (String) labelOrToggle;
        r72 host = (r72) listOrHost;
        Composer composerRef = (Composer) o;
        int changed = (Integer) o1;
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Composer composer = (Composer) composerRef;
        if (ComposeRuntime.shouldExecute(composer, forceFlag, shouldRun)) {
            // The button is enabled only when both rs1.m(nameState) and rs1.n(mode)
            // are false.
            boolean nameFlag = rs1.m(nameState);
            MutableState mode = this.modeState;
            boolean enabled = !nameFlag && !rs1.n(mode);
            Modifier buttonSize = AppListBridges.size(Modifier.Companion, 18.0F);
            // Non-short-circuit | makes every composer.h and composer.f call run, so
            // all three keys get compared and stored; with || a true first key would
            // skip storing the others.
            boolean keysChanged = composer.changedInstance(scope) | composer.changedInstance(context) | composer.changed(label);
            Object rememberedValue = composer.rememberedValue();
            // Labelled block: the handler is rebuilt when any key changed or the slot
            // is still empty; otherwise break keeps the stored instance.
            remember: {
                if (!keysChanged) {
                    Composer.Companion.getClass();
                    if (rememberedValue != empty) {
                        break remember;
                    }
                }
                MutableState ssid = this.ssidState;
                // The handler captures context, label, scope, mode, ssid and host, but
                // not nameState, which only feeds the enabled flag.
                oj2 onClick = new oj2(context, label, scope, mode, ssid, host);
                composer.updateRememberedValue(onClick);
                rememberedValue = onClick;
            }
            IconButtonKt.IconButton((Function0) rememberedValue, buttonSize, enabled, null, null, null, uo1.i0, composer, 1572912, 56);
        } else {
            composer.skipToGroupEnd();
        }
        return unit;
    }
}
