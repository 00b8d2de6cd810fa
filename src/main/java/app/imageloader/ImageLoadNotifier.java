package app.imageloader;

import imageoptions.ImageOptions;

/**
 * Final class of static helpers. Each one takes the listener together with the source and options
 * that the listener callbacks receive.
 */
public final class ImageLoadNotifier {

    public static void notifyStarted(ImageLoader.ImageLoadListener listener,
                                     String source,
                                     ImageOptions options) {
    }


    public static void notifyProgress(ImageLoader.ImageLoadListener listener,
                                      String source,
                                      float progress,
                                      ImageOptions options) {
    }

    public static void notifyCancelled(ImageLoader.ImageLoadListener listener,
                                       String source,
                                       ImageOptions options) {
    }
}
