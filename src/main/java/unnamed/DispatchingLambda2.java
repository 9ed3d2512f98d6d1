/*
 * A two-argument composable callback that replays one of many composable calls, chosen by caseId.
 * Each constructor fixes caseId (or takes it as an argument) and stores up to three captured
 * objects plus an int in changedFlags. invoke receives the Composer and a boxed flag word, casts
 * the captured fields back to the types its case needs, calls the target and returns Unit. Most
 * cases pass changedFlags with bit 0 set through updateChangedFlags. Cases 3, 6 and 9 pass a plain
 * 1 and forward changedFlags as an ordinary argument. Case 13 draws a list of selectable items
 * inline.
 */
package unnamed;
import androidx.compose.ui.Alignment;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;
import androidx.lifecycle.LifecycleOwner;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import com.dorvaza.model.AppItem;

import java.util.List;

public final class DispatchingLambda2 implements Function2 {
    public final int caseId;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changedFlags;

    /**
     * Fixed to case 9. The int kept in changedFlags is given to LaunchContent as a regular
     * parameter, not as recomposition flags.
     */
    public DispatchingLambda2(LaunchTarget launchTarget, Object obj, int i, Object obj2, int i2) {
        this.caseId = 9;
        this.first = launchTarget;
        this.second = obj;
        this.changedFlags = i;
        this.third = obj2;
    }

    /**
     * Case 5 keeps the Function4 block in third and later calls it with first and second as its
     * leading arguments.
     */
    public DispatchingLambda2(Function4 block, Object obj, Object obj2, int i) {
        this.caseId = 5;
        this.third = block;
        this.first = obj;
        this.second = obj2;
        this.changedFlags = i;
    }

    /**
     * Case 8 stores the arguments out of order, with the action in first, the state in second and
     * the key in third, which is how case 8 reads them back.
     */
    public DispatchingLambda2(ItemState itemState, ItemKey itemKey, Function0 actionRunnable, int i) {
        this.caseId = 8;
        this.second = itemState;
        this.third = itemKey;
        this.first = actionRunnable;
        this.changedFlags = i;
    }

    /**
     * General form: the last int picks the case and the one before it becomes changedFlags.
     */
    public DispatchingLambda2(Object obj, Object obj2, Object obj3, int i, int i2) {
        this.caseId = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.changedFlags = i;
    }

    /**
     * Like the previous form but with an extra leading int. The middle int becomes changedFlags
     * and the last one picks the case.
     */
    public DispatchingLambda2(Object obj, Object obj2, Object obj3, int i, int i2, int i3) {
        this.caseId = i3;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.changedFlags = i2;
    }

    /**
     * Case 13: first is the list of numbers to show, second the callback bound into each item's
     * action and third the list handed to each item's content block. changedFlags holds the index
     * of the item drawn as selected.
     */
    public DispatchingLambda2(List list, int i, Function1 function1, List list2) {
        this.caseId = 13;
        this.first = list;
        this.changedFlags = i;
        this.second = function1;
        this.third = list2;
    }

