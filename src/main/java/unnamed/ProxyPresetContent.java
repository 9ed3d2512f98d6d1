/*
 * Builds the scrolling list for choosing a test server. A header comes first. The vpnTab state
 * then picks the VPN sections (mode choice, then overseas and domestic presets) or the direct
 * sections (domestic, then overseas presets). A custom-server section and a probe-and-actions
 * section always close the list. Each row is a RadioOption whose selected flag comes from
 * comparing a preset id with the current selection state. Every row also gets a click lambda that
 * holds the same six shared MutableStates, so changing a choice updates the state this builder
 * reads on its next run.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import android.content.Context;

import com.dorvaza.model.TestServerPreset;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;

public final class ProxyPresetContent implements Function1 {
    public final Context context;
    public final List overseasPresets;
    public final List domesticPresets;
    /**
     * Read on every invoke to choose between the VPN and the direct layout.
     */
    public final MutableState vpnTab;
    public final MutableState result;
    /**
     * Holds the VPN choice: "auto", "follow_direct" or a preset id. A row is marked selected only
     * on an exact string match.
     */
    public final MutableState vpnPresetId;
    public final MutableState vpnCustomError;
    /**
     * Drives the selected flag for the direct rows. The VPN rows use vpnPresetId instead.
     */
    public final MutableState presetId;
    public final MutableState customError;
    /**
     * directLabel, vpnLabel and showAdvanced are only passed on to the custom-server section and
     * the probe section.
     */
    public final String directLabel;
    public final String vpnLabel;
    public final boolean showAdvanced;
    public final MutableState vpnCustomUrl;
    public final MutableState customUrl;
    public final CoroutineScope scope;
    /**
     * scope, testing, onDismiss and controller are used only by the probe-and-actions
     * section.
     */
    public final MutableState testing;
    public final Function0 onDismiss;
    public final TestServerController controller;

    public ProxyPresetContent(Context context, List overseasPresets, List domesticPresets, MutableState vpnTab, MutableState result, MutableState vpnPresetId, MutableState vpnCustomError, MutableState presetId, MutableState customError, String directLabel, String vpnLabel, boolean showAdvanced, MutableState vpnCustomUrl, MutableState customUrl, CoroutineScope scope, MutableState testing, Function0 onDismiss, TestServerController controller) {
        this.context = context;
        this.overseasPresets = overseasPresets;
        this.domesticPresets = domesticPresets;
        this.vpnTab = vpnTab;
        this.result = result;
        this.vpnPresetId = vpnPresetId;
        this.vpnCustomError = vpnCustomError;
        this.presetId = presetId;
        this.customError = customError;
        this.directLabel = directLabel;
        this.vpnLabel = vpnLabel;
        this.showAdvanced = showAdvanced;
        this.vpnCustomUrl = vpnCustomUrl;
        this.customUrl = customUrl;
        this.scope = scope;
        this.testing = testing;
        this.onDismiss = onDismiss;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope composeBuilder = (LazyListScope) obj;
        Context context = this.context;
        List list = this.overseasPresets;
        List list2 = this.domesticPresets;
        MutableState mutableState = this.vpnTab;
        MutableState mutableState2 = this.result;
        MutableState mutableState3 = this.vpnPresetId;
        MutableState mutableState4 = this.vpnCustomError;
        MutableState mutableState5 = this.presetId;
        MutableState mutableState6 = this.customError;
        composeBuilder.getClass();
        // The header is added first whatever the mode and gets both the VPN flag and the last
        // result.
        composeBuilder.item("header", null, (Function3) new ComposableLambdaImpl(-468382539, true, new SignalProbeLambda(mutableState, mutableState2, (byte) 2)));
        // Because the Boolean is unboxed here, a null value in vpnTab would throw.
        if (((Boolean) mutableState.getValue()).booleanValue()) {
            composeBuilder.item("sec-vpn-mode", null, (Function3) ComposeGroup.VPN_MODE_HEADER);
            // The two fixed mode rows come first. Each is selected when vpnPresetId equals its
            // literal, and VpnOptionLambda kinds 1 and 2 tell their click handlers apart.
            // Objects.requireNonNull fails fast if a looked-up string is null.
            List listAsList = ArraysKt.asList(new RadioOption[]{new RadioOption("vpn:auto", Objects.requireNonNull(context.getString(2131428445)), Objects.requireNonNull(context.getString(2131428446)), null, 2131034192, Boolean.valueOf(Intrinsics.areEqual((String) mutableState3.getValue(), "auto")), false, new VpnOptionLambda(mutableState2, mutableState, mutableState3, mutableState4, mutableState5, mutableState6, (byte) 1), 72), new RadioOption("vpn:follow_direct", Objects.requireNonNull(context.getString(2131428448)), Objects.requireNonNull(context.getString(2131428449)), null, 2131034161, Boolean.valueOf(Intrinsics.areEqual((String) mutableState3.getValue(), "follow_direct")), false, new VpnOptionLambda(mutableState2, mutableState, mutableState3, mutableState4, mutableState5, mutableState6, (byte) 2), 72)});
            KeyFactory keyFactory = new KeyFactory((byte) 7);
            int size = listAsList.size();
            ListIndexLambda itemsProvider = new ListIndexLambda(keyFactory, listAsList, (byte) 21);
            ItemKeyLambda itemRenderer = new ItemKeyLambda(listAsList, (byte) 9);
            ItemContentLambda itemContentLambda = new ItemContentLambda(listAsList, listAsList, (byte) 4);
            // Each section is registered as a count plus key, type and content providers over the
            // same list. An empty preset list registers zero rows, but its section header is still
            // added.
            composeBuilder.items(size, itemsProvider, itemRenderer, (Function4) new ComposableLambdaImpl(2039820996, true, itemContentLambda));
            composeBuilder.item("sec-vpn-overseas", null, (Function3) ComposeGroup.VPN_OVERSEAS_HEADER);
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            Iterator it = list.iterator();
            while (it.hasNext()) {
                TestServerPreset testServerPreset = (TestServerPreset) it.next();
                // Row keys join the "vpn:" prefix with the preset id, so the same preset gets a
                // different key in the direct layout. The subtitle is the preset URL, a newline,
                // then its description string.
                arrayList.add(new RadioOption("vpn:" + testServerPreset.getId(), Objects.requireNonNull(context.getString(testServerPreset.getNameRes())), testServerPreset.getUrl() + "\n" + context.getString(testServerPreset.getDescriptionRes()), null, 2131034172, Boolean.valueOf(Intrinsics.areEqual((String) mutableState3.getValue(), testServerPreset.getId())), false, new PresetOptionLambda(testServerPreset, mutableState2, mutableState, mutableState3, mutableState4, mutableState5, mutableState6, (byte) 1), 72));
            }
            KeyFactory keyFactory2 = new KeyFactory((byte) 8);
            int size2 = arrayList.size();
            ListIndexLambda itemsProvider2 = new ListIndexLambda(keyFactory2, arrayList, (byte) 22);
            ItemKeyLambda itemKeyLambda = new ItemKeyLambda(arrayList, (byte) 9);
            ItemContentLambda itemContentLambda2 = new ItemContentLambda(arrayList, arrayList, (byte) 6);
            composeBuilder.items(size2, itemsProvider2, itemKeyLambda, (Function4) new ComposableLambdaImpl(2039820996, true, itemContentLambda2));
            composeBuilder.item("sec-vpn-domestic", null, (Function3) ComposeGroup.VPN_DOMESTIC_HEADER);
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
            Iterator it2 = list2.iterator();
            while (it2.hasNext()) {
                TestServerPreset testServerPreset2 = (TestServerPreset) it2.next();
                // Domestic presets in the VPN layout use PresetOptionLambda kind 2, against kind 1
                // for overseas. In both layouts, domestic rows and overseas rows each keep their
                // own resource number.
                arrayList2.add(new RadioOption("vpn:" + testServerPreset2.getId(), Objects.requireNonNull(context.getString(testServerPreset2.getNameRes())), testServerPreset2.getUrl() + "\n" + context.getString(testServerPreset2.getDescriptionRes()), null, 2131034142, Boolean.valueOf(Intrinsics.areEqual((String) mutableState3.getValue(), testServerPreset2.getId())), false, new PresetOptionLambda(testServerPreset2, mutableState2, mutableState, mutableState3, mutableState4, mutableState5, mutableState6, (byte) 2), 72));
            }
            KeyFactory keyFactory3 = new KeyFactory((byte) 9);
            int size3 = arrayList2.size();
            ListIndexLambda itemsProvider3 = new ListIndexLambda(keyFactory3, arrayList2, (byte) 23);
            ItemKeyLambda itemKeyLambda2 = new ItemKeyLambda(arrayList2, (byte) 10);
            ItemContentLambda itemContentLambda22 = new ItemContentLambda(arrayList2, arrayList2, (byte) 7);
            composeBuilder.items(size3, itemsProvider3, itemKeyLambda2, (Function4) new ComposableLambdaImpl(2039820996, true, itemContentLambda22));
        } else {
            // The direct layout lists domestic presets before overseas ones, the opposite order
            // from the VPN layout.
            composeBuilder.item("sec-direct-domestic", null, (Function3) ComposeGroup.DIRECT_DOMESTIC_HEADER);
            ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
            Iterator it3 = list2.iterator();
            while (it3.hasNext()) {
                TestServerPreset testServerPreset3 = (TestServerPreset) it3.next();
                // Direct rows are selected against presetId and use the "direct:" key
                // prefix. This one uses PresetOptionLambda kind 3.
                arrayList3.add(new RadioOption("direct:" + testServerPreset3.getId(), Objects.requireNonNull(context.getString(testServerPreset3.getNameRes())), testServerPreset3.getUrl() + "\n" + context.getString(testServerPreset3.getDescriptionRes()), null, 2131034142, Boolean.valueOf(Intrinsics.areEqual((String) mutableState5.getValue(), testServerPreset3.getId())), false, new PresetOptionLambda(testServerPreset3, mutableState2, mutableState, mutableState3, mutableState4, mutableState5, mutableState6, (byte) 3), 72));
            }
            KeyFactory keyFactory4 = new KeyFactory((byte) 10);
            int size4 = arrayList3.size();
            ListIndexLambda itemsProvider4 = new ListIndexLambda(keyFactory4, arrayList3, (byte) 19);
            ItemKeyLambda itemKeyLambda3 = new ItemKeyLambda(arrayList3, (byte) 7);
            ItemContentLambda itemContentLambda23 = new ItemContentLambda(arrayList3, arrayList3, (byte) 4);
            composeBuilder.items(size4, itemsProvider4, itemKeyLambda3, (Function4) new ComposableLambdaImpl(2039820996, true, itemContentLambda23));
            composeBuilder.item("sec-direct-overseas", null, (Function3) ComposeGroup.DIRECT_OVERSEAS_HEADER);
            ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            Iterator it5 = list.iterator();
            while (it5.hasNext()) {
                TestServerPreset testServerPreset4 = (TestServerPreset) it5.next();
                // Overseas presets in the direct layout use PresetOptionLambda kind 0.
                arrayList4.add(new RadioOption("direct:" + testServerPreset4.getId(), Objects.requireNonNull(context.getString(testServerPreset4.getNameRes())), testServerPreset4.getUrl() + "\n" + context.getString(testServerPreset4.getDescriptionRes()), null, 2131034172, Boolean.valueOf(Intrinsics.areEqual((String) mutableState5.getValue(), testServerPreset4.getId())), false, new PresetOptionLambda(testServerPreset4, mutableState2, mutableState, mutableState3, mutableState4, mutableState5, mutableState6, (byte) 0), 72));
            }
            KeyFactory keyFactory5 = new KeyFactory((byte) 6);
            int size5 = arrayList4.size();
            ListIndexLambda itemsProvider5 = new ListIndexLambda(keyFactory5, arrayList4, (byte) 20);
            ItemKeyLambda itemKeyLambda4 = new ItemKeyLambda(arrayList4, (byte) 8);
            ItemContentLambda itemContentLambda24 = new ItemContentLambda(arrayList4, arrayList4, (byte) 5);
            composeBuilder.items(size5, itemsProvider5, itemKeyLambda4, (Function4) new ComposableLambdaImpl(2039820996, true, itemContentLambda24));
        }
        // The custom-server section is added after either layout and gets every selection state so
        // that it can change or clear them.
        composeBuilder.item("sec-custom", null, (Function3) new ComposableLambdaImpl(-889403554, true, new CustomServerLambda(this.directLabel, this.vpnTab, this.result, this.vpnPresetId, this.vpnCustomError, this.presetId, this.customError, this.vpnLabel, this.showAdvanced, this.vpnCustomUrl, this.customUrl)));
        // The probe-and-actions section is always last. It gets all selections and custom values,
        // so it can act on whatever choice is current.
        composeBuilder.item("probe-and-actions", null, (Function3) new ComposableLambdaImpl(821874813, true, new TestServerSectionLambda(this.vpnTab, this.presetId, this.customUrl, this.vpnPresetId, this.vpnCustomUrl, this.directLabel, this.vpnLabel, this.scope, this.context, this.vpnCustomError, this.customError, this.testing, this.result, this.onDismiss, this.controller)));
        return Unit.INSTANCE;
    }
}
