/*
 * Holds the exposure items of one activity or fragment and drives them with a message loop that
 * reposts itself on a HandlerThread looper. resume sets started and sends message 1. Each handling
 * calls checkExposure, which queues the next tick 300 ms later, removes the page through
 * ExposureManager once its owner is detached or destroyed, resets all items while not started, and
 * otherwise asks each item to check its view. pause and release stop the loop by removing pending
 * messages. Each registered view carries its key as a tag, so a view registered again under
 * another key drops its old item's reference.
 */
package app.exposure4;

import android.app.Activity;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import observer.ExposureObserver;
import app.exposure2.ExposureAdapterHolder;
import app.exposure3.ActivityGate;

public class ExposurePage {

    /**
     * Set only by the activity constructor; fragment pages leave it null.
     */
    public String pageKey;
    public Activity activity;
    public Fragment fragment;
    /**
     * Set only by the fragment constructor; activity pages leave it null.
     */
    public String fragmentKey;
    /**
     * At most one item per key; registering the same key again updates that item in place.
     */
    public Map<String, ExposureItem> exposureItems = new HashMap<>();
    /**
     * Set by resume and cleared by pause, release and owner teardown. While it is false, every
     * tick resets all items instead of checking them.
     */
    public boolean started = false;

    /**
     * Handle which drive exposure engine.
     */
    public Handler handler;

    /**
     * An inner class, so a tick can reach its page. It runs on the looper of the HandlerThread
     * passed to the constructor.
     */
    public class ExposureHandler extends Handler {

