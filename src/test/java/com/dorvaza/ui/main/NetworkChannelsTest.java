package com.dorvaza.ui.main;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.lifecycle.ViewModelProvider;
import com.dorvaza.MainActivity;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The Network page's channel list, reached from MainActivity: a cellular channel and an ethernet one. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowNetworkLookup.class)
public class NetworkChannelsTest {
    private ActivityController<MainActivity> controller;

    @Before
    public void twoNetworks() {
        addNetwork(301, NetworkCapabilities.TRANSPORT_CELLULAR, "rmnet_data0");
        addNetwork(302, NetworkCapabilities.TRANSPORT_ETHERNET, "eth0");
    }

    private static void addNetwork(int netId, int transport, String iface) {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        Network network = ShadowNetworkLookup.newInstance(netId);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(transport);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).addNetwork(network, null);
        shadowOf(cm).setNetworkCapabilities(network, caps);
        LinkProperties link = new LinkProperties();
        link.setInterfaceName(iface);
        shadowOf(cm).setLinkProperties(network, link);
    }

    @After
    public void finish() {
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The semantics nodes of the activity's screen, or of the dialog on top when [inDialog]. */
    private List<SemanticsNode> nodes(boolean inDialog) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        View top = inDialog ? ShadowDialog.getLatestDialog().getWindow().getDecorView()
                : controller.get().findViewById(android.R.id.content);
        ViewRootForTest root = composeRoot(top);
        root.measureAndLayoutForTest();
        List<SemanticsNode> out = new ArrayList<>();
        collect(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        return out;
    }

    private static ViewRootForTest composeRoot(View view) {
        if (view instanceof ViewRootForTest) {
            return (ViewRootForTest) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ViewRootForTest found = composeRoot(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(SemanticsNode node, List<SemanticsNode> out) {
        out.add(node);
        for (SemanticsNode child : node.getChildren()) {
            collect(child, out);
        }
    }

    private SemanticsNode find(boolean inDialog, String regex) {
        for (SemanticsNode node : nodes(inDialog)) {
            List<AnnotatedString> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
            if (texts != null && !texts.isEmpty() && texts.get(0).getText().matches(regex)) {
                return node;
            }
        }
        return null;
    }

    private SemanticsNode await(boolean inDialog, String regex) throws InterruptedException {
        SemanticsNode node = find(inDialog, regex);
        for (int i = 0; i < 300 && node == null; i++) {
            Thread.sleep(50);
            node = find(inDialog, regex);
        }
        assertTrue("no \"" + regex + "\" on the screen", node != null);
        return node;
    }

    /** Clicks the nearest clickable ancestor of the text. */
    private void click(boolean inDialog, String regex) throws InterruptedException {
        SemanticsNode node = await(inDialog, regex);
        while (node != null && !node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
            node = node.getParent();
        }
        assertTrue("no clickable \"" + regex + "\"", node != null);
        node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
    }

    /** Starts MainActivity with the test server on this machine, saved as the test-server dialog saves it. */
    private MainScreenViewModel startWithTestServer(ServerSocket server) {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainScreenViewModel vm = new ViewModelProvider(controller.get()).get(MainScreenViewModel.class);
        vm.saveTestServerConfig("custom", "http://localhost:" + server.getLocalPort() + "/");
        return vm;
    }

    private int count(String regex) {
        int count = 0;
        for (SemanticsNode node : nodes(false)) {
            List<AnnotatedString> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
            if (texts != null && !texts.isEmpty() && texts.get(0).getText().matches(regex)) {
                count++;
            }
        }
        return count;
    }

    /**
     * Channel details: on a wide window the details pane draws the channel's own body (its Interface row) and follows the
     * tapped channel; each card reads "interface · transport".
     */
    @Test
    @Config(qualifiers = "w900dp-h700dp")
    public void wideDetailsPaneFollowsTheTappedChannel() throws InterruptedException {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        click(false, "Network");
        await(false, "Channels \\(2\\)");
        awaitPaneInterface("rmnet_data0");
        click(false, "eth0");
        awaitPaneInterface("eth0");
        assertTrue(count("eth0 · ethernet") >= 1 && count("rmnet_data0 · cellular") == 1);
    }

    /** Waits for the pane's Interface row (the label, then its value) to read [iface]. */
    private void awaitPaneInterface(String iface) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            List<SemanticsNode> nodes = nodes(false);
            for (int n = 0; n + 1 < nodes.size(); n++) {
                List<AnnotatedString> label = nodes.get(n).getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
                List<AnnotatedString> value = nodes.get(n + 1).getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
                if (label != null && label.get(0).getText().equals("Interface") && value != null && value.get(0).getText().equals(iface)) {
                    return;
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("the pane's interface is not " + iface);
    }

    /** Channel test: on a phone a tapped channel opens its details, whose Test probes it against the test server. */
    @Test
    public void singleChannelTestReportsTheLatency() throws Exception {
        try (ServerSocket server = new ServerSocket(0)) {
            startWithTestServer(server);
            click(false, "Network");
            click(false, "eth0");
            click(true, "Test");
            await(false, "\\d+ ms");
        }
    }

    /**
     * The Overview is the test of all channels (RouteContent kind 0, TestAllContent), its list one
     * untested row a channel (ChannelUiLambda kind 4, TestAllChannelList); Start tests every channel against the
     * test server and each row then shows its latency.
     */
    @Test
    @Config(qualifiers = "w900dp-h700dp")
    public void overviewTestsAllChannels() throws Exception {
        try (ServerSocket server = new ServerSocket(0)) {
            MainScreenViewModel vm = startWithTestServer(server);
            click(false, "Network");
            await(false, "Channels \\(2\\)");
            click(false, "Overview");
            await(false, "Channel test");
            assertTrue(count("Not tested") == 2 && find(false, "Channels \\(2\\)") == null);
            click(false, "Test all channels");
            await(false, "Test all channels");
            java.util.Map<String, String> results = vm.getUiState().getValue().channelProbe.testResults;
            assertTrue(results.toString(), results.size() == 2);
            for (String result : results.values()) {
                assertTrue(result, result.matches("\\d+ ms"));
                assertTrue(result, count(result) >= 1);
            }
            assertTrue(count("Not tested") == 0);
        }
    }

    /** Channel test: a channel whose interface is no longer a network's link is reported offline, not probed. */
    @Test
    public void singleChannelTestNotesAnOfflineInterface() throws InterruptedException {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        click(false, "Network");
        click(false, "eth0");
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(cm).removeNetwork(ShadowNetworkLookup.newInstance(302));
        click(true, "Test");
        await(false, "Interface offline: not tested");
    }
}
