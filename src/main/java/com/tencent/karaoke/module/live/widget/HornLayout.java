/*
 * Shows a queue of horn messages one at a time, each as a view that slides in from one side of the
 * screen and then slides out across it. addItems and addItem feed pendingItems under queueLock.
 * showNextItem takes the head of the queue, reuses a view from recycledItems or creates one, binds
 * the message and starts animateItem a second later. busy lets only one item slide in at a time;
 * it is cleared when the slide-in ends or when animation is skipped, so the next item may start
 * while the previous one is still sliding out. paused drops incoming items and cancels each
 * animation at its start, and any call to setPaused clears both queues.
 */
package com.tencent.karaoke.module.live.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import com.tencent.karaoke.KaraokeProvider;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil;
import com.lordaren.base.util.ScreenUtil;

import app.mivaria.MivaRiaMessage;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class HornLayout extends FrameLayout {

    /**
     * True from when showNextItem dequeues a message until its slide-in ends or animateItem bails
     * out; while it is true, showNextItem returns without dequeuing.
     */
    public boolean busy = false;
    public boolean paused = false;

    /**
     * Read once when the class loads, so later changes to the screen width are not picked up.
     */
    public static final int screenWidth = ScreenUtil.getRealScreenWidth();

    /**
     * Guarded by queueLock; list order is display order.
     */
    public List<MivaRiaMessage> pendingItems;
    /**
     * Views whose slide-out has finished, reused last in, first out under recycleLock.
     */
    public LinkedList<HornItemView> recycledItems;

    public Context context;

    public final Object queueLock = new Object();
    public final Object recycleLock = new Object();

    public final LinearInterpolator interpolator = new LinearInterpolator();

    public boolean isAnchor = false;

    public HornLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.pendingItems = new ArrayList<MivaRiaMessage>(2);
        recycledItems = new LinkedList<HornItemView>();
    }

    /**
     * Unlike addItem, this inserts each item by priority instead of appending it.
     */
    public void addItems(List<MivaRiaMessage> items) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[205] >> 1 & 1) > 0) {
            SwordProxyResult proxyRet = SwordProxy.proxyOneArg(items, this, 18442);
            if (proxyRet.isSupported) {
                return;
            }
        }
        if (items == null || items.isEmpty() || paused) {
            return;
        }

        synchronized (queueLock) {

            for(int i = 0; i < items.size(); ++i){
                MivaRiaMessage curItem = items.get(i);
                // A type 4 item, or any item when the queue is empty, goes to the tail. Any other
                // item is placed before the first queued item that is type 4, or type 8 with a
                // larger extra count, else at the tail. For a queue [8(count 5), 4], a type 8 with
                // count 3 gives [8(3), 8(5), 4] and one with count 7 gives [8(5), 8(7), 4].
                if(curItem.getType() == 4 || pendingItems.isEmpty()){
                    pendingItems.add(curItem);
                } else {
                    int i2 = 0;
                    for(; i2 < pendingItems.size(); ++i2){
                        MivaRiaMessage item = pendingItems.get(i2);
                        if(item.getType() == 4 || (item.getType() == 8 && item.getExtraCount() > curItem.getExtraCount())){
                            pendingItems.add(i2,curItem);
                            break;
                        }
                    }
                    // i2 reaches the size only when no slot was found; after an insert, break
                    // leaves i2 below the grown size, so this appends only when nothing was
                    // inserted.
                    if(i2 >= pendingItems.size()){
                        pendingItems.add(curItem);
                    }
                }
            }
        }

        // Called outside queueLock; it returns at once if an item is already sliding in.
        showNextItem();
    }

    public void addItem(MivaRiaMessage item) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[206] >> 3 & 1) > 0) {
            SwordProxyResult proxyRet = SwordProxy.proxyOneArg(item, this, 18452);
            if (proxyRet.isSupported) {
                return;
            }
        }
        if (item == null || paused) {
            return;
        }

        item = item.copy();

        synchronized (queueLock) {
            // Appended at the tail, without the priority ordering that addItems applies.
            pendingItems.add(item);
        }

        showNextItem();
    }

    public void setPaused(boolean paused) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[207] >> 1 & 1) > 0) {
            SwordProxyResult proxyRet = SwordProxy.proxyOneArg(paused, this, 18458);
            if (proxyRet.isSupported) {
                return;
            }
        }
        // Any call, pausing or resuming, drops every queued message and every recycled view.
        this.paused = paused;

        synchronized (recycleLock) {
            recycledItems.clear();
        }

        synchronized (queueLock) {
            pendingItems.clear();
        }
    }

    public final void showNextItem() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[207] >> 4 & 1) > 0) {
            SwordProxyResult proxyRet = SwordProxy.proxyOneArg(null, this, 18461);
            if (proxyRet.isSupported) {
                return;
            }
        }
        if (busy || paused) {
            return;
        }

        MivaRiaMessage im;
        synchronized (queueLock) {
            if (!pendingItems.isEmpty()) {
                // The head is removed, so each message is shown once.
                im = pendingItems.remove(0);
            } else {
                im = null;
            }
        }

        if (im == null) {
            return;
        }

        // Set before any view work, so a later call cannot start a second item in the meantime.
        busy = true;
        HornItemView item = null;
        synchronized (recycleLock) {
            if (!recycledItems.isEmpty()) {
                // Takes the most recently recycled view.
                item = recycledItems.getLast();
                recycledItems.removeLast();
            }
        }

        if (item == null) {
            item = new HornItemView(context);

            final HornItemView itemRef = item;
            // A new view is attached through the worker handler and hidden until its slide-in
            // starts; the binding below does not wait for it.
            KaraokeProvider.getWorkerHandler().post(new Runnable() {
                @Override
                public void run() {
                    itemRef.setVisibility(INVISIBLE);
                    addView(itemRef);
                }
            });
        }

        item.setData2(im, isAnchor);

        final HornItemView itemRef = item;
        // animateItem needs a nonzero measured width, which the view has only after a layout pass;
        // the one-second delay runs it after that time.
        KaraokeProvider.getWorkerHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                animateItem(itemRef);
            }
        }, 1000);
    }

    public final void animateItem(HornItemView item) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[208] >> 3 & 1) > 0) {
            SwordProxyResult proxyRet = SwordProxy.proxyOneArg(item, this, 18468);
            if (proxyRet.isSupported) {
                return;
            }
        }
        // Bailing out clears busy but does not call showNextItem, so the remaining items wait
        // until the next add.
        if (item == null || item.getMeasuredWidth() == 0 || paused) {
            busy = false;
            return;
        }

        int itemWidth = item.getMeasuredWidth();

        ObjectAnimator out;
        ObjectAnimator in;
        // Durations are 3 ms per pixel: with itemWidth 300 and screenWidth 1080, the slide-in
        // lasts 900 ms and the slide-out 3330 ms. RTL moves the absolute x from off the left edge
        // to the right, LTR moves translationX from the right edge to the left, each overshooting
        // by 30 px.
        if (RtlUtil.isLayoutRtl()) {
            in = ObjectAnimator.ofFloat(item, "x", -itemWidth, 0).setDuration(3 * itemWidth);
            out = ObjectAnimator.ofFloat(item, "x", 0, screenWidth + 30).setDuration(3 * (screenWidth + 30));
        } else {
            in = ObjectAnimator.ofFloat(item, "translationX", screenWidth, screenWidth - itemWidth).setDuration(3 * itemWidth);
            out = ObjectAnimator.ofFloat(item, "translationX", screenWidth - itemWidth, -itemWidth - 30).setDuration(3 * (screenWidth + 30));
        }

        in.setInterpolator(interpolator);
        in.addListener(new AnimationListener(true, false, item));

        out.setInterpolator(interpolator);
        out.addListener(new AnimationListener(false, true, item));

        AnimatorSet set = new AnimatorSet();
        // In sequence, the slide-in's end, which frees busy and starts the next item, comes before
        // this slide-out starts.
        set.playSequentially(in, out);

        set.start();
    }

    public void setIsAnchor(boolean isAnchor) {
        this.isAnchor = isAnchor;
    }

    /**
     * Each item gets two instances: the slide-in one reveals the view and frees the queue, and the
     * slide-out one hides and recycles the view.
     */
    public class AnimationListener implements Animator.AnimatorListener {

        public boolean isSlideIn = false;
        public boolean isSlideOut = false;

        public HornItemView item;

        public AnimationListener(boolean isSlideIn, boolean isSlideOut, HornItemView item) {
            this.isSlideIn = isSlideIn;
            this.isSlideOut = isSlideOut;
            this.item = item;
        }

        @Override
        public void onAnimationStart(Animator animation) {
            byte[] switches8 = SwordSwitches.switches8;
            if (switches8 != null && (switches8[203] >> 2 & 1) > 0) {
                SwordProxyResult proxyRet = SwordProxy.proxyOneArg(animation, this, 18427);
                if (proxyRet.isSupported) {
                    return;
                }
            }
            // cancel makes Android call onAnimationCancel, which drops item, and then
            // onAnimationEnd; so a cancelled slide-in still frees busy, while a cancelled
            // slide-out skips recycling.
            if (paused) {
                animation.cancel();
                return;
            }

            if (isSlideIn && this.item != null) {
                this.item.setVisibility(VISIBLE);
            }
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            byte[] switches8 = SwordSwitches.switches8;
            if (switches8 != null && (switches8[204] >> 0 & 1) > 0) {
                SwordProxyResult proxyRet = SwordProxy.proxyOneArg(animation, this, 18433);
                if (proxyRet.isSupported) {
                    return;
                }
            }
            // The next message starts here while this one is still sliding out, so two views can
            // move at once.
            if (isSlideIn) {
                HornLayout.this.busy = false;
                showNextItem();
            }

            if (isSlideOut && this.item != null) {
                this.item.setVisibility(GONE);

                synchronized (recycleLock) {
                    recycledItems.addLast(this.item);
                }

                // Cleared after recycling, so this listener no longer refers to a view that may
                // now be reused for another message.
                this.item = null;
            }

        }

        @Override
        public void onAnimationCancel(Animator animation) {
            this.item = null;
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }
    }
}
