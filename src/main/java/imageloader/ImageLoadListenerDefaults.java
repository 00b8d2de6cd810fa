package imageloader;

import app.imageloader.ImageLoader;

import imageoptions.ImageOptions;

/**
 * The default bodies of ImageLoader.ImageLoadListener's optional events, for implementers that hand
 * an event on to the default: each one does nothing, as the interface's default does.
 */
public final class ImageLoadListenerDefaults {
    private ImageLoadListenerDefaults() {
    }

    public static void onImageStarted(ImageLoader.ImageLoadListener listener, String source, ImageOptions options) {
    }

    public static void onImageProgress(ImageLoader.ImageLoadListener listener, String source, float progress, ImageOptions options) {
    }

    public static void onImageLoadCancel(ImageLoader.ImageLoadListener listener, String source, ImageOptions options) {
    }
}
