/*
 * Zero-argument action with two modes, fixed by the constructor. Kind 0 moves a ScenarioProfile to
 * the index held in second and reports the new order of ids (the scenario sheet's drop,
 * ScenarioUi.scenarioSheet). Kind 1 checks the two test-server
 * choices and either sets error flags or applies the selection to a TestServerController. The
 * seven MutableState fields mean different things in each mode, and the constructors assign them
 * in different orders.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.dorvaza.model.ScenarioProfile;
import com.dorvaza.model.TestServerConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;

public final class ScenarioEditAction implements Function0 {
    public final byte kind;
    public final Object target;
    public final MutableState first;
    public final MutableState second;
    public final MutableState third;
    public final MutableState fourth;
    public final MutableState fifth;
    public final MutableState sixth;
    public final MutableState seventh;

    /**
     * Kind 1 constructor. first and second hold the two choices, third and fourth their custom
     * URLs, fifth and seventh the error flags, and sixth a shared flag.
     */
    public ScenarioEditAction(TestServerController target, MutableState first, MutableState second, MutableState third, MutableState fourth, MutableState fifth, MutableState sixth, MutableState seventh) {
        this.kind = 1;
        this.target = target;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        Object obj = this.target;
        Object obj2 = Unit.INSTANCE;
        MutableState first = this.first;
        MutableState second = this.second;
        MutableState third = this.third;
        MutableState fourth = this.fourth;
        MutableState fifth = this.fifth;
        MutableState sixth = this.sixth;
        MutableState seventh = this.seventh;
        switch (b) {
            case 0: {
                ScenarioProfile profile = (ScenarioProfile) obj;
                MutableIntState selectionState = (MutableIntState) sixth;
                MutableFloatState scrollState = (MutableFloatState) seventh;
                // The list is read, not changed. The move is made on a copy further down.
                List list = (List) first.getValue();
                Iterator it = list.iterator();
                int fromIndex = 0;
                // Position of the moved profile, or -1 when it is no longer in the list
                while (true) {
                    if (!it.hasNext()) {
                        fromIndex = -1;
                        break;
                    }
                    if (Intrinsics.areEqual(((ScenarioProfile) it.next()).getId(), profile.getId())) {
                        break;
                    }
                    fromIndex++;
                }
                int toIndex = ((Number) second.getValue()).intValue();
                // These resets happen before the move checks, so they also run when no move
                // follows.
                third.setValue(null);
                selectionState.setIntValue(-1);
                scrollState.setFloatValue(0.0f);
                // No reorder and no callback happen for a missing profile, a negative target, or a
                // drop on the same spot.
                if (fromIndex >= 0 && toIndex >= 0 && fromIndex != toIndex) {
                    ArrayList arrayList = new ArrayList(list);
                    // The insert uses the index after the removal. For example, moving from 0 to 2
                    // in [A, B, C, D] gives [B, C, A, D]. toIndex must be at most the list size
                    // minus one.
                    arrayList.add(toIndex, arrayList.remove(fromIndex));
                    // The new order goes into fourth, and the list in first stays as it was.
                    fourth.setValue(arrayList);
                    Function1 onReorder = (Function1) fifth.getValue();
                    ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                    int size = arrayList.size();
                    int i2 = 0;
                    while (i2 < size) {
                        Object item = arrayList.get(i2);
                        i2++;
                        arrayList2.add(((ScenarioProfile) item).getId());
                    }
                    // The callback receives only the ids, in the new order.
                    onReorder.invoke(arrayList2);
                }
                return obj2;
            }
            default: {
                TestServerController controller = (TestServerController) obj;
                // Only the choice "custom" needs a URL. Any other value passes without one.
                boolean firstIsCustom = Intrinsics.areEqual((String) first.getValue(), "custom");
                boolean secondIsCustom = Intrinsics.areEqual((String) second.getValue(), "custom");
                // The URL is checked as entered. Only the value that gets applied is trimmed.
                boolean z = !firstIsCustom || TestServerConfig.Companion.isValidCustomUrl((String) third.getValue());
                boolean z2 = !secondIsCustom || TestServerConfig.Companion.isValidCustomUrl((String) fourth.getValue());
                // Only one error is flagged per call. The first choice is checked first, so a bad
                // second URL is reported only once the first one passes.
                if (!z) {
                    fifth.setValue(Boolean.TRUE);
                    sixth.setValue(Boolean.FALSE);
                } else if (!z2) {
                    Boolean bool = Boolean.TRUE;
                    seventh.setValue(bool);
                    sixth.setValue(bool);
                } else {
                    // A trimmed URL is passed only for a custom choice, and null otherwise.
                    controller.applySelection((String) first.getValue(), firstIsCustom ? StringsKt.trim((String) third.getValue()).toString() : null,
                            (String) second.getValue(), secondIsCustom ? StringsKt.trim((String) fourth.getValue()).toString() : null);
                }
                return obj2;
            }
        }
    }

    /**
     * Kind 0 constructor. first holds the profile list, second the target index, fourth receives
     * the reordered list and fifth holds the reorder callback.
     */
    public ScenarioEditAction(MutableState first, ScenarioProfile target, MutableState second, MutableState third, MutableIntState sixth, MutableFloatState seventh, MutableState fourth, MutableState fifth) {
        this.kind = 0;
        this.first = first;
        this.target = target;
        this.second = second;
        this.third = third;
        this.sixth = sixth;
        this.seventh = seventh;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
