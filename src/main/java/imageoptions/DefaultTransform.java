package imageoptions;

import android.graphics.Bitmap;

/**
 * What the image loader does to a decoded image: whether the transform applies, the bitmap format
 * to decode to, and a tag that the caller gets back with the loaded image.
 */
public class DefaultTransform {
    public boolean enabled;
    public Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;
    public Object tag;
    /** The text that asked for the image, when a text's tag did. */
    public Object source;
    /** The size to decode the image down to, when useTargetSize is set (px). */
    public int targetWidth;
    public int targetHeight;
    public boolean useTargetSize;
}
