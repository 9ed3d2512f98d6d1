/*
 * The test of all channels, as the Network tab's Overview draws it: RouteContent kind 0, moved here
 * (RouteContent, a grab-bag whose kinds 1 and 2 cannot build, stays out). A title and subtitle, the test
 * server's row (tapped: the test-server dialog), the notice when VPN channels are tested against another
 * server, the channels (TestAllChannelList, ChannelUiLambda kind 4) or the empty text, Start, and the second
 * button while a channel is not a hotspot. renderOverview constructs it over the view model.
 * Mended here: no scroll of its own (the Overview's column scrolls); its list is TestAllChannelList; the library's Button and OutlinedButton stand where
 * hl.a (material3 1.5's shaped Button, gp.n its shapes) and hl.m were; the buttons' contents DualWifiRow
 * kinds 4 and 5 are written (no file holds them).
 */
package unnamed;
import androidx.compose.foundation.layout.RowScopeInstance;

import android.content.Context;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.ui.draw.ClipKt;

import com.dorvaza.model.NetworkChannel;
import com.dorvaza.model.TestServerConfig;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * RouteContent kind 0: the test-all sheet, its list and its two buttons.
 */
public final class TestAllContent implements Function3 {
    /**
     * The seven Object slots hold different types for each kind, and d casts them back without
     * checks. A non-null value stored in a slot other than the one its case reads makes d throw
     * ClassCastException. Kind 0 also stores its arguments out of slot order: state goes in fourth
     * and onStartClick in second.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Holds running for kind 0, active for kind 1 and enabled for kind 2. It is the only primitive
     * input, and each case reads it straight from this.flag instead of from the locals.
     */
    public final boolean flag;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    /**
     * Builds the overview block. First holds onServerClick, second onStartClick, third
     * onSecondaryClick, fourth state, fifth context, sixth channelMap, seventh onChannelAction,
     * and flag holds running; case 0 of d reads them back with exactly this mapping.
     */
    public TestAllContent(Function0 onServerClick, MainUiState state, Context context, boolean running, Function0 onStartClick,
            Function0 onSecondaryClick, Map channelMap, Function1 onChannelAction) {
        this.first = onServerClick;
        this.fourth = state;
        this.fifth = context;
        this.flag = running;
        this.second = onStartClick;
        this.third = onSecondaryClick;
        this.sixth = channelMap;
        this.seventh = onChannelAction;
    }

