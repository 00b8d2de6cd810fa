/*
 * Plays a gift animation in which a center gift layer pulses in scale while two frame-sequence
 * overlays play, and two side layers also pulse when three or more gifts are sent. setGiftData
 * stores the gift, the callback and the rotating flag (taken from the rtl argument), then starts
 * drawable loading; the load callbacks push the same gift and head images into all three layers.
 * Each startGiftAnimation builds a fresh AnimatorSet: with rotating set, the center layer first
 * slides out while turning, flies back while turning back, and only then pulses. The set's
 * listeners report start and end through the callback and control side-layer visibility.
 * stopGiftAnimation and a delayed task both cancel the current set.
 */
package com.tencent.ralroza.giftanimation.animation;

import BRIVERO.UserInfo;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

import com.tencent.karaoke.common.live.GiftInfo;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.giftanimation.animation.widget.GiftFrame;
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil;
import com.lordaren.base.util.ScreenUtil;
import com.belrinor.singpal.R;

import app.callback2.GiftSelectListener;

import displayutil.DisplayUtil;

import gift.animate.AnimateLayout;
import gift.animate.ViewAnimators;

import app.animation2.QuadraticInterpolator;

/*
 * 普通礼物动画
 */

public class NormalAnimation extends LocalBaseAnimation implements AnimateLayout {

    /**
     * All three layers receive identical drawables; only centerLayer is moved and rotated, while
     * leftLayer and rightLayer only pulse and are shown or hidden by the listeners.
     */
    public GiftExclusiveLayer centerLayer;
    public GiftExclusiveLayer leftLayer;
    public GiftExclusiveLayer rightLayer;

    /**
     * Configured in initViews and started together by the main animator's start listener, so in
     * rotating mode they begin 1200 ms into the run.
     */
    public GiftFrame starFrame;
    public GiftFrame lightFrame;

    /**
     * Must be set through setGiftData before startGiftAnimation, because hasMultipleGifts reads
     * GiftNum from it without a null check.
     */
    public GiftInfo giftInfo;
    /**
     * Holds the set of the current run; replaced on every start and nulled by stop, and the
     * delayed cancel in startGiftAnimation compares against it.
     */
    public AnimatorSet animatorSet;
    public GiftSelectListener callback;

    /**
     * 21 frame names in numeric order, handed to lightFrame with 1800.
     */
    public String[] smokeFrameNames = {"smokeandstars01.png",
            "smokeandstars02.png",
            "smokeandstars03.png",
            "smokeandstars04.png",
            "smokeandstars05.png",
            "smokeandstars06.png",
            "smokeandstars07.png",
            "smokeandstars08.png",
            "smokeandstars09.png",
            "smokeandstars10.png",
            "smokeandstars11.png",
            "smokeandstars12.png",
            "smokeandstars13.png",
            "smokeandstars14.png",
            "smokeandstars15.png",
            "smokeandstars16.png",
            "smokeandstars17.png",
            "smokeandstars18.png",
            "smokeandstars19.png",
            "smokeandstars20.png",
            "smokeandstars21.png"};

    /**
     * 18 frame names in numeric order, handed to starFrame with 1500.
     */
    public String[] backgroundFrameNames = { "backgroundstars01.png",
            "backgroundstars02.png",
            "backgroundstars03.png",
            "backgroundstars04.png",
            "backgroundstars05.png",
            "backgroundstars06.png",
            "backgroundstars07.png",
            "backgroundstars08.png",
            "backgroundstars09.png",
            "backgroundstars10.png",
            "backgroundstars11.png",
            "backgroundstars12.png",
            "backgroundstars13.png",
            "backgroundstars14.png",
            "backgroundstars15.png",
            "backgroundstars16.png",
            "backgroundstars17.png",
            "backgroundstars18.png"};

    /**
     * Chooses the slide/fly path in startGiftAnimation and moves getUserBarStartTime from 0 to
     * 1200.
     */
    public boolean rotating = false; //是否角度动画


    public NormalAnimation(Context context) {
        this(context, null);
    }

