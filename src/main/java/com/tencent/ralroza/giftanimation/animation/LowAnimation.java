/*
 * Plays the small gift animation: one gift image flies in, pops and holds, with star and shine
 * frame sequences layered on top. Two extra copies of the gift appear for counts of three or more.
 * bind() stores the gift, sender, receiver and listener, starts the image loads and hides every
 * layer. hide() then builds the animator tree from the step methods and starts it. Listeners on
 * the tree and on the frame views call back into GiftSelectListener, and the inner frame helpers
 * read the outer view's giftInfo and callback fields. The loaded gift and head drawables are
 * copied onto all three gift layers, so the copies always match the centre one.
 */
package com.tencent.ralroza.giftanimation.animation;

import BRIVERO.UserInfo;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.RelativeLayout;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.live.GiftInfo;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.giftanimation.animation.widget.GiftFrame;
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil;
import com.lordaren.base.util.ScreenUtil;
import com.belrinor.singpal.R;

import app.callback2.GiftSelectListener;

import gift.animate.AnimateLayout;
import gift.animate.ViewAnimators;

import com.tencent.base.Global;

import java.util.ArrayList;
import java.util.List;

public class LowAnimation extends LocalBaseAnimation implements AnimateLayout {
    private static final String TAG = "LowAnimation";
    /**
     * These static dimensions are read from Global's resources when the class is first loaded, so
     * resources must be reachable before anything touches LowAnimation.
     */
    public static final float lowGiftSize = Global.getResources().getDimension(R.dimen.gift_animation_low_gift_size);
    public static final float marginTop = Global.getResources().getDimension(R.dimen.gift_animation_margin_top);
    public static final float starsSize = Global.getResources().getDimension(R.dimen.gift_animation_stars_size);
    public static final float shiningSize = Global.getResources().getDimension(R.dimen.gift_animation_shining_size);

    /**
     * Holds the tree that hide() built most recently; show() cancels it and clears it to null.
     */
    public AnimatorSet animatorSet;

    public GiftInfo giftInfo;

    public GiftSelectListener callback;

    public StarsBlowUp starsBlowUp = null;

    public ShiningProspect shiningProspect = null;

    /**
     * Centre gift plus its left and right copies, all looked up by id in initViews(); the two side
     * layers are only made visible for counts of three or more.
     */
    public GiftExclusiveLayer giftLayer = null;
    public GiftExclusiveLayer leftGiftLayer = null;
    public GiftExclusiveLayer rightGiftLayer = null;

    /**
     * Set by bind(); it adds the 800 ms fly-in step and shifts getUserBarStartTime() from 0 to
     * 800.
     */
    public boolean showTrack = false;

    public LowAnimation(Context context) {
        this(context, null);
    }

