package com.dorvaza;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.lifecycle.ViewModelProvider;
import com.dorvaza.model.AppItem;
import com.dorvaza.ui.main.MainScreenViewModel;
import java.io.FileOutputStream;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import unnamed.AppRoutingUiState;
import static org.robolectric.Shadows.shadowOf;

/**
 * Not a test: starts the app under Robolectric (the Application, then MainActivity), prints the texts on the screen
 * and writes a PNG of it (README, "Run the app"). -Dscreen.png=FILE names the PNG (default target/main-screen.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class MainScreenDump {
    @Test
    public void dump() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        ComposeView host = (ComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // the app list loads in the background: print once it shows its first row or its empty text
        MainScreenViewModel model = new ViewModelProvider(activity).get(MainScreenViewModel.class);
        ScreenNodesKt.waitFor("the app list", () -> {
            AppRoutingUiState routing = model.getUiState().getValue().routing;
            return !routing.isLoadingApps && ScreenNodesKt.text(host, routing.apps.isEmpty()
                    ? activity.getString(routing.hiddenSystemAppCount > 0 ? R.string.apps_empty_filtered : R.string.apps_empty)
                    : ((AppItem) routing.apps.get(0)).getAppName()) != null;
        });
        print(((ViewRootForTest) host.getChildAt(0)).getSemanticsOwner().getUnmergedRootSemanticsNode());
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        String file = System.getProperty("screen.png", "target/main-screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen written to " + file);
        controller.pause().stop().destroy();
    }

    private static void print(SemanticsNode node) {
        List<AnnotatedString> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (texts != null) {
            for (AnnotatedString text : texts) {
                System.out.println(text.getText());
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            print(child);
        }
    }
}
