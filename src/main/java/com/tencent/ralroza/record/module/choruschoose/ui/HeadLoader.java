/*
 * Loads two avatar bitmaps, each either decoded from a drawable resource or fetched by URL, into
 * the first and second head fields and their loaded flags, then hands them to a weakly held
 * AudienceVideoController. Each of the three public entry methods creates a CountDownLatch with a
 * count of 2 and starts one load per slot. It then blocks the calling thread on await until both
 * slots have counted down, and finally calls notifyFinished. Resource loads finish before their
 * method returns. URL loads count down later, from the ImageLoader listener, on both success and
 * failure. notifyFinished copies the four fields into a DatingMessageCallback for the controller.
 */
package com.tencent.ralroza.record.module.choruschoose.ui;

import app.imageloader.ImageLoader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import app.audio.GlobalRuntime;
import app.account.AccountFacade;
import imageoptions.DefaultTransform;
import imageoptions.ImageOptions;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.ToastUtils;
import com.lordaren.base.util.BitmapUtil;
import com.belrinor.singpal.R;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;

// 负责双方头像的加载
public class HeadLoader {

    // 接收Loader当中发送的Head帧
    public WeakReference<AudienceVideoController> listenerRef;
    // 第一个个头像
    public Bitmap firstHead;
    /**
     * Set to true when the first slot's load completes: a resource load sets it even when decoding
     * yields null, and a failed URL load leaves it unchanged.
     */
    public boolean firstLoaded;
    // 第二个个头像
    public Bitmap secondHead;
    /**
     * Same meaning as firstLoaded, for the second slot; neither flag is ever set back to false, so
     * a reused loader carries values over from earlier loads.
     */
    public boolean secondLoaded;

    /**
     * Only a weak reference is kept, so the loader does not keep the controller alive;
     * notifyFinished checks both the reference and what it points to.
     */
    public HeadLoader(WeakReference<AudienceVideoController> listenerRef) {
        this.listenerRef = listenerRef;
    }