    /**
     * obj must be the Composer and obj2 a boxed Integer. The getClass or intValue call on obj2
     * forces that cast before any work is done.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseId) {
            case 0:
                ((Integer) obj2).getClass();
                // OR-ing 1 sets bit 0, which Compose treats as "force", so the restarted call
                // cannot skip itself.
                ContentLayouts.InheritedContent((Function0) this.first, (InheritFlags) this.second, (Function4) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).getClass();
                MainScreenContent.ContentWithStyle((MainScreenContentFlags) this.first, (Alignment) this.second, (Function4) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                ((Integer) obj2).getClass();
                ComposeCommon.ScopedContainer((Modifier) this.first, (ConfigFlowStateHolder) this.second, (Function4) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 3:
                ((Integer) obj2).getClass();
                // Here updateChangedFlags gets just 1, and the captured int is passed as the
                // following argument.
                ChannelUiUtils.appItemHeader((String) this.first, (String) this.second, (AppItem) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1), this.changedFlags);
                return Unit.INSTANCE;
            case 4:
                ((Integer) obj2).getClass();
                ComposeUi.StatusText((String) this.first, (Transform) this.second, (Modifier) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Case 5 applies updateChangedFlags first and then ORs in 1, which also leaves bit 0
            // set.
            case 5:
                ((Integer) obj2).getClass();
                ((Function4) this.third).invoke(this.first, this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags) | 1);
                return Unit.INSTANCE;
            case 6:
                ((Integer) obj2).getClass();
                SwitchComponents.Switch((Modifier) this.first, (SwitchColorSet) this.second, (Function1) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1), this.changedFlags);
                return Unit.INSTANCE;
            case 7:
                ((Integer) obj2).getClass();
                SwitchComponents.SwitchThumb((SwitchColorSet) this.first, (Modifier) this.second, (Function4) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 8:
                ((Integer) obj2).getClass();
                ActionChanged.ItemRow((ItemState) this.second, (ItemKey) this.third, (Function0) this.first, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 9:
                ((Integer) obj2).getClass();
                CoroutineLauncher.LaunchContent((LaunchTarget) this.first, this.second, this.changedFlags, this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 10:
                ((Integer) obj2).getClass();
                ((MutableValueHolder) this.first).render(this.second, (Function4) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 11:
                ((Integer) obj2).intValue();
                ChannelUiUtils.lifecycleObserverHost((LifecycleOwner) this.first, (LifecycleStartStopEffectScope) this.second, (Function1) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 12:
                ((Integer) obj2).getClass();
                ((ScrollStateHolder) this.first).render(this.second, (Function4) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 13:
                Iterable iterable = (List) this.first;
                Function1 function1 = (Function1) this.second;
                List list = (List) this.third;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Bits 0–1 equal to 2 mean nothing changed and no force. shouldExecute uses that
                // and bit 0 to decide. For example, 2 gives z=false and i=0 so drawing may be
                // skipped, while 3 gives z=true and draws.
                boolean z = (intValue & 3) != 2;
                int i = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (ComposeRuntime.shouldExecute(composerImpl, i, z)) {
                    int i1 = 0;
                    for (Object obj3 : iterable) {
                        int i2 = i1 + 1;
                        // i1 turns negative only after more than Integer.MAX_VALUE elements, and
                        // that case is reported as an index overflow.
                        if (i1 < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        // Each element must be a Number. Its int value feeds the item's second
                        // composable lambda.
                        int intValue1 = ((Number) obj3).intValue();
                        // Exactly one item, the one whose index equals changedFlags, is marked
                        // selected. If changedFlags is out of range, none is.
                        boolean z1 = this.changedFlags == i1;
                        // The click action is rebuilt when the callback or the index changes, or
                        // when the slot is still empty on first composition; otherwise the
                        // remembered one is reused.
                        boolean z2 = composerImpl.changed(function1) | composerImpl.changed(i1);
                        Object action = composerImpl.rememberedValue();
                        Composer.Companion.getClass();
                        if (z2 || action == Composer.Companion.getEmpty()) {
                            action = new IndexedAction(i1, 0, function1);
                            composerImpl.updateRememberedValue(action);
                        }
                        // Each item gets two composable blocks: one built from the third list at
                        // this index and one built from the element's number.
                        ChangedFlags.SelectableItem(z1, (Function0) action, ComposeRuntime.composableLambda(389431059, new IndexedBlock(list, i1, 0), composerImpl), ComposeRuntime.composableLambda(-1483782478, new IndexedLambda(intValue1, 4, (byte) 0), composerImpl), null, false, null, composerImpl, 3456);
                        i1 = i2;
                    }
                } else {
                    // When skipped, the items emitted earlier stay as they were.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).getClass();
                // Any caseId not handled above, including other values passed to the general
                // constructors, ends up here.
                SlotLayouts.SlotLayout((LayoutNodeModel) this.first, (Modifier) this.second, (Function2) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
