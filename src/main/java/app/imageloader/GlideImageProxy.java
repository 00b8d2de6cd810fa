/*
 * Adapts Glide to the ImageLoader interface: load methods resolve a Context or View, build a
 * request whose model comes from toLoadSource, and pass results to targets that call
 * ImageLoadListener methods on the main thread through mainHandler. DrawableTarget,
 * ImageViewTarget and NineImageTarget each hand their listener out once through finishCallback and
 * report their url to UrlRegistry, while trackProgress keeps one ProgressListener per url there
 * for progress. Failures flow through the shared RequestListener fields into buildErrorInfo, which
 * turns the Glide root cause into an ImageException for errorCallback. loadImageAsync and
 * downloadImage repost to the main looper when called from another thread.
 */
package app.imageloader;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.MemoryCategory;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.component.utils.LogUtil;
import com.lordaren.base.util.NetworkUtils;
import com.belrinor.singpal.R;

import java.io.FileNotFoundException;
import java.lang.ref.WeakReference;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;

import taskpool.TaskExecutor;
import taskpool.ThreadPools;

import app.audio.GlobalRuntime;
import app.blur.BlurTransformation;
import app.blur.ImageSpec;
import app.image.data.ImageData;
import app.image.processor.ImageProcessor;
import app.image2.CacheKeyGlideUrl;
import app.image2.ImageLoaders;
import app.image2.ImageProcessorHolder;
import app.image2.ProxiedRequestManager;
import app.image2.TypedRequestBuilder;
import imageoptions.DefaultTransform;
import imageoptions.ImageOptions;
import https.fallback.ProgressCallbackIface;
import https.fallback.UrlRegistry;
import image.transform.BitmapCornerTransformation;

/**
 * The listener fields are raw anonymous RequestListener classes assigned to typed fields, and the
 * request builders are used raw, so these warnings are silenced class-wide.
 */
@SuppressWarnings(value = {"rawtypes", "unchecked"})
public class GlideImageProxy extends ImageLoader {

    // Bound to the main looper, so every notification the targets post here reaches
    // ImageLoadListener on the main thread, whatever thread Glide calls back on.
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    // Shared by every drawable request; a failure is turned into an ImageException before Glide
    // calls the target, and returning false keeps Glide's normal path, so the error drawable and
    // the target's own onLoadFailed still run.
    public RequestListener<Drawable> drawableListener = new RequestListener() {
        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
            handleLoadFailed(GlideImageProxy.this, e, model, target);
            return false;
        }

