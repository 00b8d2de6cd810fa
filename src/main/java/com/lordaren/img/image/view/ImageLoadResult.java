package com.lordaren.img.image.view;

import android.graphics.drawable.Drawable;

/**
 * The outcome of one image load of an {@link AsyncImageView}: the url asked for, and the drawable
 * when it loaded.
 */
public class ImageLoadResult {
    public final String url;
    public final Drawable drawable;

    public ImageLoadResult(String url, Drawable drawable) {
        this.url = url;
        this.drawable = drawable;
    }

    public String getUrl() {
        return url;
    }

    /** The loaded drawable, held weakly for callers that must not keep it alive. */
    public java.lang.ref.WeakReference<Drawable> getDrawableWeakReference() {
        return drawable == null ? null : new java.lang.ref.WeakReference<>(drawable);
    }

    public Drawable getDrawable() {
        return drawable;
    }

    /** The url the image was loaded from, under the name the publish page's cover reads it. */
    public String getAsyncImage() {
        return url;
    }

    /**
     * Callbacks of a load. Callers override the ones they need; each stage calls every name it is
     * known under.
     */
    public interface ImageLoadListener {
        default void onImageStarted(ImageLoadResult result) {
        }

        default void onImageLoadStart(ImageLoadResult result) {
        }

        default void onImageStart(ImageLoadResult result) {
        }

        default void onLoadStart(ImageLoadResult result) {
        }

        default void onImageProgress(ImageLoadResult result, float progress) {
        }

        default void onLoadProgress(ImageLoadResult result, float progress) {
        }

        default void onImageLoaded(ImageLoadResult result) {
        }

        default void onLoadSuccess(ImageLoadResult result) {
        }

        default void onImageFailed(ImageLoadResult result) {
        }

        default void onLoadFailure(ImageLoadResult result) {
        }

        /** A load that was cancelled before it ended. */
        default void onLoadCancel(ImageLoadResult result) {
        }

        /** onLoadProgress under the name the family page's avatar listener implements. */
        default void onProgress(ImageLoadResult result, float progress) {
            onLoadProgress(result, progress);
        }

        default void onLoadFailed(ImageLoadResult result) {
        }

        default void onLoadCancelled(ImageLoadResult result) {
        }
    }
    /** Reports of loads whose url was resized to the view's size (see ImageUrlHelper). */
    public interface FitSizeCallback {
        void onFitSizeImageLoadFail(String url, String originUrl, int connectType, boolean skipLocalCheck);

        void onFitSizeLoadFailedAsync();

        void onFitSizeLoadStartAsync();
    }

    /** The one FitSizeCallback that the config sets when resizing is enabled; null until then. */
    public static final class FitSizeHolder {
        public static volatile FitSizeCallback fitSizeListener;

        private FitSizeHolder() {
        }
    }
}
