/*
 * Wraps an Android Bitmap and reports its Bitmap.Config as a small integer pixel-format code
 * through BitmapHolder.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapWrapper implements BitmapHolder {
    public final Bitmap bitmap;

    public BitmapWrapper(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * Returns a code for each config: ALPHA_8 gives 1, RGB_565 gives 2, RGBA_F16 gives 3 and
     * HARDWARE gives 4. ARGB_4444 and any config not listed here, ARGB_8888 included, give 0.
     */
    public final int getPixelFormat() {
        Bitmap.Config internalConfig = this.bitmap.getConfig();
        if (internalConfig == Bitmap.Config.ALPHA_8) {
            PixelFormatDefaults.Companion.getClass();
            return 1;
        } else if (internalConfig == Bitmap.Config.RGB_565) {
            PixelFormatDefaults.Companion.getClass();
            return 2;
        } else if (internalConfig == Bitmap.Config.ARGB_4444) {
            PixelFormatDefaults.Companion.getClass();
            return 0;
        } else if (internalConfig == Bitmap.Config.RGBA_F16) {
            PixelFormatDefaults.Companion.getClass();
            return 3;
        } else if (internalConfig == Bitmap.Config.HARDWARE) {
            PixelFormatDefaults.Companion.getClass();
            return 4;
        } else {
            PixelFormatDefaults.Companion.getClass();
            return 0;
        }
    }
}
