/*
 * Emits a burst of child views from an origin point. start records startTime, defaults the origin
 * if none was set, then calls spawnAndSchedule. That method spawns one view and posts message 100
 * to a main-looper handler, which calls it again after 1000 / spawnRate ms, until lifetime ms have
 * passed. Each spawn takes a recycled view or asks the ViewProvider for a new one, then flies it
 * outward while scaling and fading over flyDuration. RecycleListener returns the view to
 * recycledViews when its animation ends. Each method first tests a bit of
 * SwordSwitches.switches18, and if it is set and SwordProxy reports the call supported, it returns
 * early or returns the proxy's result instead.
 */
package com.tencent.ralroza.giftanimation.animation.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.RelativeLayout;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.ScreenUtil;

import displayutil.DisplayUtil;

import gift.animate.ViewAnimators;

import java.util.ArrayList;

/**
 * 礼物爆炸！
 */

public class GiftBlowUp extends RelativeLayout{

    /**
     * Time in ms after startTime during which spawning goes on; spawnAndSchedule stops
     * rescheduling once it is exceeded.
     */
    public int lifetime = 2000;
    /**
     * Used as the divisor in 1000 / spawnRate, so 0 throws ArithmeticException. Integer division
     * means 10 gives 100 ms gaps and 3 gives 333 ms.
     */
    public int spawnRate = 10;//per second
    public int flyDuration = 500;//ms
    /**
     * Pixel coordinates of the burst centre as {x, y}. A y of 0 is treated by start as unset.
     */
    public int[] origin = {0, 0};
    public long startTime = 0;
    /**
     * Every view starts at minScale and ends at a random scale from midScale up to maxScale.
     */
    public float minScale = 1f, midScale = 1f, maxScale = 1f;

