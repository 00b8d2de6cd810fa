/*
 * Shows a sequence of gift entries as cards that rise and then fade inside this view, each card
 * holding a sender avatar, a gift logo and a count prefixed with "x". showGiftDetails builds the
 * GiftItem list and starts two image loads per entry. ItemImageLoadListener callbacks fill in the
 * results and count down pendingLoads. stopAnimation starts playback once that counter is below
 * one; otherwise it sets pendingStart, so the final load callback starts playback through
 * startIfReady. advanceListener chains the entries across alternating layouts, and finishListener
 * resets everything through setPlaying after the last card fades out.
 */
package com.tencent.ralroza.giftbillboardadaptercomponent.ui;

import DORVITO.UserGiftDetail;

import app.imageloader.ImageLoader;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.audio.GlobalRuntime;
import url.URLUtil;
import imageoptions.RoundTransform;
import imageoptions.ImageOptions;
import displayutil.DisplayUtil;
import util.number.NumberFormatUtils;

import com.tencent.component.utils.LogUtil;
import com.tencent.wesing.giftbillboardadaptercomponent_interface.gift.animation.IZalteRelAnimation;
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.RoundAsyncImageView;
import com.belrinor.singpal.R;

import java.util.ArrayList;
import java.util.List;

public class ZalteRelAnimation extends IZalteRelAnimation {
    private static final String LOG_TAG = "ZalteRelAnimation";
    /**
     * Each entry spends 300 ms entering and 800 ms holding, then 300 ms fading out while the next
     * entry enters, so entries start 1100 ms apart.
     */
    private static final int GIFT_ANIMATION_ENTER_TIME = 300;//进场动画时长
    private static final int GIFT_ANIMATION_DISPLAY_TIME = 800;//进场动画停留时长
    private static final int GIFT_ANIMATION_END_TIME = 300;//消失动画时长

    /**
     * Display data for one entry; the image load callbacks overwrite avatarUrl and fill logo,
     * which stays null until its load reports back.
     */
    public static class GiftItem {
        public String count = null;
        public String avatarUrl = null;
        public Drawable logo = null;
    }

    public RelativeLayout evenLayout = null;
    public RelativeLayout oddLayout = null;

    /**
     * A card starts 60 dp below its rest spot, rises to 25 dp, then moves to 0 while fading out.
     */
    public final int startTranslation = DisplayUtil.INSTANCE.dipToPx(60);
    public final int endTranslation = DisplayUtil.INSTANCE.dipToPx(25);

    /**
     * Null until showGiftDetails runs and again after setPlaying; it is read and written under
     * lock, including by the load callbacks.
     */
    public List<GiftItem> items = null;
    /**
     * Set by runAnimation; while it is true, stopAnimation and startIfReady do nothing.
     */
    public boolean shown = false;
    public boolean pendingStart = false;
    /**
     * When true, the next showGiftDetails builds no items because its loop condition fails at
     * once.
     */
    public boolean cancelled = false;
    /**
     * Counts image loads still outstanding. setPlaying resets it to 20, so stopAnimation keeps
     * waiting until showGiftDetails replaces it with the real count.
     */
    public int pendingLoads = 20;
    /**
     * Index of the entry now entering; it is -1 until runAnimation sets it to 0, and it ends one
     * past the last entry.
     */
    public int currentIndex = -1;