    /**
     * Inflating before initViews() matters, because initViews() and the inner helper constructors
     * look up child views by id and would get null without the inflated layout.
     */
    public LowAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);

        // attachToRoot is true, so the layout's views become direct children of this view.
        LayoutInflater.from(context).inflate(R.layout.gift_low_animation_layout, this, true);
        this.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        initViews();
    }

    /**
     * Resolves the three gift layers and builds both frame helpers; each helper's constructor
     * looks up and configures its own GiftFrame at that point.
     */
    public final void initViews() {
        byte[] switches18 = SwordSwitches.switches18;
        // If switches18 exists, the indexed bit is set and SwordProxy reports the call as
        // supported, the method returns before its body; every method here opens with the same
        // guard, each with its own index, bit and id, and methods that return a value hand back
        // the proxy's result instead.
        if (switches18 != null && (switches18[92] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 41540).isSupported) { return; }

        giftLayer = (GiftExclusiveLayer) findViewById(R.id.aiv_gift);
        leftGiftLayer = (GiftExclusiveLayer) findViewById(R.id.aiv_gift_left);
        rightGiftLayer = (GiftExclusiveLayer) findViewById(R.id.aiv_gift_right);

        starsBlowUp = new StarsBlowUp();
        shiningProspect = new ShiningProspect();
    }


    @Override
    public void show() {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[97] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 41582).isSupported) { return; }

        // Cancels any running tree and drops the reference; when nothing is running, this does
        // nothing.
        if (animatorSet != null) {
            animatorSet.cancel();
            animatorSet = null;
        }
    }

    @Override
    public void hide() {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[96] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 41574).isSupported) { return; }

        // Without a prior bind(), giftInfo is null, so the method logs and starts nothing.
        if (giftInfo == null) {
            LogUtil.e(TAG, "addGiftAnimaToQueue() >>> mGiftInfo IS NULL!");
            return;
        }

        int num = giftInfo.GiftNum;
        // A count of zero or less is rejected before any animator is built.
        if (num <= 0) {
            LogUtil.w(TAG, "addGiftAnimaToQueue() >>> GIFT NUM IS LESS THAN 1!");
            return;
        }
        // The threshold is three: a count of 2 plays the single gift only, and a count of 3 adds
        // the side copies. The stars listener checks the same >= 3 test, so the two checks must
        // change together.
        boolean isMulti = num < 3 ? false : true;
        animatorSet = getGiftViewAnimatorSet2(isMulti, showTrack);
        // animationListener makes the centre layer visible when the tree starts and reports the
        // end, so attaching it before start() is required.
        animatorSet.addListener(animationListener);
        animatorSet.start();
    }

    @Override
    public int getUserBarDuration() {
        return -1;
    }

    /**
     * 800 equals the duration of the fly-in set built in getStep1Animator() when the track is
     * shown.
     */
    public int getUserBarStartTime() {
        return showTrack ? 800 : 0;
    }


    @Override
    public void bind(GiftInfo giftInfo, UserInfo sender, UserInfo receiver, boolean showTrack, GiftSelectListener callBack) {

        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[92] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{giftInfo, sender, receiver, showTrack, callBack}, this, 41544).isSupported) {
            return;
        }

        // These fields are read later by the listeners and the frame callbacks, so they must be
        // set before hide() starts the tree.
        this.giftInfo = giftInfo;
        this.callback = callBack;
        this.showTrack = showTrack;
        LogUtil.d(TAG, "setAnimationInfo() >>> showPath:" + showTrack);
        // The base class loads the images, and the results arrive through onGiftDrawableLoaded()
        // and onHeadDrawableLoaded() below.
        loadGiftDrawable2(giftInfo, sender, receiver);

        // All layers start INVISIBLE; the centre layer becomes visible in
        // animationListener.onAnimationStart and the side layers in initMultiGift2().
        giftLayer.setVisibility(INVISIBLE);
        leftGiftLayer.setVisibility(INVISIBLE);
        rightGiftLayer.setVisibility(INVISIBLE);

        // The frame helpers set GONE rather than INVISIBLE, so the frames take no layout space
        // until shown again.
        starsBlowUp.setStarsVisible(false);
        shiningProspect.setShiningVisible(false);
    }

    /************************************************************************************
     * SET VIEW DATA
     ******************************************************************************/
    @Override
    public void onGiftDrawableLoaded(final String requestKey, Drawable drawable) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[95] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{requestKey, drawable}, this, 41567).isSupported) { return; }

        // The base class handles the drawable first, then the same drawable goes to all three
        // layers so the side copies show the same gift.
        super.onGiftDrawableLoaded(requestKey, drawable);

        giftLayer.setGiftDrawable(drawable);
        leftGiftLayer.setGiftDrawable(drawable);
        rightGiftLayer.setGiftDrawable(drawable);
    }

    @Override
    public void onHeadDrawableLoaded(final String requestKey, Drawable drawable) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[94] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{requestKey, drawable}, this, 41557).isSupported) { return; }

        super.onHeadDrawableLoaded(requestKey, drawable);

        // The sender or receiver head image loaded by loadGiftDrawable2() is drawn on every layer
        // as well.
        giftLayer.setExclusiveHeadDrawable(drawable);
        leftGiftLayer.setExclusiveHeadDrawable(drawable);
        rightGiftLayer.setExclusiveHeadDrawable(drawable);
    }

    /**
     * Listens to the whole tree from getGiftViewAnimatorSet2(); it reports selection at the start
     * and cancellation at the end.
     */
    public Animator.AnimatorListener animationListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationStart(Animator animation) {
            byte[] switches18 = SwordSwitches.switches18;
            if (switches18 != null && (switches18[83] >> 5 & 1) > 0
                    && SwordProxy.proxyOneArg(animation, this, 41470).isSupported) { return; }

            if (giftLayer != null) {
                giftLayer.setVisibility(VISIBLE);
            }
            // Passes the giftInfo stored by bind(), so callers receive the gift being animated.
            if (null != callback) {
                callback.onGiftSelected(giftInfo);
            }
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            byte[] switches18 = SwordSwitches.switches18;
            if (switches18 != null && (switches18[84] >> 7 & 1) > 0
                    && SwordProxy.proxyOneArg(animation, this, 41480).isSupported) { return; }

            // onGiftCancelled is also called from both GiftFrame onEnd callbacks, so one run can
            // report it more than once.
            if (null != callback) {
                callback.onGiftCancelled(giftInfo);
            }
        }
    };

    /**
     * Attached to the first part of step 2, so the stars and the side layers appear just as the
     * centre gift starts growing from 0.5.
     */
    public AnimatorListenerAdapter starsBlowUpListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationStart(Animator animation) {
            byte[] switches18 = SwordSwitches.switches18;
            if (switches18 != null && (switches18[85] >> 1 & 1) > 0
                    && SwordProxy.proxyOneArg(animation, this, 41482).isSupported) { return; }

            LogUtil.d(TAG, "mStarsBlowUpLtn >>> onAnimationStart() >>> STARS BLOW UP");
            if (starsBlowUp != null) {
                starsBlowUp.startStarsBlowUp();
            }

            GiftInfo giftInfo = LowAnimation.this.giftInfo;
            // Reads the outer field; a null gift or a count under three leaves the side layers
            // hidden.
            if (giftInfo != null && giftInfo.GiftNum >= 3) {
                LogUtil.d(TAG, "mStarsBlowUpLtn >>> onAnimationStart() >>> INIT MULTI GIFT POSI");
                initMultiGift2();
            }
        }
    };

    /**
     * Attached to the second scale-up in step 2, so the shine begins 400 ms into that step, after
     * the 300 ms grow and the 100 ms shrink.
     */
    public AnimatorListenerAdapter shiningProspectListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationStart(Animator animation) {
            byte[] switches18 = SwordSwitches.switches18;
            if (switches18 != null && (switches18[86] >> 1 & 1) > 0
                    && SwordProxy.proxyOneArg(animation, this, 41490).isSupported) { return; }

            LogUtil.d(TAG, "mShiningProspectLtn >>> onAnimationStart() >>> SHINING");
            if (shiningProspect != null) {
                shiningProspect.startShining();
            }
        }
    };

    /**
     * Builds step 1 and step 2 and runs them one after the other. With the track shown, step 1
     * takes 800 + 100 = 900 ms and step 2 takes 1400 ms, 2300 ms in all; without the track, the
     * total is 100 + 1400 = 1500 ms.
     */
    public final AnimatorSet getGiftViewAnimatorSet2(boolean isMulti, boolean isShowTrack) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[98] >> 4 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{isMulti, isShowTrack}, this, 41589);
            if (proxyResult.isSupported) {
                return (AnimatorSet) proxyResult.result;
            }
        }

        LogUtil.d(TAG, "getGiftViewAnimatorSet() >>> isMulti:"
                + isMulti + " isShowTrack:" + isShowTrack);
        // For multi, the centre and side sequences start together; each totals 1400 ms, so they
        // also end together.
        AnimatorSet set = new AnimatorSet();
        if (isMulti) {
            // step_2 multi
            set.playTogether(getStep_2_Animator(), getStep_2_Animator_Multi());
        } else {
            // step_2
            set.play(getStep_2_Animator());
        }

        AnimatorSet setMulti = new AnimatorSet();
        // Step 1 must finish, with the gift shrunk to 0 and faded out, before step 2 pops it back
        // from scale 0.5.
        setMulti.playSequentially(getStep1Animator(isShowTrack), set);

        return setMulti;
    }

    /**
     * Returns a sequential set: the optional fly-in, then a 100 ms vanish of the centre layer.
     */
    public final Animator getStep1Animator(boolean isShowTrack) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[99] >> 5 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(isShowTrack, this, 41598);
            if (proxyResult.isSupported) {
                return (Animator) proxyResult.result;
            }
        }

        LogUtil.d(TAG, "getStep_1_Animator() >>> isShowTrack:" + isShowTrack);
        List<Animator> animatorList = new ArrayList<>();

        // The fly-in runs position and a scale held at 1.2 together. setDuration(800) on the set
        // applies to every child, so all of them last 800 ms.
        if (isShowTrack) {
            AnimatorSet set = new AnimatorSet();
            //move_in
            Animator moveIn = getMoveInAnimator(giftLayer);
            Animator scaleAnim = ViewAnimators.scaleAnimator(giftLayer, 1.2f, 1.2f);
            set.playTogether(moveIn, scaleAnim);
            set.setDuration(800L);

            animatorList.add(set);
        }

        //hide
        Animator scaleOut = ViewAnimators.scaleAnimator(giftLayer, 1.2f, 0f);
        Animator alphaOut = ViewAnimators.alphaAnimator(giftLayer, 1, 0);
        AnimatorSet sethide = new AnimatorSet();
        sethide.playTogether(scaleOut, alphaOut);
        sethide.setDuration(100);

        animatorList.add(sethide);

        AnimatorSet set2 = new AnimatorSet();
        // Entries run in list order: fly-in when present, then the vanish.
        set2.playSequentially(animatorList);

        return set2;
    }

    /**
     * The centre gift pops to 2.8 in 300 ms, shrinks to 1.8 in 100 ms, grows to 2.4 in 100 ms and
     * holds for 900 ms, 1400 ms in all.
     */
    private Animator getStep_2_Animator() {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[100] >> 5 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 41606);
            if (proxyResult.isSupported) {
                return (Animator) proxyResult.result;
            }
        }

        //gift_bg_in
        Animator set1ScaleAnim = ViewAnimators.scaleAnimator(giftLayer, 0.5f, 2.8f);
        // Alpha from 1 to 1 keeps the layer opaque after the step 1 fade to 0.
        Animator set1AlphalAnim = ViewAnimators.alphaAnimator(giftLayer, 1, 1);
        AnimatorSet set1 = new AnimatorSet();
        set1.playTogether(set1ScaleAnim, set1AlphalAnim);
        set1.setDuration(300);
        // The stars listener fires when this 300 ms set starts, which is the start of step 2.
        set1.addListener(starsBlowUpListener);

        //gift_bg_shrink_1
        Animator set2ScaleAnim = ViewAnimators.scaleAnimator(giftLayer, 2.8f, 1.8f);
        set2ScaleAnim.setDuration(100);

        //gift_bg_grow_2
        Animator set3ScaleAnim = ViewAnimators.scaleAnimator(giftLayer, 1.8f, 2.4f);
        set3ScaleAnim.setDuration(100);
        // The shine starts with this grow, 400 ms into step 2.
        set3ScaleAnim.addListener(shiningProspectListener);

        //hold
        Animator set4ScaleAnim = ViewAnimators.scaleAnimator(giftLayer, 2.4f, 2.4f);
        set4ScaleAnim.setDuration(900);

        AnimatorSet set5 = new AnimatorSet();
        set5.playSequentially(set1, set2ScaleAnim, set3ScaleAnim, set4ScaleAnim);

        return set5;
    }

    /**
     * MULTI GIFT
     */
    private Animator getStep_2_Animator_Multi() {
        // The side copies keep a 2:1 scale to the centre at each peak: 5.6 vs 2.8, 3.6 vs 1.8, 4.8
        // vs 2.4. They lag by the first 100 ms and hold 800 ms instead of 900, so they also total
        // 1400 ms.
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[102] >> 1 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 41618);
            if (proxyResult.isSupported) {
                return (Animator) proxyResult.result;
            }
        }

        //in
        Animator alphaOut1 = ViewAnimators.alphaAnimator(leftGiftLayer, 0, 0);
        Animator alphaOut2 = ViewAnimators.alphaAnimator(rightGiftLayer, 0, 0);
        AnimatorSet set1 = new AnimatorSet();
        set1.playTogether(alphaOut1, alphaOut2);
        set1.setDuration(100);

        // Opacity snaps to 1 while both copies scale from 1 to 5.6 over 300 ms.
        Animator alphaIn1 = ViewAnimators.alphaAnimator(leftGiftLayer, 1, 1);
        Animator alphaIn2 = ViewAnimators.alphaAnimator(rightGiftLayer, 1, 1);
        Animator scaleIn1 = ViewAnimators.scaleAnimator(leftGiftLayer, 1f, 5.6f);
        Animator scaleIn2 = ViewAnimators.scaleAnimator(rightGiftLayer, 1f, 5.6f);
        AnimatorSet set2 = new AnimatorSet();
        set2.playTogether(alphaIn1, alphaIn2, scaleIn1, scaleIn2);
        set2.setDuration(300);

        //shrink
        Animator shrinkIn1 = ViewAnimators.scaleAnimator(leftGiftLayer, 5.6f, 3.6f);
        Animator shrinkIn2 = ViewAnimators.scaleAnimator(rightGiftLayer, 5.6f, 3.6f);
        AnimatorSet set3 = new AnimatorSet();
        set3.playTogether(shrinkIn1, shrinkIn2);
        set3.setDuration(100);

        //grow
        Animator growIn1 = ViewAnimators.scaleAnimator(leftGiftLayer, 3.6f, 4.8f);
        Animator growIn2 = ViewAnimators.scaleAnimator(rightGiftLayer, 3.6f, 4.8f);
        AnimatorSet set4 = new AnimatorSet();
        set4.playTogether(growIn1, growIn2);
        set4.setDuration(100);

        //hold
        Animator holdIn1 = ViewAnimators.scaleAnimator(leftGiftLayer, 4.8f, 4.8f);
        Animator holdIn2 = ViewAnimators.scaleAnimator(rightGiftLayer, 4.8f, 4.8f);
        AnimatorSet set5 = new AnimatorSet();
        set5.playTogether(holdIn1, holdIn2);
        set5.setDuration(800);

        AnimatorSet set6 = new AnimatorSet();
        // Phases run in order: 100 + 300 + 100 + 100 + 800 = 1400 ms.
        set6.playSequentially(set1, set2, set3, set4, set5);

        return set6;
    }

    /**
     * Moves the view from a bottom corner to a centred point near the top, with x and y animated
     * together.
     */
    public final Animator getMoveInAnimator(View view) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[103] >> 5 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(view, this, 41630);
            if (proxyResult.isSupported) {
                return (Animator) proxyResult.result;
            }
        }

        AnimatorSet set = new AnimatorSet();

        // In RTL layout the gift starts at x 0; otherwise it starts at the right edge less its
        // size, for example 1080 − 200 = 880 on a 1080-wide screen with a 200 px gift.
        int startX = 0;
        if (!RtlUtil.isLayoutRtl()) {
            startX = (int) (ScreenUtil.getRealScreenWidth() - lowGiftSize);
        }
        // The cast applies before the division, so it is integer division: (1080 − 200) / 2 = 440,
        // which centres the gift horizontally.
        int endX = (int) (ScreenUtil.getRealScreenWidth() - lowGiftSize) / 2;
        Animator xAnim = ViewAnimators.xAnimator(view, startX, endX);

        // With a 1920-high screen, y starts at 1920 − 200 = 1720. It ends at marginTop − 100,
        // which puts the gift's centre on the marginTop line, the same line the stars and shine
        // frames centre on.
        int startY = (int) (ScreenUtil.getRealScreenHeight() - lowGiftSize);
        int endY = (int) (marginTop - lowGiftSize / 2);
        Animator yAnim = ViewAnimators.yAnimator(view, startY, endY);
        // Only the x motion accelerates, so the path bends rather than running straight.
        xAnim.setInterpolator(new AccelerateInterpolator(1.2f));

        // This alpha targets giftLayer whatever view is passed, holding it at 1 during the move.
        Animator alphaAnim = ViewAnimators.alphaAnimator(giftLayer, 1, 1);

        set.playTogether(xAnim, yAnim, alphaAnim);

        return set;
    }

    /**
     * Called from the stars listener at the start of step 2; the copies stay transparent for the
     * first 100 ms of their sequence.
     */
    public final void initMultiGift2() {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[105] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 41641).isSupported) { return; }

        // If either side layer was not found, neither is shown.
        if (leftGiftLayer == null || rightGiftLayer == null) {
            LogUtil.e(TAG, "initMultiGift() >>> mAsyncIV IS NULL!");
            return;
        }

        leftGiftLayer.setVisibility(VISIBLE);
        rightGiftLayer.setVisibility(VISIBLE);
    }

    /************************************************************************
     *                  STAR_BLOW_UP
     ***********************************************************************/
    public class StarsBlowUp {
        /**
         * The 18 frame names are passed with a 1200 ms duration to the GiftFrame found by id
         * low_gift_light.
         */
        public final String[] starFrames = {
                "backgroundstars01.png",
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
                "backgroundstars18.png"
        };
        public GiftFrame giftFrame = null;

        /**
         * Runs during initViews(), so the outer view must already be inflated for findViewById to
         * find the frame.
         */
        public StarsBlowUp() {
            initStarsFrame(1200, 1);
        }

        public void setStarsVisible(boolean visibility) {
            byte[] switches18 = SwordSwitches.switches18;
            if (switches18 != null && (switches18[90] >> 5 & 1) > 0
                    && SwordProxy.proxyOneArg(visibility, this, 41526).isSupported) { return; }

            // A null frame is logged and skipped, so a missing view does not stop the gift
            // animation.
            if (giftFrame == null) {
                LogUtil.e(TAG, "StarsBlowUp >>> setVisibility() >>> mStarGiftFrame IS NULL!");
                return;
            }

            LogUtil.d(TAG, "setVisibility() >>> visible:" + visibility);
            giftFrame.setVisibility(visibility ? View.VISIBLE : View.GONE);
        }

        /**
         * Called from starsBlowUpListener when step 2 starts; it does not change the frame's
         * visibility itself.
         */
        public void startStarsBlowUp() {
            byte[] switches18 = SwordSwitches.switches18;
            if (switches18 != null && (switches18[90] >> 2 & 1) > 0
                    && SwordProxy.proxyOneArg(null, this, 41523).isSupported) { return; }

            if (giftFrame == null) {
                LogUtil.e(TAG, "StarsBlowUp >>> addGiftAnimaToQueue() >>> mStarGiftFrame IS NULL!");
                return;
            }

            LogUtil.d(TAG, "StarsBlowUp >>> start() >>> ");
            giftFrame.startAnimation();
        }

        /**
         * The duration and repeat values are handed straight to GiftFrame; the constructor passes
         * 1200 and 1.
         */
        public final void initStarsFrame(int duration, int loopTime) {
            byte[] switches18 = SwordSwitches.switches18;
            if (switches18 != null && (switches18[88] >> 7 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{duration, loopTime}, this, 41512).isSupported) { return; }

            giftFrame = (GiftFrame) findViewById(R.id.low_gift_light);
            giftFrame.setFrames(starFrames, duration);
            giftFrame.setRepeat(loopTime);

            // The cast assumes the parent gives margin-based layout params; any other type would
            // throw ClassCastException here.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) giftFrame.getLayoutParams();
            // Half the stars size above marginTop puts the frame's centre on marginTop.
            params.topMargin = (int) (marginTop - starsSize / 2);
            giftFrame.setLayoutParams(params);

            giftFrame.setOnGiftFrameAnimListener(new GiftFrame.AnimListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onLoop() {
                }

                @Override
                public void onEnd() {
                    byte[] switches18 = SwordSwitches.switches18;
                    if (switches18 != null && (switches18[87] >> 6 & 1) > 0
                            && SwordProxy.proxyOneArg(null, this, 41503).isSupported) {
                        return;
                    }

                    // When the frame sequence ends, cancellation is reported using the outer
                    // view's current giftInfo and callback.
                    if (null != callback) {
                        callback.onGiftCancelled(giftInfo);
                    }
                }
            });
        }
    }

    /************************************************************************
     *                SHINING PROSPECT
     ***********************************************************************/
    public class ShiningProspect {
        /**
         * Same design as StarsBlowUp, but with 17 frames and the low_gift_shining view.
         */
        public final String[] prospectFrames = {
                "prospectsstar01.png",
                "prospectsstar02.png",
                "prospectsstar03.png",
                "prospectsstar04.png",
                "prospectsstar05.png",
                "prospectsstar06.png",
                "prospectsstar07.png",
                "prospectsstar08.png",
                "prospectsstar09.png",
                "prospectsstar10.png",
                "prospectsstar11.png",
                "prospectsstar12.png",
                "prospectsstar13.png",
                "prospectsstar14.png",
                "prospectsstar15.png",
                "prospectsstar16.png",
                "prospectsstar17.png"
        };
        public GiftFrame giftFrame = null;

        public ShiningProspect() {
            initShiningFrame(1200, 1);
        }

        /**
         * False sets GONE, and a null frame is only logged.
         */
        public void setShiningVisible(boolean visibility) {
            byte[] switches18 = SwordSwitches.switches18;
            if (switches18 != null && (switches18[90] >> 6 & 1) > 0
                    && SwordProxy.proxyOneArg(visibility, this, 41527).isSupported) { return; }

            if (giftFrame == null) {
                LogUtil.e(TAG, "setVisibility() >>> mShiningGiftFrame IS NULL!");
                return;
            }
            LogUtil.d(TAG, "setVisibility() >>> visible:" + visibility);
            giftFrame.setVisibility(visibility ? View.VISIBLE : View.GONE);
        }

        /**
         * Triggered by shiningProspectListener at the start of the second grow in step 2.
         */
        public void startShining() {
            byte[] switches18 = SwordSwitches.switches18;
            if (switches18 != null && (switches18[90] >> 0 & 1) > 0
                    && SwordProxy.proxyOneArg(null, this, 41521).isSupported) { return; }

            if (giftFrame == null) {
                LogUtil.e(TAG, "ShiningProspect >>> start() >>> mStarGiftFrame IS NULL!");
                return;
            }

            LogUtil.d(TAG, "ShiningProspect >>> start() >>> ");
            giftFrame.startAnimation();
        }

        public final void initShiningFrame(int duration, int loopTime) {
            byte[] switches18 = SwordSwitches.switches18;
            if (switches18 != null && (switches18[88] >> 4 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{duration, loopTime}, this, 41509).isSupported) { return; }

            giftFrame = (GiftFrame) findViewById(R.id.low_gift_shining);
            giftFrame.setFrames(prospectFrames, duration);
            giftFrame.setRepeat(loopTime);

            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) giftFrame.getLayoutParams();
            // Centres the shine frame on marginTop, like the stars.
            params.topMargin = (int) (marginTop - shiningSize / 2);
            giftFrame.setLayoutParams(params);

            giftFrame.setOnGiftFrameAnimListener(new GiftFrame.AnimListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onLoop() {
                }

                @Override
                public void onEnd() {
                    byte[] switches18 = SwordSwitches.switches18;
                    if (switches18 != null && (switches18[87] >> 1 & 1) > 0
                            && SwordProxy.proxyOneArg(null, this, 41498).isSupported) {
                        return;
                    }

                    // Like the stars frame, a finished shine sequence also reports
                    // onGiftCancelled.
                    if (null != callback) {
                        callback.onGiftCancelled(giftInfo);
                    }
                }
            });
        }
    }

}
