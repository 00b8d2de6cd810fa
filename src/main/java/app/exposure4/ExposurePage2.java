/*
 * Runs a repeating exposure check for one activity or fragment page on a background HandlerThread.
 * resume posts message 1, and MessageHandler turns each message 1 into checkExposures. That method
 * reschedules itself after 300 ms following a full pass, after 500 ms with no items, and after
 * 2000 ms while the page is stopped, hidden or disallowed; it stops and removes the page once the
 * fragment is detached or the activity destroyed. addExposureView and removeExposureViews edit
 * exposureItems under the page's monitor, and each pass copies the items under that monitor before
 * checking them. pause stops the loop and resets the items; release clears everything and drops
 * the handler.
 */
package app.exposure4;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

import app.exposure2.ExposureAdapterHolder;
import app.exposure3.ActivityGate;
import observer.ExposureObserver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class ExposurePage2 extends ExposurePage {
    /**
     * Supplied by the creator and handed to each item's checkExposure; this class never posts to
     * it.
     */
    public final Handler handler2;

    public ExposurePage2(final Activity activity, final String str, final HandlerThread handlerThread, final Handler handler) {
        super(activity, str, handlerThread);
        // Binds handler to the given thread's looper, so every check runs on that thread.
        this.handler = new MessageHandler(handlerThread.getLooper());
        this.handler2 = handler;
    }

    public ExposurePage2(final Fragment fragment, final String str, final HandlerThread handlerThread, final Handler handler) {
        super(fragment, str, handlerThread);
        this.handler = new MessageHandler(handlerThread.getLooper());
        this.handler2 = handler;
    }

    public class MessageHandler extends Handler {
        public MessageHandler(final Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(final Message message) {
            final byte[] switches22 = SwordSwitches.switches22;
            if (switches22 != null && (switches22[227] >> 5 & 1) > 0
                    && SwordProxy.proxyOneArg(message, this, 52222).isSupported) {
                return;
            }
            // Only what 1 is acted on; every scheduling call in this class uses 1.
            if (message.what == 1) {
                ExposurePage2.runCheck(ExposurePage2.this);
            }
        }
    }

    /**
     * Synchronized with the other map edits and with the snapshots taken in checkExposures and
     * reportExposures.
     */
    @Override
    public synchronized void addExposureView(
        @NonNull final View view,
        @NonNull final String itemKey,
        final ExposureConfig config,
        final WeakReference<ExposureObserver> callback,
        final Object[] params
    ) {
        final byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[231] >> 7 & 1) > 0 && SwordProxy.proxyMoreArgs(
            new Object[]{view, itemKey, config, callback, params},
            this, 52256
        ).isSupported) {
            return;
        }
        final ExposureItem exposureItem = this.exposureItems.get(itemKey);
        if (exposureItem == null) {
            LogUtil.d("ExposurePage", "page addExposureView success");
            // the view tag under this key holds the item key last bound to the view
            final Object tag = view.getTag(-16777113);
            if (tag != null) {
                // Example: a recycled view first added as "a" and now added as "b" finds tag "a"
                // and clears item a's view reference, so item a no longer tracks a view that now
                // shows b.
                final ExposureItem exposureItem2 = this.exposureItems.get(String.valueOf(tag));
                if (exposureItem2 != null && exposureItem2.viewRef != null) {
                    LogUtil.i("ExposurePage", "page addExposureView remove last view first.");
                    exposureItem2.viewRef.clear();
                }
            }
            this.exposureItems.put(itemKey, new ExposureItem(config, itemKey, new WeakReference<>(view), callback, params));
        } else {
            // An existing item keeps its first non-null config, while callback, view and params
            // are replaced every time.
            if (exposureItem.config == null) {
                exposureItem.config = config;
            }
            exposureItem.callbackRef = callback;
            exposureItem.viewRef = new WeakReference<>(view);
            exposureItem.params = params;
        }
        // Set on both branches so the next key bound to this view can find this one.
        view.setTag(-16777113, itemKey);
    }

    private void checkExposures() {
        final byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[230] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 52248).isSupported) {
            return;
        }
        final Handler handler = this.handler;
        if (handler == null) {
            return;
        }
        // Clearing first keeps at most one tick queued: each return below posts exactly one
        // message, except the removal path, which posts none.
        handler.removeCallbacksAndMessages(null);
        final Fragment fragment = this.fragment;
        if (fragment != null && fragment.isDetached() || (this.activity != null && ExposureChecker.isActivityDestroyed(this.activity))) {
            LogUtil.i("ExposurePage", "Fragment is detached, remove this page.");
            this.started = false;
            // The page is removed under both its fragment key and its page key, and no new tick is
            // posted, so the loop ends here.
            ExposureManager.getInstance().removePageAsync(this.fragmentKey);
            ExposureManager.getInstance().removePageAsync(this.pageKey);
            return;
        }
        // With nothing registered, the page polls again after 500 ms without evaluating the
        // lifecycle gates below.
        if (this.exposureItems.isEmpty()) {
            handler.sendEmptyMessageDelayed(1, 500L);
            return;
        }
        final ActivityGate adapter = ExposureAdapterHolder.instance.getAdapter();
        // While the page isn't started, or the fragment isn't resumed, visible by hint or shown,
        // or the adapter disallows the activity, items are reset and the check retries after 2000
        // ms. A null adapter allows every activity.
        if (!this.started || (this.fragment != null && (!this.fragment.isResumed() || !this.fragment.getUserVisibleHint() || this.fragment.isHidden())) || (this.activity != null && adapter != null && !adapter.isActivityAllowed(this.activity))) {
            reportExposures();
            handler.sendEmptyMessageDelayed(1, 2000L);
            return;
        }
        // A fresh map each pass is shared by every item in this pass, so rectangles cached for one
        // view's ancestors never outlive the pass.
        final HashMap<View, Rect> hashMap = new HashMap<>();
        final List<ExposureItem> items;
        synchronized (this) {
            // Copying under the monitor lets the checks run unlocked while addExposureView or
            // removeExposureViews change the map.
            items = new ArrayList<>(this.exposureItems.values());
        }
        for (final ExposureItem exposureItem : items) {
            exposureItem.checkExposure(hashMap, this.handler2);
        }
        handler.sendEmptyMessageDelayed(1, 300L);
    }

    @Override
    public synchronized void release() {
        final byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[232] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 52264).isSupported) {
            return;
        }
        // Only message 1 is removed. Once handler is null, a checkExposures already under way
        // stops at its null check.
        this.handler.removeMessages(1);
        this.started = false;
        this.exposureItems.clear();
        this.fragment = null;
        this.handler = null;
    }

    @Override
    public synchronized void removeExposureViews(final List<String> list) {
        final byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[232] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(list, this, 52262).isSupported) {
            return;
        }
        final Iterator<String> iterator = list.iterator();
        while (iterator.hasNext()) {
            // Removed items drop out of the next pass's snapshot; a pass already running keeps its
            // own copy.
            this.exposureItems.remove(iterator.next());
        }
    }

    /**
     * Resets every registered item from a snapshot. Both pause and the visibility gate in
     * checkExposures call it.
     */
    private void reportExposures() {
        final byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[229] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 52240).isSupported) {
            return;
        }
        final List<ExposureItem> items;
        synchronized (this) {
            items = new ArrayList<>(this.exposureItems.values());
        }
        for (final ExposureItem exposureItem : items) {
            exposureItem.reset();
        }
    }

    @Override
    public void resume() {
        final byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[228] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 52231).isSupported) {
            return;
        }
        // Already started is a no-op, so repeated resumes don't queue extra ticks.
        if (this.started) {
            return;
        }
        this.started = true;
        this.handler.removeCallbacksAndMessages(null);
        // Posts an immediate first tick; checkExposures schedules every later one.
        this.handler.sendEmptyMessage(1);
    }

    @Override
    public void pause() {
        final byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[229] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 52236).isSupported) {
            return;
        }
        // The old flag is captured before clearing, so items are reset only on a real change from
        // running to paused; a second pause does nothing more.
        final boolean started = this.started;
        this.started = false;
        this.handler.removeCallbacksAndMessages(null);
        if (started) {
            this.reportExposures();
        }
    }

    /**
     * Static entry point that lets MessageHandler reach the private checkExposures.
     */
    public static void runCheck(final ExposurePage2 exposurePage2) {
        exposurePage2.checkExposures();
    }
}