    public final Object lock = new Object();
    /**
     * Inflates the animation layout into this view and keeps the two containers used for even and
     * odd entries.
     */
    public ZalteRelAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.gift_detail_animation_layout, this, true);
        LogUtil.d(LOG_TAG, "ZalteRelAnimation");
        this.evenLayout = findViewById(R.id.gift_item_even);
        this.oddLayout = findViewById(R.id.gift_item_odd);
    }

    @Override
    public void setPlaying(boolean enforceStop) {
        pendingLoads = 20;
        pendingStart = false;
        post(this::hideLayout);
        synchronized (lock) {
            cancelled = enforceStop;
            items = null;
        }
    }

    private void hideLayout() {
        this.setVisibility(GONE);
    }

    /**
     * Runs through post so that visibility and animators are touched on the UI thread.
     */
    private void showCurrentItem() {
        this.setVisibility(VISIBLE);
        startItemAnimation(currentIndex);
    }

    @Override
    public void showGiftDetails(final List<? extends UserGiftDetail> list) {
        if (list == null || list.isEmpty()) {
            LogUtil.d(LOG_TAG, "gift list is empty or already left, do not show animation in MV.");
            return;
        }
        LogUtil.d(LOG_TAG, "initData -> list size :" + list.size());

        // There are two loads per entry, so 3 entries give 6. Each callback, and each caught logo
        // failure, subtracts one.
        pendingLoads = list.size() * 2;
        final RoundTransform roundTransform = new RoundTransform();
        synchronized (lock) {
            this.items = new ArrayList<>();
            for (int i = 0; i < list.size() && !cancelled; ++i) {
                GiftItem item = new GiftItem();
                // uNum is narrowed to int before it is formatted.
                item.count = "x" + NumberFormatUtils.INSTANCE.formatInt((int)list.get(i).detail.uNum);
                item.avatarUrl = URLUtil.getDefaultAvatarUrl(list.get(i).uid, list.get(i).uTs);
                try {
                    ImageLoader.getInstance().loadIntoView(this, item.avatarUrl,
                            new ImageOptions().setTransform(roundTransform),
                            new ItemImageLoadListener(i, (byte) 0));
                } catch (Exception e) {
                    LogUtil.w(LOG_TAG, "load avart wrong! index :" + i, e);
                }
                try {
                    ImageLoader.getInstance().loadIntoView(this, URLUtil.getGiftPicUrl(list.get(i).detail.strLogo),
                            new ImageOptions().setTransform(roundTransform),
                            new ItemImageLoadListener(i, (byte) 1));
                }catch (Exception e) {
                    LogUtil.w(LOG_TAG, "load gift wrong! index :" + i, e);
                    // A logo load that throws gets the empty placeholder right away.
                    item.logo = GlobalRuntime.getResources().getDrawable(R.drawable.empty_state);
                }

                if (item.logo != null) {// the gift load failed, so no callback will count it
                    --pendingLoads;
                }
                items.add(item);
            }
        }
    }

    @Override
    public void stopAnimation() {
        if (shown) {
            LogUtil.d(LOG_TAG, "gift billboard animation has shown.");
            return;
        }

        if (pendingLoads < 1) {
            runAnimation();
        } else {
            LogUtil.d(LOG_TAG, "wait for start. wait :" + pendingLoads);
            pendingStart = true;
        }
    }

    /**
     * Load callbacks call this after each decrement, so the load that brings the counter to zero
     * launches a deferred start.
     */
    public final void startIfReady() {
        if (pendingStart && !shown && pendingLoads < 1) {
            runAnimation();
        }
    }

    /**
     * Marks playback as shown, then posts the display of entry 0 to the UI thread.
     */
    public final void runAnimation() {
        LogUtil.d(LOG_TAG, "realDoAnimation");
        pendingStart = false;
        shown = true;

        currentIndex = 0;
        post(this::showCurrentItem);
    }

    /**
     * Binds one entry's count, logo and avatar into its layout and plays its card animation. A
     * missing list or an out-of-range index returns quietly.
     */
    public final void startItemAnimation(int index) {
        GiftItem item;
        synchronized (lock) {
            if (items == null || index < 0 || index >= items.size()) {
                LogUtil.d(LOG_TAG, "no data to start animation.");
                return;
            }

            item = items.get(index);
        }
        if (item == null) {
            return;
        }
        LogUtil.d(LOG_TAG, "start animation -> index :" + index);

        // Alternating the layouts lets entry n fade out in one container while entry n+1 rises in
        // the other.
        View layout = index % 2 == 0 ? evenLayout : oddLayout;

        final AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator();
        final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();

        final TextView giftNum = layout.findViewById(R.id.gift_num);
        giftNum.setText(item.count);

        final ImageView giftLogo = layout.findViewById(R.id.gift_logo);
        giftLogo.setImageDrawable(item.logo);

        final RoundAsyncImageView avatar = layout.findViewById(R.id.avatar);
        avatar.setAsyncImage(item.avatarUrl);
        avatar.setAsyncDefaultImage(GlobalRuntime.getResources().getDrawable(R.drawable.default_header));

        // Zero-length animators snap the card to invisible and 60 dp down before it rises, so a
        // reused layout does not start from where its previous card ended.
        final AnimatorSet beforeSet = new AnimatorSet();
        beforeSet.playTogether(
                ObjectAnimator.ofFloat(layout, "alpha",0.0f, 0.0f).setDuration(0),
                ObjectAnimator.ofFloat(layout, "translationY", startTranslation, startTranslation).setDuration(0)
        );

        final AnimatorSet upSet = new AnimatorSet();
        upSet.playTogether(
                ObjectAnimator.ofFloat(layout, "alpha",0.0f, 1.0f).setDuration(GIFT_ANIMATION_ENTER_TIME),
                ObjectAnimator.ofFloat(layout, "translationY", startTranslation, endTranslation).setDuration(GIFT_ANIMATION_ENTER_TIME)
        );
        upSet.setInterpolator(decelerateInterpolator);

        // The card enters and then holds for 800 ms at full alpha; the end of this set is when the
        // next entry starts.
        final AnimatorSet set = new AnimatorSet();
        set.playSequentially(
                beforeSet,
                upSet,
                ObjectAnimator.ofFloat(layout, "alpha",1.0f, 1.0f).setDuration(GIFT_ANIMATION_DISPLAY_TIME)
        );
        set.addListener(advanceListener);

        AnimatorSet sortUpSet = new AnimatorSet();
        sortUpSet.playTogether(
                ObjectAnimator.ofFloat(layout, "alpha",1.0f, 0.0f).setDuration(GIFT_ANIMATION_END_TIME),
                ObjectAnimator.ofFloat(layout, "translationY", endTranslation, 0).setDuration(GIFT_ANIMATION_END_TIME)
        );
        // The end of each card's fade-out checks whether the whole sequence is over.
        sortUpSet.addListener(finishListener);
        sortUpSet.setInterpolator(accelerateInterpolator);
        final AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playSequentially(
                set, sortUpSet
        );
        animatorSet.start();
    }

    // type 0 loads the avatar, type 1 loads the gift logo
    public class ItemImageLoadListener implements ImageLoader.ImageLoadListener {
        public int index = 0;
        public byte type = 0;
        public ItemImageLoadListener(int index, byte type) {
            this.index = index;
            this.type = type;
        }

        /**
         * Marks the failed part, counts the load as done and may start a deferred playback. A
         * callback for an index outside the current list, for example after setPlaying cleared it,
         * changes nothing.
         */
        @Override
        public void onImageLoadFail(String failedUrl, ImageLoader.ImageException imageException,
                                    ImageOptions imageOptions) {
            LogUtil.d(LOG_TAG, "onImageFailed -> index :" + index + " type :" + type);
            synchronized (lock) {
                if (items != null && index >= 0 && index < items.size()) {
                    if (type == 0) {
                        items.get(index).avatarUrl = null;
                    }
                    else {
                        items.get(index).logo = GlobalRuntime.getResources().getDrawable(R.drawable.empty_state);
                    }
                    --pendingLoads;

                    startIfReady();
                }
            }
        }

        @Override
        public void onImageLoaded(String url, Drawable drawable, ImageOptions imageOptions, Object transformInfos) {
            LogUtil.d(LOG_TAG, "onImageLoaded -> index :" + index + " type :" + type);
            synchronized (lock) {
                if (items != null && index >= 0 && index < items.size()) {
                    if (type == 0) {
                        // Stores the URL the loader reports as the avatar source.
                        items.get(index).avatarUrl = url;
                    } else {
                        items.get(index).logo = drawable;
                    }
                    --pendingLoads;

                    startIfReady();
                }
            }
        }

        @Override
        public void onImageLoadCancel(String s, ImageOptions imageOptions) {
            // A cancelled load is counted the same way as a failure.
            onImageLoadFail(s, null, imageOptions);
        }
    }


    /**
     * Runs under lock; startItemAnimation takes the same lock again, which Java monitors allow
     * because they are reentrant.
     */
    public AnimatorListenerAdapter advanceListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            synchronized (lock) {
                ++currentIndex;
                // With 3 entries, the cards start at 0, 1100 and 2200 ms. When the third hold ends
                // at 3300 ms, currentIndex becomes 3 and no further entry starts.
                if (items != null && currentIndex < items.size() && currentIndex > 0) {
                    startItemAnimation(currentIndex);
                }
            }
        }

        @Override
        public void onAnimationStart(Animator animation) {
            // Makes the container for the entry being shown visible as its sequence begins.
            View layout = currentIndex % 2 == 0 ? evenLayout : oddLayout;
            layout.setVisibility(VISIBLE);
        }
    };

    public AnimatorListenerAdapter finishListener = new AnimatorListenerAdapter() {

        @Override
        public void onAnimationEnd(Animator animation) {
            synchronized (lock) {
                // With 3 entries, the fade-outs end at 1400, 2500 and 3600 ms. Only the last one
                // sees currentIndex 3, which is not below the size, so only that one ends
                // playback.
                if (items == null || currentIndex >= items.size()) { // animation end.
                    LogUtil.d(LOG_TAG, "all animation end.");
                    setPlaying(false);
                }
            }
        }

    };
}
