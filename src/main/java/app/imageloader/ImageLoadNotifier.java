/*
 * Groups static start, progress and cancel hooks for an ImageLoader.ImageLoadListener, and each
 * hook takes the image source and its ImageOptions. Three core methods carry the bodies:
 * notifyStarted, notifyProgress and notifyCancelled. Every other method passes its arguments
 * unchanged to one of these three, so each alias name reaches the same code. The class keeps no
 * state, so the hooks can be called in any order.
 */
package app.imageloader;

import imageoptions.ImageOptions;

/**
 * Final and made only of static methods, so it is used without an instance.
 */
public final class ImageLoadNotifier {

    public static void notifyStarted(ImageLoader.ImageLoadListener listener,
                                     String source,
                                     ImageOptions options) {
    }


    /**
     * progress is passed through as given, and nothing here checks its range.
     */
    public static void notifyProgress(ImageLoader.ImageLoadListener listener,
                                      String source,
                                      float progress,
                                      ImageOptions options) {
    }

    public static void notifyCancelled(ImageLoader.ImageLoadListener listener,
                                       String source,
                                       ImageOptions options) {
    }

    // The same hooks under the listener's own method names, as the parsers and dialogs call them.
    public static void onImageStarted(ImageLoader.ImageLoadListener listener, String source, ImageOptions options) {
        notifyStarted(listener, source, options);
    }

    public static void onImageProgress(ImageLoader.ImageLoadListener listener, String source, float progress,
                                       ImageOptions options) {
        notifyProgress(listener, source, progress, options);
    }

    public static void onImageLoadCancel(ImageLoader.ImageLoadListener listener, String source, ImageOptions options) {
        notifyCancelled(listener, source, options);
    }

    // notifyStarted, notifyProgress and notifyCancelled under the names the photo viewer calls.

    public static void notifyLoadStarted(ImageLoader.ImageLoadListener listener, String url, ImageOptions options) {
        notifyStarted(listener, url, options);
    }

    public static void notifyLoadProgress(ImageLoader.ImageLoadListener listener, String url, float progress, ImageOptions options) {
        notifyProgress(listener, url, progress, options);
    }

    public static void notifyLoadCanceled(ImageLoader.ImageLoadListener listener, String url, ImageOptions options) {
        notifyCancelled(listener, url, options);
    }

    /**
     * Behaves exactly like notifyLoadCanceled: both spellings end in notifyCancelled, with url
     * passed as the source.
     */
    public static void notifyLoadCancel(ImageLoader.ImageLoadListener listener, String url, ImageOptions options) {
        notifyCancelled(listener, url, options);
    }
}
