/*
 * Sprays a burst of flying flowers for a gift. hide starts an ObjectAnimator on the "spray"
 * property, which calls setSpray with integers 0 to 17 over 1500 ms; each new value adds one view,
 * a flower image or a FlowerFrame, and sends it on an 800 ms curved flight to one side. Views are
 * removed when their flight ends. The spray's start sets running and reports onGiftSelected. The
 * end is reported by onGiftCancelled, either when the flower added at 17 is removed or when show,
 * which also runs on detach, cancels a spray that is still running.
 */
package com.tencent.ralroza.giftanimation.animation;

import BRIVERO.UserInfo;

import app.imageloader.ImageLoader;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.tencent.karaoke.common.live.GiftInfo;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.giftanimation.animation.widget.FlowerFrame;
import com.lordaren.base.util.ScreenUtil;

import app.callback2.GiftSelectListener;

import displayutil.DisplayUtil;

import app.gift3.GiftConfig;

import app.animation2.SinInterpolator;

import gift.animate.RunningAnimateLayout;
import gift.animate.ViewAnimators;

import anim.FloatOffsetEvaluator;

/**
 * 鲜花动画
 */
public class FlowerAnimation extends RelativeLayout implements RunningAnimateLayout {
    public GiftInfo giftInfo;
    public GiftSelectListener callback;
    /**
     * Holds the spray animator from the latest hide; show cancels it.
     */
    public Animator currentAnimator;
    /**
     * Becomes true at the spray's start when a callback exists, and false on either cancellation
     * path.
     */
    public volatile boolean running = false;
    /**
     * Starting at −1 means the first spray value, 0, is not taken for a repeat. It holds the last
     * value, and animateFlower uses its parity to choose a direction.
     */
    public int index = -1;

    public FlowerAnimation(Context context) {
        this(context, null);
    }

