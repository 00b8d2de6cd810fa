/*
 * Loads a url into the view through Glide. setAsyncImage builds a request whose placeholder and
 * error images come from the drawable fields first and the resource ids second. The inner listener
 * passes the start, success and failure of each load to the ImageLoadListener under each of its
 * alias names, and reports the duration of timed reloads to ImageLoadMonitor. An empty url skips
 * Glide and shows the default image at once. A mask colour is painted over the image in onDraw,
 * and a detach callback runs when the view leaves its window.
 */
package com.lordaren.img.image.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Image view that loads its picture from a url through Glide, showing the default image while it
 * loads or when there is no url, and the fail image when the load fails.
 */
public class AsyncImageView extends AppCompatImageView {
    /**
     * Null after setImage, which the default-image setters read as the view having no url.
     */
    private String mUrl;
    private int mDefaultImageRes;
    private Drawable mDefaultImage;
    private int mFailImageRes;
    private Drawable mFailImage;
    private ImageLoadResult.ImageLoadListener mListener;
    /**
     * An ARGB colour painted over the whole image; 0 paints nothing.
     */
    private int mMaskColor;
    private Function0<Unit> mViewDetachedListener;

    public AsyncImageView(Context context) {
        super(context);
    }

    public AsyncImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AsyncImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAsyncImage(String url) {
        mUrl = url;
        // The listener is taken from mListener now, so a listener set later gets no callbacks for
        // this load.
        final ImageLoadListener2 listener = new ImageLoadListener2(url, mListener, this);
        // The start callbacks fire before the empty-url check, so an empty url still reports a
        // start but never a success or a failure.
        listener.started();
        if (TextUtils.isEmpty(url)) {
            // Clearing cancels any earlier load still running, so it cannot replace the default
            // image when it finishes.
            Glide.with(getContext()).clear(this);
            showDefault();
            return;
        }
        com.bumptech.glide.RequestBuilder<Drawable> request = Glide.with(getContext()).load(url).listener(listener);
        request = mDefaultImage != null ? request.placeholder(mDefaultImage) : request.placeholder(mDefaultImageRes);
        // A default drawable beats a fail resource here: with no fail drawable and a default
        // drawable set, the error image is the default drawable even if a fail resource id is set.
        Drawable fail = mFailImage != null ? mFailImage : mDefaultImage;
        // With only a default resource set and neither fail value, the error image is that default
        // resource.
        int failRes = mFailImageRes != 0 ? mFailImageRes : mDefaultImageRes;
        request = fail != null ? request.error(fail) : request.error(failRes);
        request.into(this);
    }

    private void showDefault() {
        if (mDefaultImage != null) {
            // Drawable first, then a non-zero resource id, else the view is emptied.
            setImageDrawable(mDefaultImage);
        } else if (mDefaultImageRes != 0) {
            setImageResource(mDefaultImageRes);
        } else {
            setImageDrawable(null);
        }
    }

    /**
     * Cancels the view's pending load and drops the image Glide put in it.
     */
    public void clear() {
        Glide.with(getContext()).clear(this);
    }

    public String getAsyncImageUrl() {
        return mUrl;
    }

    public String getAsyncImage() {
        return mUrl;
    }

    /** Shows a local image resource in place of any url. */
    public void setImage(int resId) {
        mUrl = null;
        // Clearing first stops a pending Glide load from overwriting the resource when it
        // completes.
        Glide.with(getContext()).clear(this);
        setImageResource(resId);
    }

    public int getAsyncDefaultImageId() {
        return mDefaultImageRes;
    }

    public void setAsyncDefaultImage(int resId) {
        mDefaultImageRes = resId;
        // The drawable is dropped because it would otherwise take precedence over the new
        // resource.
        mDefaultImage = null;
        // The default is only put up when there is no url and the view shows nothing, so a picture
        // already shown is not replaced.
        if (TextUtils.isEmpty(mUrl) && getDrawable() == null) {
            showDefault();
        }
    }

