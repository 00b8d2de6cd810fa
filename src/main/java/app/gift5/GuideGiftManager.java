/*
 * Keeps process-wide static state: a gift list loaded through UgcCommentPresenter, logo drawables
 * cached by gift id, and per-key counters. registerGiftListener registers giftListener until a
 * non-empty list has been handled. onGiftsLoaded then replaces the list, starts preloading each
 * logo not yet cached and sets loaded; empty results and errors instead append a gift with id 22.
 * Callers pick from the list with getRandomGift, read cached images with getGiftImage, and can
 * strip id-22 entries with removeDefaultGifts. addRecord raises the counters in recordCounts,
 * getRecordCount reads them, and refreshRecord clears them per key.
 */
package app.gift5;

import app.imageloader.ImageLoader;
import app.imageloader.ImageLoadNotifier;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import app.audio.GlobalRuntime;
import imageoptions.ImageOptions;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

import meltezo.Gift;

import service.ServiceLocator;

import ugc.comment.UgcCommentPresenter;

import ugc.callback.GiftListener;

public class GuideGiftManager {

    /**
     * Only refreshRecord sets this, and nothing in this class clears it.
     */
    public static boolean refreshed = false;
    /**
     * Copy-on-write: iterators see a snapshot, so a loop over the list is not disturbed by
     * removals or appends made during it. setGifts swaps the whole list object.
     */
    public static CopyOnWriteArrayList<Gift> gifts = new CopyOnWriteArrayList<Gift>();
    /**
     * True only after a non-empty gift list has been handled. While it is false,
     * registerGiftListener registers the listener again on each call.
     */
    public static boolean loaded = false;
    /**
     * Logo drawables keyed by uGiftId, filled only by successful preloads.
     */
    public static HashMap<Long, Drawable> imageCache = new HashMap<Long, Drawable>();
    public static final GiftListener giftListener = new GiftListener() {
        @Override
        public void onGiftsLoaded(ArrayList<Gift> list) {
            final String tag = "GuideGiftManager";
            byte[] switches12 = SwordSwitches.switches12;
            // Like the other methods here, this returns early when the switch array exists, the
            // bit is set and SwordProxy reports the call supported.
            if (switches12 != null && (switches12[235] >> 5 & 1) > 0
                    && SwordProxy.proxyOneArg(list, this, 28286).isSupported) {
                return;
            }
            // A null or empty result appends one id-22 gift and leaves loaded false. The list is
            // not replaced, so each such result adds another entry.
            if (list == null || list.size() == 0) {
                getGifts().add(new Gift(22L));
                return;
            }
            LogUtil.e(tag, "获取激励礼物列表 " + list.size());

            // 缓存得到的礼物和图片
            setGifts(new CopyOnWriteArrayList<Gift>(list));
            // One options object with a fixed 251x280 size is shared by every preload in this
            // pass.
            final ImageOptions options = new ImageOptions();
            options.setSize(251, 280);

            // Iterates the list just installed. Gifts with no logo, or whose id is already cached,
            // are skipped, so a repeated load only fetches logos not yet cached.
            for (final Gift gift : getGifts()) {
                if (TextUtils.isEmpty(gift.strLogo) || getImageCache().containsKey(gift.uGiftId))
                    continue;

                // The logo string fills the $ts placeholder of a fixed URL template.
                String url = "https://cdn.example/music/common/upload/t_ws_gift_info/$ts.png".replace("$ts", gift.strLogo);
                // A drawable is cached only when onImageLoaded fires. Until then, or after a
                // failure, getGiftImage returns null for that gift.
                ImageLoader.getInstance().preloadImage(GlobalRuntime.getContext(), url, options, new ImageLoader.ImageLoadListener() {
                    @Override
                    public void onImageLoadCancel(String url, ImageOptions imageOptions) {
                        // Cancel, progress and start events are only forwarded to
                        // ImageLoadNotifier.
                        ImageLoadNotifier.onImageLoadCancel(this, url, imageOptions);
                    }

                    @Override
                    public void onImageLoadFail(String url, ImageLoader.ImageException imageException, ImageOptions imageOptions) {
                        byte[] switches = SwordSwitches.switches12;
                        if (switches != null && (switches[236] >> 4 & 1) > 0
                                && SwordProxy.proxyMoreArgs(new Object[]{url, imageException, imageOptions}, this, 28293).isSupported) {
                            return;
                        }
                        // A failed load is only logged. The gift stays in the list without a
                        // cached image and is not retried in this pass.
                        LogUtil.d(tag, "激励用户送花送礼的礼物 " + gift.uGiftId + " 失败下载 " + url);
                    }

                    @Override
                    public void onImageLoaded(String url, Drawable drawable, ImageOptions imageOptions, Object o) {
                        byte[] switches = SwordSwitches.switches12;
                        if (switches != null && (switches[235] >> 0 & 1) > 0
                                && SwordProxy.proxyMoreArgs(new Object[]{url, drawable, imageOptions, o}, this, 28281).isSupported) {
                            return;
                        }
                        LogUtil.d(tag, "激励用户送花送礼的礼物 " + gift.uGiftId + " 成功下载 " + url);
                        // The cache key is the gift captured from the loop, not the url.
                        getImageCache().put(gift.uGiftId, drawable);
                    }

                    @Override
                    public void onImageProgress(String url, float v, ImageOptions imageOptions) {
                        ImageLoadNotifier.onImageProgress(this, url, v, imageOptions);
                    }

                    @Override
                    public void onImageStarted(String url, ImageOptions imageOptions) {
                        ImageLoadNotifier.onImageStarted(this, url, imageOptions);
                    }
                });
            }

            // loaded is set once the preloads have been started, so a later registerGiftListener
            // call returns without registering.
            setLoaded(true);
        }

        @Override
        public void sendErrorMessage(String s) {
            byte[] switches12 = SwordSwitches.switches12;
            if (switches12 != null && (switches12[237] >> 2 & 1) > 0
                    && SwordProxy.proxyOneArg(s, this, 28299).isSupported) {
                return;
            }
            // An error also appends an id-22 gift and leaves loaded false, so each failure adds
            // one more id-22 entry.
            getGifts().add(new Gift(22L));
            LogUtil.e("GuideGiftManager", "获取激励礼物列表失败 " + s);

        }
    };
    /**
     * Counts keyed by the long passed to addRecord; keys that are absent read as 0.
     */
    public static HashMap<Long, Integer> recordCounts = new HashMap<Long, Integer>();

