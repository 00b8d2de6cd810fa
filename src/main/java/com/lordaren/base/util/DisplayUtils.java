/*
 * Reads screen metrics for layout code: density, screen width and height, status bar and
 * navigation bar heights, and whether a navigation bar is present. Each method except
 * getDisplayDensity first tests one bit of a shared switch array. When that bit is set and the
 * proxy reports the call as supported, the method returns the proxy's result and skips its own
 * body. Width, height, density and status bar height come from the system Resources and so need no
 * Context, while the two navigation bar methods read from the Context passed in.
 */
package com.lordaren.base.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public class DisplayUtils {
    /**
     * Computed once when the class loads and then only read, so getDisplayDensity returns that
     * first value every time.
     */
    public static final float displayDensity = Resources.getSystem().getDisplayMetrics().density;

    public static float getDisplayDensity() {
        return displayDensity;
    }

    public static boolean hasNavigationBar(Context context) {
        boolean z;
        byte[] switches24 = SwordSwitches.switches24;
        // The bit is tested only when the switch array exists, and the proxy result is used only
        // when isSupported is true. Otherwise execution falls through to the platform lookup
        // below, the same pattern every method here follows.
        if (switches24 != null && (switches24[210] >> 1 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(context, null, 56882);
            if (proxyOneArg.isSupported) {
                return (Boolean) proxyOneArg.result;
            }
        }
        // getSize gives the area apps can use and getRealSize gives the whole display. Only the
        // heights are compared, so a bar that takes width alone, such as one at the side, yields
        // false.
        Display defaultDisplay = ((WindowManager) context.getSystemService("window")).getDefaultDisplay();
        Point point = new Point();
        Point point2 = new Point();
        defaultDisplay.getSize(point);
        defaultDisplay.getRealSize(point2);
        // The real size includes the navigation bar, the usable size does not.
        if (point2.y != point.y) {
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    public static int getScreenHeight() {
        byte[] switches24 = SwordSwitches.switches24;
        if (switches24 != null && (switches24[195] >> 6 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, null, 56767);
            if (proxyOneArg.isSupported) {
                return (Integer) proxyOneArg.result;
            }
        }
        Resources system = Resources.getSystem();
        return system.getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth() {
        byte[] switches24 = SwordSwitches.switches24;
        if (switches24 != null && (switches24[194] >> 6 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, null, 56759);
            if (proxyOneArg.isSupported) {
                return (Integer) proxyOneArg.result;
            }
        }
        Resources system = Resources.getSystem();
        return system.getDisplayMetrics().widthPixels;
    }

    public static int getStatusBarHeight() {
        byte[] switches24 = SwordSwitches.switches24;
        if (switches24 != null && (switches24[197] >> 1 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, null, 56778);
            if (proxyOneArg.isSupported) {
                return (Integer) proxyOneArg.result;
            }
        }
        Resources system = Resources.getSystem();
        // getIdentifier returns 0 when the framework defines no such dimension, and the check
        // below turns that into a height of 0.
        int identifier = system.getIdentifier("status_bar_height", "dimen", "android");
        if (identifier > 0) {
            Resources system2 = Resources.getSystem();
            return system2.getDimensionPixelSize(identifier);
        }
        return 0;
    }

    public static int getNavigationBarHeight(Context context) {
        byte[] switches24 = SwordSwitches.switches24;
        if (switches24 != null && (switches24[208] >> 7 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(context, null, 56872);
            if (proxyOneArg.isSupported) {
                return (Integer) proxyOneArg.result;
            }
        }
        Resources resources = context.getResources();
        // Same lookup as the status bar, but it goes through the caller's Context resources. A
        // missing resource gives 0, and every result, including 0, is logged.
        int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        int result = 0;
        if (identifier > 0) {
            result = resources.getDimensionPixelSize(identifier);
        }
        LogUtil.d("DisplayUtils", "getNavigationBarHeight = " + result);
        return result;
    }
}
