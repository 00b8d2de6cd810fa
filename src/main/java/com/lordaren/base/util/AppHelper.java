/*
 * Hands listener, finishing and foreground calls on to ActivityCallbacks unchanged. It adds a
 * navigation bar height read from system resources and two string checks.
 */
package com.lordaren.base.util;

import android.content.res.Resources;

/**
 * What AppUtils, IoUtils and ScreenUtil ask of the app: lifecycle listeners (kept by
 * ActivityCallbacks), the navigation bar height and blank-string checks.
 */
final class AppHelper {
    private AppHelper() {
    }

    static void addActivityLifecycleCallbacks(ActivityCallbacks.ActivityCallbacksAdapter listener) {
        ActivityCallbacks.addActivityLifecycleCallbacks(listener);
    }

    static void removeActivityLifecycleCallbacks(ActivityCallbacks.ActivityCallbacksAdapter listener) {
        ActivityCallbacks.removeActivityLifecycleCallbacks(listener);
    }

    static void addForegroundListener(ActivityCallbacks.ForegroundListener listener) {
        ActivityCallbacks.addForegroundListener(listener);
    }

    static void addOnAppStatusChangedListener(ActivityCallbacks.AppStatusChangedListener listener) {
        ActivityCallbacks.registerAppStatusChangedListener(listener);
    }

    static void removeOnAppStatusChangedListener(ActivityCallbacks.AppStatusChangedListener listener) {
        ActivityCallbacks.unregisterAppStatusChangedListener(listener);
    }

    static void finishAllActivities() {
        ActivityCallbacks.finishAllActivities();
    }

    static boolean isAppForeground() {
        return ActivityCallbacks.isAppForeground();
    }

    /** Height of the navigation bar, 0 where the system has none. */
    static int getBarHeight() {
        // Resources.getSystem holds the platform's own resources, so the height is found without
        // an app context.
        Resources res = Resources.getSystem();
        // getIdentifier gives 0 when the platform defines no such dimension, and the height is
        // then 0.
        int id = res.getIdentifier("navigation_bar_height", "dimen", "android");
        return id != 0 ? res.getDimensionPixelSize(id) : 0;
    }

    /**
     * Only null and the zero-length string count; a single space does not.
     */
    static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    /**
     * Null, empty and all-whitespace strings count: " \t" gives true, while " a" gives false on
     * reaching the 'a'.
     */
    static boolean isSpace(String s) {
        if (s == null) {
            return true;
        }
        for (int i = 0; i < s.length(); i++) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
