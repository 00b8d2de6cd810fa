/*
 * Works out the navigation bar height for a window. The bar counts as present only when the
 * activity's navigationBarBackground view is visible, and its height comes from the system
 * "navigation_bar_height" dimension. The visible height is also zero when a global setting, whose
 * key depends on the device brand, holds a non-zero value. Each method first checks a switch bit
 * and, when the proxy supports the call, returns its result instead.
 */
package com.tencent.ralroza.lib_common_ui.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public class NavigationBarUtil {
    public static int getNavigationBarHeight(Activity activity) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[106] >> 5 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(activity, null, 48854);
            if (result.isSupported) {
                return (Integer) result.result;
            }
        }
        // Returns 0 when the bar background view is missing or hidden.
        if (hasNavigationBar(activity)) {
            return getNavigationBarHeightFromResources(activity);
        } else {
            return 0;
        }
    }

    public static String getNavigationBarSettingKey() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[105] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 48845);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        String brand = Build.BRAND;
        // Brand names are matched ignoring case. A null, blank or unlisted brand falls back to the
        // same key as the first branch.
        if (brand != null && !brand.trim().isEmpty()) {
            if (brand.equalsIgnoreCase("HUAWEI")) {
                return "navigationbar_is_min";
            } else if (brand.equalsIgnoreCase("XIAOMI")) {
                return "force_fsg_nav_bar";
            } else if (brand.equalsIgnoreCase("VIVO")) {
                return "navigation_gesture_on";
            } else if (brand.equalsIgnoreCase("OPPO")) {
                return "navigation_gesture_on";
            }
        }

        return "navigationbar_is_min";
    }

    public static int getNavigationBarHeightFromResources(Context context) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[109] >> 0 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(context, null, 48873);
            if (proxyResult.isSupported) {
                return (Integer) proxyResult.result;
            }
        }
        int result = 0;
        // getIdentifier returns 0 when the dimension is not found, so the height stays 0. A found
        // value is in pixels.
        int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public static int getVisibleNavigationBarHeight(Context context) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[103] >> 2 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(context, null, 48827);
            if (result.isSupported) {
                return (Integer) result.result;
            }
        }
        // A context that is not an Activity gives 0, since the presence check needs a view lookup
        // in an Activity.
        if (context instanceof Activity) {
            // For example, a setting value of 1 gives 0, while 0 with a visible bar gives the
            // resource height.
            return !isNavigationBarMinimized(context) ? getNavigationBarHeight((Activity) context) : 0;
        }
        return 0;
    }

    public static boolean hasNavigationBar(Activity activity) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[107] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(activity, null, 48860);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        // No such view in the activity's window means the bar is treated as absent.
        View view = activity.findViewById(android.R.id.navigationBarBackground);
        if (view == null) {
            return false;
        }
        int visibility = view.getVisibility();
        // With only three visibility states, this is true only for VISIBLE.
        return (visibility != View.GONE && visibility != View.INVISIBLE);
    }

    public static boolean isNavigationBarMinimized(Context context) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[104] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(context, null, 48836);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        // A missing setting defaults to 0, so it counts as not minimized.
        return android.provider.Settings.Global.getInt(context.getContentResolver(), NavigationBarUtil.getNavigationBarSettingKey(), 0) != 0;
    }
}
