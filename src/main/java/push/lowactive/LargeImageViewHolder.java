/*
 * Shows a push view that loads one URL into two image views, one shown blurred as a background.
 * bindContent must run before setData, because each load returns early while its view field is
 * null. The blurred path is longer: loadFuzzyImage hands a FuzzyImageListener to the shared
 * ImageLoader, and the listener's onImageLoaded posts to the holder's inherited mainHandler.
 * applyCoverDrawable then turns the drawable into a 200 by 200 bitmap, blurs it and sets it on
 * fuzzyImage. Many methods first test one bit of the shared SwordSwitches.switches15 array and
 * return without their own work when it is set and the proxy call reports support.
 */
package push.lowactive;

import app.imageloader.ImageLoadNotifier;
import app.imageloader.ImageLoader;
import imageoptions.ImageOptions;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.module.push.bean.LowActivePushBean;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.DrawableUtil;
import com.tencent.ralroza.business.push_strategy.push_style.dh_style.ui.LowActivePushView;
import com.belrinor.singpal.R;

import java.lang.ref.WeakReference;

public class LargeImageViewHolder extends LowActivePushView {

    /**
     * Blurred background view, null until bindContent finds it; the methods that use it check for
     * null first.
     */
    public ImageView fuzzyImage;
    /**
     * Small foreground view, found in bindContent; loadSmallImage does nothing while it is null.
     */
    public ImageView smallImage;

    @Override
    public int getLayoutId() {
        return R.layout.activity_push_low_active_large_image;
    }

