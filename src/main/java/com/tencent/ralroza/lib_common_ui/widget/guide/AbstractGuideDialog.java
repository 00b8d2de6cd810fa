/*
 * Base for guide overlays tied to an AndroidX lifecycle, holding state that subclasses read: a
 * show countdown, a ready flag, a SharedPreferences store, two pixel offsets and a state callback.
 * A WeakHandler on the main looper turns message 1 into a call to showGuide and message 2 into a
 * call to onAutoDismiss. showDelayed is the entry point that posts message 1. On pause all pending
 * messages are dropped, and on destroy the object unregisters from the lifecycle stored in its
 * field.
 */
package com.tencent.ralroza.lib_common_ui.widget.guide;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.lang.ref.WeakReference;

import app.audio.PrefsUtil;
import displayutil.DisplayUtil;

/**
 * user指导类的抽象类
 */
public abstract class AbstractGuideDialog implements LifecycleObserver {

    /**
     * Pixel equivalents of 10dp and 20dp, computed once in the constructor from the display
     * density.
     */
    public final int offsetSmall;
    public final int offsetLarge;
    public Handler handler;
    /**
     * Starts true; subclasses check it before building any guide UI.
     */
    public boolean ready;
    /**
     * Never assigned in this class, so onDestroy only unregisters when a caller or subclass has
     * set it.
     */
    public Lifecycle lifecycle;

    public int showCount = 1; // 需调用显示的次数，减到0时才显示
    public SharedPreferences prefs = PrefsUtil.openPrefs("local_user_guide", 0); // 本地存储

    public GuideStateCallback callback;

    public AbstractGuideDialog() {
        offsetSmall = DisplayUtil.INSTANCE.dipToPx(10.0f);
        offsetLarge = DisplayUtil.INSTANCE.dipToPx(20.0f);
        ready = true;
        // The handler holds this object only through a weak reference, so a delayed message left
        // in the main queue does not keep the guide reachable.
        handler = new WeakHandler(new WeakReference<>(this));
    }

    /**
     * Invoked by the lifecycle through the annotation even though private; removing the observer
     * stops any further events reaching this object.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onDestroy() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[171] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 49372).isSupported) {
            return;
        }
        if (lifecycle != null) {
            lifecycle.removeObserver(this);
        }
    }

    /**
     * Dropping every pending message cancels both a delayed show (1) and an auto-dismiss (2), so
     * neither fires while the owner is paused. Nothing here posts them again on resume.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private void onPause() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[170] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 49364).isSupported) {
            return;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * A positive delay posts message 1, which later calls showGuide on the main thread. Zero or a
     * negative delay calls showGuide at once on the calling thread.
     */
    public synchronized void showDelayed(int delay) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[168] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(delay, this, 49348).isSupported) {
            return;
        }
        if (delay > 0) {
            handler.sendEmptyMessageDelayed(1, delay);
        } else {
            showGuide();
        }
    }

    public abstract void showGuide();

    public abstract void onAutoDismiss();

    /**
     * 设置指导显示次数
     */
    public void setShowCount(int count) {
        showCount = count;
    }

    public void setCallback(GuideStateCallback callback) {
        this.callback = callback;
    }

    public interface GuideStateCallback {
        //指导出现时回调
        void guideShowCallback();
        //指导消失时回调
        void guidDismissCallback();
        //指导被点击时回调
        void guideOnClickCallback();
    }

    /**
     * Bound to the main looper, so showGuide and onAutoDismiss run on the UI thread whichever
     * thread posted the message.
     */
    public static class WeakHandler extends Handler {
        public WeakReference<AbstractGuideDialog> ref;

        public WeakHandler(WeakReference<AbstractGuideDialog> ref) {
            super(Looper.getMainLooper());
            this.ref = ref;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            byte[] switches21 = SwordSwitches.switches21;
            if (switches21 != null && (switches21[167] >> 2 & 1) > 0
                    && SwordProxy.proxyOneArg(msg, this, 49339).isSupported) {
                return;
            }
            // If the guide has already been collected, the message is dropped; any what value
            // other than 1 or 2 is ignored.
            AbstractGuideDialog dialog = ref.get();
            if (dialog != null) {
                switch (msg.what) {
                    case 1:
                        dialog.showGuide();
                        break;
                    case 2:
                        dialog.onAutoDismiss();
                        break;
                    default:
                        // do nothing
                }
            }
        }
    }
}