    /** Whether the detail page's gift guide was shown in this run; it shows once. */
    public static boolean isGuideShown = false;

    /** The gift guide was shown on the work of userId. */
    public static void markGuideShown(long userId) {
        isGuideShown = true;
    }

    /**
     * Registers giftListener unless loaded is true. Nothing in this class unregisters it.
     */
    public static void registerGiftListener() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[236] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(null, null, 28289).isSupported) {
            return;
        }
        if (loaded)
            return;
        ServiceLocator.getInstance().getService(UgcCommentPresenter.class).registerListener(giftListener);
    }

    public static CopyOnWriteArrayList<Gift> getGifts() {
        return gifts;
    }

    /**
     * Replaces the list object itself. A caller still holding the old list from getGifts keeps the
     * old contents.
     */
    public static CopyOnWriteArrayList<Gift> setGifts(CopyOnWriteArrayList<Gift> gifts) {
        GuideGiftManager.gifts = gifts;
        return gifts;
    }

    public static HashMap<Long, Drawable> getImageCache() {
        return imageCache;
    }

    public static boolean setLoaded(boolean loaded) {
        GuideGiftManager.loaded = loaded;
        return loaded;
    }

    public static void addRecord(long userId) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[241] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(userId, null, 28329).isSupported) {
            return;
        }
        LogUtil.e("GuideGiftManager", "addRecord " + userId);
        if (recordCounts.containsKey(userId)) {
            // Example: three calls with the same id leave a count of 3, because the first call
            // stores 1 and each later call adds one.
            recordCounts.put(userId, recordCounts.get(userId) + 1);
        } else {
            recordCounts.put(userId, 1);
        }
    }

    // 刷新用户记录
    public static void refreshRecord(long ugcId) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[242] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(ugcId, null, 28341).isSupported) {
            return;
        }
        LogUtil.e("GuideGiftManager", "refreshRecord " + ugcId);
        refreshed = true;
        // Removing the key makes getRecordCount return 0 for it until addRecord is called again.
        recordCounts.remove(ugcId);
    }

    public static int getRecordCount(long userId) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[239] >> 6 & 1) > 0) {
            // When the guard is taken, the proxy result is unboxed as the count and the map is not
            // read.
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(userId, null, 28319);
            if (proxyResult.isSupported) {
                return ((Integer) proxyResult.result).intValue();
            }
        }

        if (recordCounts.containsKey(userId)) {
            return recordCounts.get(userId);
        }
        return 0;
    }

    /**
     * Picks uniformly from the current list, using a new Random on each call.
     */
    public static Gift getRandomGift() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[238] >> 4 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 28309);
            if (proxyResult.isSupported) {
                return (Gift) proxyResult.result;
            }
        }

        if (gifts.size() == 0) {
            // An empty list yields a fresh id-22 gift that is not added to the list.
            return new Gift(22L);
        }
        return gifts.get(new Random().nextInt(gifts.size()));
    }

    public static Drawable getGiftImage(long giftId) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[243] >> 6 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(giftId, null, 28351);
            if (proxyResult.isSupported) {
                return (Drawable) proxyResult.result;
            }
        }

        // Returns null for any id without a successful preload.
        return imageCache.get(giftId);
    }

    public static void removeDefaultGifts(int a) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[237] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(a, null, 28298).isSupported) {
            return;
        }
        // Removes every gift whose id is 22. The copy-on-write iterator walks a snapshot, so
        // removing inside this loop does not throw.
        for (Gift gift : gifts) {
            if (gift.uGiftId == 22) {
                gifts.remove(gift);
            }
        }
    }
}