        public ExposureHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            byte[] switches22 = SwordSwitches.switches22;
            // When this switch bit is set and SwordProxy reports the call as supported, the
            // message is consumed without running the tick.
            if (switches22 != null && (switches22[227] >> 6 & 1) > 0
                    && SwordProxy.proxyOneArg(msg, this, 52223).isSupported) {
                return;
            }
            // Only message 1 is handled: the same id that checkExposure reposts and that pause and
            // release remove.
            if (msg.what == 1) {
                onTimerTick(ExposurePage.this);
            }
        }
    }


    public static void onTimerTick(ExposurePage page) {
        page.checkExposure();
    }

    //ExposureHandler for activity
    public ExposurePage(Activity activity, String pageKey, HandlerThread exposureThread) {
        this.activity = activity;
        this.pageKey = pageKey;
        this.handler = new ExposureHandler(exposureThread.getLooper());
    }

    //ExposureHandler for fragment
    public ExposurePage(Fragment fragment, String fragmentKey, HandlerThread exposureThread) {
        this.fragment = fragment;
        this.fragmentKey = fragmentKey;
        this.handler = new ExposureHandler(exposureThread.getLooper());
    }

    /**
     * if multi exposure view compose with same key will distinct as only one.(judge by item key)
     */
    public void addExposureView(@NonNull View view, @NonNull String key, ExposureConfig config, WeakReference<ExposureObserver> any, Object[] params) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[231] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{view, key, config, any, params}, this, 52255).isSupported) {
            return;
        }
        // For a new key a fresh item is built. For an existing key the item keeps its timing and
        // exposed state but takes the new view, callback and params, and its config is only filled
        // in if it had none.
        ExposureItem found = exposureItems.get(key);
        if (found == null) {
            LogUtil.d("ExposurePage", "page addExposureView success");

            //remove pre item holder.
            Object o = view.getTag(0xff000067);
            // The tag holds the key this view was last registered under. Clearing that item's view
            // reference makes its next check see a collected view and reset.
            if (o != null) {
                //noinspection SuspiciousMethodCalls
                ExposureItem exposureItem = exposureItems.get(String.valueOf(o));
                if (exposureItem != null && exposureItem.viewRef != null) {
                    LogUtil.i("ExposurePage", "page addExposureView remove last view first.");
                    exposureItem.viewRef.clear();
                }
            }
            exposureItems.put(key, new ExposureItem(config, key, new WeakReference<View>(view), any, params));
        } else {
            if (found.config == null) {
                found.config = config;
            }
            found.callbackRef = any;
            // allow update the view with the same key, just update the reference if key match.
            found.viewRef = new WeakReference<View>(view);
            // if param updated keep last update.
            found.params = params;
        }

        // The tag is written on every call, so the next registration of this view can find its
        // previous key.
        view.setTag(0xff000067, key);
    }

    // periodic check of all items
    public final void checkExposure() {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[231] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 52250).isSupported) {
            return;
        }
        // GC Activity or Fragment
        if ((this.fragment != null && this.fragment.isDetached()) ||
                (activity != null && ExposureChecker.isActivityDestroyed(activity))) {
            LogUtil.i("ExposurePage", "Fragment is detached, remove this page.");
            started = false;
            ExposureManager.getInstance().removePageAsync(pageKey);
            ExposureManager.getInstance().removePageAsync(fragmentKey);
            return;
        }

        // schedule the next check
        handler.sendEmptyMessageDelayed(1, 300L);

        // The next tick is already queued, so a page that is not started keeps ticking and resets
        // its items each time, dropping any partial dwell.
        if (!started) {
            resetAll();
            return;
        }

        if (exposureItems.isEmpty()) {
            return;
        }

        // With no adapter set, the activity check below is skipped and the activity counts as
        // allowed.
        ActivityGate adapter = ExposureAdapterHolder.instance.getAdapter();

        // Fragment not resumed, or activity not allowed by the adapter.
        if (fragment != null && !fragment.isResumed()) {
            return;
        }
        if (activity != null && adapter != null && !adapter.isActivityAllowed(activity)) {
            return;
        }
        // Items are checked with no rect cache and no handler, so exposure callbacks run
        // synchronously on this handler's thread.
        for (String key : exposureItems.keySet()) {
            ExposureItem item = exposureItems.get(key);
            item.checkExposure(null, null);
        }
    }

    /**
     * Nulls the handler, so resume, pause and checkExposure must not be called on this page
     * afterwards.
     */
    public void release() {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[233] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 52265).isSupported) {
            return;
        }
        handler.removeMessages(1);
        started = false;
        exposureItems.clear();
        fragment = null;
        activity = null;
        handler = null;
    }

    public final void resetAll() {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[230] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 52241).isSupported) {
            return;
        }
        for (String key : exposureItems.keySet()) {
            ExposureItem item = exposureItems.get(key);
            item.reset();
        }
    }

    /**
     * Active when ExposureChecker reports the fragment active, or when the activity is neither
     * destroyed nor finishing.
     */
    public boolean isActive() {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[233] >> 2 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 52267);
            if (result.isSupported) {
                return ((Boolean) result.result).booleanValue();
            }
        }
        return (fragment != null && ExposureChecker.isFragmentActive(fragment))
                || activity != null && !ExposureChecker.isActivityDestroyed(activity) && !activity.isFinishing();
    }

    /**
     * Removed items are dropped without reset, so no ExposureListener is told, even for items that
     * had fired.
     */
    public void removeExposureViews(List<String> keys) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[232] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(keys, this, 52261).isSupported) {
            return;
        }
        for (String key : keys) {
            exposureItems.remove(key);
        }
    }

    public void resume() {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[228] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 52232).isSupported) {
            return;
        }
        started = true;
        // The hasMessages check keeps a repeated resume from starting a second loop alongside the
        // first.
        if (!handler.hasMessages(1)) {
            handler.sendEmptyMessage(1);
        }
    }

    public void pause() {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[229] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 52237).isSupported) {
            return;
        }
        started = false;
        // Removing message 1 stops the loop, and resetAll then clears timing and notifies the
        // listeners of items that had fired.
        handler.removeMessages(1);
        resetAll();
    }
}