    public FlowerAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void show() {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[84] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 41473).isSupported) {
            return;
        }
        if (currentAnimator != null) {
            boolean sprayUnfinished = currentAnimator.isRunning();
            // isRunning must be read before cancel, because a cancelled animator no longer reports
            // running.
            currentAnimator.cancel();
            if (sprayUnfinished && callback != null) {
                running = false;
                // Flowers already in flight keep going; when the spray is cut short, no flower has
                // been made at 17, so this is where the end is reported.
                callback.onGiftCancelled(giftInfo);
            }
        }
    }

    @Override
    public void hide() {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[82] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 41464).isSupported) {
            return;
        }
        // The "spray" property resolves to setSpray(int). An int animation can deliver the same
        // value on several frames, which is why setSpray skips repeats.
        currentAnimator = ObjectAnimator.ofInt(this, "spray", 0, 17);
        currentAnimator.setDuration(1500);
        currentAnimator.addListener(startListener);
        currentAnimator.start();
    }

    @Override
    public void bind(GiftInfo giftInfo, UserInfo fromUser, UserInfo toUser, boolean entryEnabled, GiftSelectListener callback) {
        // Only the gift and callback are kept; the users and the entry flag are not used here.
        this.giftInfo = giftInfo;
        this.callback = callback;

    }

    @Override
    public int getUserBarDuration() {
        return 0;
    }

    public int getUserBarStartTime() {
        return 0;
    }

    /**
     * Each flower gets its own instance, which removes that view when its flight ends.
     */
    public class FlowerRemoveListener extends AnimatorListenerAdapter {
        public boolean shouldNotify = false;
        public View view;

        public FlowerRemoveListener(View view, boolean shouldNotify) {
            this.view = view;
            this.shouldNotify = shouldNotify;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            byte[] switches18 = SwordSwitches.switches18;
            if (switches18 != null && (switches18[80] >> 7 & 1) > 0
                    && SwordProxy.proxyOneArg(animation, this, 41448).isSupported) {
                return;
            }
            // Removal bypasses layout requests, matching how the view was added, and the reference
            // is dropped once the view is gone.
            removeViewInLayout(view);
            view = null;
            // Only the flower created at index 17 carries the flag, so only its removal ends the
            // gift.
            if (shouldNotify && callback != null) {
                running = false;
                callback.onGiftCancelled(giftInfo);
            }
        }
    }

    /**
     * 动画生效
     * @param view 执行动画的view
     * @param size view的宽度
     * @param rotate 是否同时旋转
     */
    public final void animateFlower(View view, final int size, boolean rotate) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[89] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{view, size, rotate}, this, 41519).isSupported) {
            return;
        }
        AnimatorSet set = new AnimatorSet();
        // Example on a 1080 px wide screen with a 375 px view: scattered lies between 378 and 702,
        // yTranslation between 540 and 972, and initialX is (1080 − 375) / 2 = 352.
        int scattered = (int) ((Math.random() * 0.6 + 0.7) * ScreenUtil.getRealScreenWidth() / 2.0);
        int yTranslation = (int) ((Math.random() * 0.4 + 0.5) * ScreenUtil.getRealScreenWidth());
        int initialX = (ScreenUtil.getRealScreenWidth() - size) / 2;
        // An even index flies right to initialX + scattered, and an odd index flies left; the
        // rotation follows the same parity.
        Animator translationX = ViewAnimators.xAnimator(view, initialX, index % 2 == 0 ? scattered + initialX : initialX - scattered);
        ObjectAnimator translationY = (ObjectAnimator) ViewAnimators.yAnimator(view, 0, yTranslation);
        translationY.setInterpolator(new SinInterpolator(-1));
        translationY.setEvaluator(new FloatOffsetEvaluator(ScreenUtil.getRealScreenWidth()));
        if(rotate){
            Animator rotation = ViewAnimators.rotationAnimator(view, 0, index % 2 == 0 ? 180 : -180);
            set.playTogether(translationX, translationY, rotation);
        }else {
            set.playTogether(translationX, translationY);
        }
        // An 800 ms duration on the set applies to each child animation.
        set.setDuration(800);
        // The flag is taken from index at creation, which setSpray has already updated.
        set.addListener(new FlowerRemoveListener(view,index == 17));
        set.start();
    }

    public void addFlowerImage() {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[88] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 41511).isSupported) {
            return;
        }
        final int size = DisplayUtil.INSTANCE.dipToPx(125f);
        ImageView imageView = new ImageView(getContext());
        imageView.setImageDrawable(
                ImageLoader.getInstance().getCachedDrawable(GiftConfig.getGiftFilePath("gift_flowers.png")));
        LayoutParams params = new LayoutParams(size, size);
        // addViewInLayout requests no layout, so the explicit layout call below gives the view its
        // size at (0, 0); the x and y animators then move it.
        addViewInLayout(imageView, -1, params);
        animateFlower(imageView, size, true);
        imageView.layout(0, 0, size, size);
    }

    public void addFlowerFrame() {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[88] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 41506).isSupported) {
            return;
        }
        FlowerFrame flowerFrame = new FlowerFrame(getContext());
        LayoutParams params = new LayoutParams(-2, -2);
        addViewInLayout(flowerFrame, -1, params);
        animateFlower(flowerFrame, flowerFrame.getSize(), false);
        // A measure spec of 0 is UNSPECIFIED with size 0, so the frame reports its own size, which
        // is then used to lay it out.
        flowerFrame.measure(0, 0);
        flowerFrame.layout(0, 0, flowerFrame.getMeasuredWidth(), flowerFrame.getMeasuredHeight());
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void onDetachedFromWindow() {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[85] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 41483).isSupported) {
            return;
        }
        super.onDetachedFromWindow();
        // Cancels through show, so the callback still hears that the gift ended if the spray was
        // cut short by detaching.
        show();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[85] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{widthMeasureSpec, heightMeasureSpec}, this, 41488).isSupported) {
            return;
        }
        // The width spec is passed for both dimensions, so the height is measured under the same
        // constraint as the width.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public void setShowOrGone(boolean showOrGone) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[91] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(showOrGone, this, 41533).isSupported) {
            return;
        }
        setVisibility(showOrGone ? VISIBLE : GONE);
    }

    public void setSpray(int index) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[86] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(index, this, 41495).isSupported) {
            return;
        }
        // Skips repeated animator values so that each integer adds exactly one flower.
        if(this.index == index){
            return;
        }
        this.index = index;
        // For the values 0 to 17, indices 2, 5, 8, 11, 14 and 17 add rotating images, six in all,
        // and the other twelve add frames; the notifying flower at 17 is an image.
        if (index % 3 == 2) {
            addFlowerImage();
        } else {
            addFlowerFrame();
        }
    }

    public Animator.AnimatorListener startListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationStart(Animator animation) {
            byte[] switches18 = SwordSwitches.switches18;
            if (switches18 != null && (switches18[80] >> 5 & 1) > 0
                    && SwordProxy.proxyOneArg(animation, this, 41446).isSupported) {
                return;
            }
            // running is set only when a callback exists.
            if (callback != null) {
                running = true;
                callback.onGiftSelected(giftInfo);
            }
        }
    };

}
