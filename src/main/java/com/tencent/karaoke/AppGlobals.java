package com.tencent.karaoke;

import com.tencent.component.utils.LogUtil;

/**
 * Process-wide holders that code without a context reaches; monitor records decode and data
 * faults by kind and reason.
 */
public class AppGlobals {

    private static final AppGlobals INSTANCE = new AppGlobals();

    public final Monitor monitor = new Monitor();

    public static AppGlobals getInstance() {
        return INSTANCE;
    }

    /** Logs each fault with its kind (for example 3: payload, 4: field) and its reason. */
    public static class Monitor {
        public void report(int type, String reason) {
            LogUtil.w("AppGlobals", "monitor report, type: " + type + ", reason: " + reason);
        }
    }
}
