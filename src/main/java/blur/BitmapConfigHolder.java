/*
 * Shared ARGB_8888 config for the pooled bitmaps that BlurTransformation blurs into.
 */
package blur;

import android.graphics.Bitmap;

public interface BitmapConfigHolder {

	Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;
}
