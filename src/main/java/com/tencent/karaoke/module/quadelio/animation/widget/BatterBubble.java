/*
 * Runs a stream of colored bubble views that rise between two fixed screen heights while drifting
 * sideways and shrinking. launchBubble takes a view from a first-in-first-out pool, or builds and
 * attaches a new one, and animateBubble plays x, y and scale animators together for one second. A
 * per-bubble listener raises activeCount when its set starts; when the set ends, the listener
 * lowers the count and puts the view back in the pool. Each view is therefore added to the layout
 * once and reused afterwards, and hasActiveBubbles reports whether any set is still running.
 */
package com.tencent.karaoke.module.quadelio.animation.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.ScreenUtil;
import com.belrinor.singpal.R;

import java.util.ArrayList;

import gift.animate.ViewAnimators;
import displayutil.DisplayUtil;
import app.animation2.SinInterpolator;

public class BatterBubble extends RelativeLayout {

    public static final int minBubbleSize = DisplayUtil.INSTANCE.dipToPx(7f);
    public static final int maxBubbleSize = DisplayUtil.INSTANCE.dipToPx(20);


    public ArrayList<View> bubblePool = new ArrayList<>();
    public boolean movingRight = true;
    public int activeCount = 0;

    /**
     * Index 0 is x and index 1 is y, in pixels. The x value centers a maximum-size bubble on the
     * real screen width, and y goes from 268dp at the start to 95dp at the end, so bubbles rise.
     */
    public static final int[] startPositions;
    public static final int[] endPositions;

    static {
        startPositions = new int[]
                {ScreenUtil.getRealScreenWidth() / 2 - maxBubbleSize / 2,
                        DisplayUtil.INSTANCE.dipToPx(268)};
        endPositions = new int[]
                {ScreenUtil.getRealScreenWidth() / 2 - maxBubbleSize / 2,
                        DisplayUtil.INSTANCE.dipToPx(95)};
    }


    public static final int[] bubbleDrawables = new int[]{
            R.drawable.gift_batter_bubble_blue,
            R.drawable.gift_batter_bubble_green,
            R.drawable.gift_batter_bubble_orange,
            R.drawable.gift_batter_bubble_red,
            R.drawable.gift_batter_bubble_sky,
            R.drawable.gift_batter_bubble_yellow
    };


    public BatterBubble(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public class BubbleAnimatorListener extends AnimatorListenerAdapter {

        /**
         * Cleared when the set ends, so a finished listener no longer holds the view once that
         * view is back in the pool.
         */
        public View bubbleView;

        public BubbleAnimatorListener(View bubbleView) {
            this.bubbleView = bubbleView;
        }

        @Override
        public void onAnimationStart(Animator animation) {
            byte[] bytes = SwordSwitches.switches18;
            if (bytes != null && ((bytes[46] >> 2) & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(animation, this, 41171);
                if (proxyResult.isSupported)
                    return;
            }
            activeCount++;
        }


        @Override
        public void onAnimationEnd(Animator animation) {
            byte[] bytes = SwordSwitches.switches18;
            if (bytes != null && ((bytes[47] >> 3) & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(animation, this, 41180);
                if (proxyResult.isSupported)
                    return;
            }
            activeCount--;
            // Return the finished bubble to the pool for reuse
            bubblePool.add(bubbleView);
            bubbleView = null;
        }


    }


    private View getBubble() {
        byte[] bytes = SwordSwitches.switches18;
        if (bytes != null && ((bytes[48] >> 4) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 41189);
            if (proxyResult.isSupported)
                return (View) proxyResult.result;
        }
        // Takes the oldest pooled view first. A pooled view is still a child of this layout, so
        // only newly created views go through addView.
        return bubblePool.size() > 0 ? bubblePool.remove(0) : createBubble();
    }

    public final View createBubble() {
        byte[] bytes = SwordSwitches.switches18;
        if (bytes != null && ((bytes[49] >> 2) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 41195);
            if (proxyResult.isSupported)
                return (View) proxyResult.result;
        }
        // Yields 0 to 9, so the bubble side is 15 to 24dp before any scaling.
        int sizeDiff = (int) (Math.random() * 10);

        View bubbleView = new View(getContext());
        int widthHeight = DisplayUtil.INSTANCE.dipToPx(15 + sizeDiff);
        LayoutParams layoutParams = new LayoutParams(widthHeight, widthHeight);
        // The initial layout places the bubble at the end height and the start x.
        layoutParams.topMargin = endPositions[1];
        layoutParams.setMarginStart(startPositions[0]);
        bubbleView.setLayoutParams(layoutParams);

        // floor(random * 6) yields an index from 0 to 5, picking one of the six drawables.
        bubbleView.setBackgroundResource(bubbleDrawables[
                (int) Math.floor(Math.random() * bubbleDrawables.length)
                ]);
        addView(bubbleView);
        return bubbleView;
    }

    public void launchBubble() {
        byte[] bytes = SwordSwitches.switches18;
        if (bytes != null && ((bytes[47] >> 6) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 41183);
            if (proxyResult.isSupported) {
                return;
            }
        }
        animateBubble(getBubble());
    }


    public final void animateBubble(View bubble) {
        byte[] bytes = SwordSwitches.switches18;
        if (bytes != null && ((bytes[50] >> 3) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(bubble, this, 41204);
            if (proxyResult.isSupported) {
                return;
            }
        }
        // Alternate the sway direction for each launched bubble
        movingRight = !movingRight;
        AnimatorSet animatorSet = new AnimatorSet();
        // Horizontal travel goes from the start x to half of it. The interpolator factor is
        // between 0.2 and 1.0 and is negated when the bubble sways left, so consecutive bubbles
        // get opposite signs.
        Animator a1 = ViewAnimators.xAnimator(bubble, startPositions[0], startPositions[0] / 2);
        a1.setInterpolator(new SinInterpolator((float) (0.2f + Math.random() * 0.8d) * (movingRight ? 1 : -1)));
        a1.setDuration(1000);
        Animator a2 = ViewAnimators.yAnimator(bubble, startPositions[1], endPositions[1]);
        a2.setDuration(1000);
        // Shrinks from full size to minBubbleSize / maxBubbleSize, about 7 / 20 = 0.35, while the
        // bubble rises.
        Animator a3 = ViewAnimators.scaleAnimator(bubble, 1f, (float) minBubbleSize / maxBubbleSize);
        a3.setDuration(1000);
        animatorSet.playTogether(a1, a2, a3);
        // This listener is the only place a view returns to the pool, so a bubble whose set never
        // ends is never reused.
        animatorSet.addListener(new BubbleAnimatorListener(bubble));
        animatorSet.start();
    }


    /**
     * Stays true from a set's start until its end callback. Because overlapping bubbles are
     * counted, it stays true until the last running bubble finishes.
     */
    public boolean hasActiveBubbles() {
        return activeCount > 0;
    }


}
