/*
 * Tracks whether one view has stayed visible long enough to count as exposed, and fires its
 * observer once for each continuous visible period. A caller ticks checkExposure, which adds up
 * visible time in elapsedTime between ticks using startTime. It calls triggerExposure once the
 * total passes config.getDwell(), and calls reset when the view is hidden or collected.
 * triggerExposure marks the item exposed and uses up one remaining count from the config,
 * disabling the item when none are left. reset clears the timers, tells an ExposureListener that a
 * fired item was reset, and re-enables the item while counts remain.
 */
package app.exposure4;

import android.graphics.Rect;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;

import androidx.annotation.NonNull;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import observer.ExposureObserver;

public class ExposureItem {
    //essential attr
    public ExposureConfig config;
    //exposure item key
    public final String key;
    //exposure ui element
    public WeakReference<View> viewRef;
    /**
     * Total accumulated exposure time
     */
    public int elapsedTime;
    /**
     * Cleared by triggerExposure once config.consumeRemaining() reaches zero or below. While it is
     * false, checkExposure does nothing, and only reset can set it back, and only while
     * getRemaining() is still positive.
     */
    public boolean enabled = true;
    /**
     * Set when an exposure fires and kept until the next reset. While it is set, visible ticks
     * neither add time nor fire again, so one continuous visible period reports once.
     */
    public boolean exposed = false;
    public WeakReference<ExposureObserver> callbackRef;
    public Object[] params;
    /**
     * The time when each exposure starts
     */
    public long startTime = 0;

    public ExposureItem(ExposureConfig config, String key, @NonNull WeakReference<View> viewWeakReference, WeakReference<ExposureObserver> callbackWeakReference, Object[] params) {
        this.config = config;
        this.key = key;
        this.viewRef = viewWeakReference;
        this.callbackRef = callbackWeakReference;
        this.params = params;
    }

    /**
     * Example with getDwell() at 500 and ticks 300 apart: the first visible tick only stamps
     * startTime, the second brings elapsedTime to 300, and the third brings it to 600, which
     * fires. A null cache selects the uncached visibility check.
     */
    public void checkExposure(HashMap<View, Rect> visibleRectCache, Handler handler) {
        byte[] switches22 = SwordSwitches.switches22;
        // When this switch bit is set and SwordProxy reports the call as supported, the method
        // returns without running its own body.
        if (switches22 != null && (switches22[228] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{visibleRectCache, handler}, this, 52226).isSupported) {
            return;
        }
        if (!enabled) {
            return;
        }
        View view = viewRef.get();
        // GC
        if (view == null) {
            // A collected view is treated like a hidden one, so a fired item still notifies its
            // listener through reset.
            reset();
            return;
        }

        ExposureChecker exposureChecker = new ExposureChecker();

        boolean isExposed = visibleRectCache == null ? exposureChecker.isViewExposed(view, config) :
                exposureChecker.isViewExposedWithCache(view, config, visibleRectCache);

        if (!isExposed) {
            reset();
        } else {
            // 已曝光报告，不计算时长
            if (exposed) {
                return;
            }

            // A startTime of zero marks the first visible tick after a reset or trigger, so time
            // is only counted between two visible ticks in a row.
            if (startTime != 0) {
                elapsedTime += SystemClock.elapsedRealtime() - startTime;
                // Restamping after each addition keeps the same span from being counted again on
                // the next tick.
                startTime = SystemClock.elapsedRealtime();
                // The comparison is strict, so a total exactly equal to the dwell waits for one
                // more tick.
                if (elapsedTime > config.getDwell()) {
                    triggerExposure(handler);
                }
            } else {
                startTime = SystemClock.elapsedRealtime();
            }

      }
    }

    public void reset() {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[229] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 52239).isSupported) {
            return;
        }
        elapsedTime = 0;
        startTime = 0L;
        //判断是否曝光过
        if (exposed) {
            if (callbackRef != null) {
                ExposureObserver exposureObserver = callbackRef.get();
                // Only observers that also implement ExposureListener hear about the reset; a
                // plain ExposureObserver is not told.
                if (exposureObserver instanceof ExposureListener) {
                    //恢复曝光
                    ((ExposureListener) exposureObserver).notifyExposure(params);
                }
            }
        }
        exposed = false;
        // An item that triggerExposure disabled comes back only while the config still reports
        // remaining exposures.
        if (config.getRemaining() > 0) {
            enabled = true;
        }
    }

    public final void triggerExposure(Handler handler) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[229] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(handler, this, 52233).isSupported) {
            return;
        }
        // Zeroing the timers and setting exposed before any callback runs makes the next visible
        // tick return early instead of firing again.
        elapsedTime = 0;
        startTime = 0;
        exposed = true;
        if (callbackRef != null) {
            final ExposureObserver callback = callbackRef.get();
            if (callback != null) {
                // With a handler, the callback runs later on that handler's thread with the params
                // captured now. Without one, it runs at once on the calling thread.
                if (handler != null) {
                    final Object[] snapshot = params;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            byte[] switches221 = SwordSwitches.switches22;
                            if (switches221 != null && (switches221[227] >> 3 & 1) > 0
                                    && SwordProxy.proxyOneArg(null, this, 52220).isSupported) {
                                return;
                            }
                            callback.onExposure(snapshot);
                        }
                    });
                } else {
                    callback.onExposure(params);
                }
            }
        }
        // Each trigger uses up one count from the config, and once none remain the item stops
        // being checked.
        if (config.consumeRemaining() <= 0) {
            this.enabled = false;
        }
    }
}
