/*
 * Replaces a packed ARGB color's alpha byte with the 0–1 fraction scaled to 0–255 and rounded.
 */
package com.lordaren.base.util;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;

public final class ColorUtils2 {

    public static int withAlpha(@ColorInt int color, @FloatRange(from = 0.0, to = 1.0) float alpha) {
        return (color & 0x00FFFFFF) | ((int) (255f * alpha + 0.5f) << 24);
    }
}
