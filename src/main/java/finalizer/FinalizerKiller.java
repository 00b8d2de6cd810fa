package finalizer;

import com.tencent.component.utils.LogUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Stops the runtime's finalizer watchdog, which kills the app when one finalize() runs longer than
 * its limit (a system crash on Android 8 and older).
 */
public final class FinalizerKiller {

    private FinalizerKiller() {
    }

    public static void kill() {
        try {
            Class<?> watchdog = Class.forName("java.lang.Daemons$FinalizerWatchdogDaemon");
            Field instance = watchdog.getDeclaredField("INSTANCE");
            instance.setAccessible(true);
            Object daemon = instance.get(null);
            Method stop = watchdog.getSuperclass().getDeclaredMethod("stop");
            stop.setAccessible(true);
            stop.invoke(daemon);
            LogUtil.i("FinalizerKiller", "finalizer watchdog stopped");
        } catch (Throwable t) {
            LogUtil.e("FinalizerKiller", "kill failed", t);
        }
    }
}
