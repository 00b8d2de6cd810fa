package monitor;

import app.monitor.api.PerformanceMonitor;
import app.monitor.api.PerformanceMonitorWrapper;

/**
 * The app's performance monitor, under the name that the duet tab reports its page's readiness to.
 */
public final class ActivityRouter {

    public static final PerformanceMonitor instance = PerformanceMonitorWrapper.INSTANCE;

    private ActivityRouter() {
    }
}