    /**
     * Inflation attaches the layout to this view first; initViews must come after it because it
     * looks up the child views by id.
     */
    public NormalAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.gift_normal_animation_layout,this, true);
        setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        initViews();
    }

    public final void initViews() {
        // When the switch bit is set and the proxy reports support, the method returns before
        // running its body; every method and listener in this file repeats this pattern with its
        // own bit and number.
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[93] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 41546).isSupported) {
            return;
        }
        centerLayer = findViewById(R.id.gift_animation_normal);
        leftLayer = findViewById(R.id.gift_animation_normal_left);
        rightLayer = findViewById(R.id.gift_animation_normal_right);
        starFrame = findViewById(R.id.gift_normal_star);
        lightFrame = findViewById(R.id.gift_normal_light);
        starFrame.setFrames(backgroundFrameNames, 1500);
        lightFrame.setFrames(smokeFrameNames, 1800);
    }

    /**
     * GiftNum 2 plays only the center pulse; GiftNum 3 or more adds the left and right pulse
     * sequences.
     */
    public final boolean hasMultipleGifts() {
        return giftInfo.GiftNum >= 3;
    }

    public int getUserBarStartTime() {
        // 1200 equals the 600 ms slide-in plus the 600 ms fly-in that precede the main pulse when
        // rotating.
        return rotating ? 1200: 0;
    }

    @Override
    public int getUserBarDuration() {
        return -1;
    }

    @Override
    public void stopGiftAnimation() {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[98] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 41591).isSupported) {
            return;
        }
        // A second stop finds null and does nothing; cancelling the set also ends it, so
        // endListener reports onGiftCancelled and hides the side layers.
        if (animatorSet != null) {
            animatorSet.cancel();
            animatorSet = null;
        }
    }

    @Override
    public void startGiftAnimation() {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[97] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 41580).isSupported) {
            return;
        }

        // A previous run leaves the center layer at scale 1.5 and may leave alpha changed, so both
        // are reset before building the new set.
        setAlpha(1.0f);
        centerLayer.setScaleX(1.0f);
        centerLayer.setScaleY(1.0f);

        // A new set per run lets the delayed cancel of an older run tell, by identity, that it is
        // no longer current.
        animatorSet = new AnimatorSet();
        animatorSet.addListener(startListener);
        animatorSet.addListener(endListener);

        Animator mainAnimator = createMainAnimator();
        // Timeline when rotating: slide-in with rotation 0 to -120 runs from 0 to 600 ms, fly-in
        // with rotation -120 back to 0 runs from 600 to 1200 ms, and the main pulse starts at 1200
        // ms, leaving the layer unrotated.
        if (rotating) {
            Animator slideInAnimator = createSlideInAnimator();
            Animator slideRotateOut = ObjectAnimator.ofFloat(centerLayer, "rotation", 0, -120);
            slideRotateOut.setInterpolator(new DecelerateInterpolator(1.2f));
            slideRotateOut.setDuration(600);

            Animator flyInAnimator = createFlyInAnimator();
            Animator flyRotateIn = ObjectAnimator.ofFloat(centerLayer, "rotation", -120, 0);
            flyRotateIn.setInterpolator(new DecelerateInterpolator(1.2f));
            flyRotateIn.setDuration(600);

            animatorSet.play(slideInAnimator).with(slideRotateOut);
            animatorSet.play(flyInAnimator).after(slideInAnimator);
            animatorSet.play(flyRotateIn).after(slideInAnimator);
            animatorSet.play(mainAnimator).after(flyInAnimator);
        } else {
            animatorSet.play(mainAnimator);
        }

        animatorSet.start();

        // This is a hard stop at getUserBarStartTime() + 2600, which is 2600 without rotation and
        // 3800 with it. The runnable cancels only the set it was posted for, and only while that
        // set is still current.
        final AnimatorSet postedSet = animatorSet;
        KaraokeProvider.getWorkerHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (animatorSet == postedSet) {
                    postedSet.cancel();
                }
            }
        }, getUserBarStartTime() + 2600);

    }
    @Override
    public void setGiftData(GiftInfo giftInfo, UserInfo sender, UserInfo receiver, boolean rtl, GiftSelectListener callback) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[94] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{giftInfo, sender, receiver, rtl, callback}, this, 41555).isSupported) {
            return;
        }
        // The callback is read later by startListener and endListener, so replacing it here also
        // changes who receives those events for the next run.
        this.giftInfo = giftInfo;
        this.callback = callback;
        this.rotating = rtl;
        loadGiftDrawable2(giftInfo, sender, receiver);
    }

    @Override
    public void onGiftDrawableLoaded(String key, Drawable drawable) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[96] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{key, drawable}, this, 41573).isSupported) {
            return;
        }
        // The base class handling runs first; then the one drawable is given to all three layers
        // so the side copies match the center.
        super.onGiftDrawableLoaded(key, drawable);
        centerLayer.setGiftDrawable(drawable);
        leftLayer.setGiftDrawable(drawable);
        rightLayer.setGiftDrawable(drawable);
    }

    @Override
    public void onHeadDrawableLoaded(String key, Drawable drawable) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[95] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{key, drawable}, this, 41566).isSupported) {
            return;
        }
        super.onHeadDrawableLoaded(key, drawable);
        centerLayer.setExclusiveHeadDrawable(drawable);
        leftLayer.setExclusiveHeadDrawable(drawable);
        rightLayer.setExclusiveHeadDrawable(drawable);
    }

    /**
     * With multiple gifts the center pulse (300+100+100 = 500 ms) plays together with two side
     * sequences of 100 ms hold plus 500 ms pulse, so the whole set lasts 600 ms; only the right
     * side carries showListener, which reveals both sides when its pulse begins at 100 ms.
     */
    public final Animator createMainAnimator() {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[105] >> 2 & 1) > 0) {
            SwordProxyResult ret = SwordProxy.proxyOneArg(null, this, 41643);
            if(ret.isSupported){
               return (android.animation.Animator)ret.result;
            }
        }

        AnimatorSet animatorSet = new AnimatorSet();
        if (hasMultipleGifts()) {
            Animator anim1 = createPulseSequence(leftLayer, null);
            Animator anim2 = createPulseSequence(rightLayer, showListener);
            animatorSet.playTogether(createPulseAnimator(centerLayer), anim1, anim2);
        } else {
            animatorSet.playTogether(createPulseAnimator(centerLayer));
        }
        // The frame overlays start when the main set starts rather than when the outer set starts,
        // keeping them after the slide and fly-in steps.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                byte[] switches18 = SwordSwitches.switches18;
                if (switches18 != null && (switches18[89] >> 5 & 1) > 0
                        && SwordProxy.proxyOneArg(animation, this, 41518).isSupported) {
                    return;
                }
                lightFrame.startAnimation();
                starFrame.startAnimation();
            }
        });
        return animatorSet;
    }

    public Animator createSlideInAnimator() {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[100] >> 0 & 1) > 0) {
            SwordProxyResult ret = SwordProxy.proxyOneArg(null, this, 41601);
            if(ret.isSupported){
                return (android.animation.Animator)ret.result;
            }
        }
        int screenWidth = ScreenUtil.getRealScreenWidth();
        int screenHeight = ScreenUtil.getRealScreenHeight();

        // Only the first element is used below. Example at 1080 px width and 3x density: LTR start
        // x is 1080 - 180 = 900, and the second x value is -60; in RTL they are 0 and 1080 - 60 =
        // 1020.
        int[] startPoint = {RtlUtil.isLayoutRtl() ? 0 : screenWidth - DisplayUtil.INSTANCE.dipToPx(60f), screenHeight};

        AnimatorSet animatorSet = new AnimatorSet();
        Animator xAnim = ViewAnimators.xAnimator(centerLayer, startPoint[0],
                RtlUtil.isLayoutRtl() ?screenWidth + DisplayUtil.INSTANCE.dipToPx(-20F) : DisplayUtil.INSTANCE.dipToPx(-20F));
        ObjectAnimator yAnim = (ObjectAnimator) ViewAnimators.yAnimator(centerLayer, 0, screenHeight);
        yAnim.setInterpolator(new QuadraticInterpolator(
                new float[]{0.7F, 0.4F},
                new float[]{0.0F, 0.85F}
        ));
        animatorSet.playTogether(xAnim, yAnim);
        // Setting the duration on the set applies 600 ms to both the x and y animators.
        animatorSet.setDuration(600);

        return animatorSet;
    }


    /**
     * The fly-in starts at the x value where the slide-in ended and heads for screenWidth / 2 - 40
     * dp; at 1080 px and 3x density that is 540 - 120 = 420.
     */
    public Animator createFlyInAnimator() {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[100] >> 7 & 1) > 0) {
            SwordProxyResult ret = SwordProxy.proxyOneArg(null, this, 41608);
            if(ret.isSupported){
                return (android.animation.Animator)ret.result;
            }
        }

        int screenWidth = ScreenUtil.getRealScreenWidth();
        int screenHeight = ScreenUtil.getRealScreenHeight();

        AnimatorSet animatorSet = new AnimatorSet();
        Animator xAnim = ViewAnimators.xAnimator(centerLayer,
                RtlUtil.isLayoutRtl() ? screenWidth + DisplayUtil.INSTANCE.dipToPx(-20F) : DisplayUtil.INSTANCE.dipToPx(-20F), screenWidth / 2 - DisplayUtil.INSTANCE.dipToPx(40F));
        ObjectAnimator yAnim = (ObjectAnimator) ViewAnimators.yAnimator(centerLayer, 0, screenHeight);
        yAnim.setInterpolator(new QuadraticInterpolator(
                new float[]{1F, (float) DisplayUtil.INSTANCE.dipToPx(120f) / (float) screenHeight},
                new float[]{0.0F, 0.48F}
        ));
        animatorSet.playTogether(xAnim, yAnim);
        animatorSet.setDuration(600);

        return animatorSet;
    }

    public final Animator createPulseAnimator(View view) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[102] >> 0 & 1) > 0) {
            SwordProxyResult ret = SwordProxy.proxyOneArg(view, this, 41617);
            if(ret.isSupported){
                return (android.animation.Animator)ret.result;
            }
        }
        AnimatorSet animatorSet = new AnimatorSet();
        // Scale runs 0.6 to 2.0 in 300 ms, drops to 1.2 in 100 ms, then rises to 1.5 in 100 ms, so
        // the view ends at 1.5 after 500 ms.
        Animator anim1 = ViewAnimators.scaleAnimator(view, 0.6F, 2.0F);
        anim1.setDuration(300);
        Animator anim2 = ViewAnimators.scaleAnimator(view, 2.0F, 1.2F);
        anim2.setDuration(100);
        Animator anim3 = ViewAnimators.scaleAnimator(view, 1.2F, 1.5F);
        anim3.setDuration(100);

        animatorSet.playSequentially(anim1, anim2, anim3);
        return animatorSet;
    }

    public final Animator createPulseSequence(View view, Animator.AnimatorListener listener) {

        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[103] >> 7 & 1) > 0) {
            SwordProxyResult ret = SwordProxy.proxyMoreArgs(new Object[]{view, listener}, this, 41632);
            if(ret.isSupported){
                return (android.animation.Animator)ret.result;
            }
        }

        AnimatorSet animatorSet = new AnimatorSet();
        // Holds the view at 0.6 for 100 ms so the side layers start their pulse after the center
        // one.
        Animator anim1 = ViewAnimators.scaleAnimator(view, 0.6f, 0.6f);
        anim1.setDuration(100);
        Animator anim2 = createPulseAnimator(view);
        if (listener != null) {
            // The listener is attached to the pulse alone, so its start callback fires after the
            // 100 ms hold, not when the sequence starts.
            anim2.addListener(listener);
        }
        animatorSet.playSequentially(anim1, anim2);
        return animatorSet;
    }

    /**
     * Added to the outer set, so it fires at time 0 of each run, before any slide or pulse.
     */
    public Animator.AnimatorListener startListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationStart(Animator animation) {
            byte[] switches18 = SwordSwitches.switches18;
            if (switches18 != null && (switches18[89] >> 0 & 1) > 0
                    && SwordProxy.proxyOneArg(animation, this, 41513).isSupported) {
                return;
            }
            if (callback != null) {
                callback.onGiftSelected(giftInfo);
            }
        }
    };

    /**
     * Runs both on normal completion and after a cancel, since Android calls onAnimationEnd after
     * cancel; hiding the sides keeps them hidden at the start of the next run until showListener
     * fires.
     */
    public Animator.AnimatorListener endListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {

            byte[] switches18 = SwordSwitches.switches18;
            if (switches18 != null && (switches18[89] >> 2 & 1) > 0
                    && SwordProxy.proxyOneArg(animation, this, 41515).isSupported) {
                return;
            }
            if (callback != null) {
                callback.onGiftCancelled(giftInfo);
            }
            leftLayer.setVisibility(GONE);
            rightLayer.setVisibility(GONE);
        }
    };

    /**
     * Attached only through createPulseSequence for the right layer, and only when
     * hasMultipleGifts is true, so single gifts never show the side layers.
     */
    public Animator.AnimatorListener showListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationStart(Animator animation) {
            byte[] switches18 = SwordSwitches.switches18;
            if (switches18 != null && (switches18[89] >> 3 & 1) > 0
                    && SwordProxy.proxyOneArg(animation, this, 41516).isSupported) {
                return;
            }
            leftLayer.setVisibility(VISIBLE);
            rightLayer.setVisibility(VISIBLE);
        }
    };


}
