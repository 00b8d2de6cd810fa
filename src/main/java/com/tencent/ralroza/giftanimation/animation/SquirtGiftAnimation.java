/*
 * Plays a gift animation through a Lottie view whose image asset is drawn from the gift's logo.
 * setGiftData stores the gift under the instance lock and starts a background thread that loads
 * the logo synchronously and hands it to the image delegate; Lottie asks the delegate for a bitmap
 * when it needs the asset. Start and stop show or hide the view and play or cancel it, and the
 * listener reports start and end through the callback. The loader compares the gift it read
 * against the current one before writing, so a load that finishes after a newer setGiftData does
 * not overwrite the newer gift's data.
 */
package com.tencent.ralroza.giftanimation.animation;

import BRIVERO.UserInfo;

import app.imageloader.ImageLoader;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.airbnb.lottie.ImageAssetDelegate;
import com.airbnb.lottie.LottieImageAsset;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.live.GiftInfo;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.KaraLottieAnimationView;
import com.lordaren.base.util.ViewUtils;
import com.lordaren.base.util.BitmapUtil;
import com.belrinor.singpal.R;

import app.url.URLUtil2;

import app.callback2.GiftSelectListener;

import gift.animate.AnimateLayout;

/**
 * 喷吐动画
 */

public class SquirtGiftAnimation extends RelativeLayout implements AnimateLayout {

    /**
     * Looked up once in initLottieView.
     */
    public KaraLottieAnimationView lottieView;

    /**
     * Shared with the loader thread, which writes its drawable field while Lottie may read it from
     * another thread.
     */
    public GiftImageDelegate imageDelegate;
    public GiftInfo giftInfo;
    public GiftSelectListener callback;
    /**
     * Written only by loadGiftLogo inside the instance lock, together with the delegate's
     * drawable.
     */
    public Drawable giftDrawable;

    public SquirtGiftAnimation(Context context) {
        this(context, null);
    }

