/*
 * Slides a row of gift items leftward one item width at a time by animating this layout's x
 * position. scrollOffset holds the current x target and starts at three item widths. scrollQueue
 * lowers it by one width per 500ms animation, and through scrollEndListener it calls itself again
 * until a stop condition checked under lock holds. recycleListener, once attached to an animation,
 * drops the first child, pushes the offset back up by one width and restarts the scrolling.
 */
package com.tencent.karaoke.module.quadelio.animation.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

import app.room.user.RoomUserContext;
import displayutil.DisplayUtil;
import gift.animate.ViewAnimators;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class GiftQueue extends LinearLayout {

    public static final int itemHeight = DisplayUtil.INSTANCE.dipToPx(30f);
    public static final int itemWidth = DisplayUtil.INSTANCE.dipToPx(35f);


    public Animator runningAnimator;
    public ArrayList<RoomUserContext> giftItems = new ArrayList<>();
    public final Object lock = new Object();
    public boolean running = false;
    public AtomicInteger scrollOffset = new AtomicInteger(3 * itemWidth);


    public GiftQueue(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public AnimatorListenerAdapter recycleListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            byte[] bArr = SwordSwitches.switches18;
            if (bArr != null && ((bArr[47] >> 2) & 1) > 0 && SwordProxy.proxyOneArg(animation, this, 41179).isSupported) {
                return;
            }
            View v = getChildAt(0);
            int newOffset = scrollOffset.addAndGet(itemWidth);
            removeView(v);
            // The layout jumps to the enlarged offset, and scrollQueue may then slide it back one
            // width at a time.
            setX(newOffset);
            scrollQueue();
        }
    };


    public AnimatorListenerAdapter scrollEndListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            scrollQueue();
        }
    };


    public final void scrollQueue() {
        byte[] bArr = SwordSwitches.switches18;
        if (bArr != null && ((bArr[56] >> 4) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 41253).isSupported) {
            return;
        }
        // Only one scroll animation runs at a time; a call that arrives mid-animation relies on
        // scrollEndListener to continue the scrolling.
        if (runningAnimator != null && runningAnimator.isRunning()) {
            return;
        }
        int myScrollOffset = scrollOffset.get();
        synchronized (lock) {
            if (myScrollOffset == 0) {
                return;
            }
            // Scroll only while the offset exceeds the space still held by queued items
            if (myScrollOffset <= itemWidth * ((isRunning() ? 4 : 3) - giftItems.size())) {
                return;
            }
            // A single item at the initial offset stays where it is while the queue is not
            // running.
            if (!isRunning() && myScrollOffset == itemWidth * 3 && giftItems.size() == 1) {
                return;
            }
        }
        // addAndGet lowers the shared offset before the animation plays, so the next scrollQueue
        // call already sees the target value.
        runningAnimator = ViewAnimators.xAnimator(this, myScrollOffset, (scrollOffset.addAndGet(-itemWidth)));
        runningAnimator.setDuration(500);
        runningAnimator.setInterpolator(new DecelerateInterpolator(1.5f));
        runningAnimator.addListener(scrollEndListener);
        runningAnimator.start();
    }


    public static int getItemWidth() {
        return itemWidth;
    }


    public static AtomicInteger getScrollOffset(GiftQueue giftQueue) {
        return giftQueue.scrollOffset;
    }

    public static void triggerScroll(GiftQueue giftQueue) {
        giftQueue.scrollQueue();
    }

    public boolean isRunning() {
        return running;
    }

    public void setIsRunning(boolean isRunning) {
        running = isRunning;
    }


}
