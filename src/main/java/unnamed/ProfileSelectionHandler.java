/*
 * Handles one drag step on a single profile item, but only while the String in profileNames equals
 * this profile's id. The drag delta is added to scrollState, and the item's position in profiles
 * is found. The total displacement is then compared with the midpoints of neighbouring items to
 * choose a new index. Item heights come from itemHeights, keyed by profile id. If the chosen index
 * differs from selectedIndex, selectionState.select is called and action 9 is dispatched to
 * routeStateStore.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.dorvaza.model.ScenarioProfile;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.runtime.MutableFloatState;

public final class ProfileSelectionHandler implements Function2 {
    public final ScenarioProfile profile;
    public final float itemSpacing;
    public final RouteStateStore routeStateStore;
    /**
     * Holds a String that is compared with this profile's id. The handler acts only when they
     * match.
     */
    public final MutableState profileNames;
    public final MutableFloatState scrollState;
    public final MutableState profiles;
    public final IntMap itemHeights;
    public final MutableState selectedIndex;
    public final SelectionState selectionState;

    public ProfileSelectionHandler(ScenarioProfile profile, float itemSpacing, RouteStateStore routeStateStore, MutableState mutableState, MutableFloatState scrollState, MutableState mutableState2, IntMap intMap, MutableState mutableState3, SelectionState selectionState) {
        this.profile = profile;
        this.itemSpacing = itemSpacing;
        this.routeStateStore = routeStateStore;
        this.profileNames = mutableState;
        this.scrollState = scrollState;
        this.profiles = mutableState2;
        this.itemHeights = intMap;
        this.selectedIndex = mutableState3;
        this.selectionState = selectionState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ProbeJob probeJob = (ProbeJob) obj;
        // Only the float in the low 32 bits of the packed value is read below. The high half is
        // ignored.
        long offset = GraphicsBridges.offsetValue(obj2);
        probeJob.getClass();
        probeJob.reset();
        if (Intrinsics.areEqual((String) this.profileNames.getValue(), this.profile.getId())) {
            MutableFloatState scrollState = this.scrollState;
            float value = scrollState.getValue();
            // scrollState accumulates the delta, so value2 below is the total displacement, not
            // just this step's.
            scrollState.setValue(Float.intBitsToFloat((int) (offset & 4294967295L)) + value);
            List list = (List) this.profiles.getValue();
            Iterator it = list.iterator();
            int i = 0;
            int i2 = 0;
            // Linear search for this profile's position. i2 ends as -1 when the profile is absent,
            // which skips all remaining work.
            while (true) {
                if (it.hasNext()) {
                    if (Intrinsics.areEqual(((ScenarioProfile) it.next()).getId(), this.profile.getId())) {
                        break;
                    }
                    i2++;
                } else {
                    i2 = -1;
                    break;
                }
            }
            if (i2 >= 0) {
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                Iterator it2 = list.iterator();
                while (it2.hasNext()) {
                    Integer num = (Integer) this.itemHeights.get(((ScenarioProfile) it2.next()).getId());
                    // An item with no recorded height counts as 120.
                    arrayList.add(Float.valueOf(num != null ? num.intValue() : 120.0f));
                }
                float value2 = scrollState.getValue();
                // With fewer than two items there is no neighbour to pass, so the index stays
                // where it is.
                if (i2 >= 0 && i2 < arrayList.size() && arrayList.size() > 1) {
                    float[] fArr = new float[arrayList.size()];
                    float[] fArr2 = new float[arrayList.size()];
                    int size = arrayList.size();
                    float f = 0.0f;
                    // fArr gets each item's top and fArr2 its midpoint. For example, heights 100,
                    // 120 and 80 with spacing 10 give tops 0, 110, 240 and midpoints 50, 170, 280.
                    while (i < size) {
                        fArr[i] = f;
                        fArr2[i] = (((Number) arrayList.get(i)).floatValue() * 0.5f) + f;
                        f += ((Number) arrayList.get(i)).floatValue() + this.itemSpacing;
                        i++;
                    }
                    // Moving down, the item's bottom plus the displacement must pass the next
                    // midpoint. From index 0 with value2 80, the bottom is 180, which passes 170
                    // but not 280, so the index becomes 1.
                    if (value2 > 0.0f) {
                        float f2 = ((Number) arrayList.get(i2)).floatValue() + fArr[i2] + value2;
                        int i3 = i2;
                        while (i3 < arrayList.size() - 1) {
                            int i4 = i3 + 1;
                            if (f2 > fArr2[i4]) {
                                i3 = i4;
                            } else {
                                break;
                            }
                        }
                        i2 = i3;
                    } else if (value2 < 0.0f) {
                        float f3 = value2 + fArr[i2];
                        int i5 = i2;
                        while (i5 > 0 && f3 < fArr2[i5 - 1]) {
                            i5--;
                        }
                        i2 = i5;
                    }
                }
                // Only a real change of index triggers select and the dispatch, so repeated steps
                // at the same index do nothing.
                if (i2 != ((Number) this.selectedIndex.getValue()).intValue()) {
                    this.selectionState.select(i2);
                    ScenarioActions.Companion.getClass();
                    ((ActionDispatcher) this.routeStateStore).dispatch(9);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
