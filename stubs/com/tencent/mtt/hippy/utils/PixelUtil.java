// Stand-in for the Hippy JS engine SDK's pixel helper: converts between pixels and dp with the
// display density of the app's resources.
package com.tencent.mtt.hippy.utils;

import android.content.res.Resources;

public final class PixelUtil {
    private PixelUtil() {
    }

    public static float px2dp(float px) {
        return px / Resources.getSystem().getDisplayMetrics().density;
    }

    public static float dp2px(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
