/*
 * Static helpers that pass listener registration, app exit and package queries to AppHelper and to
 * the PackageManager of AppContextHolder's context. Most methods first test one bit of the shared
 * SwordSwitches.switches24 array. When that array exists, the bit is set and SwordProxy reports
 * the call as supported, the method returns the proxy's result, or simply returns if it is void,
 * and skips its own code. Otherwise it runs its plain implementation. register, unregister and
 * isForeground have no such check.
 */
package com.lordaren.base.util;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

@SuppressWarnings({"WeakerAccess", "BooleanMethodIsAlwaysInverted"})
public final class AppUtils {

    /** A foreground/background listener that ActivityCallbacks.registerAppStatusChangedListener takes. */
    public interface AppStatusChangedListener extends ActivityCallbacks.AppStatusChangedListener {
    }


    // Logs the adapter, then adds it to AppHelper's activity lifecycle callbacks.
    // unregisterActivityLifecycleCallbacks is the counterpart.
    public static void registerActivityLifecycleCallbacks(final AppContextHolder.ActivityCallbacksAdapter listener) {
        byte[] switches24 = SwordSwitches.switches24;
        // The && short-circuits. The null check lets the method work before any switches are
        // loaded, and the proxy is asked only when the bit is set, so an unset bit never reaches
        // SwordProxy.
        if (switches24 != null && (switches24[129] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(listener, null, 56234).isSupported) {
            return;
        }
        LogUtil.d("AppUtils", "addActivityLifecycleCallbacks " + listener);
        AppHelper.addActivityLifecycleCallbacks(listener);
    }

    // Unlike the other register methods, this one logs nothing and passes the listener straight to
    // AppHelper.addForegroundListener.
    public static void registerForegroundListener(final AppContextHolder.ForegroundListener listener) {
        byte[] switches24 = SwordSwitches.switches24;
        if (switches24 != null && (switches24[130] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(listener, null, 56245).isSupported) {
            return;
        }
        AppHelper.addForegroundListener(listener);
    }

    // Takes the AppContextHolder listener type, while register below takes the ActivityCallbacks
    // type and skips the proxy check. Both end in AppHelper.addOnAppStatusChangedListener.
    public static void registerAppStatusChangedListener(@NonNull final AppContextHolder.AppStatusChangedListener listener) {
        byte[] switches24 = SwordSwitches.switches24;
        if (switches24 != null && (switches24[126] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(listener, null, 56213).isSupported) {
            return;
        }
        LogUtil.d("AppUtils", "addOnAppStatusChangedListener " + listener);
        AppHelper.addOnAppStatusChangedListener(listener);
    }

    /** The app's foreground/background changes for a live activity (BaseLiveActivity registers on create, unregisters on destroy). */
    public static void register(@NonNull final ActivityCallbacks.AppStatusChangedListener listener) {
        // There is no switch check here, so every call logs and adds the listener.
        LogUtil.d("AppUtils", "addOnAppStatusChangedListener " + listener);
        AppHelper.addOnAppStatusChangedListener(listener);
    }

    // Counterpart of register. Like register, it has no switch check and always removes the
    // listener through AppHelper.
    public static void unregister(@NonNull final ActivityCallbacks.AppStatusChangedListener listener) {
        LogUtil.d("AppUtils", "removeOnAppStatusChangedListener " + listener);
        AppHelper.removeOnAppStatusChangedListener(listener);
    }

    /**
     * 退出应用程序
     */
    public static void exitApp() {
        byte[] switches24 = SwordSwitches.switches24;
        if (switches24 != null && (switches24[149] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(null, null, 56396).isSupported) {
            return;
        }

        // Activities are finished first, while the process still runs. System.exit normally does
        // not return, so killProcess is reached only if the VM keeps running after it.
        AppHelper.finishAllActivities();
        System.exit(0);
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * 获取应用程序包名
     *
     * @return 应用程序包名
     */
    public static String getAppPackageName() {
        byte[] switches24 = SwordSwitches.switches24;
        if (switches24 != null && (switches24[160] >> 1 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 56482);
            // When the proxy declines, control falls through to the context's own package name. A
            // supported result is cast to String, so the proxy must hand back a String or null.
            if (result.isSupported) {
                return (String) result.result;
            }
        }

        return AppContextHolder.getContext().getPackageName();
    }

    public static String getAppVersionName() {
        byte[] switches24 = SwordSwitches.switches24;
        if (switches24 != null && (switches24[167] >> 2 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 56539);
            if (result.isSupported) {
                return (String) result.result;
            }
        }

        // Looks up the version of this app's own package through getVersionName.
        return getVersionName(AppContextHolder.getContext().getPackageName());
    }

    // Returns an empty string for a name that AppHelper.isSpace rejects, or for a package the
    // PackageManager does not know. Otherwise it returns PackageInfo.versionName, which can itself
    // be null.
    public static String getVersionName(final String packageName) {
        byte[] switches24 = SwordSwitches.switches24;
        if (switches24 != null && (switches24[168] >> 2 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(packageName, null, 56547);
            if (result.isSupported) {
                return (String) result.result;
            }
        }

        if (AppHelper.isSpace(packageName)) {
            return "";
        }
        try {
            PackageManager pm = AppContextHolder.getContext().getPackageManager();
            // Flags 0 asks for the basic PackageInfo with no optional sections.
            PackageInfo packageInfo = pm.getPackageInfo(packageName, 0);
            return packageInfo != null ? packageInfo.versionName : null;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static boolean isAppForeground() {
        byte[] switches24 = SwordSwitches.switches24;
        if (switches24 != null && (switches24[137] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 56300);
            if (result.isSupported) {
                // The result is unboxed to boolean, so a supported proxy result must be a non-null
                // Boolean.
                return (Boolean) result.result;
            }
        }

        return AppHelper.isAppForeground();
    }

    public static boolean isForeground() {
        // Plain alias; it shares isAppForeground's switch check and proxy path.
        return isAppForeground();
    }

    // Returns false for a blank name or a package that is not installed. Otherwise it returns
    // ApplicationInfo.enabled.
    public static boolean isAppEnabled(final String packageName) {
        byte[] switches24 = SwordSwitches.switches24;
        if (switches24 != null && (switches24[132] >> 5 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(packageName, null, 56262);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }

        if (AppHelper.isSpace(packageName)) {
            return false;
        }
        PackageManager pm = AppContextHolder.getContext().getPackageManager();
        try {
            return pm.getApplicationInfo(packageName, 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    // Counterpart of registerActivityLifecycleCallbacks, with its own switch bit and proxy id.
    public static void unregisterActivityLifecycleCallbacks(final AppContextHolder.ActivityCallbacksAdapter listener) {
        byte[] switches24 = SwordSwitches.switches24;
        if (switches24 != null && (switches24[129] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(listener, null, 56240).isSupported) {
            return;
        }

        LogUtil.d("AppUtils", "removeActivityLifecycleCallbacks " + listener);
        AppHelper.removeActivityLifecycleCallbacks(listener);
    }

    // Counterpart of registerAppStatusChangedListener. It logs and then removes through AppHelper.
    public static void unregisterAppStatusChangedListener(@NonNull final AppContextHolder.AppStatusChangedListener listener) {
        byte[] switches24 = SwordSwitches.switches24;
        if (switches24 != null && (switches24[127] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(listener, null, 56221).isSupported) {
            return;
        }

        LogUtil.d("AppUtils", "removeOnAppStatusChangedListener " + listener);
        AppHelper.removeOnAppStatusChangedListener(listener);
    }
}
