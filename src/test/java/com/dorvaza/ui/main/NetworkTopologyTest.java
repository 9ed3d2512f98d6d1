package com.dorvaza.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.ViewGroup;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import com.dorvaza.MainActivity;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * The Network page's topology view: it draws a node for the channel ConnectivityManager reports, and the default group's
 * edge to it; two fingers zoom it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NetworkTopologyTest {
    private ActivityController<MainActivity> controller;

    /** As in MainActivityTest: the activity ends with its test and its last frames run. */
    @After
    public void finish() {
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The screen's semantics nodes, after the frames due and a layout pass (which lays out the topology's nodes). */
    private List<SemanticsNode> nodes() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        ComposeView host = (ComposeView) ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0);
        ViewRootForTest root = (ViewRootForTest) host.getChildAt(0);
        root.measureAndLayoutForTest();
        List<SemanticsNode> out = new ArrayList<>();
        collect(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        return out;
    }

    private static void collect(SemanticsNode node, List<SemanticsNode> out) {
        out.add(node);
        for (SemanticsNode child : node.getChildren()) {
            collect(child, out);
        }
    }

    /** The node showing text, or null. */
    private SemanticsNode find(String text) {
        for (SemanticsNode node : nodes()) {
            List<AnnotatedString> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
            if (texts != null && !texts.isEmpty() && texts.get(0).getText().equals(text)) {
                return node;
            }
        }
        return null;
    }

    /** The nearest clickable ancestor of the text (a tab, a toggle button, a topology node). */
    private SemanticsNode clickable(String text) {
        SemanticsNode node = find(text);
        while (node != null && !node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
            node = node.getParent();
        }
        assertTrue("no clickable \"" + text + "\" on the screen", node != null);
        return node;
    }

    private void click(String text) {
        clickable(text).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
    }

    @Test
    public void topologyShowsANodeForTheReportedChannel() throws InterruptedException {
        // The device's one network, the default one (the shadow's active network is the one of id TYPE_MOBILE): a
        // cellular one on rmnet_data0 (as ChannelRefreshTest sets it up).
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        Network network = ShadowNetwork.newInstance(ConnectivityManager.TYPE_MOBILE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).addNetwork(network, null);
        shadowOf(cm).setNetworkCapabilities(network, caps);
        LinkProperties link = new LinkProperties();
        link.setInterfaceName("rmnet_data0");
        shadowOf(cm).setLinkProperties(network, link);

        // One installed app, which follows the default network: the default group's node.
        PackageInfo app = new PackageInfo();
        app.packageName = "com.example.browser";
        app.applicationInfo = new ApplicationInfo();
        app.applicationInfo.packageName = app.packageName;
        app.applicationInfo.uid = 10123;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app);

        controller = Robolectric.buildActivity(MainActivity.class).setup();
        click("Network");
        // The channel list loads off the main thread (SIMs on IO): wait until the list shows the channel.
        for (int i = 0; i < 300 && find("Channels (1)") == null; i++) {
            Thread.sleep(50);
        }
        assertTrue(find("Channels (1)") != null);
        click("Topology");
        // The list is gone; the topology's exit tier holds the physical channel, labelled by its id.
        assertTrue(find("Channels (1)") == null);
        assertTrue(find("rmnet_data0") != null);
        assertTrue(find("No routes to show") == null);
        // The view draws (ChannelPathDrawer): the default group's edge to the channel, halfway between the two nodes,
        // is drawn in a colour other than the canvas's beside it.
        android.view.View root = controller.get().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        Rect from = clickable("default").getBoundsInWindow();
        Rect to = clickable("rmnet_data0").getBoundsInWindow();
        int x = (int) ((from.getLeft() + from.getRight()) / 2);
        int y = (int) ((from.getBottom() + to.getTop()) / 2);
        assertNotEquals(bitmap.getPixel(x - 30, y), bitmap.getPixel(x, y));
        // Pan and zoom (TopologyViewport): two fingers spread apart on the channel's node zoom the graph in about
        // them, so the node grows.
        float width = to.getRight() - to.getLeft();
        float cx = (to.getLeft() + to.getRight()) / 2;
        float cy = (to.getTop() + to.getBottom()) / 2;
        long t = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(touch(t, t, MotionEvent.ACTION_DOWN, cx, cy, 20, 1));
        root.dispatchTouchEvent(touch(t, t + 10, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), cx, cy, 20, 2));
        for (int i = 1; i <= 10; i++) {
            root.dispatchTouchEvent(touch(t, t + 10 + 16 * i, MotionEvent.ACTION_MOVE, cx, cy, 20 + 12 * i, 2));
        }
        root.dispatchTouchEvent(touch(t, t + 200, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), cx, cy, 140, 2));
        root.dispatchTouchEvent(touch(t, t + 210, MotionEvent.ACTION_UP, cx, cy, 140, 1));
        Rect zoomed = clickable("rmnet_data0").getBoundsInWindow();
        // One finger pans the zoomed graph right, its edge to below the layout button: the button's label stays as it was
        // (the graph has its own area, below the button's row).
        t = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(touch(t, t, MotionEvent.ACTION_DOWN, cx, cy, 0, 1));
        for (int i = 1; i <= 10; i++) {
            root.dispatchTouchEvent(touch(t, t + 16 * i, MotionEvent.ACTION_MOVE, cx + 10 * i, cy, 0, 1));
        }
        root.dispatchTouchEvent(touch(t, t + 200, MotionEvent.ACTION_UP, cx + 100, cy, 0, 1));
        Rect label = find("Horizontal layout").getBoundsInWindow();
        Bitmap panned = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(panned));
        for (int px = (int) label.getLeft(); px < (int) label.getRight(); px++) {
            for (int py = (int) label.getTop(); py < (int) label.getBottom(); py++) {
                assertEquals("label pixel " + px + "," + py, bitmap.getPixel(px, py), panned.getPixel(px, py));
            }
        }
        assertTrue("zoomed node " + zoomed + ", was " + to, zoomed.getRight() - zoomed.getLeft() > width * 1.5f);
    }

    /** A touch of one or two fingers, the first at half a spread left of (x, y), the second as far right. */
    private static MotionEvent touch(long down, long time, int action, float x, float y, float half, int fingers) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[fingers];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[fingers];
        for (int i = 0; i < fingers; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = i == 0 ? x - half : x + half;
            coords[i].y = y;
            coords[i].pressure = 1f;
            coords[i].size = 1f;
        }
        return MotionEvent.obtain(down, time, action, fingers, properties, coords, 0, 0, 1f, 1f, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0);
    }
}
