/*
 * An insets implementation backed by a platform WindowInsets. Each query converts the int type
 * mask with InsetTypeMapper, asks the platform insets and wraps the answer in InsetValues.
 * CONSUMED_INSETS wraps the platform's consumed insets, and applyToView does nothing.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class ConsumedInsetsCompat extends BaseInsetsImpl {
    public static final WindowInsetsWrapper CONSUMED_INSETS = WindowInsetsWrapper.wrap(null, WindowInsets.CONSUMED);

    public ConsumedInsetsCompat(WindowInsetsWrapper insetsWrapper, WindowInsets windowInsets) {
        super(insetsWrapper, windowInsets);
    }

    @Override
    public InsetValues getInsets(int i) {
        // The type bits must be converted to platform types first, because the platform query
        // expects its own type values.
        return InsetValues.of(this.platformInsets.getInsets(InsetTypeMapper.toPlatformType(i)));
    }

    @Override
    public InsetValues getInsetsIgnoringVisibility(int i) {
        return InsetValues.of(this.platformInsets.getInsetsIgnoringVisibility(InsetTypeMapper.toPlatformType(i)));
    }

    @Override
    public boolean isVisible(int i) {
        return this.platformInsets.isVisible(InsetTypeMapper.toPlatformType(i));
    }

    @Override
    public final void applyToView(View view) {
    }
}