    public ViewProvider viewProvider;
    /**
     * Half of this is subtracted from the origin so that a view of this size is centred on it,
     * whatever size the provider's view really has.
     */
    public static final int iconSize = DisplayUtil.INSTANCE.dipToPx(20f);
    /**
     * Views whose flight has ended stay children of this layout and are handed out again first-in
     * first-out.
     */
    public ArrayList<View> recycledViews = new ArrayList<>();
    /**
     * Runs on the main looper, so spawns and view changes happen on the UI thread. Returning false
     * lets Handler fall through to its default handleMessage, which does nothing.
     */
    public Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 100) {
                spawnAndSchedule();
            }
            return false;
        }
    });

    public GiftBlowUp(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setConfig(int lifetime , int spawnRate, ViewProvider provider) {
        this.lifetime = lifetime;
        this.spawnRate = spawnRate;
        viewProvider = provider;
    }

    public void setScaleRange(float minScale, float midScale, float maxScale) {
        this.minScale = minScale;
        this.midScale = midScale;
        this.maxScale = maxScale;
    }

    /**
     * startTime is set before the provider check, so a start call with no provider still resets
     * the timer but spawns nothing.
     */
    public void start() {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[104] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 41639).isSupported) {
            return;
        }
        startTime = System.currentTimeMillis();
        if (viewProvider == null) {
            return;
        }
        if (origin[1] == 0) {
            // setOriginY also sets x to half the real screen width.
            setOriginY(ScreenUtil.getRealScreenWidth() / 2);//default
        }
        spawnAndSchedule();
    }

    /**
     * With lifetime 2000 and spawnRate 10, this spawns about 20 views in all. The test is strictly
     * greater than, so a call landing exactly at 2000 ms still spawns.
     */
    public final void spawnAndSchedule() {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[105] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 41647).isSupported) {
            return;
        }
        if (System.currentTimeMillis() - startTime > lifetime) {
            return;
        }
        animateView(getBlowUpView());
        sendDelayedMessage(100);
    }

    /**
     * Recycled views are returned with the layout params they got when first created, so they
     * still start from the origin in effect at that time.
     */
    private View getBlowUpView() {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[106] >> 5 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 41654);
            if (result.isSupported) {
                return (View) result.result;
            }
        }
        if (recycledViews.size() > 0) {
            return recycledViews.remove(0);
        }
        View view = viewProvider.createView();
        // The cast requires the provider's view to already carry RelativeLayout.LayoutParams.
        LayoutParams layoutParams = (LayoutParams) view.getLayoutParams();
        layoutParams.setMarginStart(origin[0] - iconSize / 2);
        layoutParams.topMargin = origin[1] - iconSize / 2;
        view.setLayoutParams(layoutParams);
        addView(view);
        return view;
    }

    public final void animateView(View view) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[108] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(view, this, 41668).isSupported) {
            return;
        }
        //计算三个动画
        final int[] end =  computeEndPosition((float) (Math.random() * 360));//0~359
        AnimatorSet set = new AnimatorSet();
        Animator position = ViewAnimators.positionAnimator(view, new int[]{origin[0] - iconSize / 2, origin[1] - iconSize / 2}, end);
        // The end scale is uniform in [midScale, maxScale).
        float scale = midScale + ((maxScale - midScale) * (float)Math.random());
        Animator scaleAni = ViewAnimators.scaleAnimator(view, minScale, scale);
        Animator alpha = ViewAnimators.alphaAnimator(view, 1, 0);
        // The accelerating interpolator keeps a view mostly opaque early on and fades it faster
        // near the end.
        alpha.setInterpolator(new AccelerateInterpolator(1.2f));
        set.playTogether(position,scaleAni,alpha);

        // One duration applies to all three animators, since they play together.
        set.setDuration(flyDuration);
        set.addListener(new RecycleListener(view));
        set.start();
    }

    /**
     * The distance from the origin is origin[0] times a factor in [0.8, 1.05), and x and y each
     * draw their own factor, so end points scatter around a circle rather than on it. For example,
     * origin {540, 960}, iconSize 60, angle 0 and factor 1 give {1050, 930}.
     */
    public final int[] computeEndPosition(float angleDegree) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[110] >> 5 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(angleDegree, this, 41686);
            if (result.isSupported) {
                return (int[]) result.result;
            }
        }
        int[] out = new int[2];
        out[0] = origin[0] - iconSize / 2 + (int)(origin[0] * (0.8f + Math.random() / 4f) * Math.cos(angleDegree / 180f * Math.PI));
        out[1] = origin[1] - iconSize / 2 + (int)(origin[0] * (0.8f + Math.random() / 4f) * Math.sin(angleDegree / 180f * Math.PI));
        return out;
    }

    public final void sendDelayedMessage(int what) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[111] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(what, this, 41694).isSupported) {
            return;
        }
        Message message = Message.obtain(handler, what);
        if (message != null) {
            // The delay 1000 / spawnRate sets the gap between spawns.
            handler.sendMessageDelayed(message, 1000/spawnRate);
        }
    }

    public void setFlyDuration(int duration) {
        this.flyDuration = duration;
    }

    /**
     * x is always reset to half the real screen width here, so only y is configurable.
     */
    public void setOriginY(int y) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[103] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(y, this, 41631).isSupported) {
            return;
        }
        origin[0] = ScreenUtil.getRealScreenWidth() / 2;
        origin[1] = y;
    }

    /**
     * createView must return a view with RelativeLayout.LayoutParams set, because getBlowUpView
     * casts and edits them.
     */
    public interface ViewProvider {
        View createView();
    }

    /**
     * Inner class so that it can reach the enclosing recycledViews. Each instance tracks one view
     * for one flight.
     */
    public class RecycleListener extends AnimatorListenerAdapter {

        public View view;
        public RecycleListener(View v) {
            view = v;
        }

        @Override
        public void onAnimationStart(Animator animation) {
            byte[] switches18 = SwordSwitches.switches18;
            if (switches18 != null && (switches18[101] >> 3 & 1) > 0
                    && SwordProxy.proxyOneArg(animation, this, 41612).isSupported) {
                return;
            }
            view.setVisibility(VISIBLE);
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            byte[] switches18 = SwordSwitches.switches18;
            if (switches18 != null && (switches18[102] >> 6 & 1) > 0
                    && SwordProxy.proxyOneArg(animation, this, 41623).isSupported) {
                return;
            }
            recycledViews.add(view);
            // The reference is dropped after the view is pooled, so this listener no longer holds
            // the view.
            view = null;
        }
    }

}
