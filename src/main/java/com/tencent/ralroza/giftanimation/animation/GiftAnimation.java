/*
 * A full-screen RelativeLayout that decides for each incoming gift whether to play an animation
 * layer or go straight to the user banner, hosts the views those animations add, and counts
 * unfinished view animations. bindGift checks the busy state and the price thresholds, stores
 * gift, sender and receiver in fields, then dispatchAnimation picks showGiftAnimation or
 * showBannerDirectly. Each started animation (gift layer, squirt, lucky video) increments
 * animationCount, and every completion path ends in onViewAnimationFinished, which removes the
 * finished view, decrements the count and, at zero, hides the host and notifies animationListener.
 * Banner state is delegated to a GiftUserBarController created lazily on first need. Most methods
 * first test one bit of SwordSwitches.switches18; when it is set and SwordProxy reports the call
 * as supported, the method returns early, using the proxy's result where it returns a value.
 */
package com.tencent.ralroza.giftanimation.animation;

import BRIVERO.UserInfo;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.live.GiftInfo;
import com.tencent.qgame.quavivio.AnimConfig;
import com.tencent.qgame.quavivio.AnimView;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.wesing.giftanimation.animation.resAnimation.AnimationResDownloadManager;
import com.tencent.ralroza.giftanimation.animation.widget.GiftOblaVelLayer;
import com.lordaren.base.util.ThreadUtils;
import com.lordaren.base.util.ViewUtils;

import app.callback2.GiftActionListener;
import app.callback2.GiftSelectListener;
import app.flags.FeatureFlags;
import app.gift3.GiftConfig;
import app.gift8.GiftAnimationFactory;
import app.animation.listener.QuaviVioListener;
import app.gift.animation.AnimLayerView;
import gift.animate.AnimateLayout;
import gift.animate.GiftUserBar2;
import gift.animate.GiftUserData;
import gift.animate.ViewAnimators;
import gift.userbar.GiftUserBarController;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicInteger;

public class GiftAnimation extends RelativeLayout implements GiftUserBar2 {
    private static final String TAG = "GiftAnimation";

    /**
     * Listener handed to each SquirtGiftAnimation. It holds the host only weakly, so a pending
     * callback does not keep the layout reachable, and it carries its own squirt view so each
     * squirt finishes exactly the view it was created with.
     */
    public static class SquirtCallback implements GiftSelectListener {
        public WeakReference<GiftAnimation> animationRef;
        public SquirtGiftAnimation squirtAnimation;

        public SquirtCallback(GiftAnimation animation) {
            this.animationRef = new WeakReference<>(animation);
        }

        @Override
        public void onGiftSelected(GiftInfo giftInfo) {
            // Bit 5 of byte 81 gates the proxy. When the proxy reports supported, the logging
            // below is skipped.
            byte[] switches18 = SwordSwitches.switches18;
            if (switches18 != null && (switches18[81] >> 5 & 1) > 0) {
                if (SwordProxy.proxyOneArg(giftInfo, this, 41454).isSupported) return;
            }
            LogUtil.d(TAG, "squirt  animator start");
        }

        @Override
        public void onGiftCancelled(GiftInfo giftInfo) {
            byte[] switches18 = SwordSwitches.switches18;
            if (switches18 != null && (switches18[82] >> 2 & 1) > 0) {
                if (SwordProxy.proxyOneArg(giftInfo, this, 41459).isSupported) return;
            }
            LogUtil.d(TAG, "squirt animator end");
            // If the host has already been collected, nothing is removed and animationCount is not
            // decremented for this squirt.
            GiftAnimation animation = animationRef.get();
            if (animation != null) {
                finishViewAnimation(animation, giftInfo, squirtAnimation);
            }
        }
    }

    /**
     * Listener for the 300 ms fade started in onGiftCancelled. giftInfo is assigned after
     * construction and must be set before the fade ends, or no view is found to remove.
     */
    public static class GiftHideListener extends AnimatorListenerAdapter {
        public GiftInfo giftInfo;
        public WeakReference<GiftAnimation> animationRef;

