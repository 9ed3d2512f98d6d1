/*
 * Packs the arguments of one of several composable UI blocks into six untyped slots plus a kind
 * tag, and renders the chosen block when invoked with a Composer and an Integer of change flags.
 * The typed constructors fix kinds 0, 1 and 2. The general constructor takes any kind, and invoke
 * treats every value other than 0 to 6 as the last case. Each case casts the slots back in the
 * exact layout its constructor wrote, so slot order and casts must be changed together. Most cases
 * remember lambdas in the composer and rebuild them only when tracked inputs change, and some emit
 * layout nodes directly.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import androidx.compose.material3.ButtonKt;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import android.content.Context;

import com.dorvaza.R;
import com.dorvaza.model.NetworkChannel;
import com.dorvaza.ui.main.MainScreenViewModel;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowLayoutKt;

public final class GraphicsContent implements Function2 {
    /**
     * Selects the case in invoke, and so also decides which type each of the six slots must hold.
     */
    public final byte kind;
    /**
     * The slots are untyped: their meaning exists only in the matching constructor and case, and a
     * wrong type shows up as a ClassCastException during invoke.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * General form used for kinds 3 through 6 and the default case; the caller must pass objects
     * of the types that case casts to, in the order it reads them.
     */
    public GraphicsContent(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Kind 0 puts its arguments into the slots in their given order, and case 0 passes them on
     * unchanged to UiSupport.render.
     */
    public GraphicsContent(NetworkConfig networkConfig, List list, ConfigState2 configState, Function0 firstCallback, Function0 secondCallback, Function1 callback, int changed) {
        this.kind = 0;
        this.first = networkConfig;
        this.second = list;
        this.third = configState;
        this.fourth = firstCallback;
        this.fifth = secondCallback;
        this.sixth = callback;
    }

    /**
     * Kind 1 does not store in parameter order: firstCallback goes to sixth, secondCallback to
     * third, text to fourth and thirdCallback to fifth, matching how case 1 reads them back.
     */
    public GraphicsContent(MainUiState mainUiState, MainScreenViewModel mainScreenViewModel, Function1 firstCallback, Function1 secondCallback, String text, Function1 thirdCallback, int changed) {
        this.kind = 1;
        this.first = mainUiState;
        this.second = mainScreenViewModel;
        this.sixth = firstCallback;
        this.third = secondCallback;
        this.fourth = text;
        this.fifth = thirdCallback;
    }

    /**
     * Kind 2 also reorders its arguments: onChanged lands in fourth and hotspotState in fifth,
     * which case 2 relies on.
     */
    public GraphicsContent(ScanState scanState, Map map, MutableState mutableState, MutableState hotspotState, ChannelRepository channelRepository, Function0 onChanged) {
        this.kind = 2;
        this.first = scanState;
        this.second = map;
        this.third = mutableState;
        this.fifth = hotspotState;
        this.sixth = channelRepository;
        this.fourth = onChanged;
    }

    /**
     * Renders the block selected by kind. composerObject must be a Composer (a ComposerImpl from
     * case 2 on) and flagsObject must be an Integer; every case unboxes it, so a null flags
     * argument fails before anything is drawn. Always returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        byte kind = this.kind;
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        // Every remember step below compares the stored value against this object by identity and
        // treats a match as nothing stored yet.
        Object wifiSlaveDriver = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                NetworkConfig networkConfig = (NetworkConfig) first;
                List list = (List) second;
                ConfigState2 configState = (ConfigState2) third;
                Function0 firstCallback = (Function0) fourth;
                Function0 secondCallback = (Function0) fifth;
                Function1 callback = (Function1) sixth;
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                UiSupport.render(networkConfig, list, configState, firstCallback, secondCallback, callback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 1: {
                MainUiState mainUiState = (MainUiState) first;
                MainScreenViewModel mainScreenViewModel = (MainScreenViewModel) second;
                Function1 firstCallback = (Function1) sixth;
                Function1 secondCallback = (Function1) third;
                String text = (String) fourth;
                Function1 thirdCallback = (Function1) fifth;
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                ComposeUiHelpers.ActionSheetContent(mainUiState, mainScreenViewModel, firstCallback, secondCallback, text, thirdCallback, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
                return unit;
            }
            case 2: {
                ScanState scanState = (ScanState) first;
                Map map = (Map) second;
                MutableState mutableState = (MutableState) third;
                State hotspotState = (MutableState) fifth;
                ChannelRepository channelRepository = (ChannelRepository) sixth;
                Function0 onChanged = (Function0) fourth;
                Composer composer = (Composer) composerObject;
                int intValue = ((Integer) flagsObject).intValue();
                // The low two bits decide whether to run: any value but 2 sets shouldRun, and bit
                // 0 is passed separately. Example: flags 2 gives changedBits 2, shouldRun false
                // and forceBit 0, while flags 3 gives 3, true and 1. shouldExecute makes the final
                // call, and when it declines, skipToGroupEnd skips the body.
                int changedBits = intValue & 3;
                boolean shouldRun = changedBits != 2;
                int forceBit = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (ComposeRuntime.shouldExecute(composerImpl, forceBit, shouldRun)) {
                    // Clickable only while no scan is running and at least one of the two maps has
                    // entries. Example: running false, map empty and a hotspot map holding one
                    // entry gives true, while a running scan gives false whatever the maps hold.
                    // hotspotState's value must be a LinkedHashMap or the cast fails.
                    boolean enabled = !scanState.running && (!map.isEmpty() || !((LinkedHashMap) hotspotState.getValue()).isEmpty());
                    // Bitwise OR, not ||, so all four change checks run every time and always in
                    // the same order; any change rebuilds the StateLambda so it captures the
                    // current inputs.
                    boolean changed = composerImpl.changed(mutableState) | composerImpl.changed(hotspotState) | composerImpl.changedInstance(channelRepository) | composerImpl.changed(onChanged);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (changed || rememberedValue == wifiSlaveDriver) {
                        rememberedValue = new StateLambda(channelRepository, mutableState, hotspotState, onChanged, (byte) 5);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    // Card.surface receives the remembered StateLambda as its Function0 and
                    // enabled as its flag, and EffectRunner.hotspotButtonContent supplies the
                    // inner content.
                    ButtonKt.Button((Function0) rememberedValue, null, enabled, null, null, null, null, null, null, (Function3) EffectRunner.hotspotButtonContent, composerImpl, 805306368, 506);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Builds a layout node holding a section title, an optional button wired to an
            // ActionRunner over savedFilters and filterState, one text field per known or filtered
            // name, and an optional warning.
            case 3: {
                Map savedFilters = (Map) first;
                ScanState scanState = (ScanState) second;
                MutableState filterState = (MutableState) third;
                Map channels = (Map) fourth;
                Context context = (Context) fifth;
                State blockedState = (MutableState) sixth;
                Composer composer = (Composer) composerObject;
                int intValue = ((Integer) flagsObject).intValue();
                int changedBits = intValue & 3;
                boolean shouldRun = changedBits != 2;
                int forceBit = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (ComposeRuntime.shouldExecute(composerImpl, forceBit, shouldRun)) {
                    Modifier applyTabRowLayoutDefault = LayoutBridges.verticalScroll(Modifier.Companion, LayoutBridges.rememberScrollState(composerImpl), false, 14);
                    Arrangement.HorizontalOrVertical springConfig = AppListBridges.spacedBy(12.0f);
                    Alignment.Companion.getClass();
                    // The measure policy is remembered from a SpringConfig of 12.0f with start
                    // alignment; it, the composition locals, the key hash and the materialized
                    // modifier are all set on the node below.
                    MeasurePolicy remember = ColumnKt.columnMeasurePolicy(springConfig, Alignment.Companion.getStart(), composerImpl, 6);
                    int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap compositionRef = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialize = ComposedModifierKt.materializeModifier(composerImpl, applyTabRowLayoutDefault);
                    ComposeUiNode.Companion.getClass();
                    ComposeUiNode.Companion layoutKey = ComposeUiNode.Companion;
                    // beginNode is paired with the endGroup(true) at the end of this case;
                    // createNode runs only while inserting, and otherwise the existing node is
                    // reused.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    Updaters.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), remember);
                    Updaters.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionRef);
                    Updaters.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(hashCode));
                    ComposeUiNode.Companion finishKey = ComposeUiNode.Companion;
                    // finishNode runs after the key hash and before the modifier is set, the same
                    // order the default case uses.
                    Updaters.commit(composerImpl);
                    Updaters.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialize);
                    TextBridges.text(StringResources_androidKt.stringResource(R.string.composer_actions_section_title, composerImpl, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                    // Both branches open a group with a key of their own and close it, so the
                    // surrounding group sequence has the same shape whichever branch runs.
                    if (!savedFilters.isEmpty()) {
                        composerImpl.startReplaceableGroup(1921803547);
                        // Enabled only when some saved value differs from the edited one
                        boolean modified = false;
                        if (!scanState.running && !savedFilters.isEmpty()) {
                            Iterator entries = savedFilters.entrySet().iterator();
                            while (entries.hasNext()) {
                                Map.Entry entry = (Map.Entry) entries.next();
                                String key = (String) entry.getKey();
                                String value = (String) entry.getValue();
                                // Compares the live edited value for the saved key with the saved
                                // value; a key absent from filterState yields null from get and is
                                // compared as such.
                                if (!Intrinsics.areEqual(((LinkedHashMap) filterState.getValue()).get(key), value)) {
                                    modified = true;
                                    break;
                                }
                            }
                        }
                        // The ActionRunner is rebuilt whenever filterState or the savedFilters
                        // instance changes, so it always closes over the current pair.
                        boolean changed = composerImpl.changed(filterState) | composerImpl.changedInstance(savedFilters);
                        Object rememberedValue = composerImpl.rememberedValue();
                        if (changed || rememberedValue == wifiSlaveDriver) {
                            rememberedValue = new ActionRunner(savedFilters, filterState, (byte) 18);
                            composerImpl.updateRememberedValue(rememberedValue);
                        }
                        ButtonKt.Button((Function0) rememberedValue, null, modified, null, null, null, null, null, null, (Function3) EffectRunner.filterButtonContent, composerImpl, 805306368, 506);
                        composerImpl.endReplaceableGroup();
                    } else {
                        composerImpl.startReplaceableGroup(1922098171);
                        composerImpl.endReplaceableGroup();
                    }
                    // Names come from both sources, so a name that has only a filter entry still
                    // gets a field; filterState's value must be a LinkedHashMap.
                    LinkedHashSet union = (LinkedHashSet) CollectionsKt.union(channels.keySet(), (Iterable) ((LinkedHashMap) filterState.getValue()).keySet());
                    // With no names at all, a placeholder text is shown instead; the shared
                    // endGroup below closes whichever group was opened.
                    if (union.isEmpty()) {
                        composerImpl.startReplaceableGroup(339100735);
                        TextBridges.text(StringResources_androidKt.stringResource(R.string.composer_empty, composerImpl, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                    } else {
                        composerImpl.startReplaceableGroup(1922242011);
                    }
                    composerImpl.endReplaceableGroup();
                    composerImpl.startReplaceableGroup(339103893);
                    // All the fields live inside one replaceable group keyed 339103893, opened
                    // before the loop and closed after it.
                    for (String name : (LinkedHashSet<String>) union) {
                        NetworkChannel networkChannel = (NetworkChannel) channels.get(name);
                        String label;
                        // A live channel is described from its NetworkChannel, while a name
                        // present only in filterState is described from the bare string.
                        if (networkChannel != null) {
                            ChannelNames names = InterfaceFilter.names;
                            label = InterfaceFilter.describe(context, networkChannel);
                        } else {
                            ChannelNames names = InterfaceFilter.names;
                            label = InterfaceFilter.describeName(context, name);
                        }
                        String filter = (String) ((LinkedHashMap) filterState.getValue()).get(name);
                        // A missing filter shows as an empty field rather than null.
                        if (filter == null) {
                            filter = "";
                        }
                        // Each field's KeyedLambda is remembered per name and rebuilt when
                        // filterState or the name changes, so it always holds the current state
                        // object and name.
                        boolean changedEntry = composerImpl.changed(filterState) | composerImpl.changed(name);
                        Object rememberedEntry = composerImpl.rememberedValue();
                        if (changedEntry || rememberedEntry == wifiSlaveDriver) {
                            rememberedEntry = new KeyedLambda((byte) 1, filterState, name);
                            composerImpl.updateRememberedValue(rememberedEntry);
                        }
                        // Fields are editable only while no scan is running, and they span the
                        // full width.
                        StringResources.TextField(filter, (Function1) rememberedEntry, label, StringResources_androidKt.stringResource(R.string.composer_filter_placeholder, composerImpl, 0), !scanState.running, scanState.fieldOptions, SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), composerImpl, 1572864);
                    }
                    composerImpl.endReplaceableGroup();
                    // blockedState must hold a Boolean; when it is true, a warning appears in the
                    // theme's error color.
                    if (((Boolean) blockedState.getValue()).booleanValue()) {
                        composerImpl.startReplaceableGroup(339127180);
                        String warning = StringResources_androidKt.stringResource(R.string.composer_hotspot_vpn_blocked, composerImpl, 0);
                        TextBridges.text(warning, null, AppListBridges.error(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262138);
                    } else {
                        composerImpl.startReplaceableGroup(1923105051);
                    }
                    composerImpl.endReplaceableGroup();
                    // Closes the node opened by beginNode; it must stay last so that everything
                    // emitted above sits inside that node.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                HotspotResult hotspotResult = (HotspotResult) first;
                CoroutineScope coroutineScope = (CoroutineScope) second;
                Context context = (Context) third;
                ClipboardHost clipboardHost = (ClipboardHost) fourth;
                MutableState mutableState = (MutableState) fifth;
                Function1 callback = (Function1) sixth;
                Composer composer = (Composer) composerObject;
                int intValue = ((Integer) flagsObject).intValue();
                int changedBits = intValue & 3;
                boolean shouldRun = changedBits != 2;
                int forceBit = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (ComposeRuntime.shouldExecute(composerImpl, forceBit, shouldRun)) {
                    // Nothing is drawn when the result is missing; the empty group keeps the same
                    // group shape as the non-empty branch, whose key differs by one.
                    RuleResult ruleResult = hotspotResult.result;
                    if (ruleResult == null) {
                        composerImpl.startReplaceableGroup(-377089758);
                        composerImpl.endReplaceableGroup();
                    } else {
                        composerImpl.startReplaceableGroup(-377089757);
                        Alignment.Companion.getClass();
                        // The content is a composable lambda keyed -2131280392 that captures the
                        // scope, context, clipboard host, result, state, callback and the whole
                        // hotspotResult.
                        FlowLayoutKt.FlowRow(null, NetworkUi.spacedByCentered(4.0f), null, null, 0, 0, ComposeRuntime.composableLambda(-2131280392, new ContentLambda(coroutineScope, context, clipboardHost, ruleResult, mutableState, callback, hotspotResult), composerImpl), composerImpl, 1572912, 61);
                        composerImpl.endReplaceableGroup();
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                DeviceStatus deviceStatus = (DeviceStatus) first;
                MutableState firstState = (MutableState) second;
                MutableState secondState = (MutableState) third;
                MutableState thirdState = (MutableState) fourth;
                MutableState fourthState = (MutableState) fifth;
                MutableState fifthState = (MutableState) sixth;
                Composer composer = (Composer) composerObject;
                int intValue = ((Integer) flagsObject).intValue();
                int changedBits = intValue & 3;
                boolean shouldRun = changedBits != 2;
                int forceBit = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (ComposeRuntime.shouldExecute(composerImpl, forceBit, shouldRun)) {
                    // Only deviceStatus is a change key: the five MutableState objects are
                    // captured by reference, so the ThemeLambda is rebuilt only when deviceStatus
                    // changes.
                    boolean changed = composerImpl.changed(deviceStatus);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (changed || rememberedValue == wifiSlaveDriver) {
                        rememberedValue = new ThemeLambda(firstState, secondState, thirdState, deviceStatus, fourthState, fifthState, (byte) 1);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    // Unlike case 2, the third argument is the constant false and the last
                    // argument is 510 rather than 506.
                    ButtonKt.Button((Function0) rememberedValue, null, false, null, null, null, null, null, null, (Function3) ComposeUiHelpers.deviceButtonContent, composerImpl, 805306368, 510);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                MainUiState mainUiState = (MainUiState) first;
                MainScreenViewModel mainScreenViewModel = (MainScreenViewModel) second;
                InterfaceInfo interfaceInfo = (InterfaceInfo) third;
                Function0 callback = (Function0) fourth;
                ToolAction toolAction = (ToolAction) fifth;
                ApplicationHolder applicationHolder = (ApplicationHolder) sixth;
                Composer composer = (Composer) composerObject;
                int intValue = ((Integer) flagsObject).intValue();
                int changedBits = intValue & 3;
                boolean shouldRun = changedBits != 2;
                int forceBit = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (ComposeRuntime.shouldExecute(composerImpl, forceBit, shouldRun)) {
                    // Delegates to drawInterfaceCard with a fixed false flag and change bits 3072;
                    // nothing is remembered here.
                    ToolsScreensKt.drawInterfaceCard(mainUiState, mainScreenViewModel, interfaceInfo, false, callback, toolAction, applicationHolder, composerImpl, 3072);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Any kind other than 0 to 6 lands here: two nested layout nodes, the inner one inside
            // a group keyed by keyState's current integer, with the content rendered innermost.
            default: {
                MutableState gestureState = (MutableState) first;
                State firstState = (State) second;
                State secondState = (State) third;
                State keyState = (State) fourth;
                ComposableLambda content = (ComposableLambda) fifth;
                ContentRenderer contentRenderer = (ContentRenderer) sixth;
                Composer composer = (Composer) composerObject;
                int intValue = ((Integer) flagsObject).intValue();
                int changedBits = intValue & 3;
                boolean shouldRun = changedBits != 2;
                int forceBit = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (ComposeRuntime.shouldExecute(composerImpl, forceBit, shouldRun)) {
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // Remembered with no change keys: the ModifierLambda over gestureState is
                    // built once, on the first composition at this slot, and reused after that.
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (rememberedValue == wifiSlaveDriver) {
                        rememberedValue = new ModifierLambda(gestureState, (byte) 7);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    Modifier withGestureHandler = ComposeUiHelpers.withGestureHandler(modifierCompanion, (Function1) rememberedValue);
                    Alignment.Companion.getClass();
                    Alignment topStart = Alignment.Companion.getTopStart();
                    // Both nodes use a measure policy from BoxKt.maybeCachedBoxMeasurePolicy with top-start
                    // alignment and false.
                    MeasurePolicy painterFor = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                    int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap compositionRef = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialize = ComposedModifierKt.materializeModifier(composerImpl, withGestureHandler);
                    ComposeUiNode.Companion.getClass();
                    ComposeUiNode.Companion layoutKey = ComposeUiNode.Companion;
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    Updaters.set(composerImpl, setMeasurePolicy, painterFor);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Updaters.set(composerImpl, setLocals, compositionRef);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    Updaters.set(composerImpl, setKeyHash, Integer.valueOf(hashCode));
                    ComposeUiNode.Companion finishKey = ComposeUiNode.Companion;
                    Updaters.commit(composerImpl);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    Updaters.set(composerImpl, setModifier, materialize);
                    // keyState must hold a Number; its int value becomes part of the group key, so
                    // a new value gives the inner node a different group identity.
                    composerImpl.startMovableGroup(-1350495383, Integer.valueOf(((Number) keyState.getValue()).intValue()));
                    // The pointer-input lambda is rebuilt when either firstState or secondState
                    // changes, and both checks always run because of the non-short-circuit OR.
                    boolean changed = composerImpl.changed(firstState) | composerImpl.changed(secondState);
                    Object rememberedInput = composerImpl.rememberedValue();
                    if (changed || rememberedInput == wifiSlaveDriver) {
                        rememberedInput = new PaddingLambda(firstState, secondState, (byte) 1);
                        composerImpl.updateRememberedValue(rememberedInput);
                    }
                    Modifier pointerInput = Defaults2.pointerInput(modifierCompanion, (Function1) rememberedInput);
                    MeasurePolicy innerPainter = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                    int innerHashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap innerCompositionRef = composerImpl.getCurrentCompositionLocalMap();
                    Modifier innerMaterialize = ComposedModifierKt.materializeModifier(composerImpl, pointerInput);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    Updaters.set(composerImpl, setMeasurePolicy, innerPainter);
                    Updaters.set(composerImpl, setLocals, innerCompositionRef);
                    // Helpers.applyKeyHash takes the place of the direct setKeyHash call used for
                    // the outer node.
                    Updaters.applyKeyHash(innerHashCode, composerImpl, setKeyHash, composerImpl);
                    Updaters.set(composerImpl, setModifier, innerMaterialize);
                    // Renders the caller's content inside the inner node, passing contentRenderer
                    // and the constant 6.
                    content.invoke(contentRenderer, composerImpl, 6);
                    // Closes in reverse order: inner node, then the keyed group, then the outer
                    // node; changing this order breaks the pairing with the openings above.
                    composerImpl.endNode();
                    composerImpl.endMovableGroup();
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
