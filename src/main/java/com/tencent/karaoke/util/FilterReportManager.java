/*
 * Lazily created singleton holding report state for filter processing: a named HandlerThread plus
 * timing, count and in-progress fields that callers read and write directly.
 */
package com.tencent.karaoke.util;

import android.os.HandlerThread;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public class FilterReportManager {
    /**
     * Volatile so that the double-checked lock in getInstance hands other threads a fully
     * constructed object.
     */
    public static volatile FilterReportManager instance;

    public static FilterReportManager getInstance() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[215] >> 6 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, null, 18527);
            if (proxyOneArg.isSupported) {
                return (FilterReportManager) proxyOneArg.result;
            }
        }
        // The second null check inside the lock keeps two racing callers from each creating an
        // instance.
        if (instance == null) {
            synchronized (FilterReportManager.class) {
                if (instance == null) {
                    instance = new FilterReportManager();
                }
            }
        }
        return instance;
    }

    public HandlerThread reportThread;
    public long lastTime = 0;
    public int reportCount = 0;
    public long reportTime;
    public boolean reporting = false;

    public FilterReportManager() {
        // The thread is created with its name but is not started here.
        this.reportThread = new HandlerThread("filter_process_report_thread");
    }

    public void setReportTime(long reportTime) {
        this.reportTime = reportTime;
    }
}