    /**
     * Applied to URL-loaded drawables: takes the bitmap out of a BitmapDrawable and passes it to
     * BitmapUtil.scale with 48 and 48; any other drawable, including null, is logged and gives
     * null, which the caller still stores as the head.
     */
    public final Bitmap toHeadBitmap(Drawable drawable) {
        byte[] switches9 = SwordSwitches.switches9;
        // Tests one bit of a switch byte: with switches9[184] equal to 0x05, 0x05 >> 0 & 1 is 1,
        // so the proxy is consulted, and if it reports support its result is returned in place of
        // the code below.
        if (switches9 != null && (switches9[184] >> 0 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(drawable, this, 20673);
            if (proxyResult.isSupported) {
                return (Bitmap) proxyResult.result;
            }
        }

        if (drawable instanceof BitmapDrawable) {
            final Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            return BitmapUtil.scale(bitmap, 48, 48);
        } else {
            LogUtil.e("HeadLoader", "afterGetHead -> drawable not instanceof BitmapDrawable");
        }
        return null;
    }

    /**
     * Returns its argument unchanged; resource-decoded bitmaps come through here rather than
     * toHeadBitmap, so they are stored at their decoded size without the 48 by 48 scaling.
     */
    public final Bitmap passThrough(Bitmap bitmap) {
        return bitmap;
    }

    /**
     * Runs synchronously on the caller's thread, so its countDown has already happened when the
     * caller starts to await.
     */
    public final void loadResourceHead(CountDownLatch countDownLatch, boolean first, int rid) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[184] >> 3 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{countDownLatch, first, rid}, this, 20676);
            if (proxyResult.isSupported) {
                return;
            }
        }
        Bitmap bitmap = null;
        // An OutOfMemoryError while decoding is logged and swallowed, leaving bitmap null;
        // decodeResource also returns null for data it cannot decode.
        try {
            bitmap = BitmapFactory.decodeResource(GlobalRuntime.getResources3(), rid);
        } catch (OutOfMemoryError e) {
            LogUtil.e("HeadLoader", "", e);
        }
        // first picks the slot; the loaded flag is set even when bitmap is null, so a consumer
        // must check the head itself.
        if (first) {
            firstHead = passThrough(bitmap);
            firstLoaded = true;
        } else {
            secondHead = passThrough(bitmap);
            secondLoaded = true;
        }
        // Counts this slot as done: one of the two counts the latch was created with.
        countDownLatch.countDown();
    }

    /**
     * Returns right away; the latch is counted down later by whichever listener callback
     * ImageLoader invokes.
     */
    public final void loadUrlHead(final CountDownLatch countDownLatch, final boolean first, String url) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[184] >> 7 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{countDownLatch, first, url}, this, 20680);
            if (proxyResult.isSupported) {
                return;
            }
        }
        DefaultTransform transform = new DefaultTransform();
        // RGB_565 uses two bytes per pixel instead of four for ARGB_8888, halving the memory of
        // each decoded avatar.
        transform.bitmapConfig = Bitmap.Config.RGB_565;
        transform.enabled = true;
        ImageLoader.ImageLoadListener imageLoadListener = new ImageLoader.ImageLoadListener() {

            @Override
            public void onImageLoadFail(String s, ImageLoader.ImageException e, ImageOptions imageOptions) {
                byte[] switches9 = SwordSwitches.switches9;
                if (switches9 != null && (switches9[175] >> 4 & 1) > 0) {
                    SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{s, e, imageOptions}, this, 20605);
                    if (proxyResult.isSupported) {
                        return;
                    }
                }
                // The failure toast is skipped for anonymous and guest accounts; either way the
                // failure is logged and the latch is counted down, while the slot's head and flag
                // are left as they were.
                if (!(AccountFacade.instance.isAnonymous() || AccountFacade.instance.isGuest())) {
                    ToastUtils.show(R.string.load_photo_fail);
                }
                LogUtil.e("HeadLoader", "onImageFailed:" + s);
                countDownLatch.countDown();
            }

            @Override
            public void onImageLoaded(String s, Drawable drawable, ImageOptions imageOptions, Object obj) {
                byte[] switches9 = SwordSwitches.switches9;
                if (switches9 != null && (switches9[176] >> 2 & 1) > 0) {
                    SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{s, drawable, imageOptions, obj}, this, 20611);
                    if (proxyResult.isSupported) {
                        return;
                    }
                }
                // Same slot choice as the resource path, but the drawable goes through
                // toHeadBitmap; a null result still marks the slot as loaded.
                if (first) {
                    firstHead = toHeadBitmap(drawable);
                    firstLoaded = true;
                } else {
                    secondHead = toHeadBitmap(drawable);
                    secondLoaded = true;
                }
                countDownLatch.countDown();
            }
        };
        // The listener passed here is this slot's only route to the latch, so its countdown
        // depends on ImageLoader calling one of the two callbacks.
        ImageLoader
                .getInstance()
                .preloadImage(
                        GlobalRuntime.getContext(),
                        url,
                        new ImageOptions().setTransform(transform),
                        imageLoadListener);
    }

    /**
     * The red head comes from a resource into the first slot and the blue head from a URL into the
     * second.
     */
    public void loadResourceThenUrl(int redHeadRId, String blueHeadUrl) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[183] >> 1 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{redHeadRId, blueHeadUrl}, this, 20666);
            if (proxyResult.isSupported) {
                return;
            }
        }
        LogUtil.i("HeadLoader", "readHeadRId:" + redHeadRId + "\n blueHeadUrl:" + blueHeadUrl);
        // Each call gets a fresh latch, so overlapping calls do not share counts, though they
        // still write the same head fields.
        final CountDownLatch countDownLatch = new CountDownLatch(2);
        loadResourceHead(countDownLatch, true, redHeadRId);
        loadUrlHead(countDownLatch, false, blueHeadUrl);
        try {
            // If the wait is interrupted, the controller is still notified with whatever the
            // fields hold at that moment, which may be before the URL load has finished.
            countDownLatch.await();
            this.notifyFinished();
        } catch (InterruptedException e) {
            LogUtil.e("HeadLoader", "getSingerHead -> get singer header failed : ", e);
            this.notifyFinished();
        }
    }

    /**
     * Mirror of loadResourceThenUrl: the red URL goes into the first slot and the blue resource
     * into the second.
     */
    public void loadUrlThenResource(String redHeadUrl, int blueHeadRId) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[182] >> 4 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{redHeadUrl, blueHeadRId}, this, 20661);
            if (proxyResult.isSupported) {
                return;
            }
        }
        LogUtil.i("HeadLoader", "redHeadUrl:" + redHeadUrl + "\n blueHeadRId:" + blueHeadRId);
        final CountDownLatch countDownLatch = new CountDownLatch(2);
        loadUrlHead(countDownLatch, true, redHeadUrl);
        loadResourceHead(countDownLatch, false, blueHeadRId);
        try {
            countDownLatch.await();
            this.notifyFinished();
        } catch (InterruptedException e) {
            LogUtil.e("HeadLoader", "getSingerHead -> get singer header failed : ", e);
            this.notifyFinished();
        }
    }

    /**
     * Both heads come from URLs, so both countdowns happen in ImageLoader callbacks and await
     * waits on both.
     */
    public void loadBothUrls(String redHeadUrl, String blueHeadUrl) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[181] >> 7 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{redHeadUrl, blueHeadUrl}, this, 20656);
            if (proxyResult.isSupported) {
                return;
            }
        }
        LogUtil.i("HeadLoader", "redHeadUrl:" + redHeadUrl + "\n blueHeadUrl:" + blueHeadUrl);
        final CountDownLatch countDownLatch = new CountDownLatch(2);
        loadUrlHead(countDownLatch, true, redHeadUrl);
        loadUrlHead(countDownLatch, false, blueHeadUrl);
        try {
            countDownLatch.await();
            this.notifyFinished();
        } catch (InterruptedException e) {
            LogUtil.e("HeadLoader", "getSingerHead -> get singer header failed : ", e);
            this.notifyFinished();
        }
    }

    // 回调给接送者
    public final void notifyFinished() {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[183] >> 5 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 20670);
            if (proxyResult.isSupported) {
                return;
            }
        }
        // 通知结束
        WeakReference<AudienceVideoController> mWRListener = this.listenerRef;
        // With a null reference, or a controller that has already been collected, the result is
        // logged and dropped, and nothing retries it.
        if (mWRListener == null) {
            LogUtil.e("HeadLoader", "onFinish mWRListener == null");
            return;
        }
        final AudienceVideoController l = mWRListener.get();
        if (l == null) {
            LogUtil.e("HeadLoader", "onFinish l == null");
            return;
        }
        // The four field values are copied when this call is made, so later reassignments of the
        // fields do not affect the object passed on.
        final DatingMessageCallback result = new DatingMessageCallback();
        result.secondHead = secondHead;
        result.firstLoaded = firstLoaded;
        result.secondLoaded = secondLoaded;
        result.firstHead = firstHead;
        l.onFinish(result);
    }

}
