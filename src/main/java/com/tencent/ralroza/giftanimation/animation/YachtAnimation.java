/*
 * Plays the yacht gift animation in a 220dp-high, full-width layout: one centre yacht for fewer
 * than three gifts, otherwise left, centre and right yachts started 300 ms apart. bind must run
 * first, since it stores the GiftInfo and callback that isMultiGift and the listeners read. hide
 * posts one delayed message per yacht to a main-thread Handler, and each message makes that yacht
 * slide in from the right edge and then out past the left. The first yacht's start reports
 * onGiftSelected and the last yacht's end reports onGiftCancelled.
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
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

import com.lordaren.base.util.ScreenUtil;
import com.tencent.karaoke.common.live.GiftInfo;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.giftanimation.animation.widget.SingleYacht;
import com.belrinor.singpal.R;

import app.callback2.GiftSelectListener;

import displayutil.DisplayUtil;

import gift.animate.AnimLayoutUtil;
import gift.animate.AnimateLayout;
import gift.animate.ViewAnimators;

/**
 * Yacht
 *
 * 1. 小于3的，播放中间的一个游轮
 * 2. 大于等于3的，依次播放左、中、右三个游轮
 */

public class YachtAnimation extends RelativeLayout implements AnimateLayout {

    /**
     * Set by bind; null until then, which makes isMultiGift false and posts only the centre yacht.
     */
    public GiftInfo giftInfo;

    public GiftSelectListener callback;

    public SingleYacht centerYacht;
    public SingleYacht leftYacht;
    public SingleYacht rightYacht;

