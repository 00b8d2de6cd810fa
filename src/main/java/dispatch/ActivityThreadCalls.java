package dispatch;

import android.os.Build;
import android.os.IBinder;

import com.tencent.component.utils.LogUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The framework calls safe mode's dispatchers make after an absorbed crash: reading fields of the
 * main thread's message objects and telling the activity manager that an activity is finished or
 * a service call is done. Every call is reflective and only logs when the framework differs.
 */
final class ActivityThreadCalls {

    private static final String TAG = "SafeModeDispatch";

    private ActivityThreadCalls() {
    }

    static Object field(Object target, String name) {
        if (target == null) {
            return null;
        }
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(target);
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            } catch (Throwable t) {
                LogUtil.e(TAG, "read " + name + " failed", t);
                return null;
            }
        }
        return null;
    }

    static Object call(Object target, String name) {
        if (target == null) {
            return null;
        }
        try {
            Method m = target.getClass().getMethod(name);
            m.setAccessible(true);
            return m.invoke(target);
        } catch (Throwable t) {
            LogUtil.e(TAG, "call " + name + " failed", t);
            return null;
        }
    }

    /** The activity manager of the system server, as the main thread talks to it. */
    static Object activityManager() {
        try {
            if (Build.VERSION.SDK_INT >= 26) {
                return Class.forName("android.app.ActivityManager").getMethod("getService").invoke(null);
            }
            return Class.forName("android.app.ActivityManagerNative").getMethod("getDefault").invoke(null);
        } catch (Throwable t) {
            LogUtil.e(TAG, "activity manager not reachable", t);
            return null;
        }
    }

    /** Finishes the activity of the token, with no result; false when it can't be asked. */
    static boolean finishActivity(Object token) {
        if (!(token instanceof IBinder)) {
            LogUtil.e(TAG, "finishActivity: no token");
            return false;
        }
        Object am = activityManager();
        if (am == null) {
            return false;
        }
        for (Method m : am.getClass().getMethods()) {
            if (!m.getName().equals("finishActivity") || m.getParameterTypes().length != 4) {
                continue;
            }
            try {
                Class<?> last = m.getParameterTypes()[3];
                Object finishTask = last == boolean.class ? (Object) Boolean.FALSE : (Object) 0;
                m.invoke(am, token, 0, null, finishTask);
                LogUtil.i(TAG, "finished activity after crash");
                return true;
            } catch (Throwable t) {
                LogUtil.e(TAG, "finishActivity failed", t);
                return false;
            }
        }
        return false;
    }

    /** Tells the activity manager that a service call of the token is done. */
    static boolean serviceDoneExecuting(Object token, int type, int startId, int res) {
        if (!(token instanceof IBinder)) {
            return false;
        }
        Object am = activityManager();
        if (am == null) {
            return false;
        }
        for (Method m : am.getClass().getMethods()) {
            if (m.getName().equals("serviceDoneExecuting") && m.getParameterTypes().length == 4) {
                try {
                    m.invoke(am, token, type, startId, res);
                    return true;
                } catch (Throwable t) {
                    LogUtil.e(TAG, "serviceDoneExecuting failed", t);
                    return false;
                }
            }
        }
        return false;
    }
}
