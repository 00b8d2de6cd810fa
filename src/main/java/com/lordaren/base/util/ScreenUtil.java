/*
 * Reports screen metrics. getScreenWidth and getScreenHeight read the default display's usable
 * size on every call. The getReal pair reads the full display size once and keeps it in static
 * fields. When no WindowManager is available, they fall back to 1080 by 1920. The WithBar variants
 * add AppHelper.getBarHeight() only on API 29 (Q) and above. Each method first tests a bit of
 * SwordSwitches.switches25 and returns the SwordProxy result when it reports isSupported.
 */
package com.lordaren.base.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.view.WindowManager;

import app.audio.GlobalRuntime;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public final class ScreenUtil {

    /**
     * 0 means not yet measured. Once set, the value is never refreshed, so later rotations or
     * display changes are not reflected.
     */
    public static int realScreenWidth = 0;
    public static int realScreenHeight = 0;

    public static int getDensityDpi() {
        byte[] switches25 = SwordSwitches.switches25;
        if (switches25 != null && (switches25[41] >> 0 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 57929);
            if (result.isSupported) {
                return (Integer) result.result;
            }
        }
        // Reads the density from the system Resources rather than from a Context.
        return Resources.getSystem().getDisplayMetrics().densityDpi;
    }

    public static int getScreenWidth() {
        byte[] switches25 = SwordSwitches.switches25;
        if (switches25 != null && (switches25[35] >> 5 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 57886);
            if (result.isSupported) {
                return (Integer) result.result;
            }
        }
        WindowManager wm = (WindowManager) GlobalRuntime.getApplication().getSystemService(Context.WINDOW_SERVICE);
        // The 1080 fallback is returned each time but not stored.
        if(wm == null) return 1080;
        Point point = new Point();
        // getSize gives the usable area of the display, so the result can be smaller than
        // getRealScreenWidth.
        wm.getDefaultDisplay().getSize(point);
        return point.x;
    }

    public static int getScreenHeight() {
        byte[] switches25 = SwordSwitches.switches25;
        if (switches25 != null && (switches25[36] >> 6 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 57895);
            if (result.isSupported) {
                return (Integer) result.result;
            }
        }
        WindowManager wm = (WindowManager) GlobalRuntime.getApplication().getSystemService(Context.WINDOW_SERVICE);
        // The 1920 fallback is returned each time but not stored.
        if(wm == null) return 1920;
        Point point = new Point();
        wm.getDefaultDisplay().getSize(point);
        return point.y;
    }

    public static int getScreenHeightWithBar() {
        byte[] switches25 = SwordSwitches.switches25;
        if (switches25 != null && (switches25[38] >> 0 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 57905);
            if (result.isSupported) {
                return (Integer) result.result;
            }
        }
        // For example, a usable height of 2200 and a bar height of 80 give 2280 on API 29 and
        // above. Below API 29, 2200 is returned unchanged.
        int height = getScreenHeight();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            height += AppHelper.getBarHeight();
        }
        return height;
    }

    public static int getRealScreenWidth() {
        byte[] switches25 = SwordSwitches.switches25;
        if (switches25 != null && (switches25[31] >> 1 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 57850);
            if (result.isSupported) {
                return (Integer) result.result;
            }
        }
        // Measured only on the first call. If the fallback 1080 is stored, it stays for the life
        // of the process.
        if (realScreenWidth == 0) {
            WindowManager wm = (WindowManager) GlobalRuntime.getApplication().getSystemService(Context.WINDOW_SERVICE);
            if (wm == null) {
                realScreenWidth = 1080;
            } else {
                Point point = new Point();
                // getRealSize covers the whole display area, so the value can exceed the getSize
                // width.
                wm.getDefaultDisplay().getRealSize(point);
                realScreenWidth = point.x;
            }
        }
        return realScreenWidth;
    }

    public static int getRealScreenHeight() {
        byte[] switches25 = SwordSwitches.switches25;
        if (switches25 != null && (switches25[32] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 57861);
            if (result.isSupported) {
                return (Integer) result.result;
            }
        }
        // Follows the same one-time measurement as the width, with 1920 stored as the fallback.
        if (realScreenHeight == 0) {
            WindowManager wm = (WindowManager) GlobalRuntime.getApplication().getSystemService(Context.WINDOW_SERVICE);
            if(wm == null) {
                realScreenHeight = 1920;
            } else {
                Point point = new Point();
                wm.getDefaultDisplay().getRealSize(point);
                realScreenHeight = point.y;
            }
        }
       return realScreenHeight;
    }

    public static int getRealScreenHeightWithBar() {
        byte[] switches25 = SwordSwitches.switches25;
        if (switches25 != null && (switches25[34] >> 1 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 57874);
            if (result.isSupported) {
                return (Integer) result.result;
            }
        }
        int height = getRealScreenHeight();
        // The bar height is added on top of the full display height only from API 29 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            height += AppHelper.getBarHeight();
        }
        return height;
    }
}