    public void setAsyncDefaultImage(Drawable drawable) {
        // The resource id is kept, so setting the drawable back to null falls back to it.
        mDefaultImage = drawable;
        if (TextUtils.isEmpty(mUrl) && getDrawable() == null) {
            showDefault();
        }
    }

    /** The drawable shown before a load ends, if one was given (null with a resource or none). */
    public Drawable getAsyncDefaultImage() {
        return mDefaultImage;
    }

    /** The drawable shown when a load fails, if one was given (null with a resource or none). */
    public Drawable getAsyncFailImage() {
        return mFailImage;
    }

    public void setAsyncFailImage(int resId) {
        mFailImageRes = resId;
        mFailImage = null;
    }

    public void setAsyncFailImage(Drawable drawable) {
        mFailImage = drawable;
    }

    public void setAsyncImageListener(ImageLoadResult.ImageLoadListener listener) {
        mListener = listener;
    }

    public ImageLoadResult.ImageLoadListener getAsyncImageListener() {
        return mListener;
    }

    /** Draws a colour over the image; 0 removes it. */
    /** Lays a colour resource over the image (the PK avatar layer dims an avatar so). */
    public void setForeground(int colorRes) {
        // Resolves the colour resource on every call and sets it as the view's foreground.
        setForeground(new android.graphics.drawable.ColorDrawable(
                androidx.core.content.ContextCompat.getColor(getContext(), colorRes)));
    }

    public void setMask(int color) {
        mMaskColor = color;
        // Invalidating makes onDraw run again with the new mask colour.
        invalidate();
    }

    public Function0<Unit> getViewDetachedListener() {
        return mViewDetachedListener;
    }

    public void setViewDetachedListener(Function0<Unit> listener) {
        mViewDetachedListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The mask is drawn after super so it covers the image already drawn.
        super.onDraw(canvas);
        if (mMaskColor != 0) {
            canvas.drawColor(mMaskColor);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mViewDetachedListener != null) {
            mViewDetachedListener.invoke();
        }
    }

    /**
     * Holds the view itself, which onResourceReady reads and clears its timing tag on.
     */
    private static final class ImageLoadListener2 implements RequestListener<Drawable> {
        private final String url;
        private final ImageLoadResult.ImageLoadListener listener;
        private final AsyncImageView view;

        ImageLoadListener2(String url, ImageLoadResult.ImageLoadListener listener, AsyncImageView view) {
            this.url = url;
            this.listener = listener;
            this.view = view;
        }

        void started() {
            if (listener != null) {
                ImageLoadResult result = new ImageLoadResult(url, null);
                listener.onImageStarted(result);
                listener.onImageLoadStart(result);
                listener.onImageStart(result);
                listener.onLoadStart(result);
            }
        }

        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            if (listener != null) {
                ImageLoadResult result = new ImageLoadResult(url, null);
                listener.onImageFailed(result);
                listener.onLoadFailure(result);
                listener.onLoadFailed(result);
            }
            // Returning false lets Glide go on to show the error image in the view.
            return false;
        }

        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            // A reload that the recycle helper started carries its start time; its duration goes to
            // the load-time listener.
            Object start = view.getTag(com.belrinor.singpal.R.id.recover_start_time);
            // The tag is removed so that a later ordinary load on this view is not timed again.
            if (start instanceof Long) {
                view.setTag(com.belrinor.singpal.R.id.recover_start_time, null);
                ImageLoadMonitor.LoadTimeListener timeListener = ImageLoadMonitor.Config.getLoadTimeListener();
                if (timeListener != null) {
                    // A reload tagged at 1000 ms and ready at 1250 ms reports 250.
                    timeListener.onLoadTime(System.currentTimeMillis() - (Long) start);
                }
            }
            if (listener != null) {
                ImageLoadResult result = new ImageLoadResult(url, resource);
                // Progress is only ever reported once, as 1, when the image is ready.
                listener.onImageProgress(result, 1f);
                listener.onLoadProgress(result, 1f);
                listener.onImageLoaded(result);
                listener.onLoadSuccess(result);
            }
            // Returning false lets Glide put the resource into the view itself.
            return false;
        }
    }
}
