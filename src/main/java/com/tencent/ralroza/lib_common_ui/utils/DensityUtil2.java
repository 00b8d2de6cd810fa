/*
 * Gives the system display density as a float.
 */
package com.tencent.ralroza.lib_common_ui.utils;

import android.content.res.Resources;

public class DensityUtil2 {
    /**
     * Read once when the class initializes, so later changes are not seen.
     */
    public static final float density = Resources.getSystem().getDisplayMetrics().density;

    public static float getDensity() {
        return density;
    }
}
