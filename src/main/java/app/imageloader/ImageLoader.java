/*
 * Defines the shared image-loading API and returns one process-wide implementation, a
 * GlideImageProxy that is built on first request. Callers get it through getInstance or the static
 * instance field. They then start loads, preloads, cancels and cache lookups through the abstract
 * methods, which take ImageLoadListener callbacks; an ImageErrorCallback can also be stored on the
 * loader. Several concrete methods first test one bit of SwordSwitches.switches24. When that bit
 * is set and SwordProxy reports the call as supported, the proxied result is returned in place of
 * the method body. removeFromCache deletes entries from a string-keyed map held by the loader.
 */
package app.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import imageoptions.ImageOptions;

import com.bumptech.glide.request.RequestListener;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.HashMap;
import java.util.Map;

import app.blur.ImageSpec;

public abstract class ImageLoader {
    /**
     * Volatile, so a thread that sees it non-null also sees the fully built loader; the
     * double-checked locking in getInstance relies on this.
     */
    public static volatile ImageLoader sInstance;

    public static ImageLoader getInstance() {
        byte[] switches24 = SwordSwitches.switches24;
        // Tests bit 3 of byte 2: a byte value of 8 (binary 1000) sets it and 7 does not. When the
        // bit is set and the call is supported, the proxied result is returned and sInstance is
        // left untouched.
        if (switches24 != null && (switches24[2] >> 3 & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyOneArg(null, null, 55220);
            if (proxy.isSupported) return (ImageLoader) proxy.result;
        }
        // Double-checked: the first test skips the lock once the loader exists, and the second
        // test inside the lock stops two racing threads from each creating a GlideImageProxy.
        if (sInstance == null) {
            synchronized (ImageLoader.class) {
                if (sInstance == null) {
                    sInstance = new GlideImageProxy();
                }
            }
        }
        return sInstance;
    }

    /** The shared loader, under the name that the Kotlin callers use. */
    public static final ImageLoader instance = getInstance();

    public ImageErrorCallback errorCallback;
    /**
     * Keyed by source string, and removeFromCache deletes entries by that same key.
     */
    public Map<String, Object> cache = new HashMap<String, Object>();

    public void setErrorCallback(ImageErrorCallback callback) {
        errorCallback = callback;
    }

    public abstract void setCacheSize(int maxCacheSize);

    public interface ImageLoadListener {
        default void onImageStarted(String source, ImageOptions options) {
        }

        void onImageLoaded(String source, Drawable drawable, ImageOptions options, Object target);

        void onImageLoadFail(String source, ImageException e, ImageOptions options);

        default void onImageProgress(String source, float progress, ImageOptions options) {
        }

        default void onImageLoadCancel(String source, ImageOptions options) {
        }
    }

    /**
     * A non-static inner class, so each instance needs an enclosing ImageLoader and is created as
     * loader.new ImageException().
     */
    public class ImageException {
        public Exception exception;
        public int errorCode;
        public String errorMsg;
        public String detail;

        @Override
        public String toString() {
            byte[] switches24 = SwordSwitches.switches24;
            if (switches24 != null && (switches24[0] >> 6 & 1) > 0) {
                SwordProxyResult proxy = SwordProxy.proxyOneArg(null, this, 55207);
                if (proxy.isSupported) return (String) proxy.result;
            }
            // errorMsg is wrapped in single quotes and detail is not, and null fields print as
            // null. For example, errorCode 0 with nothing else set gives
            // ImageException{exception=null, errorCode=0, errorMsg='null', detail=null}.
            return "ImageException{" +
                    "exception=" + exception +
                    ", errorCode=" + errorCode +
                    ", errorMsg='" + errorMsg + '\'' +
                    ", detail=" + detail +
                    '}';
        }
    }

    public interface ImageErrorCallback {
        void onImageError(String source, @NonNull ImageException exception);
    }

    public abstract void releaseImageForContext(Context context, ImageView imageView, String source, ImageOptions options, ImageLoadListener listener);

    public abstract void releaseImageForView(View requestView, ImageView imageView, String source, ImageOptions options, ImageLoadListener listener);

    public abstract void cancelRequest(View view);

    public abstract void cancelByTag(Object tag);

    public abstract void pauseAll();

    public abstract void pauseUrl(String source);

    public abstract void resumeView(View requestView);

    public abstract void loadResource(Context context, int resId, ImageSpec spec, ImageView imageView);

    public abstract void loadWithListener(Context context, String url, ImageSpec spec, ImageView target, RequestListener<Bitmap> requestListener);

    public abstract void preload(String url, ImageSpec imageSpec, ImageLoadListener listener);

    public abstract void loadThumbnail(
            Context source,
            String imageUrl,
            int width, int height, ImageOptions options, ImageLoadListener listener);

    public abstract void preloadImage(
            Context source,
            String imageUrl, ImageOptions options, ImageLoadListener listener);

    public abstract void loadIntoView(
            View view, String source, ImageOptions options, ImageLoadListener listener);

    public abstract void loadWithPlaceholder(View view, String imageUrl, ImageOptions options, ImageLoadListener listener, @NonNull ImageView imageView);

    public abstract void setPlaceholderResource(@NonNull ImageView imageView, @DrawableRes int placeholderId, boolean isLocked);

    public abstract void setImageUrl(@NonNull ImageView imageView, String source);

    public abstract void setBackgroundResource(@NonNull View view, @DrawableRes int resId);

    public abstract Drawable getDrawable(String source);

    public abstract void fetchDrawable(String source, ImageLoadListener listener);

    public abstract void fetchBitmap(String source, ImageOptions options, ImageLoadListener listener);

    public abstract Drawable getCachedDrawable(String source);

    public abstract void downloadImage(Context context, String source, ImageLoadListener listener);

    public abstract void loadInto(Context context, String source, ImageView imageView);

    /** loadInto the view's own context, under the name the profile tab calls. */
    public void loadImage(ImageView imageView, String source) {
        // Takes the context from imageView, so imageView must be non-null; loadInto receives that
        // same view as its target.
        loadInto(imageView.getContext(), source, imageView);
    }

    public abstract void recycle(View view);

    public void removeFromCache(String source) {
        byte[] switches24 = SwordSwitches.switches24;
        if (switches24 != null && (switches24[6] >> 1 & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyOneArg(source, this, 55250);
            if (proxy.isSupported) return;
        }
        // A null or empty source returns before the map is touched.
        if (TextUtils.isEmpty(source)) return;
        cache.remove(source);
    }
}
