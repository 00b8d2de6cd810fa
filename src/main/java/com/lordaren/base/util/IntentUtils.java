/*
 * Builds Android Intents for opening this app's store listing, an app's settings page and the
 * notification settings, and checks whether an Intent resolves to any activity. Each method first
 * reads a bit in SwordSwitches.switches24; when the bit is set and SwordProxy reports the call as
 * supported, the proxy's result is returned instead of the method's own logic.
 * getAppSettingsIntent passes its Intent through withNewTaskFlag, and the methods that need a
 * Context read it from AppContextHolder.
 */
package com.lordaren.base.util;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

/**
 * Intent相关工具类
 */
public final class IntentUtils {

    public static Intent getMarketIntent() {
        byte[] switches24 = SwordSwitches.switches24;
        if (switches24 != null && (switches24[273] >> 4 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 57389);
            if(proxyResult.isSupported){
                return (Intent) proxyResult.result;
            }
        }
        Uri uri = Uri.parse("market://details?id=" + AppUtils.getAppPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage("com.android.vending");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public static Intent withNewTaskFlag(Intent intent, boolean isNeeded) {
        byte[] switches24 = SwordSwitches.switches24;
        if (switches24 != null && (switches24[271] >> 6 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{intent, Boolean.valueOf(isNeeded)}, null, 57375);
            if(proxyResult.isSupported){
                return (Intent) proxyResult.result;
            }
        }
        // addFlags changes and returns the same Intent, so the caller's object is returned in both
        // cases, with the flag added only when isNeeded is true.
        return isNeeded ? intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) : intent;
    }

    public static Intent getAppSettingsIntent(String packageName, boolean isNewTaskIntentNeeded) {
        byte[] switches24 = SwordSwitches.switches24;
        if (switches24 != null && (switches24[236] >> 2 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{packageName, Boolean.valueOf(isNewTaskIntentNeeded)}, null, 57091);
            if(proxyResult.isSupported){
                return (Intent) proxyResult.result;
            }
        }
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The "package:" URI picks which app's details screen opens; for example, packageName
        // "a.b" gives the data "package:a.b".
        intent.setData(Uri.parse("package:" + packageName));
        return withNewTaskFlag(intent, isNewTaskIntentNeeded);
    }

    public static Intent getNotificationSettingsIntent() {
        byte[] switches24 = SwordSwitches.switches24;
        if (switches24 != null && (switches24[274] >> 5 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 57398);
            if(proxyResult.isSupported){
                return (Intent) proxyResult.result;
            }
        }
        int uid = AppContextHolder.getContext().getApplicationInfo().uid;
        String packageName = AppContextHolder.getContext().getPackageName();
        Intent intent = new Intent();
        // If an exception is thrown, it is printed and the Intent is returned with only what was
        // set before the failure, possibly with no action.
        try {
            // Above SDK 25 (API 26 and later) the package goes in the public extra key. Older
            // releases get the "app_package" and "app_uid" extras instead, with the same action.
            if (Build.VERSION.SDK_INT > 25) {//新版本
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("android.provider.extra.APP_PACKAGE", packageName);
            } else {//旧版本
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("app_package", packageName);
                intent.putExtra("app_uid", uid);
            }
        }catch (Exception exception){
            exception.printStackTrace();
        }
        return intent;
    }

    /**
     * Whether any activity can handle the intent.
     */
    public static boolean isIntentResolvable(Intent intent) {
        byte[] switches24 = SwordSwitches.switches24;
        if (switches24 != null && (switches24[231] >> 3 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(intent, null, 57052);
            if(proxyResult.isSupported){
                return (Boolean) proxyResult.result;
            }
        }
        // Only activities matching MATCH_DEFAULT_ONLY (those declaring CATEGORY_DEFAULT) count,
        // since those are what an implicit startActivity can launch. An empty result list gives
        // false.
        return AppContextHolder.getContext().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
    }
}