        @Override
        public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
            // Returning false lets Glide deliver the resource to the target as usual.
            return false;
        }
    };

    // Same failure routing as drawableListener, for the bitmap requests in loadResource and
    // loadWithListener.
    public RequestListener<Bitmap> bitmapListener = new RequestListener() {
        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
            handleLoadFailed(GlideImageProxy.this, e, model, target);
            return false;
        }

        @Override
        public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
            return false;
        }
    };

    // Same failure routing for the ImageData requests built in loadNineOnMainThread.
    public RequestListener<ImageData> nineListener = new RequestListener() {
        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
            handleLoadFailed(GlideImageProxy.this, e, model, target);
            return false;
        }

        @Override
        public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
            return false;
        }
    };

    @Override
    public void setCacheSize(int level) {
        // Levels 0, 1 and 2 map to LOW, NORMAL and HIGH; any other value leaves the current memory
        // category unchanged.
        switch (level) {
            case 0:
                ImageLoaders.getGlide(GlobalRuntime.getContext()).setMemoryCategory(MemoryCategory.LOW);
                break;
            case 1:
                ImageLoaders.getGlide(GlobalRuntime.getContext()).setMemoryCategory(MemoryCategory.NORMAL);
                break;
            case 2:

                ImageLoaders.getGlide(GlobalRuntime.getContext()).setMemoryCategory(MemoryCategory.HIGH);
                break;
        }
    }

    // Both release methods land here and only drop the url's entry in UrlRegistry with a false
    // flag; the view and callback they receive are not touched.
    public final void releaseUrl(String url) {
        UrlRegistry.cancelUrlRequest(url, false);
    }

    // Walks the ContextWrapper chain recursively until it meets an Activity; it gives up with null
    // when a base context or its application context is null, or when the context is neither kind.
    // A theme wrapper around an Activity yields that Activity after one step.
    public final Activity findActivity(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        } else if (context instanceof ContextWrapper &&
                ((ContextWrapper) context).getBaseContext() != null &&
                ((ContextWrapper) context).getBaseContext().getApplicationContext() != null) {
            return findActivity(((ContextWrapper) context).getBaseContext());
        }


        return null;
    }

    // Only a View or a Context can be checked; any other object, or a context with no Activity
    // behind it such as the application context, counts as not gone so the load goes ahead.
    public final boolean isActivityGone(Object obj) {
        Activity activity = null;
        if (obj instanceof View) {
            Context context = ((View) obj).getContext();
            activity = findActivity(context);
        } else if (obj instanceof Context) {
            activity = findActivity((Context) obj);
        }
        if (activity == null) {
            return false;
        }
        return activity.isFinishing() || activity.isDestroyed();
    }

    public final void trackProgress(String url, ImageOptions options, ImageLoadListener callback) {
        // An empty or null url registers nothing, so that load reports no progress.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        // 同一url复用已注册的进度回调
        ProgressListener progressListener;
        ProgressCallbackIface cb = UrlRegistry.getCallbackForUrl(url);
        // A registry entry of some other ProgressCallbackIface type is not reused; it is replaced
        // by a new ProgressListener, so the latest caller for a url is the one that hears
        // progress.
        if (cb instanceof ProgressListener) {
            progressListener = (ProgressListener) cb;
            progressListener.setCallback(callback);
        } else {
            progressListener = new ProgressListener(callback);
            UrlRegistry.addCallbackForUrl(url, progressListener);
        }
        // Url and options are set after registration so notifyProgress always reports the pair of
        // the most recent load for this url.
        progressListener.setUrl(url);
        progressListener.setOptions(options);
    }


    // One-shot target for loadImageNow: a new instance is made per load, it never shows the
    // drawable itself and only forwards results and cancellations to its callback.
    public class DrawableTarget extends SimpleTarget<Drawable> {

        public String url;
        public String previousUrl;
        public ImageOptions options;
        public ImageOptions previousOptions;
        /**
         * Filled in by notifyLoadFailure from the request listener, which Glide runs before this
         * target's onLoadFailed, so notifyLoadFailed can pass it on; it stays null when no
         * listener set it.
         */
        public ImageException errorInfo;
        public ImageLoadListener callback;

        public DrawableTarget(ImageLoadListener cb) {
            callback = cb;
        }

        /**
         * The old url moves to previousUrl before the swap so onLoadCleared can report the request
         * that was replaced; on a fresh target previousUrl becomes null.
         */
        public void setUrl(String url) {
            this.previousUrl = this.url;
            UrlRegistry.cancelUrlRequest(previousUrl, false);
            this.url = url;
        }

        public void setOptions(ImageOptions options) {
            this.previousOptions = this.options;
            this.options = options;
        }

        public final ImageLoadListener getCallback() {
            return callback;
        }

        /**
         * Hands the callback out at most once by clearing the field, so a later completion or
         * onDestroy sees null and cannot notify twice; it also calls removeFromCache and tells
         * UrlRegistry whether the load finished with success.
         */
        public final ImageLoadListener finishCallback(boolean isSucceed) {
            ImageLoadListener temp = getCallback();
            if (temp != null) {
                callback = null;
            }
            removeFromCache(url);
            UrlRegistry.cancelUrlRequest(url, isSucceed);
            return temp;
        }

        @Override
        public void onResourceReady(@NonNull final Drawable resource, @Nullable Transition transition) {
            // The drawable is kept in the lambda and handled on the main thread by notifyLoaded.
            mainHandler.post(() -> notifyLoaded(resource));
        }

        @Override
        public void onLoadFailed(@Nullable Drawable errorDrawable) {
            mainHandler.post(() -> notifyLoadFailed());
        }

        @Override
        public void onLoadCleared(@Nullable Drawable placeholder) {
            super.onLoadCleared(placeholder);
            // The cancel names previousUrl and previousOptions only when both urls are set and
            // differ; otherwise the current pair. With url "b" and previousUrl "a" the listener
            // hears a cancel for "a". This runs on Glide's thread and leaves the callback in
            // place.
            if (url == null || previousUrl == null || url.equals(previousUrl)) {
                ImageLoadListener tmp = getCallback();
                if (tmp != null) {
                    tmp.onImageLoadCancel(url, options);
                }
            } else {
                ImageLoadListener tmp = getCallback();
                if (tmp != null) {
                    tmp.onImageLoadCancel(previousUrl, previousOptions);
                }
            }
        }

        @Override
        public void onDestroy() {
            // A lifecycle destroy consumes the callback without notifying it, so nothing reaches
            // the caller after its owner is gone.
            super.onDestroy();
            finishCallback(true);
        }

        private void notifyLoadFailed() {
            // The callback is consumed before use, so a failure arriving after a success or
            // destroy is dropped.
            ImageLoadListener tmp = finishCallback(true);
            if (tmp != null) {
                tmp.onImageLoadFail(url, errorInfo, options);
            }
        }

        private void notifyLoaded(Drawable bitmap) {
            // The processor hook sees every non-GIF drawable through onImageLoaded, while a GIF
            // result is reported to it through onCancel; the hook runs before the caller's
            // callback.
            ImageProcessor hook = ImageProcessorHolder.INSTANCE.getProcessor();
            if (hook != null) {
                if (!(bitmap instanceof GifDrawable)) {
                    hook.onImageLoaded(url, bitmap, options);
                } else {
                    hook.onCancel(url);
                }
            }
            ImageLoadListener tmp = finishCallback(true);
            if (tmp != null) {
                tmp.onImageLoaded(url, bitmap, options, this);
            }
        }
    }

    // Target bound to an ImageView and reused through the view tag set in loadImageIntoView; the
    // base class puts the drawable on the view, and this layer adds main-thread callbacks and url
    // bookkeeping.
    public class ImageViewTarget extends DrawableImageViewTarget {

        public String url;
        public String previousUrl;
        public ImageOptions options;
        public ImageOptions previousOptions;
        public ImageLoadListener callback;

        public ImageViewTarget(ImageLoadListener cb, ImageView view) {
            super(view);
            callback = cb;
        }

        public void setUrl(String url, boolean isRecycle) {
            previousUrl = this.url;
            // On a reused target the old url is released with true only when it differs from the
            // new one; a null or equal old url, or a fresh target, gets false. Old "a" and new "b"
            // on a reused target give cancelUrlRequest("a", true).
            if (isRecycle) {
                if (previousUrl == null || previousUrl.equals(url)) {
                    UrlRegistry.cancelUrlRequest(previousUrl, false);
                } else {
                    UrlRegistry.cancelUrlRequest(previousUrl, true);
                }
            } else {
                UrlRegistry.cancelUrlRequest(previousUrl, false);
            }
            this.url = url;
        }


        public void setOptions(ImageOptions options) {
            previousOptions = this.options;
            this.options = options;
        }

        /**
         * A reused target switches to the new caller here, so the earlier caller gets no further
         * notifications from it.
         */
        public void setCallback(ImageLoadListener cb) {
            callback = cb;
        }

        public final ImageLoadListener getCallback() {
            return callback;
        }

        /**
         * Unlike DrawableTarget this does not call removeFromCache; it only clears the callback
         * and reports the url to UrlRegistry.
         */
        public final ImageLoadListener finishCallback(boolean isSucceed) {
            ImageLoadListener tmp = getCallback();
            if (tmp != null) {
                callback = null;
            }

            UrlRegistry.cancelUrlRequest(url, isSucceed);
            return tmp;
        }

        @Override
        public Request getRequest() {
            Request request = null;
            // Any exception from reading the request off the view is logged with the view's
            // glide_custom_view_target_tag value and null is returned instead of propagating.
            try {
                request = super.getRequest();
            } catch (Exception e) {
                LogUtil.e("GlideProxy", "getRequest error:" + e + "   tag:" + ((view == null) ? "view == null" : view.getTag(R.id.glide_custom_view_target_tag)));
            }

            return request;
        }

        @Override
        public void onResourceReady(@NonNull final Drawable resource, @Nullable Transition<? super Drawable> transition) {
            // The base class sets the drawable on the view first, so the view already shows the
            // image when the posted callback runs.
            super.onResourceReady(resource, transition);
            mainHandler.post(() -> notifyLoaded(resource));
        }

        @Override
        public void onLoadStarted(@Nullable Drawable placeholder) {
            super.onLoadStarted(placeholder);
            // The callback is not consumed here, so a reused target can report a start for each
            // load it runs.
            mainHandler.post(() -> notifyLoadStarted());
        }

        @Override
        public void onLoadFailed(@Nullable Drawable errorDrawable) {
            super.onLoadFailed(errorDrawable);
            mainHandler.post(() -> notifyLoadFailed());
        }

        @Override
        public void onLoadCleared(@Nullable Drawable placeholder) {
            super.onLoadCleared(placeholder);
            // The cancel is posted, so url and previousUrl are read when the runnable runs, after
            // any setUrl made in the meantime, not when Glide cleared the request.
            mainHandler.post(() -> notifyLoadCancelled());
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            finishCallback(true);
        }

        private void notifyLoadCancelled() {
            if (url == null || previousUrl == null || url.equals(previousUrl)) {
                ImageLoadListener tmp = getCallback();
                if (tmp != null) {
                    tmp.onImageLoadCancel(url, options);
                }
            } else {
                ImageLoadListener tmp = getCallback();
                if (tmp != null) {
                    tmp.onImageLoadCancel(previousUrl, previousOptions);
                }
            }
        }

        private void notifyLoadFailed() {
            ImageLoadListener tmp = finishCallback(true);
            if (tmp != null) {
                // No ImageException is passed, because notifyLoadFailure stores error details only
                // on DrawableTarget.
                tmp.onImageLoadFail(url, null, options);
            }
        }

        private void notifyLoadStarted() {
            // Reads the callback without clearing it, so the later load, fail or destroy can still
            // consume it.
            ImageLoadListener callback = getCallback();
            if (callback != null) {
                callback.onImageStarted(url, options);
            }
        }

        private void notifyLoaded(Drawable bitmap) {
            // Same hook rule as DrawableTarget: GIFs go to onCancel, other drawables to
            // onImageLoaded, before the caller's callback is consumed.
            ImageProcessor hook = ImageProcessorHolder.INSTANCE.getProcessor();
            if (hook != null) {
                if (!(bitmap instanceof GifDrawable)) {
                    hook.onImageLoaded(url, bitmap, options);
                } else {
                    hook.onCancel(url);
                }
            }
            ImageLoadListener tmp = finishCallback(true);
            if (tmp != null) {
                tmp.onImageLoaded(url, bitmap, options, this);
            }
        }
    }

    // Holds the view weakly so a pending request does not keep it alive, and applies the result
    // either as background or as the ImageView's drawable.
    public class ViewBackgroundTarget extends CustomTarget<Drawable> {
        public WeakReference<View> viewRef;
        public boolean useBackground = false;

        public ViewBackgroundTarget(View view, boolean useBackground) {
            viewRef = new WeakReference<>(view);
            this.useBackground = useBackground;
        }

        @Override
        public void onResourceReady(@NonNull final Drawable resource, @Nullable Transition<? super Drawable> transition) {
            // Applies at once when already on the main thread; any other thread posts, so the view
            // is only touched from the main thread.
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                applyDrawable(resource);
            } else {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        applyDrawable(resource);
                    }
                });
            }
        }

        /**
         * Clearing leaves whatever drawable was applied on the view.
         */
        @Override
        public void onLoadCleared(@Nullable Drawable placeholder) {
        }

        /**
         * Nothing happens if the view was collected, or if useBackground is false and the view is
         * not an ImageView, in which case the drawable is dropped.
         */
        public final void applyDrawable(Drawable resource) {
            View view = viewRef.get();

            if (view == null) {
                return;
            }

            if (useBackground) {
                view.setBackground(resource);
            } else if (view instanceof ImageView){
                ((ImageView) view).setImageDrawable(resource);
            }
        }
    }

    @Override
    public void releaseImageForContext(Context context, ImageView imageView, String url, ImageOptions options,
                                       ImageLoadListener callback) {
        releaseUrl(url);
    }

    @Override
    public void releaseImageForView(View containerView, ImageView imageView, String url, ImageOptions options,
                                    ImageLoadListener callback) {
        releaseUrl(url);
    }

    @Override
    public void cancelRequest(View view) {
        // Clears through the application-context request manager; a null view is ignored.
        if (view != null) {
            ImageLoaders.getRequestManager(GlobalRuntime.getContext()).clear(view);
        }
    }

    @Override
    public void cancelByTag(Object tag) {
        // Only SimpleTarget instances, such as DrawableTarget and NineImageTarget, can be cleared
        // this way; any other tag is ignored.
        if (tag instanceof SimpleTarget) {
            ImageLoaders.getRequestManager(GlobalRuntime.getContext()).clear((SimpleTarget)tag);
        }
    }

    @Override
    public void pauseAll() {
        // The memory cache is cleared on the calling thread, while the disk cache is cleared on
        // the default thread pool because Glide requires that call off the main thread.
        ImageLoaders.getGlide(GlobalRuntime.getContext()).clearMemory();
        ThreadPools.getDefaultThreadPool().submit(token -> clearDiskCache2(token));
    }

    @Override
    public void pauseUrl(String url) {
    }

    @Override
    public void loadResource(Context context, int iconResourceId, ImageSpec imageSpec, final ImageView view) {
        // A resource id of zero or below, a null view or a null spec makes this a no-op.
        if (iconResourceId <= 0 || view == null || imageSpec == null) {
            return;
        }
        // The bitmap is resized to the spec and blurred with the spec radius, keyed by the
        // resource id as a string.
        ImageLoaders.getRequestManager(context).asBitmap().load(iconResourceId).override(imageSpec.getWidth(), imageSpec.getHeight())
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(String.valueOf(iconResourceId), imageSpec.getRadius())))
                .addListener(bitmapListener)
                .into(view);
    }

    @Override
    public void loadWithListener(Context context, String url, ImageSpec imageSpec, ImageView view, RequestListener<Bitmap> listener) {
        // An empty url, null view or null spec makes this a no-op with no listener call.
        if (TextUtils.isEmpty(url) || view == null || imageSpec == null) {
            return;
        }
        RequestBuilder builder = ImageLoaders.getRequestManager(context).asBitmap().load(toLoadSource(url)).override(imageSpec.getWidth(), imageSpec.getHeight())
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(url, imageSpec.getRadius())));
        (listener != null ? builder.addListener(listener) : builder).addListener(bitmapListener).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // The result is shown only if the view's live_gauss_tag still equals the spec key,
                // so a view that was tagged for another spec meanwhile keeps its image. With key
                // "k1" and tag "k2" the bitmap is dropped; a missing tag reads as "null".
                String oldKey = String.valueOf(view.getTag(R.id.live_gauss_tag));
                if (android.text.TextUtils.equals(imageSpec.getKey(), oldKey)) {
                    view.setImageBitmap(resource);
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }

    @Override
    public void preload(String imageUrl, ImageSpec spec, ImageLoadListener listener) {
        try {
            // The blurred drawable is loaded at the target's default size, and a clear is reported
            // to the listener as a failure.
            ImageLoaders.getRequestManager(GlobalRuntime.getContext())
                    .load(imageUrl)
                    .apply(RequestOptions.bitmapTransform(new BlurTransformation(imageUrl, spec.getRadius()))).into(new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    listener.onImageLoaded(imageUrl, resource, null, null);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    listener.onImageLoadFail(imageUrl, null, null);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                    listener.onImageLoadFail(imageUrl, null, null);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onImageLoadFail(imageUrl, null, null);
            }
        }
    }

    @Override
    public void loadThumbnail(Context context, String url, int width, int height,
                              ImageOptions options, ImageLoadListener callback) {
        // A null context is only logged; the callback hears nothing.
        if (context == null) {
            LogUtil.e("GlideLoader", "loadImageAsync with option context = null url "
                    + url);
            return;
        }
        // A missing options object is replaced by one with DefaultTransform; the given width and
        // height are written into the options object before loading, so a caller's own object is
        // changed.
        if (options == null) {
            options = new ImageOptions().withTransform(new DefaultTransform());
        }
        options.width = width;
        options.height = height;
        loadImageAsync(context, url, options, callback);
    }

    @Override
    public void preloadImage(Context context, String url, ImageOptions options,
                             ImageLoadListener callback) {
        // Same path as loadThumbnail but keeps the size already in the options.
        loadImageAsync(context, url, options, callback);
    }

    @Override
    public void loadIntoView(View containerView, String url, ImageOptions options,
                             ImageLoadListener callback) {
        // The container view supplies the context and the activity check; the result goes to a
        // DrawableTarget, not into a view.
        loadImageAsync(containerView, url, options, callback);
    }

    @Override
    public void loadWithPlaceholder(View containerView, String url,
                                    ImageOptions options, ImageLoadListener callback,
                                    @NonNull ImageView imageView) {
        // The container view supplies the context and activity check, while the given ImageView
        // receives the image and placeholder.
        loadImageIntoView(containerView, url, options, callback, imageView);
    }

    @Override
    public void setPlaceholderResource(@NonNull ImageView imageView, @DrawableRes int placeholderResource,
                                       boolean isAsBackground) {
        // Loads the resource through ViewBackgroundTarget, so isAsBackground chooses between
        // background and image drawable.
        if (imageView != null) {
            ImageLoaders.getRequestManager(GlobalRuntime.getContext())
                    .asDrawable()
                    .load(placeholderResource)
                    .addListener(drawableListener)
                    .into(new ViewBackgroundTarget(imageView, isAsBackground));
        }
    }


    @Override
    public void setImageUrl(@NonNull ImageView imageView, String url) {
        // Uses Glide's own ImageView target, so there is no callback, placeholder or error
        // drawable from this class.
        if (imageView != null) {
            ImageLoaders.getRequestManager(GlobalRuntime.getContext())
                    .asDrawable()
                    .load(toLoadSource(url))
                    .addListener(drawableListener)
                    .into(imageView);
        }
    }

    @Override
    public void setBackgroundResource(@NonNull View imageView,
                                      @DrawableRes int backgroundResource) {
        if (imageView != null) {
            // Always applied as the view's background through ViewBackgroundTarget.
            ImageLoaders.getRequestManager(GlobalRuntime.getContext())
                    .asDrawable()
                    .load(backgroundResource)
                    .addListener(drawableListener)
                    .into(new ViewBackgroundTarget(imageView, true));
        }
    }

    /**
     * 根据url获取drawable
     *
     * @param url 图片url
     * @return drawable，失败时为null
     */
    @Override
    public Drawable getDrawable(String url) {
        // Blocks until the drawable is decoded at its original size; any exception, interruption
        // included, is printed and yields null.
        Drawable resource = null;
        try {
            RequestBuilder<Drawable> requestBuilder = ImageLoaders.getRequestManager(GlobalRuntime.getContext())
                    .asDrawable()
                    .load(toLoadSource(url))
                    .addListener(drawableListener);
            FutureTarget<Drawable> futureTarget = requestBuilder.submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
            resource = futureTarget.get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resource;
    }

    @Override
    public void fetchDrawable(String url, ImageLoadListener listener) {
        // Same as fetchBitmap with no options, so no size override applies.
        fetchBitmap(url, null, listener);
    }

    @Override
    public void fetchBitmap(String url, ImageOptions options, ImageLoadListener listener) {
        // An empty or null url is reported as a failure at once, without a request.
        if (TextUtils.isEmpty(url)) {
            if (listener != null) {
                listener.onImageLoadFail(url, null, null);
            }
            return;
        }
        try {
            // The url string is loaded directly, not through toLoadSource, and null options give
            // an override of -1 by -1.
            ImageLoaders.getRequestManager(GlobalRuntime.getContext())
                    .load(url)
                    .override(options != null ? options.width : -1, options != null ? options.height : -1)
                    .addListener(drawableListener)
                    .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            if (listener != null) {
                                listener.onImageLoaded(url, resource, null, null);
                            }
                        }

                        // Load errors are forwarded as a failure here, as well as reaching
                        // drawableListener and errorCallback.
                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            if (listener != null) {
                                listener.onImageLoadFail(url, null, null);
                            }
                        }

                        // Clearing is also forwarded as a failure.
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            if (listener != null) {
                                listener.onImageLoadFail(url, null, null);
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onImageLoadFail(url, null, null);
            }
        }
    }

    @Override
    public Drawable getCachedDrawable(String url) {
        // An empty or null url returns null at once.
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        Drawable drawable = null;
        try {
            // Runs a normal request at the target's default size and blocks on it, so the result
            // may come from the network rather than only from caches; any exception gives null.
            FutureTarget<Drawable> futureTarget = ImageLoaders.getRequestManager(GlobalRuntime.getContext()).load(url)
                    .addListener(drawableListener)
                    .submit();
            drawable = futureTarget.get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return drawable;
    }

    @Override
    public void downloadImage(Context context, String url, final ImageLoadListener listener) {
        // On the main thread the load starts at once; otherwise it is posted. Both paths pass null
        // options, which loadNineOnMainThread replaces with a default.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            loadNineOnMainThread(context, url, null, listener);
        } else {
            mainHandler.post(() -> dispatchNineLoad(context, url, listener));
        }
    }


    @Override
    public void loadInto(Context context, String url, ImageView imageView) {
        if (imageView != null) {
            // The same CenterInside is applied to static bitmaps and, through
            // WebpDrawableTransformation, to animated WebP frames, so both scale alike;
            // optionalTransform skips resource types it cannot handle.
            final CenterInside centerInside = new CenterInside();
            ImageLoaders.getRequestManager(context).load(url)
                    .optionalTransform(centerInside)
                    .optionalTransform(WebpDrawable.class, new WebpDrawableTransformation(centerInside))
                    .addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e,
                                                    Object model, Target<Drawable> target,
                                                    boolean isFirstResource) {
                            LogUtil.d("GlideProxy", "loadWebpImage, url=" + url +
                                    ", onLoadFailed");
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model,
                                                       Target<Drawable> target, DataSource dataSource,
                                                       boolean isFirstResource) {
                            LogUtil.d("GlideProxy", "loadWebpImage, url=" + url +
                                    ", onResourceReady");
                            return false;
                        }
                    })
                    .into(imageView);
        }
    }

    @Override
    public void recycle(View view) {
        // Skipped when the view's activity is finishing or destroyed; resumeView follows the same
        // rule.
        if (isActivityGone(view)) return;
        ImageLoaders.getViewRequestManager(view).pauseRequests();
    }

    @Override
    public void resumeView(View view) {
        if (isActivityGone(view)) return;
        ImageLoaders.getViewRequestManager(view).resumeRequests();
    }

    // Target for nine-patch loads: it receives ImageData, wraps the bitmap as a NinePatchDrawable
    // when it carries a valid chunk, and otherwise as a BitmapDrawable.
    public class NineImageTarget extends SimpleTarget<ImageData> {
        public String url;
        public String previousUrl;
        public ImageOptions options;
        public ImageOptions previousOptions;
        /**
         * Used only as the log tag for failures.
         */
        public String tag = "WeakGlideLoadTargetNine";
        public ImageLoadListener callback;

        public NineImageTarget(ImageLoadListener cb) {
            callback = cb;
        }

        public void setUrl(String url) {
            this.previousUrl = this.url;
            UrlRegistry.cancelUrlRequest(previousUrl, false);
            this.url = url;
        }

        public void setOptions(ImageOptions options) {
            this.previousOptions = this.options;
            this.options = options;
        }

        public ImageLoadListener getCallback() {
            return callback;
        }

        public final ImageLoadListener finishCallback(boolean isSucceed) {
            ImageLoadListener temp = getCallback();
            if (temp != null) {
                callback = null;
            }
            UrlRegistry.cancelUrlRequest(url, isSucceed);
            return temp;
        }

        @Override
        public void onResourceReady(@NonNull ImageData nineData, @Nullable Transition<? super ImageData> transition) {
            mainHandler.post(() -> notifyLoaded(nineData));
        }

        @Override
        public void onLoadFailed(@Nullable Drawable errorDrawable) {
            LogUtil.e(tag, "onLoadFailed url " + url);
            mainHandler.post(() -> notifyLoadFailed());
        }

        @Override
        public void onLoadCleared(@Nullable Drawable placeholder) {
            super.onLoadCleared(placeholder);
            // Same cancel rule as the other targets: previousUrl and previousOptions are named
            // only when both urls are set and differ.
            if (url == null || previousUrl == null || url.equals(previousUrl)) {
                ImageLoadListener tmp = getCallback();
                if (tmp != null) {
                    tmp.onImageLoadCancel(url, options);
                }
            } else {
                ImageLoadListener tmp = getCallback();
                if (tmp != null) {
                    tmp.onImageLoadCancel(previousUrl, previousOptions);
                }
            }
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            finishCallback(true);
        }

        private void notifyLoadFailed() {
            // Unlike the other targets, a failure here is reported to UrlRegistry with false.
            ImageLoadListener tmp = finishCallback(false);
            if (tmp != null) {
                tmp.onImageLoadFail(url, null, options);
            }
        }

        private void notifyLoaded(ImageData nineData) {
            // The callback is consumed before the bitmap is checked, so ImageData without a bitmap
            // ends the load with no notification.
            ImageLoadListener tmp = finishCallback(true);
            if (tmp != null) {
                Bitmap bitmap = nineData.getBitmap();

                if (bitmap != null) {

                    byte[] chunk = bitmap.getNinePatchChunk();
                    boolean result = NinePatch.isNinePatchChunk(chunk);
                    // Only a bitmap whose chunk passes isNinePatchChunk becomes a stretchable
                    // NinePatchDrawable, built with empty padding; every other bitmap is shown
                    // unscaled as a plain BitmapDrawable.
                    if (result) {
                        NinePatchDrawable ninePatchDrawable = new NinePatchDrawable(bitmap, chunk, new Rect(), null);
                        tmp.onImageLoaded(url, ninePatchDrawable, options, this);
                    } else {
                        BitmapDrawable drawable = new BitmapDrawable(bitmap);
                        tmp.onImageLoaded(url, drawable, options, this);
                    }
                }
            }
        }
    }

    // Runs from the runnable posted by loadImageAsync, so loadImageNow always starts on the main
    // thread.
    private void dispatchLoad(Object obj, String url, ImageOptions options, ImageLoadListener callback) {
        loadImageNow(obj, url, options, callback);
    }

    // Runs from the runnable posted by downloadImage; the options are always null here.
    private void dispatchNineLoad(Context context, String url, ImageLoadListener callback) {
        loadNineOnMainThread(context, url, null, callback);
    }

    public final void loadImageAsync(Object obj, final String url, ImageOptions options, ImageLoadListener callback) {
        // Arguments are captured by the posted lambda, so a change the caller makes to the options
        // object before the post runs is still seen.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            loadImageNow(obj, url, options, callback);
        } else {
            mainHandler.post(() -> dispatchLoad(obj, url, options, callback));
        }
    }

    // Shaped as a TaskExecutor job for pauseAll; the token is not used and the null result has no
    // meaning.
    public static Object clearDiskCache2(TaskExecutor.Token token) {
        ImageLoaders.getGlide(GlobalRuntime.getContext()).clearDiskCache();
        return null;
    }

    public final void loadImageIntoView(Object obj, final String url, ImageOptions options,
                                        ImageLoadListener callback, @NonNull ImageView imageView) {
        // A finishing or destroyed activity stops the load before anything else, and the callback
        // is not told.
        if (isActivityGone(obj)) return;

        if (options == null) {
            options = new ImageOptions().withTransform(new DefaultTransform());
        }
        Drawable ERROR_IMAGE_Drawable = options.errorDrawable;
        Drawable placeholder_res_Drawable = options.placeholderDrawable;
        // An id of 0 means none given and falls back to default_cover; a drawable in the options
        // takes precedence over any id.
        int ERROR_IMAGE = options.errorResId == 0 ? R.drawable.default_cover : options.errorResId;
        int placeholder_res = options.placeholderResId == 0 ? R.drawable.default_cover : options.placeholderResId;
        trackProgress(url, options, callback);
        // Reusing the target kept in the view tag ties every load on this ImageView to one target,
        // so the new callback replaces the old one and the old url is released through setUrl.
        Object tag = imageView.getTag(R.id.async_image_loader_tag);
        ImageViewTarget target = null;
        if (tag instanceof ImageViewTarget) {
            target = (ImageViewTarget) tag;
            target.setCallback(callback);
            target.setUrl(url, true);
        } else {
            target = new ImageViewTarget(callback, imageView);
            imageView.setTag(R.id.async_image_loader_tag, target);
            target.setUrl(url, false);
        }
        target.setOptions(options);
        Context context = null;
        // The target and progress entry are already set up before the context is resolved, so a
        // View with no context or an unsupported type leaves them in place.
        if (obj instanceof View) {
            context = ((View) obj).getContext();
            if (context == null) {
                return;
            }
        } else if (obj instanceof Context) {
            context = (Context) obj;
        } else {
            throw new RuntimeException("Illegal input type in GlideProxy!");
        }

        TypedRequestBuilder<Drawable> drawableRequestBuilder =
                ImageLoaders.getRequestManager(context)
                        .asDrawable().load(toLoadSource(url));
        if (ERROR_IMAGE_Drawable != null) {
            drawableRequestBuilder.error(ERROR_IMAGE_Drawable);
        } else {
            drawableRequestBuilder.error(ERROR_IMAGE);
        }

        if (placeholder_res_Drawable != null) {
            drawableRequestBuilder.placeholder(placeholder_res_Drawable);
        } else {
            drawableRequestBuilder.placeholder(placeholder_res);
        }

        if (options.fadeIn) {
            drawableRequestBuilder.transition(GenericTransitionOptions.with(R.anim.glide_fade_in));
        }

        boolean isCrop = false;
        // Corner rounding applies when any radius is non-zero and crops only when the view uses
        // CENTER_CROP. Radii 8, 8, 0, 0 on a CENTER_CROP view give BitmapCornerTransformation(8,
        // 8, 0, 0, true); float radii are truncated, so 7.9 becomes 7.
        if (options.topLeftRadius != 0 || options.topRightRadius != 0 || options.bottomRightRadius != 0 || options.bottomLeftRadius != 0) {
            if (imageView.getScaleType() == ImageView.ScaleType.CENTER_CROP) {
                isCrop = true;
            }
            drawableRequestBuilder.apply(RequestOptions.bitmapTransform(new BitmapCornerTransformation((int) options.topLeftRadius, (int) options.topRightRadius, (int) options.bottomLeftRadius, (int) options.bottomRightRadius, isCrop)));
        }

        // When both corners and circleCrop are set, both apply calls run, corners first.
        if (options.circleCrop) {
            drawableRequestBuilder.apply(RequestOptions.bitmapTransform(new CircleCrop()));
        }

        drawableRequestBuilder.addListener(drawableListener);
        // Exceptions from into are logged instead of thrown; the view's plain tag is also logged
        // when it is not a Glide Request.
        try {
            drawableRequestBuilder.into(target);
        } catch (Exception e) {
            LogUtil.e("GlideProxy", "error in load image" + e);
            Object viewTag = imageView.getTag();
            if (!(viewTag instanceof Request)) {
                LogUtil.e("GlideProxy", "imageView error tag: " + viewTag + "   imageView:" + imageView + "   url:" + url);
            }
        }
    }

    // Progress callback kept in UrlRegistry for one url; the listener is held weakly so the
    // registry does not keep the caller alive, and progress stops being delivered once it is
    // collected.
    public class ProgressListener implements ProgressCallbackIface {

        public String url;
        public ImageOptions options;
        public WeakReference<ImageLoadListener> callbackRef;

        public ProgressListener(ImageLoadListener callback) {
            this.callbackRef = new WeakReference<>(callback);
        }

        public void setUrl(String url) {
            // The previous url of this listener is released in the registry before the new one is
            // stored.
            UrlRegistry.cancelUrlRequest(this.url, false);
            this.url = url;
        }

        public void setOptions(ImageOptions options) {
            this.options = options;
        }

        public void setCallback(ImageLoadListener cb) {
            this.callbackRef = new WeakReference<>(cb);
        }

        public final ImageLoadListener getCallback() {
            ImageLoadListener callback = this.callbackRef.get();
            return callback;
        }

        @Override
        public void onProgress(float progress) {
            // Posted to the main thread, where url and options are read at run time, so a reused
            // listener reports the newest pair.
            mainHandler.post(() -> notifyProgress(progress));
        }

        private void notifyProgress(float progress) {
            ImageLoadListener callback = getCallback();
            if (callback != null) {
                callback.onImageProgress(url, progress, options);
            }
        }
    }

    public final void loadImageNow(Object obj, String url, ImageOptions options, ImageLoadListener callback) {
        // A finishing or destroyed activity stops the load and the callback is not told.
        if (isActivityGone(obj)) return;

        trackProgress(url, options, callback);
        // A new DrawableTarget is made for each call, unlike loadImageIntoView, so two loads never
        // share a target.
        DrawableTarget drawableTarget = new DrawableTarget(callback);
        drawableTarget.setUrl(url);
        drawableTarget.setOptions(options);
        Context context = null;
        if (obj instanceof View) {
            context = ((View) obj).getContext();
            if (context == null) {
                return;
            }
        } else if (obj instanceof Context) {
            context = (Context) obj;
        } else {
            throw new RuntimeException("Illegal input type in GlideProxy!");
        }

        TypedRequestBuilder<Drawable> drawableRequestBuilder =
                ImageLoaders.getRequestManager(context)
                        .asDrawable().load(toLoadSource(url));

        // With null options no transform or size override is set and the request keeps its
        // defaults.
        if (options != null) {
            if (options.topLeftRadius != 0 || options.topRightRadius != 0 || options.bottomRightRadius != 0 || options.bottomLeftRadius != 0) {
                // Uses the four-argument corner transform, without the crop flag that
                // loadImageIntoView passes.
                drawableRequestBuilder.apply(RequestOptions
                        .bitmapTransform(new BitmapCornerTransformation((int) options.topLeftRadius, (int) options.topRightRadius, (int) options.bottomLeftRadius, (int) options.bottomRightRadius)));
            }

            if (options.circleCrop) {
                drawableRequestBuilder.apply(RequestOptions.bitmapTransform(new CircleCrop()));
            }
            // Both sides must be set to override; width 200 with height -1 loads the original size
            // instead.
            if (options.width != -1
                    && options.height != -1) {
                drawableRequestBuilder.override(options.width, options.height);
            } else {
                drawableRequestBuilder.override(Target.SIZE_ORIGINAL);
            }
        }

        drawableRequestBuilder.addListener(drawableListener).into(drawableTarget);
    }

    public final Object toLoadSource(String url) {
        // Any string starting with "http", which includes "https", is wrapped in CacheKeyGlideUrl;
        // file paths, other schemes, empty and null values go to Glide as the plain string.
        if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
            return new CacheKeyGlideUrl(url);
        }
        return url;
    }

    // 加载点九图，需在主线程调用
    public final void loadNineOnMainThread(Object obj, String url, ImageOptions options, ImageLoadListener callback) {
        if (isActivityGone(obj)) {
            LogUtil.e("GlideLoader", "Nine activity not exist");
            return;
        }

        // Null options are replaced by a default, so the callback always receives a non-null
        // options object.
        if (options == null) {
            options = new ImageOptions().withTransform(new DefaultTransform());
        }
        trackProgress(url, options, callback);
        NineImageTarget nineImageTarget = new NineImageTarget(callback);
        nineImageTarget.setUrl(url);
        nineImageTarget.setOptions(options);
        // A null object cannot be checked or loaded, so the failure is reported straight to the
        // callback.
        if (obj == null) {
            LogUtil.e("GlideLoader", "loadImageAsyncNineOnMainThread  obj is null");
            if (callback != null) {
                callback.onImageLoadFail(url, null, options);
            }
            return;
        }

        if (isActivityGone(obj)) {
            LogUtil.e("GlideLoader", "Nine activity not exist");
            return;
        }

        ProxiedRequestManager requestManager;
        // A View gets a request manager tied to it, a Context one tied to that context; any other
        // type is logged and dropped without telling the callback.
        if (obj instanceof View) {
            requestManager = ImageLoaders.getViewRequestManager((View) obj);
        } else if (obj instanceof Context) {
            requestManager = ImageLoaders.getRequestManager((Context) obj);
        } else {
            LogUtil.e("GlideLoader", "loadImageAsyncNineOnMainThread Illegal input type in GlideProxy!  object is " + obj.getClass().toString());
            return;
        }

        // Decodes to ImageData and caches only the decoded resource on disk, so later loads of the
        // same url can skip decoding.
        requestManager.as(ImageData.class)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .load(toLoadSource(url))
                .addListener(nineListener)
                .into(nineImageTarget);
    }


    // Static access to the main handler for code outside this instance.
    public static Handler getMainHandler(GlideImageProxy proxy) {
        return proxy.mainHandler;
    }

    // Entry point for all three listener fields; it runs on Glide's failure path before the
    // target's onLoadFailed.
    public static void handleLoadFailed(GlideImageProxy proxy, @Nullable GlideException e, Object model, Target target) {
        proxy.notifyLoadFailure(e, model, target);
    }


    // The error details are kept only on a DrawableTarget, while errorCallback, when set, receives
    // the model text, or an empty string for a null model.
    public final void notifyLoadFailure(@Nullable GlideException e, Object model, Target target) {
        ImageException errorInfo = buildErrorInfo(e, model);
        if (target instanceof DrawableTarget) {
            ((DrawableTarget) target).errorInfo = errorInfo;
        }
        if (errorCallback != null) {
            errorCallback.onImageError(model == null ? "" : model.toString(), errorInfo);
        }
    }

    // Starts from code -30001 and lets the first root cause replace it: an HttpException gives its
    // status code, UnknownHostException -20009, SocketTimeoutException -20008, and any other
    // Exception -20001 when NetworkUtils.o() is false. Because FileNotFoundException is an
    // Exception, it reaches -30003 only when NetworkUtils.o() returns true.
    public final ImageException buildErrorInfo(@Nullable GlideException e, Object model) {
        ImageException errorInfo = new ImageException();
        errorInfo.errorCode = -30001;
        if (e != null) {
            List<Throwable> rootCauses = e.getRootCauses();
            StringBuilder builder = new StringBuilder();
            // The detail text is the origin's message, a newline, then Glide's own message; with
            // no origin it holds only Glide's message.
            if (e.getOrigin() != null) {
                builder.append(e.getOrigin().getMessage());
                builder.append("\n");
            }
            builder.append(e.getMessage());
            errorInfo.detail = builder.toString();
            if (rootCauses.size() > 0) {
                Throwable rootCause = rootCauses.get(0);
                errorInfo.errorMsg = rootCause.toString();
                if (rootCause instanceof Exception) {
                    errorInfo.exception = (Exception) rootCause;
                }

                if (rootCause instanceof HttpException) {
                    errorInfo.errorCode = ((HttpException) rootCause).getStatusCode();
                } else if (rootCause instanceof UnknownHostException) {
                    errorInfo.errorCode = -20009;
                } else if (rootCause instanceof SocketTimeoutException) {
                    errorInfo.errorCode = -20008;
                } else if (rootCause instanceof Exception && !NetworkUtils.o()) {
                    errorInfo.errorCode = -20001;
                } else if (rootCause instanceof FileNotFoundException) {
                    errorInfo.errorCode = -30003;
                }
            } else {
                // Without root causes the code stays -30001 and only the message explains why.
                errorInfo.errorMsg = "throwableList is empty";
            }
        } else {
            errorInfo.errorMsg = "GlideException is null";
        }
        // An empty or null model turns only the untouched -30001 into -30002 with "url is empty",
        // so a status code or network code found above is kept. Model "" with no root causes ends
        // as -30002.
        if (model != null && TextUtils.isEmpty(model.toString()) && errorInfo.errorCode == -30001) {
            errorInfo.errorCode = -30002;
            errorInfo.errorMsg = "url is empty";
        }
        if (model == null && errorInfo.errorCode == -30001) {
            errorInfo.errorCode = -30002;
            errorInfo.errorMsg = "url is empty";
        }

        return errorInfo;
    }
}