    /**
     * Attached only in single-gift mode; in multi-gift mode the left and right listeners report
     * start and end instead, so the centre yacht passes null.
     */
    public Animator.AnimatorListener centerListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationStart(Animator animation) {
            // When this switch bit is set and the proxy reports the call as supported, the method
            // returns without notifying the callback; every other method here begins with the same
            // kind of guard.
            byte[] switches18 = SwordSwitches.switches18;
            if (switches18 != null && (switches18[91] >> 0 & 1) > 0
                    && SwordProxy.proxyOneArg(animation, this, 41529).isSupported) {
                return;
            }
            if (callback != null) {
                callback.onGiftSelected(giftInfo);
            }
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            byte[] switches18 = SwordSwitches.switches18;
            if (switches18 != null && (switches18[92] >> 0 & 1) > 0
                    && SwordProxy.proxyOneArg(animation, this, 41537).isSupported) {
                return;
            }
            if (callback != null) {
                callback.onGiftCancelled(giftInfo);
            }
        }
    };

    /**
     * Left yacht is posted first in multi-gift mode, so its start marks the start of the whole
     * sequence.
     */
    public Animator.AnimatorListener leftListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationStart(Animator animation) {
            byte[] switches18 = SwordSwitches.switches18;
            if (switches18 != null && (switches18[91] >> 1 & 1) > 0
                    && SwordProxy.proxyOneArg(animation, this, 41530).isSupported) {
                return;
            }
            if (callback != null) {
                callback.onGiftSelected(giftInfo);
            }
        }
    };

    /**
     * Right yacht starts last, at 600 ms, so its end marks the end of the whole sequence.
     */
    public Animator.AnimatorListener rightListener = new AnimatorListenerAdapter() {

        @Override
        public void onAnimationEnd(Animator animation) {
            byte[] switches18 = SwordSwitches.switches18;
            if (switches18 != null && (switches18[92] >> 2 & 1) > 0
                    && SwordProxy.proxyOneArg(animation, this, 41539).isSupported) {
                return;
            }
            if (callback != null) {
                callback.onGiftCancelled(giftInfo);
            }
        }
    };

    public YachtAnimation(Context context) {
        this(context, null);
    }

    public YachtAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with attach set to true adds the three yachts as children of this layout,
        // which initViews needs before it calls findViewById.
        LayoutInflater.from(context).inflate(R.layout.gift_yacht_animation_layout, this, true);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.INSTANCE.dipToPx(220.0F));
        setLayoutParams(params);

        initViews();
    }

    @Override
    public void show() {
        AnimLayoutUtil.clearAnimateLayout(this);
    }

    @Override
    public void hide() {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[98] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 41586).isSupported) {
            return;
        }
        // Delays of 0, 300 and 600 ms keep the three slides overlapping but staggered.
        if (isMultiGift()) {
            postDelayedMessage(MSG_LEFT_YACHT, 0);
            postDelayedMessage(MSG_CENTER_YACHT, 300);
            postDelayedMessage(MSG_RIGHT_YACHT, 600);
        } else {
            postDelayedMessage(MSG_CENTER_YACHT, 0);
        }
    }

    @Override
    public void bind(GiftInfo giftInfo, UserInfo sender, UserInfo receiver, boolean combo, GiftSelectListener callback) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[96] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{giftInfo, sender, receiver, combo, callback}, this, 41576).isSupported) {
            return;
        }
        this.giftInfo = giftInfo;
        this.callback = callback;
        // Centre yacht is shown at 0.8 scale, larger than the 0.6 side yachts set in initViews.
        centerYacht.setYachtScale(0.8f);
    }

    public int getUserBarStartTime() {
        return 0;
    }

    @Override
    public int getUserBarDuration() {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[99] >> 2 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 41595);
            if (result.isSupported) {
                return (Integer) result.result;
            }
        }
        // The multi-gift value is 600 ms longer, the delay before the right yacht starts.
        return isMultiGift() ? 2680 : 2080;
    }

    public final void initViews() {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[95] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 41564).isSupported) {
            return;
        }
        centerYacht = findViewById(R.id.gift_yacht_center);
        leftYacht = findViewById(R.id.gift_yacht_left);
        rightYacht = findViewById(R.id.gift_yacht_right);

        leftYacht.setYachtScale(0.6f);
        rightYacht.setYachtScale(0.6f);
    }

    /**
     * Three or more gifts selects the three-yacht sequence; for example GiftNum 2 plays one yacht
     * and GiftNum 3 plays three.
     */
    public final boolean isMultiGift() {
        return (giftInfo != null && giftInfo.GiftNum >= 3);
    }

    /**
     * Slides the yacht from the right screen edge to endX and then on to its negative width, fully
     * off the left edge, taking 1560 ms for each leg and 3120 ms in all.
     */
    public final void slideYacht(SingleYacht yacht, int endX, Animator.AnimatorListener listener) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[101] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{yacht, endX, listener}, this, 41611).isSupported) {
            return;
        }
        AnimatorSet animatorSet = new AnimatorSet();

        Animator side2Center = ViewAnimators.xAnimator(yacht, ScreenUtil.getRealScreenWidth(), endX);
        side2Center.setInterpolator(new DecelerateInterpolator(2f));
        side2Center.setDuration(1560);

        Animator center2Side = ViewAnimators.xAnimator(yacht, endX, -yacht.getYachtWidth());
        center2Side.setInterpolator(new DecelerateInterpolator(2f));
        center2Side.setDuration(1560);

        // The listener goes on the set, not on a single leg, so its start fires when the first leg
        // starts and its end fires after the second leg ends.
        animatorSet.playSequentially(side2Center, center2Side);
        if (listener != null) {
            animatorSet.addListener(listener);
        }
        animatorSet.start();
    }

    private static final int MSG_CENTER_YACHT = 101;
    private static final int MSG_LEFT_YACHT = 102;
    private static final int MSG_RIGHT_YACHT = 103;

    /**
     * Handler runs on the main looper, so the view and animator calls below happen on the UI
     * thread even when messages are posted from elsewhere; an unknown msg.what does nothing.
     */
    public Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            byte[] switches18 = SwordSwitches.switches18;
            if (switches18 != null && (switches18[92] >> 5 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(msg, this, 41542);
                if (result.isSupported) {
                    return (Boolean) result.result;
                }
            }
            int startX;
            switch (msg.what) {
                case MSG_CENTER_YACHT:
                    centerYacht.prepare();
                    // Centres three quarters of the yacht width; for example, screen width 1080
                    // and yacht width 400 give (1080 - 300) / 2 = 390.
                    startX = (ScreenUtil.getRealScreenWidth() - centerYacht.getYachtWidth() * 3 / 4) / 2;
                    slideYacht(centerYacht, startX, isMultiGift() ? null : centerListener);
                    break;
                case MSG_LEFT_YACHT:
                    leftYacht.prepare();
                    // Left yacht stops at a tenth of the screen width, 108 on a 1080-wide screen.
                    startX = (int) (ScreenUtil.getRealScreenWidth() * 0.1);
                    slideYacht(leftYacht, startX, leftListener);
                    break;
                case MSG_RIGHT_YACHT:
                    rightYacht.prepare();
                    // Right yacht stops at the screen midpoint, 540 on a 1080-wide screen.
                    startX = ScreenUtil.getRealScreenWidth() / 2;
                    slideYacht(rightYacht, startX, rightListener);
                    break;
            }

            return false;
        }
    });

    public final void postDelayedMessage(int msgId, int time) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[103] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{msgId, time}, this, 41627).isSupported) {
            return;
        }
        // obtain sets this handler as the target, so the message is delivered to the callback
        // above after time milliseconds.
        Message msg = Message.obtain(handler, msgId);
        if (msg != null) {
            handler.sendMessageDelayed(msg, time);
        }
    }
}
