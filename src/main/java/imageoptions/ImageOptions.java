package imageoptions;

import android.graphics.drawable.Drawable;

/**
 * Options of one image load: the size to load at (0 keeps the source size), placeholder and error
 * images, corner radii or a circle crop, fade-in, and the transform and decode options.
 */
public class ImageOptions {
    public int width;
    public int height;
    public int placeholderResId;
    public int errorResId;
    public Drawable placeholderDrawable;
    public Drawable errorDrawable;
    public int defaultImageRes;
    public int failImageRes;
    public float topLeftRadius;
    public float topRightRadius;
    public float bottomLeftRadius;
    public float bottomRightRadius;
    public boolean circleCrop;
    public boolean fadeIn;
    public DefaultTransform transform;
    public DecodeOptions decodeOptions;
    /** Whether the performance monitor is told of this load. */
    public boolean monitorFlag;
    /** Set by callers that want these options applied as given. */
    public boolean enabled;

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public ImageOptions setTransform(DefaultTransform transform) {
        this.transform = transform;
        if (transform instanceof RoundTransform) {
            circleCrop = true;
        }
        return this;
    }

    public ImageOptions withTransform(DefaultTransform transform) {
        return setTransform(transform);
    }

    /** With scaleToTarget the image loads at the target size. */
    public ImageOptions setDecodeOptions(DecodeOptions decodeOptions) {
        this.decodeOptions = decodeOptions;
        if (decodeOptions != null && decodeOptions.scaleToTarget) {
            setSize(decodeOptions.targetWidth, decodeOptions.targetHeight);
        }
        return this;
    }
}
