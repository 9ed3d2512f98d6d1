/*
 * Abstract base `View` that also acts as a `ScreenLayer`, with one shared `Companion`.
 */
package unnamed;

import android.view.View;

public abstract class BaseScreenView extends View implements ScreenLayer {

    public static final ViewCompanion Companion = new ViewCompanion();

    static {
        // Created and discarded during class initialization.
        new ByteSwitchLambda((byte) 3);
    }
}
