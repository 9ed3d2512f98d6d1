package com.dorvaza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import static org.robolectric.Shadows.shadowOf;

/** The launcher activity: the stored appearance and language, and the main screen's four tabs. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;

    private MainActivity start(String themeMode, String language) {
        RuntimeEnvironment.getApplication().getSharedPreferences("multiroute_rules", 0).edit()
                .putString("theme_mode", themeMode).putBoolean("dynamic_color", false)
                .putString("language", language).commit();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /**
     * The activity ends with its test and its last frames run: Compose's main-thread dispatcher outlives a
     * test, and a frame it still waits for (the app scan started on resume changes the state late) would
     * stall the next test's recompositions.
     */
    @After
    public void finish() {
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    private static ComposeView host(MainActivity activity) {
        return (ComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static void collect(SemanticsNode node, List<SemanticsNode> out) {
        out.add(node);
        for (SemanticsNode child : node.getChildren()) {
            collect(child, out);
        }
    }

    private static SemanticsNode node(MainActivity activity, String text) {
        List<SemanticsNode> nodes = new ArrayList<>();
        collect(((ViewRootForTest) host(activity).getChildAt(0)).getSemanticsOwner().getUnmergedRootSemanticsNode(), nodes);
        for (SemanticsNode node : nodes) {
            List<AnnotatedString> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
            if (texts != null && !texts.isEmpty() && texts.get(0).getText().equals(text)) {
                // The clickable, selectable tab is the text's nearest ancestor that carries Selected.
                SemanticsNode tab = node;
                while (tab != null && !tab.getConfig().contains(SemanticsProperties.INSTANCE.getSelected())) {
                    tab = tab.getParent();
                }
                return tab != null ? tab : node;
            }
        }
        throw new AssertionError("no \"" + text + "\" on the screen");
    }

    private static boolean selected(SemanticsNode tab) {
        return tab.getConfig().get(SemanticsProperties.INSTANCE.getSelected());
    }

    @Test
    public void startsWithFourTabsAppsSelectedAndSwitchesPage() {
        MainActivity activity = start("system", "en");
        assertTrue(selected(node(activity, "Apps")));
        for (String tab : new String[]{"Network", "Tools", "Settings"}) {
            assertTrue(!selected(node(activity, tab)));
        }
        AccessibilityAction<Function0<Boolean>> click = node(activity, "Network").getConfig().get(SemanticsActions.INSTANCE.getOnClick());
        click.getAction().invoke();
        // The recomposition and the pager's scroll run on later frames of the main looper's clock.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertTrue(selected(node(activity, "Network")));
        assertTrue(!selected(node(activity, "Apps")));
    }

    @Test
    public void darkThemeModeGivesTheDarkScheme() {
        MainActivity activity = start("dark", "en");
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The screen's surface paints the scheme's background; the dark scheme's is near black.
        int pixel = bitmap.getPixel(root.getWidth() / 2, root.getHeight() / 2);
        assertTrue(Color.luminance(pixel) < 0.2f);
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void storedLanguageIsAppliedToTheActivity() {
        MainActivity activity = start("system", "en");
        assertEquals("en", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}
