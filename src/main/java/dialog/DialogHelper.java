/*
 * Static fallbacks for DialogListener behaviour, each taking the listener as its first argument.
 * Most return fixed defaults or do nothing. getDialogType and getInterceptorEvent either take a
 * SwordProxy result or ask the listener for its default value.
 */
package dialog;

import android.view.View;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public final class DialogHelper {

    /**
     * handle dialog click
     */
    public static void onClick(DialogListener dialog, View view) {
        //nothing
    }

    /**
     * dissmiss current dialog
     */
    public static void dismissDialog(DialogListener dialog) {
        //nothing
    }


    /**
     * 由接口的实现类决定是否要屏蔽此次交互
     *
     * @return true 屏蔽，false 不屏蔽
     */
    public static boolean ignore(DialogListener dialogListener, View view) {
        return false;//默认不屏蔽
    }

    /**
     * Fixed defaults are interceptor type 0 here, and dialog type 1 and interceptor event -1
     * below. The listener argument is not read.
     */
    public static int getDefaultInterceptorType(DialogListener dialogListener) {
        return 0;
    }

    /**
     * 弹窗类型
     */
    public static int getDefaultDialogType(DialogListener dialogListener) {
        return 1;
    }

    public static int getDefaultInterceptorEvent(DialogListener dialogListener){
        return -1;
    }

    public static int getDialogType(DialogListener dialogListener) {
        byte[] bytes = SwordSwitches.switches19;
        // If bit 1 of switches19[152] is set and the proxy reports isSupported, its result is
        // unboxed to int. Otherwise the listener's own getDefaultDialogType decides, so an
        // override there wins over the 1 above.
        if (bytes != null && ((bytes[152] >> 1) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, dialogListener, 44418);
            if (result.isSupported) {
                return (Integer) result.result;
            }
        }
        return dialogListener.getDefaultDialogType();
    }

    public static int getInterceptorEvent(DialogListener dialogListener, View view) {
        byte[] bytes = SwordSwitches.switches19;
        // Same pattern on bit 3, with the view passed to the proxy. The fallback does not use the
        // view.
        if (bytes != null && ((bytes[152] >> 3) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(view, dialogListener, 44420);
            if (result.isSupported) {
                return (Integer) result.result;
            }
        }
        return dialogListener.getDefaultInterceptorEvent();
    }

    public static void handleAfterLogin(DialogListener dialogListener) {

    }
}