    @Override
    public void bindContent(View root) {
        // Tests bit 7 of byte 288. A byte of (byte) 0x80 is -128, and -128 >> 7 & 1 is 1, so sign
        // extension does not matter. Only when the bit is 1 is the proxy asked, and a supported
        // result skips the rest.
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[288] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(root, this, 35912).isSupported) {
            return;
        }
        // A null root leaves both image fields null, so later loads become no-ops.
        if (root == null) {
            return;
        }
        // Inherited binding runs first, then both views are looked up in the same root; if either
        // id is missing, that field stays null and its load is skipped.
        bindViews(root);
        fuzzyImage = root.findViewById(R.id.iv_fuzzy);
        smallImage = root.findViewById(R.id.iv_small);
    }

    @Override
    public void setData(LowActivePushBean data) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[290] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(data, this, 35926).isSupported) {
            return;
        }
        // Stored before the null check, so passing null drops the previously held bean and skips
        // binding and both loads.
        pushBean = data;
        if (pushBean == null) {
            return;
        }
        bindData();
        // Both views are fed the same rightImageUrl.
        loadFuzzyImage(pushBean.rightImageUrl);
        loadSmallImage(pushBean.rightImageUrl);
    }

    /**
     * Called from the Runnable that FuzzyImageListener posts. The drawable becomes a 200 by 200
     * bitmap, which is blurred with argument 7 and passed to setFuzzyBitmap. If any step fails,
     * the view keeps whatever it showed before.
     */
    public final void processCoverDrawable2(final Drawable drawable) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[293] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(drawable, this, 35949).isSupported) {
            return;
        }
        try {
            Bitmap bitmap = DrawableUtil.toBitmap(drawable, 200, 200);
            setFuzzyBitmap(DrawableUtil.blur(null, bitmap, 7));
        } catch (OutOfMemoryError e) {
            LogUtil.i("LargeImageViewHodler", "processCoverDrawable -> oom");
            System.gc();
            System.gc();
        } catch (Exception e) {
            LogUtil.i("LargeImageViewHodler", "exception occurred while processCoverDrawable().", e);
        }
    }

    public final void setFuzzyBitmap(final Bitmap bitmap) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[295] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(bitmap, this, 35966).isSupported) {
            return;
        }
        if (fuzzyImage == null) {
            return;
        }
        fuzzyImage.setImageBitmap(bitmap);
    }

    public final void loadFuzzyImage(String imgUrl) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[291] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(imgUrl, this, 35936).isSupported) {
            return;
        }
        if (fuzzyImage == null) {
            return;
        }
        // The same placeholder drawable is used while loading and on failure.
        ImageOptions options = new ImageOptions();
        options.defaultImageRes = R.drawable.lowactivity_push_default;
        options.failImageRes = R.drawable.lowactivity_push_default;

        // A null URL becomes an empty string before reaching the loader; the listener holds this
        // holder only weakly.
        ImageLoader.getInstance().loadWithPlaceholder(fuzzyImage, imgUrl == null ? "" : imgUrl, options, new FuzzyImageListener(this), fuzzyImage);
    }

    public final void loadSmallImage(String imgUrl) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[297] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(imgUrl, this, 35979).isSupported) {
            return;
        }
        if (smallImage == null) {
            return;
        }
        ImageOptions options = new ImageOptions();
        options.defaultImageRes = R.drawable.lowactivity_push_default;
        options.failImageRes = R.drawable.lowactivity_push_default;

        // Unlike the fuzzy load, this listener only logs or forwards events to ImageLoadNotifier
        // and never touches the view.
        ImageLoader.getInstance().loadWithPlaceholder(smallImage, imgUrl == null ? "" : imgUrl, options, new ImageLoader.ImageLoadListener() {
            @Override
            public void onImageLoadCancel(String url, ImageOptions options) {
                ImageLoadNotifier.onImageLoadCancel(this, url, options);
            }

            @Override
            public void onImageLoadFail(String url, ImageLoader.ImageException e, ImageOptions options) {
                byte[] switches15 = SwordSwitches.switches15;
                if (switches15 != null && (switches15[288] >> 5 & 1) > 0
                        && SwordProxy.proxyMoreArgs(new Object[]{url, e, options}, this, 35910).isSupported) {
                    return;
                }
                LogUtil.i("LargeImageViewHodler", "setSmallIv | onImageLoadFail");
            }

            @Override
            public void onImageLoaded(String url, Drawable drawable, ImageOptions options, Object extra) {
                byte[] switches15 = SwordSwitches.switches15;
                if (switches15 != null && (switches15[287] >> 6 & 1) > 0
                        && SwordProxy.proxyMoreArgs(new Object[]{url, drawable, options, extra}, this, 35903).isSupported) {
                    return;
                }
                LogUtil.i("LargeImageViewHodler", "setSmallIv | onImageLoaded");
            }

            @Override
            public void onImageProgress(String url, float progress, ImageOptions options) {
                ImageLoadNotifier.onImageProgress(this, url, progress, options);
            }

            @Override
            public void onImageStarted(String url, ImageOptions options) {
                ImageLoadNotifier.onImageStarted(this, url, options);
            }
        }, smallImage);
    }


    /**
     * Keeps the holder in a WeakReference, so a pending load does not keep it reachable. Once the
     * holder is collected, onImageLoaded only logs and returns.
     */
    public static class FuzzyImageListener implements ImageLoader.ImageLoadListener {

        public WeakReference<LargeImageViewHolder> owner;

        public FuzzyImageListener(LargeImageViewHolder ref) {
            owner = new WeakReference<>(ref);
        }

        /**
         * Cancel, progress and start events are forwarded to ImageLoadNotifier with this listener
         * as the source; only fail and loaded are handled here.
         */
        @Override
        public void onImageLoadCancel(String url, ImageOptions options) {
            ImageLoadNotifier.onImageLoadCancel(this, url, options);
        }

        @Override
        public void onImageLoadFail(String url, ImageLoader.ImageException e, ImageOptions options) {
            byte[] switches15 = SwordSwitches.switches15;
            if (switches15 != null && (switches15[289] >> 0 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{url, e, options}, this, 35913).isSupported) {
                return;
            }
            LogUtil.i("LargeImageViewHodler", "setFuzzyIv | onImageLoadFail");
        }

        @Override
        public void onImageLoaded(final String url, final Drawable drawable, final ImageOptions options, Object extra) {
            byte[] switches15 = SwordSwitches.switches15;
            if (switches15 != null && (switches15[287] >> 7 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{url, drawable, options, extra}, this, 35904).isSupported) {
                return;
            }
            LogUtil.i("LargeImageViewHodler", "setFuzzyIv | onImageLoaded");

            // Either a null reference or a cleared referent means there is no holder left to
            // update.
            if (owner == null) {
                return;
            }

            final LargeImageViewHolder holder = owner.get();

            if (holder == null) {
                return;
            }

            // The blur and view update are posted to the holder's mainHandler rather than run
            // inside this callback; if the handler is null, the loaded drawable is dropped.
            if (holder.mainHandler != null) {
                holder.mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        byte[] switches151 = SwordSwitches.switches15;
                        // Same switch check as elsewhere, but with a null argument, since run
                        // takes none.
                        if (switches151 != null && (switches151[287] >> 2 & 1) > 0
                                && SwordProxy.proxyOneArg(null, this, 35899).isSupported) {
                            return;
                        }
                        applyCoverDrawable(holder, drawable);
                    }
                });
            }
        }

        @Override
        public void onImageProgress(String url, float progress, ImageOptions options) {
            ImageLoadNotifier.onImageProgress(this, url, progress, options);
        }

        @Override
        public void onImageStarted(String url, ImageOptions options) {
            ImageLoadNotifier.onImageStarted(this, url, options);
        }
    }

    /**
     * Static bridge called from the posted Runnable. That Runnable captures the holder strongly,
     * but only until it has run.
     */
    public static void applyCoverDrawable(LargeImageViewHolder viewHolder, Drawable drawable) {
        viewHolder.processCoverDrawable2(drawable);
    }

}
