package com.tencent.karaoke;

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

    /**
     * Each fault with its kind (for example 3: payload, 4: field) and its reason goes out as the
     * caught-exception report, as the local push reports its own faults (kind 7).
     */
    public static class Monitor {
        public void report(int type, String reason) {
            KaraokeProvider.getReporter().exceptionReporter.report(type, reason);
        }
    }
}