    /**
     * Receives an Integer changed mask along with composer, and never reads receiver. Every case
     * casts composer to uw0 and returns ij3.a. Kinds 0 and 1 draw only when shouldExecute returns true and
     * call skipToGroupEnd otherwise. Kind 2 draws on every call and ignores changed.
     */
    @Override
    public final Object invoke(Object receiver, Object composer, Object changed) {
        // All slots and the shared layout constants are loaded into locals once, before the
        // switch. Each case then casts only the ones it uses.
        Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Alignment.Horizontal columnAlignment = Alignment.Companion.getStart();
        Unit unit = Unit.INSTANCE;
        Object seventh = this.seventh;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
            {
                Function0 onServerClick = (Function0) first;
                MainUiState state = (MainUiState) fourth;
                Context context = (Context) fifth;
                Function0 onStartClick = (Function0) second;
                Function0 onSecondaryClick = (Function0) third;
                Map channelMap = (Map) sixth;
                Function1 onChannelAction = (Function1) seventh;
                int flags = (Integer) changed;
                // Only bits 0 and 4 of changed matter here, and shouldRun is false only when
                // bit 4 is set and bit 0 is clear. For changed 16, 16 & 0x11 gives 16, so
                // shouldRun is false. For 17 the result is 17 and for 0 it is 0, and both make
                // it true. Bit 0 alone is passed to shouldExecute as its first argument.
                boolean shouldRun = (flags & 0x11) != 16;
                Composer composerImpl = (Composer) composer;
                // Everything up to the final endNode() of the outer column runs only when shouldExecute
                // returns true; otherwise the else branch calls skipToGroupEnd and none of this runs.
                if (ComposeRuntime.shouldExecute(composerImpl, flags & 1, shouldRun)) {
                    Modifier.Companion modifier = Modifier.Companion;
                    // A sheet's content scrolls itself; in the Overview, ChannelListContent's column scrolls it (a
                    // scroll of its own inside that one would be measured unbounded), so the copy drops verticalScroll.
                    Modifier contentModifier = LayoutBridges.padding(SizeKt.fillMaxWidth(modifier, 1.0F), 24.0F,
                            0.0F, 24.0F, 24.0F, 2);
                    Arrangement.HorizontalOrVertical sectionSpacing = AppListBridges.spacedBy(12.0F);
                    Alignment.Companion.getClass();
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(sectionSpacing, columnAlignment, composerImpl, 6);
                    int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, contentModifier);
                    ComposeUiNode.Companion.getClass();
                    // Every container in this case follows one sequence. It gathers the
                    // policy, the hash of T, the result of l() and the gl.R modifier, calls
                    // startReusableNode, then calls createNode(nodeFactory) when inserting is true or useNode otherwise, and
                    // finally applies the f40 setters for policy, locals, hash and modifier.
                    // Each startReusableNode is matched by a later endNode() and the pairs nest, so a new child
                    // container must add both in the right order.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    Updaters.set(composerImpl, setMeasurePolicy, columnPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Updaters.set(composerImpl, setLocals, locals);
                    Integer integer = hashCode;
                    Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    Updaters.set(composerImpl, setHash, integer);
                    Updaters.commit(composerImpl);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    Updaters.set(composerImpl, setModifier, materialized);
                    // Header: title and subtitle
                    MeasurePolicy headerPolicy = ColumnKt.columnMeasurePolicy(AppListBridges.spacedBy(2.0F), columnAlignment, composerImpl, 6);
                    int headerHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap headerLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier headerModifier = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    Updaters.set(composerImpl, setMeasurePolicy, headerPolicy);
                    Updaters.set(composerImpl, setLocals, headerLocals);
                    Updaters.applyKeyHash(headerHash, composerImpl, setHash, composerImpl);
                    Updaters.set(composerImpl, setModifier, headerModifier);
                    TextBridges.text(StringResources_androidKt.stringResource(2131427512, composerImpl, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getTitleLarge(), composerImpl, 0, 0, 131070);
                    // The subtitle passes color s from me.r and style l, while the title
                    // passes 0L for color and uses style g.
                    String subtitle = StringResources_androidKt.stringResource(2131427511, composerImpl, 0);
                    TextStyle subtitleStyle = MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getBodySmall();
                    TextBridges.text(subtitle, null, AppListBridges.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            subtitleStyle, composerImpl, 0, 0, 131066);
                    composerImpl.endNode();
                    // Clickable test server row
                    Modifier serverRowModifier = LayoutBridges.padding(LayoutBridges.clickable(ClipKt.clip(SizeKt.fillMaxWidth(modifier, 1.0F), MaterialTheme.INSTANCE.getShapes(composerImpl, MaterialTheme.$stable).getMedium()), false, null,
                            null, onServerClick, 15), 0.0F, 8.0F, 1);
                    MeasurePolicy serverRowPolicy = RowKt.rowMeasurePolicy(AppListBridges.spacedBy(12.0F), rowAlignment, composerImpl, 54);
                    int serverRowHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap serverRowLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier serverRowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, serverRowModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    Updaters.set(composerImpl, setMeasurePolicy, serverRowPolicy);
                    Updaters.set(composerImpl, setLocals, serverRowLocals);
                    Updaters.applyKeyHash(serverRowHash, composerImpl, setHash, composerImpl);
                    Updaters.set(composerImpl, setModifier, serverRowMaterialized);
                    Material3Bridges.icon(PainterResources_androidKt.painterResource(2131034142, composerImpl, 0), null, AppListBridges.size(modifier, 20.0F), AppListBridges.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable)),
                            composerImpl, 440, 0);
                    // The middle column gets LayoutWeightElement(1.0F, true) as its modifier, while the icon
                    // has a fixed 20.0F size and the change label gets no modifier. The
                    // endNode() after the server name closes this column, and the one after the
                    // change label closes the row.
                    LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                    MeasurePolicy serverTextPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), columnAlignment, composerImpl, 0);
                    int serverTextHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap serverTextLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier serverTextModifier = ComposedModifierKt.materializeModifier(composerImpl, weight);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    Updaters.set(composerImpl, setMeasurePolicy, serverTextPolicy);
                    Updaters.set(composerImpl, setLocals, serverTextLocals);
                    Updaters.applyKeyHash(serverTextHash, composerImpl, setHash, composerImpl);
                    Updaters.set(composerImpl, setModifier, serverTextModifier);
                    TextBridges.text(StringResources_androidKt.stringResource(2131428408, composerImpl, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getLabelMedium(), composerImpl, 0, 0, 131070);
                    ChannelProbeUiState probe = state.channelProbe;
                    TestServerConfig testServer = probe.testServerConfig;
                    // The server name comes from displayName with the Context passed to the
                    // constructor. Kind 1 instead reads its Context from the composer.
                    String serverName = testServer.displayName(context);
                    TextStyle serverNameStyle = MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getBodyMedium();
                    long serverNameColor = AppListBridges.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable));
                    TextOverflow.Companion.getClass();
                    TextBridges.text(serverName, null, serverNameColor, 0L, null, null, 0L, null, 0L, 2, false, 2, 0,
                            serverNameStyle, composerImpl, 0, 24960, 110586);
                    composerImpl.endNode();
                    String changeLabel = StringResources_androidKt.stringResource(2131428624, composerImpl, 0);
                    TextStyle changeStyle = MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getLabelLarge();
                    TextBridges.text(changeLabel, null, AppListBridges.primary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            changeStyle, composerImpl, 0, 0, 131066);
                    composerImpl.endNode();
                    List channels = probe.channels;
                    // config is testServer as returned by effectiveForChannel(true). It is
                    // used only to compare active URLs and to name the server in the VPN
                    // notice; the row above shows testServer itself.
                    TestServerConfig config = testServer.effectiveForChannel(true);
                    // Notice when a VPN channel is probed against a different server URL
                    vpnNotice: {
                        noVpn: {
                            if (channels == null || !channels.isEmpty()) {
                                Iterator iterator = channels.iterator();
                                do {
                                    // The do-while stops at the first VPN channel. If the
                                    // iterator runs out first, break noVpn skips the URL
                                    // comparison entirely.
                                    if (!iterator.hasNext()) {
                                        break noVpn;
                                    }
                                } while (!((NetworkChannel) iterator.next()).isVpn());
                                if (!Intrinsics.areEqual(config.getActiveUrl(), testServer.getActiveUrl())) {
                                    composerImpl.startReplaceGroup(-1782671219);
                                    // The notice is formatted with the display name of config
                                    // rather than testServer, so it names the server resolved
                                    // by effectiveForChannel(true).
                                    String notice = StringResources_androidKt.stringResource(2131427513, new Object[]{config.displayName(context)},
                                            composerImpl, 0);
                                    CompositionLocal themeLocal = ColorSchemeKt.getLocalColorScheme();
                                    TextStyle noticeStyle = MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getBodySmall();
                                    TextBridges.text(notice, null, AppListBridges.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable)), 0L, null, null, 0L,
                                            null, 0L, 0, false, 0, 0, noticeStyle, composerImpl, 0, 0, 131066);
                                    composerImpl.endReplaceGroup();
                                    break vpnNotice;
                                }
                            }
                        }
                        // Each conditional branch in this file, even one that draws nothing,
                        // calls startReplaceGroup with its own constant and then endReplaceGroup(). Both sides of a
                        // choice therefore make the same pair of calls.
                        composerImpl.startReplaceGroup(-1782322903);
                        composerImpl.endReplaceGroup();
                    }
                    // An empty channel list shows the js1.a0(2131428692) text in place of the
                    // list. A non-empty list is drawn inside Material3Bridges.surface with shape c.d and color
                    // a.I taken from the theme local to.b.
                    boolean empty = channels.isEmpty();
                    boolean running = this.flag;
                    if (empty) {
                        composerImpl.startReplaceGroup(-1782253401);
                        String emptyText = StringResources_androidKt.stringResource(2131428692, composerImpl, 0);
                        CompositionLocal themeLocal = ColorSchemeKt.getLocalColorScheme();
                        TextStyle emptyStyle = MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getBodyMedium();
                        TextBridges.text(emptyText, null, AppListBridges.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable)), 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, emptyStyle, composerImpl, 0, 0, 131066);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-1781683869);
                        CompositionLocal themeLocal = ColorSchemeKt.getLocalColorScheme();
                        CornerBasedShape listShape = MaterialTheme.INSTANCE.getShapes(composerImpl, MaterialTheme.$stable).getLarge();
                        long listColor = AppListBridges.surfaceContainerLow(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable));
                        Modifier listModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                        // The list body is ChannelUiLambda kind 4, built from state,
                        // channelMap, running, onChannelAction and context and wrapped by
                        // ComposeRuntime.composableLambda under a fixed key. The overview forwards channelMap and
                        // onChannelAction without reading them.
                        TestAllChannelList channelList = new TestAllChannelList(state, channelMap, running, onChannelAction,
                                context, (byte) 4);
                        Material3Bridges.surface(listModifier, listShape, listColor, 0L, 0.0F, 0.0F, null,
                                ComposeRuntime.composableLambda(-993012029, channelList, composerImpl), composerImpl, 12582918, 120);
                        composerImpl.endReplaceGroup();
                    }
                    Modifier buttonModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                    // The start button is always shown, but it is enabled only when not
                    // running and the list is non-empty. With running false and two channels
                    // it is enabled; with running true, or with an empty list, it is disabled.
                    // Its content is DualWifiRow kind 4.
                    boolean startEnabled = !running && !channels.isEmpty();
                    PaddingValues buttonDefaults = ButtonDefaults.INSTANCE.getContentPadding();
                    ButtonKt.Button(onStartClick, buttonModifier, startEnabled, null, null, null, null, null, null,
                            (Function3) ComposeRuntime.composableLambda(672340169, new DualWifiRow(state, (byte) 4), composerImpl), composerImpl, 805306368,
                            504);
                    // Second button only when at least one channel is not a hotspot
                    secondaryButton: {
                        allHotspots: {
                            if (!channels.isEmpty()) {
                                Iterator iterator = channels.iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        break allHotspots;
                                    }
                                } while (((NetworkChannel) iterator.next()).isHotspot());
                                composerImpl.startReplaceGroup(-1770827855);
                                ButtonKt.OutlinedButton(onSecondaryClick, SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), !running, null, null, null, null, null, null,
                                        (Function3) ComposeRuntime.composableLambda(1595217876, new DualWifiRow(state, (byte) 5), composerImpl), composerImpl,
                                        805306368, 504);
                                composerImpl.endReplaceGroup();
                                break secondaryButton;
                            }
                        }
                        composerImpl.startReplaceGroup(-1769974487);
                        composerImpl.endReplaceGroup();
                    }
                    // Closes the outer column opened at the start of this case. The header
                    // column, server row and server text column have all been closed by this
                    // point.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
    }
}
