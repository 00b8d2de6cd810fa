/*
 * Default behaviour for ViewClickCallback, mirroring the dialog defaults. It has fixed values of
 * false, 1, 0 and -1 and empty hooks. The type, event and dialog-style lookups first offer the
 * call to SwordProxy under a bit of SwordSwitches.switches22, and otherwise ask the callback's
 * getDefault method. handleAfterLogin reaches the empty callAfterLogin, so by default nothing
 * extra runs after login.
 */
package anonymous.interceptor;

import android.view.View;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public final class ViewCallbackDefaults {

    public static boolean ignore(ViewClickCallback cb, View view) {
        return false;
    }

    /**
     * Not reached by the interface's own getInterceptorType, which goes straight to
     * getDefaultInterceptorType and so skips this proxy check.
     */
    public static int getInterceptorType(ViewClickCallback callback, View view) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[201] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(view, callback, 52012);
            if (result.isSupported) {
                return ((Integer) result.result).intValue();
            }
        }
        return callback.getDefaultInterceptorType();
    }

    public static int getInterceptorEvent(ViewClickCallback callback, View view) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[200] >> 6 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(view, callback, 52007);
            if (result.isSupported) {
                return ((Integer) result.result).intValue();
            }
        }
        return callback.getDefaultInterceptorEvent();
    }

    /**
     * An unsupported proxy result falls through to getDefaultDialogType, which by default gives 1.
     */
    public static int getDialogType(ViewClickCallback callback) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[200] >> 1 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, callback, 52002);
            if (result.isSupported) {
                return ((Integer) result.result).intValue();
            }
        }
        return callback.getDefaultDialogType();
    }

    public static void callAfterLogin(ViewClickCallback cb) {
    }

    public static void handleAnonymousClick(ViewClickCallback cb, View view) {
    }

    public static void dismissDialog(ViewClickCallback cb) {
    }

    public static int defaultDialogType(ViewClickCallback cb) {
        return 1;
    }

    public static int noInterceptorType(ViewClickCallback cb) {
        return 0;
    }

    public static int noInterceptorEvent(ViewClickCallback cb) {
        // -1 is the event that ViewClickInterceptor.onClick takes straight to the login dialog
        // attempt without consulting AnonymousInterceptorManager.
        return -1;
    }
    /** The names that the callbacks' own overrides call, for the defaults above. */
    public static void handleAfterLogin(ViewClickCallback cb) {
        callAfterLogin(cb);
    }

    /**
     * Empty, so by default the hook that ViewClickInterceptor calls before its checks does
     * nothing.
     */
    public static void onClick(ViewClickCallback cb, View view) {
    }

    public static int getDefaultDialogType(ViewClickCallback cb) {
        return defaultDialogType(cb);
    }

    public static int getDefaultInterceptorEvent(ViewClickCallback cb) {
        return noInterceptorEvent(cb);
    }

    public static int getDefaultInterceptorType(ViewClickCallback cb) {
        return noInterceptorType(cb);
    }
}