        public GiftHideListener(GiftAnimation animation) {
            this.animationRef = new WeakReference<>(animation);
        }

        @Override
        public void onAnimationStart(Animator animation) {
            byte[] switches18 = SwordSwitches.switches18;
            if (switches18 != null && (switches18[82] >> 1 & 1) > 0) {
                if (SwordProxy.proxyOneArg(animation, this, 41458).isSupported) return;
            }
            LogUtil.d(TAG, "gift hide animator start");
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            byte[] switches18 = SwordSwitches.switches18;
            if (switches18 != null && (switches18[82] >> 4 & 1) > 0) {
                if (SwordProxy.proxyOneArg(animation, this, 41461).isSupported) return;
            }
            LogUtil.d(TAG, "gift hide animator end");
            View giftView = null;
            // The view is re-read from the gift's weak reference at end time. If it was collected
            // meanwhile, null is passed, so no view is removed, but the count is still
            // decremented.
            if (this.giftInfo != null && this.giftInfo.giftAnimaViewRef != null) {
                giftView = this.giftInfo.giftAnimaViewRef.get();
            }

            GiftAnimation animation1 = animationRef.get();
            if (animation1 != null) {
                finishViewAnimation(animation1, giftInfo, giftView);
            }
        }
    }

    /**
     * The most recent fade-out; replaced by each onGiftCancelled that finds a live view.
     */
    public AnimatorSet hideAnimatorSet;

    /**
     * Set true in onGiftSelected and false in onGiftCancelled, and read only by isReady. The
     * isAnimating() method does not read it and works from banner state instead.
     */
    public volatile boolean isAnimating = false;
    /**
     * Overwritten from the gift in bindGift and bindGiftInfo, and by setIsOwner. Guests (false)
     * face the price thresholds in isSameGift.
     */
    public boolean mIsOwner = true;
    public boolean userBarLeft = false;
    public int marginTop = 0;
    public View giftView;
    public AnimateLayout animateLayout;
    public SquirtGiftAnimation squirtAnimation;
    public GiftUserBarController bannerManager;
    public GiftActionListener animationListener;
    public GiftInfo giftInfo;
    public UserInfo senderInfo;
    public UserInfo receiverInfo;

    public ViewGroup userBarContainer = null;
    public FeatureFlags enterAnimDirector = null;
    /**
     * Number of view animations added and not yet finished. It reaches zero when all have
     * finished, and can go negative if finishes outnumber starts.
     */
    public AtomicInteger animationCount = new AtomicInteger(0);

