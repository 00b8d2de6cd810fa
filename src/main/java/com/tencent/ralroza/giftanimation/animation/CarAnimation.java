/*
 * Plays a luxury-car gift animation inside a 220dp-high overlay: one car for a single gift, and
 * three cars when at least three of the gift are sent. bind stores the gift and callback and picks
 * the car type. hide posts timed messages to a main-looper handler, and each message drives one
 * car through animateCar. Listeners on the centre and right cars report the gift as selected when
 * the centre car starts and as cancelled when the last car finishes. Most methods first test a bit
 * in SwordSwitches.switches18 and return early, skipping their body, when the SwordProxy call
 * reports it is supported.
 */
package com.tencent.ralroza.giftanimation.animation;

import BRIVERO.UserInfo;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.live.GiftInfo;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.giftanimation.animation.widget.LuxuryCarView;
import com.lordaren.base.util.ScreenUtil;
import com.belrinor.singpal.R;

import app.callback2.GiftSelectListener;

import displayutil.DisplayUtil;

import gift.animate.AnimLayoutUtil;
import gift.animate.AnimateLayout;
import gift.animate.ViewAnimators;

public class CarAnimation extends RelativeLayout implements AnimateLayout {
    public LuxuryCarView leftCar;
    public LuxuryCarView rightCar;
    public LuxuryCarView centerCar;
    /**
     * Holds the gift and callback from the last bind; isMultiGift and both listeners read them.
     */
    public GiftInfo giftInfo;
    public GiftSelectListener callback;

    public CarAnimation(Context context) {
        this(context, null);
    }

