/*
 * Reads the framework's status bar and navigation bar height dimensions by resource name,
 * returning 0 when the platform defines no such resource.
 */
package com.lordaren.lib_webbridge.util;

import android.content.Context;
import android.content.res.Resources;

/**
 * Heights of the system bars, in pixels.
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    public static int getStatusBarHeight() {
        return dimen(Resources.getSystem(), "status_bar_height");
    }

    public static int getNavigationBarHeight(Context context) {
        Resources res = context != null ? context.getResources() : Resources.getSystem();
        return dimen(res, "navigation_bar_height");
    }

    private static int dimen(Resources res, String name) {
        int id = res.getIdentifier(name, "dimen", "android");
        // getIdentifier returns 0 for an unknown name, so the check avoids getDimensionPixelSize
        // throwing Resources.NotFoundException.
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
