/*
 * Default behaviour for DialogCallback: the interface's default methods forward here, and these
 * statics return fixed values or forward back into the callback. The type and event lookups first
 * offer the call to SwordProxy when a bit in SwordSwitches.switches22 is set, and otherwise ask
 * the callback's getDefault method, which by default gives 0 for the type and -1 for the event.
 * The click and dismiss hooks do nothing.
 */
package anonymous.interceptor;

import android.content.DialogInterface;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public final class DialogCallbackDefaults {

    public static boolean ignore(DialogCallback cb, int which) {
        return false;
    }

    /**
     * Bit 5 of byte 200 gates the proxy, and only a supported proxy result is used; otherwise the
     * result comes from cb.getDefaultInterceptorType(), normally 0 via noInterceptorType.
     */
    public static int getInterceptorType(DialogCallback cb, int which) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[200] >> 5 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(Integer.valueOf(which), cb, 52006);
            if (result.isSupported) {
                return ((Integer) result.result).intValue();
            }
        }
        return cb.getDefaultInterceptorType();
    }

    public static int getInterceptorEvent(DialogCallback cb, int which) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[201] >> 0 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(Integer.valueOf(which), cb, 52009);
            if (result.isSupported) {
                return ((Integer) result.result).intValue();
            }
        }
        return cb.getDefaultInterceptorEvent();
    }

    public static int defaultDialogType(DialogCallback cb) {
        return 1;
    }

    public static int noInterceptorType(DialogCallback cb) {
        return 0;
    }

    /**
     * -1 means no specific event; DialogClickInterceptor.onClick takes -1 straight to the login
     * dialog attempt without asking AnonymousInterceptorManager.
     */
    public static int noInterceptorEvent(DialogCallback cb) {
        return -1;
    }

    public static void onDialogClick(DialogCallback cb, DialogInterface dialog, int which) {
    }

    public static void dismissDialog(DialogCallback cb) {
    }
    /** The names that the callbacks' own overrides call, for the defaults above. */
    public static int getDialogType(DialogCallback cb) {
        return defaultDialogType(cb);
    }

    public static int getDefaultInterceptorType(DialogCallback cb) {
        return noInterceptorType(cb);
    }

    public static int getDefaultInterceptorEvent(DialogCallback cb) {
        return noInterceptorEvent(cb);
    }

    /**
     * Same result as getInterceptorType; this alias and the three below only forward.
     */
    public static int defaultInterceptorType(DialogCallback cb, int which) {
        return getInterceptorType(cb, which);
    }

    public static int defaultInterceptorEvent(DialogCallback cb, int which) {
        return getInterceptorEvent(cb, which);
    }

    public static int interceptorType(DialogCallback cb, int which) {
        return getInterceptorType(cb, which);
    }

    public static int interceptorEvent(DialogCallback cb, int which) {
        return getInterceptorEvent(cb, which);
    }

    /** The plain click carries nothing by default; the dialog's own work is in onDialogClick. */
    public static void onClick(DialogCallback cb, DialogInterface dialog, int which) {
    }
}
