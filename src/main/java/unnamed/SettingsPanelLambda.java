/*
 * Builds one of two settings-panel contents and hands it to a TextButton as its click action. kind 0
 * or 1 picks the branch. Each branch keeps one SettingsPanelContent in the composer's remembered slot
 * and builds a new one only when a tracked input changes. Branch 1 also enables the control only
 * while the text in $simFlow is not blank.
 */
package unnamed;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import kotlin.text.StringsKt;

public final class SettingsPanelLambda implements Function2 {
    /**
     * Set only by the constructor: 0 for the state-first constructor, 1 for the scope-first one.
     */
    public final byte kind;
    public final SelectionState $callback;
    public final Context $context;
    public final MutableState $networkFlow;
    public final CoroutineScope $scope;
    public final MutableState $simFlow;
    public final MutableState $activeFlow;
    public final MutableState $retryFlow;

    /**
     * The parameter order alone tells this constructor from the other, so a call with a pu1 first
     * always yields kind 0.
     */
    public SettingsPanelLambda(MutableState mutableState, CoroutineScope coroutineScope, Context context, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, SelectionState selectionState) {
        this.kind = 0;
        this.$simFlow = mutableState;
        this.$scope = coroutineScope;
        this.$context = context;
        this.$networkFlow = mutableState2;
        this.$retryFlow = mutableState3;
        this.$activeFlow = mutableState4;
        this.$callback = selectionState;
    }

    /**
     * Takes the same values as the kind 0 constructor, but the coroutine scope comes first; yields
     * kind 1.
     */
    public SettingsPanelLambda(CoroutineScope coroutineScope, Context context, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, SelectionState selectionState) {
        this.kind = 1;
        this.$scope = coroutineScope;
        this.$context = context;
        this.$simFlow = mutableState;
        this.$networkFlow = mutableState2;
        this.$retryFlow = mutableState3;
        this.$activeFlow = mutableState4;
        this.$callback = selectionState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        Object empty = Composer.Companion.getEmpty();
        switch (b) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                Composer composerImpl = (Composer) composer;
                // U receives the low flag bit and whether the two low bits differ from 2. For
                // example, intValue 2 gives (0, false), and U may then refuse, so X runs instead
                // and nothing is built.
                if (ComposeRuntime.shouldExecute(composerImpl, intValue & 1, (intValue & 3) != 2)) {
                    MutableState mutableState = this.$simFlow;
                    // Bitwise OR, not ||, so every f and h check runs and records its input even
                    // after one has already reported a change.
                    boolean changed = composerImpl.changed(mutableState) | composerImpl.changedInstance(this.$scope);
                    Context context = this.$context;
                    boolean changed2 = changed | composerImpl.changedInstance(context);
                    Object rememberedValue = composerImpl.rememberedValue();
                    // The empty marker n40.b means this slot was never filled. Any change in the
                    // state, scope or context replaces the stored content.
                    if (changed2 || rememberedValue == empty) {
                        // Branch 0 passes $networkFlow first and $simFlow second, and tags the
                        // content with byte 0.
                        rememberedValue = new SettingsPanelContent(this.$networkFlow, mutableState, context, this.$scope, this.$retryFlow, this.$activeFlow, this.$callback, (byte) 0);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    ButtonKt.TextButton((Function0) rememberedValue, null, false, null, null, null, null, null, null, (Function3) uo1.q0, composerImpl, 805306368, 510);
                } else {
                    // X is the composer's skip path when U reports that nothing needs to run.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                Composer composerImpl = (Composer) composer;
                if (ComposeRuntime.shouldExecute(composerImpl, intValue & 1, (intValue & 3) != 2)) {
                    CoroutineScope scope = this.$scope;
                    // Here only the scope and context decide a rebuild; $simFlow is not checked
                    // with f.
                    boolean changed = composerImpl.changedInstance(scope);
                    Context context = this.$context;
                    boolean changed2 = changed | composerImpl.changedInstance(context);
                    Object rememberedValue = composerImpl.rememberedValue();
                    MutableState mutableState = this.$simFlow;
                    if (changed2 || rememberedValue == empty) {
                        // Branch 1 swaps the first two state arguments compared with branch 0 and
                        // tags the content with byte 1.
                        rememberedValue = new SettingsPanelContent(mutableState, this.$networkFlow, context, scope, this.$retryFlow, this.$activeFlow, this.$callback, (byte) 1);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    // Enabled only when the entered text is not blank
                    ButtonKt.TextButton((Function0) rememberedValue, null, !StringsKt.isBlank((String) mutableState.getValue()), null, null, null, null, null, null, (Function3) uo1.u0, composerImpl, 805306368, 506);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