    public GiftAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The host always fills its parent, so the lucky-animation sizing below can rely on its
        // own width and height.
        this.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public boolean isDisplaying() {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[99] >> 7 & 1) > 0) {
            SwordProxyResult doResult = SwordProxy.proxyOneArg(null, this, 41600);
            if (doResult.isSupported) {
                return (boolean) doResult.result;
            }
        }
        // Without a director, this always reports displaying.
        if (enterAnimDirector == null) {
            return true;
        }

        // When the first bar is idle, the controller is also asked to hide its banner quickly, so
        // this query has a side effect.
        boolean isBannerIdle = isBannerIdle();
        if (isBannerIdle && bannerManager != null) {
            bannerManager.tryQuickHideBanner1();
        }
        return isBannerIdle;
    }

    @Override
    public boolean isAnimating() {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[98] >> 2 & 1) > 0) {
            SwordProxyResult doResult = SwordProxy.proxyOneArg(null, this, 41587);
            if (doResult.isSupported) {
                return (boolean) doResult.result;
            }
        }
        boolean isHaveIdleBanner = isBannerShowing();
        boolean isBannerIdle = isBannerIdle();
        boolean isBannerQueueEmpty = isBannerQueueEmpty();
        boolean canShowEnterAnim = enterAnimDirector != null && enterAnimDirector.isAllowed();
        LogUtil.d(TAG, "isBusy | banner is have ideal = " + isHaveIdleBanner);
        // Not busy only when some bar is idle and at least one holds: bar 1 is busy, entry
        // animation is not allowed, or bar 2 is idle. With no controller, all three helpers return
        // true, so the result is false whatever the director says.
        if (isHaveIdleBanner && (!isBannerIdle || !canShowEnterAnim || isBannerQueueEmpty)) {
            return false;
        }

        return true;
    }

    /**
     * Synchronized, so two gifts cannot interleave the check, the field writes and the dispatch.
     */
    @Override
    public synchronized void bindGift(GiftInfo gift8Info, UserInfo mSenderInfo, UserInfo mReceiverInfo)
    {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[87] >> 2 & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{gift8Info, mSenderInfo, mReceiverInfo}, this, 41499).isSupported)
                return;
        }

        LogUtil.d(TAG, "startAnimation in");

        // Resources are prepared before the check because isSameGift rejects any gift while
        // GiftConfig.isGiftReady is false.
        GiftConfig.prepareGiftResources();
        // The check uses the owner flag of the incoming gift.
        if (gift8Info != null) {
            this.mIsOwner = gift8Info.isOwner;
        }
        // A rejected gift leaves the previously bound gift, sender and receiver in place.
        if (!checkCanStart(gift8Info)) {
            return;
        }
        // Binding happens only after the check. dispatchAnimation then reads the fields set here.
        bindGiftInfo(gift8Info, mSenderInfo, mReceiverInfo);
        dispatchAnimation();
    }

    public final boolean checkCanStart(GiftInfo gift8Info) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[89] >> 1 & 1) > 0) {
            SwordProxyResult doResult = SwordProxy.proxyOneArg(gift8Info, this, 41514);
            if (doResult.isSupported) {
                return (boolean) doResult.result;
            }
        }
        // This calls the banner-based isAnimating() method, not the volatile field of the same
        // name.
        if (isAnimating()) {
            LogUtil.d(TAG, "startAnimation | cur is busy");
            return false;
        }
        if (!isSameGift(gift8Info)) {
            LogUtil.d(TAG, "startAnimation | this gift has no animation");
            return false;
        }
        return true;
    }

    public final void dispatchAnimation() {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[88] >> 2 & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 41507).isSupported)
                return;
        }
        // Reads the fields just written by bindGiftInfo, so it must run after binding.
        if (needsGiftAnimation(giftInfo)) {
            LogUtil.d(TAG, "startAnimation | need show gift animation");
            showGiftAnimation(giftInfo, senderInfo, receiverInfo);
        } else {
            LogUtil.d(TAG, "startAnimation | no show gift animation");
            showBannerDirectly();
        }
    }

    @Override
    public boolean isSameGift(GiftInfo gift8Info) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[101] >> 4 & 1) > 0) {
            SwordProxyResult doResult = SwordProxy.proxyOneArg(gift8Info, this, 41613);
            if (doResult.isSupported) {
                return (boolean) doResult.result;
            }
        }
        // Guests need guest flash enabled, and everyone needs gift resources ready; && binds
        // tighter than ||.
        if (!mIsOwner && !GiftConfig.isGuestFlashShown() || !GiftConfig.isGiftReady()) {
            LogUtil.d(TAG, "mIsOwner=" + mIsOwner + " isEnableGuestAnimation=" + GiftConfig.isGuestFlashShown() + " isGiftResourceExist=" + GiftConfig.isGiftReady());
            return false;
        }
        // Plain int product, for example price 10 × count 3 = 30.
        int totalPrice = gift8Info.GiftPrice * gift8Info.GiftNum;
        // Gift id 22 is judged only by count against its own threshold, for owners and guests
        // alike.
        if (gift8Info.GiftId == 22) {
            if (gift8Info.GiftNum < GiftConfig.getFlowerComboFlashThreshold()) {
                return false;
            }
        } else if (gift8Info.IsCombo && !TextUtils.isEmpty(gift8Info.ComboId)) {
            return true;
        } else if (gift8Info.IsCombo) {
            // Owners always pass here; a guest combo passes only if the total reaches the guest
            // combo threshold. Example: a total of 30 against a threshold of 50 is rejected.
            if (!mIsOwner && totalPrice < GiftConfig.getGuestComboFlashThreshold()) {
                return false;
            }
        } else {
            // Same rule for non-combo gifts, using the uncombo threshold.
            if (!mIsOwner && totalPrice < GiftConfig.getGuestUnComboFlashThreshold()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean isReady() {
        // True only while the current layer is a GiftOblaVelLayer and onGiftSelected has run
        // without a later onGiftCancelled.
        return animateLayout instanceof GiftOblaVelLayer && isAnimating;
    }

    @Override
    public void resetUserBar() {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[91] >> 2 & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 41531).isSupported)
                return;
        }
        LogUtil.d(TAG, "poll data from show banner late");
        if (bannerManager == null) {
            return;
        }

        // Only when some bar is idle is the listener asked, through notifyBannerPoll, to supply
        // more data.
        boolean isHaveIdleBanner = bannerManager.isAnyBarIdle();
        if (isHaveIdleBanner) {
            notifyBannerPoll();
        }
    }

    public void setMarginTop(int dp) {
        marginTop = dp;
    }

    @Override
    public int getMarginTop() {
        return marginTop;
    }

    /**
     * Called by the animation layer, which is bound with this host as its listener in
     * showGiftAnimation.
     */
    @Override
    public void onGiftSelected(GiftInfo giftInfo) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[113] >> 3 & 1) > 0) {
            if (SwordProxy.proxyOneArg(giftInfo, this, 41708).isSupported)
                return;
        }

        LogUtil.d(TAG, "onGiftAnimationStart");
        // The flag is set before the null check, so even a null gift marks the host as animating.
        isAnimating = true;
        if (giftInfo == null) {
            return;
        }

        showAnimateLayout();

        if (animationListener != null) {
            animationListener.onGiftSelected(giftInfo);
        }
    }

    public final void showAnimateLayout() {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[111] >> 0 & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 41689).isSupported)
                return;
        }

        // Uses the layer created by the latest showGiftAnimation.
        AnimateLayout layout = getAnimateLayout();
        if (layout == null) {
            return;
        }

        // View layers were added as GONE in showGiftAnimation and become visible here.
        // AnimLayerView layers continue without a visibility change, and any other type stops
        // before the banner step.
        if (layout instanceof View) {
            ViewUtils.setVisibleOrGoneSafe((View) layout, true);
        } else if (!(layout instanceof AnimLayerView)) {
            return;
        }
        // A user-bar duration of zero means this gift gets no banner.
        if (animateLayout.getUserBarDuration() == 0) {
            return;
        }
        showBanner();
    }

    @Override
    public void onGiftCancelled(GiftInfo giftInfo) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[114] >> 3 & 1) > 0) {
            if (SwordProxy.proxyOneArg(giftInfo, this, 41716).isSupported)
                return;
        }
        LogUtil.i(TAG, "onGiftAnimationEnd");
        // Cleared before the null check, mirroring onGiftSelected.
        isAnimating = false;
        if (giftInfo == null) {
            return;
        }

        View ref = null;
        if (giftInfo.giftAnimaViewRef != null) {
            ref = giftInfo.giftAnimaViewRef.get();
        }
        // Without a live view no fade runs, and the animation is finished at once.
        if (ref == null) {
            // The count is decremented and the listener is notified without any fade.
            finishViewAnimation(this, giftInfo, null);
        } else {
            // Fades alpha from 1 to 0 over 300 ms. The end callback, GiftHideListener, removes the
            // view and decrements the count.
            hideAnimatorSet = new AnimatorSet();
            Animator giftAlphaAnimator = ViewAnimators.alphaAnimator(ref, 1, 0);
            hideAnimatorSet.play(giftAlphaAnimator);

            GiftHideListener hideListener = new GiftHideListener(this);
            hideListener.giftInfo = giftInfo;

            hideAnimatorSet.addListener(hideListener);
            hideAnimatorSet.setDuration(300);
            this.giftView = ref;
            hideAnimatorSet.start();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[95] >> 4 & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 41565).isSupported)
                return;
        }
        // Dropping the listener first means finishes that arrive after detach notify nobody.
        animationListener = null;
        if (animateLayout != null) {
            animateLayout.show();
        }

        super.onDetachedFromWindow();
    }

    @Override
    public boolean isUserBarShowing() {
        return userBarLeft;
    }

    @Override
    public void setUserBarLeft(boolean isLeft) {
        userBarLeft = isLeft;
    }

    @Override
    public void setupUserBarContainer(ViewGroup container) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[96] >> 1 & 1) > 0) {
            if (SwordProxy.proxyOneArg(container, this, 41570).isSupported)
                return;
        }

        // Kept so ensureBannerManager can pass it when it later creates the controller. If a
        // controller already exists, it receives the container directly.
        this.userBarContainer = container;
        if (bannerManager != null) {
            bannerManager.initUserBarHaveContainer(container);
        }
    }

    public boolean isBannerShowing() {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[99] >> 1 & 1) > 0) {
            SwordProxyResult doResult = SwordProxy.proxyOneArg(null, this, 41594);
            if (doResult.isSupported) {
                return (boolean) doResult.result;
            }
        }
        // With no controller this reports true. Otherwise it is true when any bar is idle, despite
        // the method name.
        if (bannerManager == null) {
            return true;
        }
        return bannerManager.isAnyBarIdle();
    }

    public boolean isBannerIdle() {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[100] >> 4 & 1) > 0) {
            SwordProxyResult doResult = SwordProxy.proxyOneArg(null, this, 41605);
            if (doResult.isSupported) {
                return (boolean) doResult.result;
            }
        }
        // Maps to bar 1 being idle, or true when there is no controller.
        if (bannerManager == null) {
            return true;
        }
        return bannerManager.isBar1Idle();
    }

    public boolean isBannerQueueEmpty() {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[100] >> 6 & 1) > 0) {
            SwordProxyResult doResult = SwordProxy.proxyOneArg(null, this, 41607);
            if (doResult.isSupported) {
                return (boolean) doResult.result;
            }
        }
        // Maps to bar 2 being idle, or true when there is no controller.
        if (bannerManager == null) {
            return true;
        }
        return bannerManager.isBar2Idle();
    }

    @Override
    public void setAnimationListener(GiftActionListener animationListener) {
        this.animationListener = animationListener;
    }

    @Override
    public void setIsOwner(boolean isOwner) {
        if (this.mIsOwner == isOwner) return;
        this.mIsOwner = isOwner;
    }

    @Override
    public void setShowOrGone(boolean isDisplay) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[105] >> 1 & 1) > 0) {
            if (SwordProxy.proxyOneArg(isDisplay, this, 41642).isSupported)
                return;
        }

        ViewUtils.setVisibleOrGoneSafe(this, isDisplay);
    }

    public void showSquirtAnimation() {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[106] >> 0 & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 41649).isSupported)
                return;
        }

        // The count goes up before the check below and is taken back if the squirt is not shown. A
        // null giftInfo skips the check and always plays.
        LogUtil.d(TAG, "showSquirtAnima | cur gift anima count =" + animationCount.incrementAndGet());
        if (giftInfo != null) {
            // The squirt is skipped only when neither the normal nor the downgrade flag allows it.
            // needsGiftAnimation is stricter and needs both.
            if (!giftInfo.shouldShowGiftAnim() && !giftInfo.getShowGiftAnimForDowngrade()) {
                animationCount.decrementAndGet();
                return;
            }
        }
        // A new view is made each call; the field keeps only the newest one, while each callback
        // keeps its own.
        squirtAnimation = new SquirtGiftAnimation(getContext());
        SquirtCallback callback = new SquirtCallback(this);
        callback.squirtAnimation = squirtAnimation;
        squirtAnimation.bind(giftInfo, senderInfo, receiverInfo, false, callback);

        addView(squirtAnimation);
        showGiftView();
        // The squirt is added and the host is shown before hide() is called on the squirt.
        squirtAnimation.hide();
    }

    public void showLuckCongraAnimation(int luckyType) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[107] >> 3 & 1) > 0) {
            if (SwordProxy.proxyOneArg(luckyType, this, 41660).isSupported)
                return;
        }

        // Counted at once. The complete, failed and missing-file paths below each finish the view
        // once to balance it.
        LogUtil.d(TAG, "showLuckCongraAnimation | cur gift anima count =" + animationCount.incrementAndGet());

        AnimView animView = new AnimView(getContext());
        animView.setAnimListener(new QuaviVioListener() {
            @Override
            public boolean onVideoConfigReady(AnimConfig aConfig) {
                // Returning true accepts every config the player offers.
                return true;
            }

            @Override
            public void onVideoStart() {
                byte[] switches18 = SwordSwitches.switches18;
                if (switches18 != null && (switches18[82] >> 0 & 1) > 0) {
                    if (SwordProxy.proxyOneArg(null, this, 41457).isSupported)
                        return;
                }
                LogUtil.d(TAG, "showLuckCongraAnimation onVideoStart");
            }

            @Override
            public void onVideoRender(int frameIndex, AnimConfig aConfig) {

            }

            @Override
            public void onVideoComplete() {
                byte[] switches18 = SwordSwitches.switches18;
                if (switches18 != null && (switches18[82] >> 5 & 1) > 0) {
                    if (SwordProxy.proxyOneArg(null, this, 41462).isSupported)
                        return;
                }
                LogUtil.d(TAG, "showLuckCongraAnimation onVideoComplete");
                // Finishing removes a child view, so it is posted to the UI thread.
                ThreadUtils.runOnUiThread(() -> finishOnComplete(animView));
            }

            @Override
            public void onVideoDestroy() {
                byte[] switches18 = SwordSwitches.switches18;
                if (switches18 != null && (switches18[83] >> 3 & 1) > 0) {
                    if (SwordProxy.proxyOneArg(null, this, 41468).isSupported)
                        return;
                }
                LogUtil.d(TAG, "showLuckCongraAnimation onVideoDestroy");
            }

            @Override
            public void onFailed(int errorType, String errorMsg) {
                byte[] switches18 = SwordSwitches.switches18;
                if (switches18 != null && (switches18[84] >> 2 & 1) > 0) {
                    if (SwordProxy.proxyMoreArgs(new Object[]{errorType, errorMsg}, this, 41475).isSupported)
                        return;
                }
                LogUtil.d(TAG, "showLuckCongraAnimation onFailed");
                ThreadUtils.runOnUiThread(() -> finishOnFailed(animView));
            }

            private void finishOnFailed(AnimView animView) {
                byte[] switches18 = SwordSwitches.switches18;
                if (switches18 != null && (switches18[85] >> 6 & 1) > 0) {
                    if (SwordProxy.proxyOneArg(animView, this, 41487).isSupported)
                        return;
                }
                // A null gift is passed, so a listener notified from this path receives null.
                finishViewAnimation(GiftAnimation.this, null, animView);
            }

            private void finishOnComplete(AnimView animView) {
                byte[] switches18 = SwordSwitches.switches18;
                if (switches18 != null && (switches18[86] >> 5 & 1) > 0) {
                    if (SwordProxy.proxyOneArg(animView, this, 41494).isSupported)
                        return;
                }
                finishViewAnimation(GiftAnimation.this, null, animView);
            }
        });

        LayoutParams layoutParams;
        if (luckyType == 2) { // 大奖来个正方形展示
            // The square uses the host width for both sides and is centred vertically. Example:
            // 1080×1920 gives 1080×1080 with topMargin (1920−1080)/2 = 420.
            layoutParams = new LayoutParams(this.getWidth(), this.getWidth());
            layoutParams.topMargin = (this.getHeight() - this.getWidth()) / 2;
        } else {
            layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }
        addView(animView, layoutParams);
        showGiftView();
        // 查看是否有资源文件
        String resUrl = luckyType == 2
                ? "https://cdn.example/music/release/upload/path/4137097.zip"
                : "https://cdn.example/music/release/upload/path/4136428.zip";
        // Resolves the local directory for the chosen resource URL; the MP4 is looked up beneath
        // it.
        File dir = AnimationResDownloadManager.Companion.getAnimationFile(resUrl);
        // Type 2 reads the torvorix folder and other types the jackpot folder, each holding
        // vap.mp4.
        File file = new File(dir.getAbsolutePath() + File.separator + (luckyType == 2 ? "luckygift-torvorix-mp4" : "luckygift-jackpot-mp4"), "vap.mp4");
        if (file.exists()) {
            if (luckyType == 2) {
                // Only type 2 sets a frame rate; other types use the player's default.
                animView.setFps(30);
            }
            animView.startPlay(file);
        } else {
            LogUtil.e(TAG, "showLuckCongraAnimation mp4 not exist");
            // Finishing at once removes the empty AnimView and undoes the increment above.
            finishViewAnimation(this, null, animView);
        }
    }

    @Override
    public void setEnterAnimDirector(FeatureFlags enterAnimDirector) {
        this.enterAnimDirector = enterAnimDirector;
    }

    public void setBgColor(float backAlpha) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[103] >> 3 & 1) > 0) {
            if (SwordProxy.proxyOneArg(backAlpha, this, 41628).isSupported)
                return;
        }
        // Alpha 0..1 becomes the top byte over black RGB. Example: 0.5 gives (int)127.5 = 127, so
        // 0x7F000000.
        this.setBackgroundColor(((int) (backAlpha * 255)) << 24);
    }

    @Override
    public AnimateLayout getAnimateLayout() {
        return animateLayout;
    }

    public final void onViewAnimationFinished(GiftInfo giftInfo, View finishView) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[115] >> 5 & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{giftInfo, finishView}, this, 41726).isSupported)
                return;
        }

        // The view is removed before counting, so it goes away even when other animations are
        // still running.
        removeGiftView(finishView);

        // Example: with two running, the first finish leaves 1 and nothing else happens; the
        // second reaches 0, which hides the host and notifies the listener.
        int currentCount = animationCount.decrementAndGet();
        LogUtil.d(TAG, "cur view animation count = " + currentCount);
        if (currentCount == 0) { // 全播完了
            hideGiftView();
            // 启动外面的回调接口监听
            if (animationListener != null) {
                animationListener.onGiftCancelled(giftInfo);
            }
        } else if (currentCount < 0) {
            LogUtil.d(TAG, "hide view and callback");
            // 启动外面的回调接口监听
            if (animationListener != null) {
                animationListener.onGiftCancelled(giftInfo);
            }
        }
    }

    /**
     * Static entry point so the static nested listeners and the anonymous video listener can route
     * a finish to a specific host instance.
     */
    public static void finishViewAnimation(GiftAnimation thisPointer, GiftInfo giftInfo, View finishView) {
        thisPointer.onViewAnimationFinished(giftInfo, finishView);
    }

    public final void removeGiftView(View view) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[109] >> 7 & 1) > 0) {
            if (SwordProxy.proxyOneArg(view, this, 41680).isSupported)
                return;
        }
        try {
            LogUtil.d(TAG, "hideGiftAnimateLayout");
            // A null view is allowed; callers pass null when no view is left to remove.
            if (view != null) {
                this.removeView(view);
            }
        } catch (Exception e) {
        }
    }

    public final void hideGiftView() {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[112] >> 5 & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 41702).isSupported)
                return;
        }
        ViewUtils.setVisibleOrGoneSafe(this, false);
    }

    public final void showGiftView() {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[111] >> 6 & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 41695).isSupported)
                return;
        }
        // Restoring alpha as well as visibility makes the host fully opaque again whatever alpha
        // it had before.
        ViewUtils.setVisibleOrGoneSafe(this, true);
        setAlpha(1.0f);
    }

    public final void bindGiftInfo(GiftInfo gift8Info, UserInfo mSenderInfo, UserInfo mReceiverInfo) {
        // No null check: gift8Info must be non-null. The owner flag is taken from the gift again
        // here.
        this.mIsOwner = gift8Info.isOwner;
        this.giftInfo = gift8Info;
        this.senderInfo = mSenderInfo;
        this.receiverInfo = mReceiverInfo;
    }

    public final void showBanner() {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[90] >> 3 & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 41524).isSupported)
                return;
        }
        LogUtil.d(TAG, "showBanner");
        // Built from the fields bound by bindGiftInfo. Without a controller the insert is skipped,
        // and resetUserBar also returns early.
        final GiftUserData data = new GiftUserData(giftInfo, senderInfo, receiverInfo);
        if (bannerManager != null) {
            bannerManager.insertGiftAsync(data);
        }
        resetUserBar();
    }

    public final void showBannerDirectly() {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[90] >> 1 & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 41522).isSupported)
                return;
        }
        LogUtil.d(TAG, "directShowBanner");
        // The host must be visible and the controller must exist before showBanner, or the banner
        // insert is dropped.
        showGiftView();
        ensureBannerManager();
        showBanner();
    }

    public final void ensureBannerManager() {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[93] >> 6 & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 41551).isSupported)
                return;
        }
        // Created once, with this host as owner. userBarContainer may still be null if
        // setupUserBarContainer has not been called yet.
        if (bannerManager == null) {
            bannerManager = new GiftUserBarController(getContext(), this);
            bannerManager.initUserBar(userBarContainer);
        }
    }

    // 要不要做显示礼物动效，还是直接显示banner
    public final boolean needsGiftAnimation(GiftInfo giftInfo) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[93] >> 0 & 1) > 0) {
            SwordProxyResult doResult = SwordProxy.proxyOneArg(giftInfo, this, 41545);
            if (doResult.isSupported) {
                return (boolean) doResult.result;
            }
        }
        // A null gift takes the animation path.
        if (giftInfo == null) {
            return true;
        }
        // All three flags must be true. For example, isShowGiftAnim true with the downgrade flag
        // false sends the gift to the banner instead.
        return giftInfo.isShowGiftAnim && giftInfo.shouldShowGiftAnim() && giftInfo.getShowGiftAnimForDowngrade();
    }

    public void notifyBannerPoll() {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[94] >> 5 & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 41558).isSupported)
                return;
        }
        if (animationListener != null) {
            // onDismiss2 is the listener's only signal that an idle bar can take another banner.
            animationListener.onDismiss2();
        }
    }

    public final void showGiftAnimation(GiftInfo gift8Info, UserInfo mSenderInfo, UserInfo mReceiverInfo) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[91] >> 5 & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{gift8Info, mSenderInfo, mReceiverInfo}, this, 41534).isSupported)
                return;
        }
        // The factory chooses the layer type. It is stored in animateLayout, which
        // showAnimateLayout and isReady read later.
        animateLayout = GiftAnimationFactory.createAnimLayer(this.getContext(), gift8Info, mSenderInfo, mReceiverInfo);
        if (animateLayout instanceof View || animateLayout instanceof AnimLayerView) {
            if (animateLayout instanceof View) {
                // onGiftCancelled reads this weak reference to find the view to fade.
                // AnimLayerView layers get none, so they finish without a fade.
                gift8Info.giftAnimaViewRef = new WeakReference<>((View) animateLayout);
                ViewUtils.setVisibleOrGoneSafe((View) animateLayout, false);
                addView((View) animateLayout);
                showGiftView();
            }
            // The controller is ensured for both layer kinds, so the banner step in
            // showAnimateLayout has somewhere to insert.
            ensureBannerManager();
        }

        // Binding with this host as listener routes the layer's start and end to onGiftSelected
        // and onGiftCancelled.
        animateLayout.bind(gift8Info, mSenderInfo, mReceiverInfo, mIsOwner, this);
        animateLayout.hide();
        // The increment happens inside the log call; it is what onViewAnimationFinished later
        // balances.
        LogUtil.d(TAG, "showGiftAnima | cur exce gift count =" + animationCount.incrementAndGet()
                + " this:" + this + " thisVisible:" + ViewUtils.isVisible(this) + " isAttachedToWindow:" + isAttachedToWindow());
    }
}
