/*
 * Shows an album cover that starts as a padded default drawable and is replaced by an image
 * fetched through ImageLoader. setUrl asks the loader to load into this view, with the view itself
 * as listener. onImageLoaded then applies the drawable directly on the main thread, or posts it to
 * the view's queue from any other thread. setImage clears the padding that setDefaultCover adds,
 * so the placeholder is inset while a loaded image fills the view. Start, progress and cancel
 * events are forwarded to ImageLoadNotifier.
 */
package com.tencent.ralroza.album.ui;

import app.imageloader.ImageLoadNotifier;
import app.imageloader.ImageLoader;
import imageoptions.ImageOptions;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.ScreenUtil;
import com.belrinor.singpal.R;

import java.util.concurrent.RejectedExecutionException;

/**
 * Album cover image view.
 */
public class AlbumCoverImageView extends AppCompatImageView implements ImageLoader.ImageLoadListener {

    /**
     * Inset used on all four sides of the default cover only. The constructor sets it to a quarter
     * of the real screen width, so a 1080 px wide screen gives 270 px.
     */
    public int coverPadding = 0;

    public AlbumCoverImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        coverPadding = ScreenUtil.getRealScreenWidth() / 4;
        // Runs after coverPadding is computed, so the first placeholder already gets the inset.
        setDefaultCover();
    }

    public static boolean isOnMainThread() {
        byte[] switches16 = SwordSwitches.switches16;
        // When bit 1 of switches16[169] is set and the proxy reports isSupported, the proxy's
        // boxed Boolean is returned instead of the looper comparison.
        if (switches16 != null && (switches16[169] >> 1 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 37354);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        Looper mainLooper = Looper.getMainLooper();
        // True only when the caller runs on the main looper's thread; a null main looper gives
        // false.
        return mainLooper != null && mainLooper.getThread() == Thread.currentThread();
    }

    /**
     * Target of the runnable posted from onImageLoaded, so the drawable reaches setImage on the UI
     * thread.
     */
    private void applyImageOnUiThread(@Nullable final Drawable drawable) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[170] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(drawable, this, 37364).isSupported) {
            return;
        }
        setImage(drawable);
    }

    public void setDefaultCover() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[167] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 37338).isSupported) {
            return;
        }
        // Padding is set before the resource so the placeholder draws inset; setImage later resets
        // it to zero.
        setPaddingRelative(coverPadding, coverPadding, coverPadding, coverPadding);
        try {
            setImageResource(R.drawable.album_default_cover_big);
        } catch (OutOfMemoryError e) {
            LogUtil.e("AlbumCoverImageView", "OutOfMemoryError occur.");
            System.gc();
            System.gc();
        }
    }

    @Override
    public void onImageLoadCancel(String url, ImageOptions imageOptions) {
        ImageLoadNotifier.notifyLoadCancel(this, url, imageOptions);
    }

    @Override
    public void onImageLoadFail(String url, ImageLoader.ImageException e, ImageOptions imageOptions) {

    }

    @Override
    public void onImageLoaded(final String url, @Nullable final Drawable drawable, final ImageOptions imageOptions, final Object extra) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[166] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{url, drawable, imageOptions, extra}, this, 37329).isSupported) {
            return;
        }
        // The callback can arrive on any thread. Off the main thread the drawable is posted, so
        // setImageDrawable and the padding change run only on the UI thread.
        if (isOnMainThread()) {
            setImage(drawable);
        } else {
            post(() -> {
                applyImageOnUiThread(drawable);
            });
        }
    }

    @Override
    public void onImageProgress(String url, float progress, ImageOptions imageOptions) {
        ImageLoadNotifier.notifyLoadProgress(this, url, progress, imageOptions);
    }

    @Override
    public void onImageStarted(String url, ImageOptions imageOptions) {
        ImageLoadNotifier.notifyLoadStarted(this, url, imageOptions);
    }

    public void setImage(@Nullable Drawable drawable) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[168] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(drawable, this, 37347).isSupported) {
            return;
        }
        // Clearing the inset lets the loaded drawable, null included, use the full view bounds
        // instead of the placeholder's padded area.
        setPaddingRelative(0, 0, 0, 0);
        setImageDrawable(drawable);
    }

    public void setUrl(String url) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[164] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(url, this, 37315).isSupported) {
            return;
        }
        try {
            // This view is both target and listener, so results come back through onImageLoaded
            // and the other callbacks; the options argument is null.
            ImageLoader.getInstance().loadIntoView(this, url, null, this);
        } catch (RejectedExecutionException e) {
            LogUtil.e("AlbumCoverImageView", "setUrl", e);
        }
    }
}