    public SquirtGiftAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.gift_squirt_view, this, true);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        initLottieView();
    }

    public final void initLottieView() {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[92] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 41541).isSupported) {
            return;
        }
        lottieView = findViewById(R.id.lottie_squirt);
        // The listener and delegate are attached once at construction, before any playback, so
        // every asset request goes through the delegate.
        lottieView.addAnimatorListener(animatorListener);

        imageDelegate = new GiftImageDelegate();
        lottieView.setImageAssetDelegate(imageDelegate);
        lottieView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

     public final void loadGiftLogoAsync() {
         byte[] switches18 = SwordSwitches.switches18;
         if (switches18 != null && (switches18[94] >> 6 & 1) > 0
                 && SwordProxy.proxyOneArg(null, this, 41559).isSupported) {
             return;
         }
            // Each call starts a new thread, because loadGiftLogo fetches the image synchronously
            // and would otherwise block the caller.
            new Thread(() -> {
                loadGiftLogo();
            }).start();
    }

    private void loadGiftLogo() {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[98] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 41585).isSupported) {
            return;
        }
        GiftInfo info;
        synchronized (this) {
            // A snapshot of the gift is taken under the lock and compared by identity afterwards:
            // if gift A is loading and setGiftData sets gift B, A's result fails the check and is
            // discarded.
            info = giftInfo;
        }
        // With no gift or no logo, giftDrawable and the delegate's drawable are cleared.
        if (info == null || TextUtils.isEmpty(info.GiftLogo)) {
            synchronized (this) {
                // The clear only happens if the gift is still the one read above, so a newer
                // gift's loaded drawable is not wiped.
                if (info == giftInfo) {
                    giftDrawable = null;
                    if (imageDelegate != null) {
                        imageDelegate.drawable = null;
                    }
                }
            }
            return;
        }
        // 这里同步去拿图片
        Drawable drawable = ImageLoader.getInstance().getDrawable(URLUtil2.getGiftPicUrl(info.GiftLogo));
        synchronized (this) {
            // The fetch ran outside the lock, so the gift may have changed meanwhile; a stale
            // result returns without touching any field.
            if (info != giftInfo) {
                return;
            }
            giftDrawable = drawable;
            if (imageDelegate != null) {
                imageDelegate.drawable = drawable;
            }
        }
    }

    @Override
    public void stopGiftAnimation() {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[97] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 41581).isSupported) {
            return;
        }
        if (lottieView != null) {
            // The view is hidden before cancelling, and the null check makes stopping before
            // initialization do nothing.
            ViewUtils.setVisibleOrGoneSafe(lottieView, false);
            lottieView.cancelAnimation();
        }
    }

    @Override
    public void startGiftAnimation() {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[96] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 41569).isSupported) {
            return;
        }
        if (lottieView != null) {
            // The view is made visible again because onAnimationEnd and stopGiftAnimation leave it
            // hidden.
            ViewUtils.setVisibleOrGoneSafe(lottieView, true);
            lottieView.playAnimation();
        }
    }

    @Override
    public void setGiftData(GiftInfo giftInfo, UserInfo sender, UserInfo receiver, boolean rtl, GiftSelectListener callback) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[93] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{giftInfo, sender, receiver, rtl, callback}, this, 41548).isSupported) {
            return;
        }
        // Written under the lock because the loader thread reads it; the callback is only used by
        // the listener and is set without locking.
        synchronized (this) {
            this.giftInfo = giftInfo;
        }
        this.callback = callback;
        loadGiftLogoAsync();
    }

    public int getUserBarStartTime() {
        return 0;
    }

    @Override
    public int getUserBarDuration() {
        return 0;
    }
    
    /**
     * Lottie calls this on the view's animator: start reports onGiftSelected and end hides the
     * view and reports onGiftCancelled for the current gift.
     */
    public AnimatorListenerAdapter animatorListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationStart(Animator animation) {
            byte[] switches18 = SwordSwitches.switches18;
            if (switches18 != null && (switches18[90] >> 7 & 1) > 0
                    && SwordProxy.proxyOneArg(animation, this, 41528).isSupported) {
                return;
            }
            LogUtil.d("SquirtGiftAnimation","onAnimationStart");
            if (callback != null) {
                callback.onGiftSelected(giftInfo);
            }
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            byte[] switches18 = SwordSwitches.switches18;
            if (switches18 != null && (switches18[92] >> 1 & 1) > 0
                    && SwordProxy.proxyOneArg(animation, this, 41538).isSupported) {
                return;
            }
            LogUtil.d("SquirtGiftAnimation","onAnimationEnd");
            ViewUtils.setVisibleOrGoneSafe(lottieView, false);
            if (callback != null) {
                callback.onGiftCancelled(giftInfo);
            }
        }
    };

    /**
     * Static, so it holds no reference to the outer view; only the volatile drawable links it to
     * the loaded logo.
     */
    public static class GiftImageDelegate implements ImageAssetDelegate {

        public volatile Drawable drawable;

        @Override
        public Bitmap fetchBitmap(LottieImageAsset asset) {
            byte[] switches18 = SwordSwitches.switches18;
            if (switches18 != null && (switches18[91] >> 3 & 1) > 0) {
                SwordProxyResult ret = SwordProxy.proxyOneArg(asset, this, 41532);
                if(ret.isSupported){
                    return (android.graphics.Bitmap)ret.result;
                }
            }
            LogUtil.d("SquirtGiftAnimation","fetchBitmap");
            Bitmap bitmap = null;
            try {
                try {
                    if (drawable != null) {
                        // The logo is drawn into a 360 by 360 bitmap; with no drawable yet, the
                        // bitmap stays null and the method falls through to the placeholder.
                        bitmap = BitmapUtil.drawableToSizedBitmap(drawable, 360, 360);
                    }

                    if (bitmap != null) {
                        return bitmap;
                    }
                } catch (OutOfMemoryError e) {
                    // On out-of-memory a collection is requested and the method continues to the
                    // placeholder instead of failing.
                    System.gc();
                } catch (Exception e) {
                    LogUtil.d("SquirtGiftAnimation","fetchBitmap have exception");
                }
            } catch (Throwable e) {
                Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
                throw e;
            }
            // 取不到礼物图时返回 1x1 的占位图
            return Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
        }
    }
}
