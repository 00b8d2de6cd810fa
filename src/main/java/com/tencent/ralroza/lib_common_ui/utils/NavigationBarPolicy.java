/*
 * Always reports that the navigation bar is not ignored, for any context.
 */
package com.tencent.ralroza.lib_common_ui.utils;

import android.content.Context;

public class NavigationBarPolicy {
    public static boolean isNavigationBarIgnored(Context context) {
        return false;
    }
}
