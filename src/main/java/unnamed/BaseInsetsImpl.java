/*
 * Insets base class whose inset call applies the four amounts to the platform WindowInsets and
 * wraps the result with no extra wrapper argument.
 */
package unnamed;

import android.view.WindowInsets;

public abstract class BaseInsetsImpl extends InsetsBase {
    public BaseInsetsImpl(WindowInsetsWrapper windowInsetsWrapper, WindowInsets windowInsets) {
        super(windowInsetsWrapper, windowInsets);
    }

    @Override
    public WindowInsetsWrapper inset(int i2, int i3, int i4, int i5) {
        return WindowInsetsWrapper.wrap(null, platformInsets.inset(i2, i3, i4, i5));
    }
}