    public CarAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflating with attachToRoot true makes the three car views children of this layout,
        // which the findViewById calls in initViews depend on.
        LayoutInflater.from(context).inflate(R.layout.gift_car_animation_layout, this, true);
        setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                DisplayUtil.INSTANCE.dipToPx(220f)));
        initViews();
    }

    public final void initViews() {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[80] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 41443).isSupported) {
            return;
        }
        leftCar = (LuxuryCarView) findViewById(R.id.gift_luxury_car_left);
        rightCar = (LuxuryCarView) findViewById(R.id.gift_luxury_car_right);
        centerCar = (LuxuryCarView) findViewById(R.id.gift_luxury_car_center);
        centerCar.layoutWithScale(1.0f, 1.2f);
        rightCar.layoutWithScale(0.7f, 1.2f);
        leftCar.layoutWithScale(0.65f, 1.2f);
        centerCar.setCarRepeat(8);
        rightCar.setCarRepeat(8);
        leftCar.setCarRepeat(8);
        // Places the centre car with half its width past the right screen edge, the same x that
        // animateCar's first phase starts from. For example, a 1080px screen and a 400px car give
        // x = 880.
        centerCar.setX(ScreenUtil.getRealScreenWidth() - centerCar.getCarWidth() / 2);
    }

    @Override
    public void show() {
        // Starts no car; the cars are launched from hide.
        AnimLayoutUtil.clearAnimateLayout(this);
    }

    @Override
    public void hide() {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[82] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 41460).isSupported) {
            return;
        }
        LogUtil.i("CarAnimation", "addGiftAnimaToQueue begin");

        final boolean multiGift = isMultiGift();
        // The centre car starts at once. For a multi gift the right car (12) starts at 350ms and
        // the left car (11) at 500ms, so the delays, not the posting order, set the sequence.
        sendDelayedMessage(10, 0);
        if (multiGift == true) {
            sendDelayedMessage(11, 500);
            sendDelayedMessage(12, 350);
        }
    }

    public final boolean isMultiGift() {
        // A null gift counts as single, so hide and getUserBarDuration also work before bind.
        // GiftNum 2 gives false and 3 gives true.
        return giftInfo != null && giftInfo.GiftNum >= 3;
    }

    public final void sendDelayedMessage(int what, int delayedMillis) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[86] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{what, delayedMillis}, this, 41493).isSupported) {
            return;
        }
        // Message.obtain sets carHandler as the target, so the message reaches handleMessage on
        // the main thread, where the views and animators are touched.
        Message m = Message.obtain(carHandler, what);
        if (m != null) {
            carHandler.sendMessageDelayed(m, delayedMillis);
        }
    }

    // Message codes: 10 starts the centre car, 11 the left car, 12 the right car.
    public Handler carHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            byte[] switches18 = SwordSwitches.switches18;
            if (switches18 != null && (switches18[78] >> 2 & 1) > 0
                    && SwordProxy.proxyOneArg(msg, this, 41427).isSupported) {
                return;
            }
            super.handleMessage(msg);
            switch (msg.what) {
                case 10:
                    centerCar.startSingleCar();
                    centerCar.startLightAnim();
                    int carWidth = centerCar.getCarWidth();
                    int screenWidth = ScreenUtil.getRealScreenWidth();
                    // Stops the centre car 15dp right of true centre. With screen 1080 and car
                    // 400, (1080-400)/2 = 340, plus 15dp (45px at density 3) gives 385. Only this
                    // car carries moveListener.
                    animateCar(centerCar, (screenWidth - carWidth) / 2 + DisplayUtil.INSTANCE.dipToPx(15f),
                            moveListener);
                    break;
                case 11:
                    leftCar.startSingleCar();
                    leftCar.startLightAnim();
                    int carWidth2 = leftCar.getCarWidth();
                    int screenWidth2 = ScreenUtil.getRealScreenWidth();
                    // The left car stops 40dp left of centre and reports nothing to the callback.
                    animateCar(leftCar, (screenWidth2 - carWidth2) / 2 - DisplayUtil.INSTANCE.dipToPx(40f), null);
                    break;
                case 12:
                    rightCar.startSingleCar();
                    rightCar.startLightAnim();
                    int carWidth3 = rightCar.getCarWidth();
                    int screenWidth3 = ScreenUtil.getRealScreenWidth();
                    // The right car stops 70dp right of centre. Its endListener sends the cancel
                    // for multi gifts.
                    animateCar(rightCar, (screenWidth3 - carWidth3) / 2 + DisplayUtil.INSTANCE.dipToPx(70f),
                            endListener);
                    break;
            }
        }
    };

    @Override
    public void bind(GiftInfo giftInfo, UserInfo sender, UserInfo receiver, boolean hasUserChanged,
            GiftSelectListener callback) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[81] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{giftInfo, sender, receiver,
                Boolean.valueOf(hasUserChanged), callback}, this, 41451).isSupported) {
            return;
        }
        LogUtil.i("CarAnimation", "setAnimationInfo begin");

        this.giftInfo = giftInfo;
        this.callback = callback;
        // giftInfo must not be null, because GiftId is read without a check. Id 23 sets type 1 on
        // all three cars and any other id sets type 0.
        if (giftInfo.GiftId == 23) {
            leftCar.setCarType(1);
            rightCar.setCarType(1);
            centerCar.setCarType(1);
        } else {
            leftCar.setCarType(0);
            rightCar.setCarType(0);
            centerCar.setCarType(0);
        }
    }

    public int getUserBarStartTime() {
        return 0;
    }

    @Override
    public int getUserBarDuration() {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[83] >> 0 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 41465);
            if (proxyResult.isSupported) {
                return (Integer) proxyResult.result;
            }
        }
        // 2500ms is one car's full sequence (500 + 1500 + 500). A multi gift adds 350ms, the right
        // car's start delay, so GiftNum 5 returns 2850.
        int dur = 2500;
        if (isMultiGift() == true) {
            dur += 350;
        }
        return dur;
    }

    public final void animateCar(final LuxuryCarView car, final int left, Animator.AnimatorListener listener) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[84] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{car, Integer.valueOf(left), listener},
                this, 41476).isSupported) {
            return;
        }
        LogUtil.i("CarAnimation", "move begin -> left:" + left);
        AnimatorSet animSet = new AnimatorSet();

        AnimatorSet animSet1 = new AnimatorSet();
        // Phase one: the car slides in from the right edge to left while growing from a third of
        // its size to full size, decelerating over 500ms.
        Animator anim1 = ViewAnimators.xAnimator(car, ScreenUtil.getRealScreenWidth() - car.getCarWidth() / 2, left);
        Animator anim11 = ViewAnimators.scaleAnimator(car, 0.33f, 1.f);
        animSet1.playTogether(anim1, anim11);
        animSet1.setDuration(500);
        animSet1.setInterpolator(new DecelerateInterpolator(1f));

        // Phase two drifts the car 20px further left over 1500ms, using the default interpolator.
        Animator anim2 = ViewAnimators.xAnimator(car, left, left - 20);
        anim2.setDuration(1500);

        AnimatorSet animSet3 = new AnimatorSet();
        // Phase three moves the car to the absolute x of 20px while it fades out and doubles in
        // size, accelerating over 500ms.
        Animator anim3 = ViewAnimators.xAnimator(car, left - 20, 20);
        Animator anim4 = ViewAnimators.alphaAnimator(car, 1, 0);
        Animator anim5 = ViewAnimators.scaleAnimator(car, 1.f, 2.0f);
        animSet3.playTogether(anim3, anim4, anim5);
        animSet3.setDuration(500);
        animSet3.setInterpolator(new AccelerateInterpolator(1f));

        // The three phases run back to back, 2500ms in total, matching getUserBarDuration's base
        // value.
        animSet.playSequentially(animSet1, anim2, animSet3);

        // The caller's listener is attached alongside the reset listener below; either car may
        // pass null.
        if (listener != null) {
            animSet.addListener(listener);
        }

        animSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                byte[] innerSwitches = SwordSwitches.switches18;
                if (innerSwitches != null && (innerSwitches[76] >> 7 & 1) > 0
                        && SwordProxy.proxyOneArg(animation, this, 41416).isSupported) {
                    return;
                }
                // Undoes the fade and growth of phase three and parks the car small and just off
                // the right edge, so a later run does not start from an invisible or enlarged car.
                car.setAlpha(1.0f);
                car.setX(ScreenUtil.getRealScreenWidth() - car.getCarWidth() / 3);
                car.setScaleX(0.33f);
                car.setScaleY(0.33f);
            }

            @Override
            public void onAnimationStart(Animator animation) {
            }
        });

        animSet.start();
    }

    /**
     * Attached only to the centre car, so the gift is reported as selected once, when the first
     * car begins moving.
     */
    public Animator.AnimatorListener moveListener = new AnimatorListenerAdapter() {
        public void onAnimationStart(Animator animation) {
            byte[] switches18 = SwordSwitches.switches18;
            if (switches18 != null && (switches18[77] >> 7 & 1) > 0
                    && SwordProxy.proxyOneArg(animation, this, 41424).isSupported) {
                return;
            }
            if (callback != null) {
                callback.onGiftSelected(giftInfo);
            }
        }

        public void onAnimationEnd(Animator animation) {
            byte[] switches18 = SwordSwitches.switches18;
            if (switches18 != null && (switches18[79] >> 3 & 1) > 0
                    && SwordProxy.proxyOneArg(animation, this, 41436).isSupported) {
                return;
            }
            // For a multi gift the cancel is left to endListener on the right car, which finishes
            // later than the centre car.
            if (!isMultiGift() && callback != null) {
                callback.onGiftCancelled(giftInfo);
            }
        }
    };

    /**
     * Used only by the right car, which runs only for multi gifts. It ends the gift for the
     * callback once that car's sequence is done.
     */
    public Animator.AnimatorListener endListener = new AnimatorListenerAdapter() {
        public void onAnimationEnd(Animator animation) {
            byte[] switches18 = SwordSwitches.switches18;
            if (switches18 != null && (switches18[76] >> 4 & 1) > 0
                    && SwordProxy.proxyOneArg(animation, this, 41413).isSupported) {
                return;
            }
            if (callback != null) {
                callback.onGiftCancelled(giftInfo);
            }
        }
    };
}
