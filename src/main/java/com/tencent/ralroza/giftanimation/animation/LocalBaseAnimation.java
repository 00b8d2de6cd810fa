/*
 * A base layout for gift animations that requests the gift image, and for one operating type also
 * a head image, through the shared ImageLoader. loadGiftDrawable2 picks the URLs and starts each
 * load with its own listener. A successful load is forwarded to onGiftDrawableLoaded or
 * onHeadDrawableLoaded, which only log here; they are public and non-final, so subclasses can
 * override them to use the drawables. Failures are only logged, and cancel, progress and start
 * events are handed to the listener defaults.
 */
package com.tencent.ralroza.giftanimation.animation;

import BRIVERO.UserInfo;

import imageloader.ImageLoadListenerDefaults;
import app.imageloader.ImageLoader;
import app.url.URLUtil2;

import imageoptions.ImageOptions;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.live.GiftInfo;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

public abstract class LocalBaseAnimation extends RelativeLayout {
    private static final String TAG = "LocalBaseAnimation";

    public LocalBaseAnimation(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LocalBaseAnimation(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * giftInfo is read without a null check and must be non-null, and senderInfo is never read.
     * Receiver info only matters for operating type 4, when there is no room owner.
     */
    public void loadGiftDrawable2(GiftInfo giftInfo, UserInfo senderInfo, UserInfo receiverInfo) {
        byte[] switches18 = SwordSwitches.switches18;
        // If this switch bit is set and the proxy handles the call, neither load is started.
        if (switches18 != null && (switches18[84] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{giftInfo, senderInfo, receiverInfo}, this, 41479).isSupported) {
            return;
        }
        // TextUtils.isEmpty treats both null and "" as empty. So a BigLogo of "" with a GiftLogo
        // set selects GiftLogo, and the chosen value is then passed through URLUtil2.j.
        String giftLogo = URLUtil2.j(!TextUtils.isEmpty(giftInfo.BigLogo) ? giftInfo.BigLogo : giftInfo.GiftLogo);
        LogUtil.d(TAG, "loadGiftDrawable() >>> giftLogo:" + giftLogo + " eOperatingType:" + giftInfo.eOperatingType);
        // Only operating type 4 requests a head image; every other type requests the gift image
        // alone.
        if (giftInfo.eOperatingType == 4) {
            // Head image comes from the room owner, else from the receiver.
            String headUrl;
            if (giftInfo.roomOwner != null) {
                LogUtil.d(TAG, "uid: " + giftInfo.roomOwner.uid + " timestamp: " + giftInfo.roomOwner.timestamp);
                headUrl = URLUtil2.D(giftInfo.roomOwner.uid, giftInfo.roomOwner.timestamp);
            } else if (receiverInfo == null) {
                // With no room owner and no receiver, the head load is still started, but with an
                // empty URL.
                headUrl = "";
            } else {
                headUrl = URLUtil2.D(receiverInfo.uid, receiverInfo.timestamp);
            }
            // The head load is started before the gift load below, and each has its own listener,
            // so the outcome of one does not stop the other from being requested.
            ImageLoader.getInstance().loadIntoView(this, headUrl, null, new ImageLoader.ImageLoadListener() {

                @Override
                public void onImageLoadFail(String url, ImageLoader.ImageException e, ImageOptions imageOptions) {
                    byte[] switches18 = SwordSwitches.switches18;
                    if (switches18 != null && (switches18[84] >> 4 & 1) > 0
                            && SwordProxy.proxyMoreArgs(new Object[]{url, e, imageOptions}, this, 41477).isSupported) {
                        return;
                    }
                    // On failure, onHeadDrawableLoaded is not called, so an overriding subclass
                    // receives no head drawable and no failure notice.
                    LogUtil.d(TAG, "onLoadHeadDrawableFailed url:" + url);
                }

                @Override
                public void onImageLoadCancel(String url, ImageOptions imageOptions) {
                    ImageLoadListenerDefaults.onImageLoadCancel(this, url, imageOptions);
                }

                @Override
                public void onImageLoaded(String url, Drawable result, ImageOptions imageOptions, Object obj) {
                    byte[] switches18 = SwordSwitches.switches18;
                    if (switches18 != null && (switches18[83] >> 1 & 1) > 0
                            && SwordProxy.proxyMoreArgs(new Object[]{url, result, imageOptions, obj}, this, 41466).isSupported) {
                        return;
                    }
                    // Only the URL and drawable are forwarded; imageOptions and obj are dropped.
                    onHeadDrawableLoaded(url, result);
                }

                @Override
                public void onImageProgress(String url, float percent, ImageOptions imageOptions) {
                    ImageLoadListenerDefaults.onImageProgress(this, url, percent, imageOptions);
                }

                @Override
                public void onImageStarted(String url, ImageOptions imageOptions) {
                    ImageLoadListenerDefaults.onImageStarted(this, url, imageOptions);
                }
            });
        }
        // The gift image is requested for every operating type, after the optional head request.
        ImageLoader.getInstance().loadIntoView(this, giftLogo, null, new ImageLoader.ImageLoadListener() {

            @Override
            public void onImageLoadFail(String url, ImageLoader.ImageException e, ImageOptions imageOptions) {
                byte[] switches18 = SwordSwitches.switches18;
                if (switches18 != null && (switches18[85] >> 0 & 1) > 0
                        && SwordProxy.proxyMoreArgs(new Object[]{url, e, imageOptions}, this, 41481).isSupported) {
                    return;
                }
                // As with the head image, a failure only logs and never reaches
                // onGiftDrawableLoaded.
                LogUtil.d(TAG, "onLoadGiftDrawableFailed url:" + url);
            }

            @Override
            public void onImageLoadCancel(String url, ImageOptions imageOptions) {
                ImageLoadListenerDefaults.onImageLoadCancel(this, url, imageOptions);
            }

            @Override
            public void onImageLoaded(String url, Drawable result, ImageOptions imageOptions, Object obj) {
                byte[] switches18 = SwordSwitches.switches18;
                if (switches18 != null && (switches18[83] >> 2 & 1) > 0
                        && SwordProxy.proxyMoreArgs(new Object[]{url, result, imageOptions, obj}, this, 41467).isSupported) {
                    return;
                }
                onGiftDrawableLoaded(url, result);
            }

            @Override
            public void onImageProgress(String url, float percent, ImageOptions imageOptions) {
                ImageLoadListenerDefaults.onImageProgress(this, url, percent, imageOptions);
            }

            @Override
            public void onImageStarted(String url, ImageOptions imageOptions) {
                ImageLoadListenerDefaults.onImageStarted(this, url, imageOptions);
            }
        });
    }

    /**
     * Reached only through the gift listener's success path; the default body just logs the URL
     * and drawable.
     */
    public void onGiftDrawableLoaded(String url, Drawable result) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[88] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{url, result}, this, 41505).isSupported) {
            return;
        }
        LogUtil.d(TAG, "onLoadGiftDrawable url:" + url + " drawable:" + result);
    }

    /**
     * Reached only through the head listener's success path, which exists only for operating type
     * 4; the default body just logs.
     */
    public void onHeadDrawableLoaded(String url, Drawable result) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[86] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{url, result}, this, 41496).isSupported) {
            return;
        }
        LogUtil.d(TAG, "onLoadHeadDrawable url:" + url + " drawable:" + result);
    }
}
