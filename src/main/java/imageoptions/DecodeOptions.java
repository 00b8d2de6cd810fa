package imageoptions;

import android.graphics.Bitmap;

/**
 * How an image is decoded: its bitmap format and, with scaleToTarget, the size it is scaled to.
 */
public class DecodeOptions {
    public Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;
    public int targetWidth;
    public int targetHeight;
    public boolean scaleToTarget;
}
