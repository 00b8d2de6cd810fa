/*
 * Mixes two packed ARGB colours channel by channel, moving each channel from start toward end by
 * the given ratio.
 */
package com.tencent.ralroza.lib_common_ui.utils;

/**
 * 颜色渐变
 * Color blend.
 */
public class ColorBlend {

    public static int blendColor(float ratio, int start, int end) {
        // The shift runs before the mask, and the 255 mask drops sign bits the arithmetic shift
        // copies in from a negative colour.
        int sa = start >> 24 & 255;
        int sr = start >> 16 & 255;
        int sg = start >> 8 & 255;
        int sb = start & 255;
        int ea = end >> 24 & 255;
        int er = end >> 16 & 255;
        int eg = end >> 8 & 255;
        int eb = end & 255;
        // Each step is truncated toward zero, so ratio 0.5 from 0xFF000000 to 0xFFFFFFFF keeps
        // alpha 255 and sets each of red, green and blue to 127, giving 0xFF7F7F7F.
        sa += (int) (ratio * (ea - sa));
        sr += (int) (ratio * (er - sr));
        sg += (int) (ratio * (eg - sg));
        sb += (int) (ratio * (eb - sb));
        return (sa << 24 | sr << 16 | sg << 8 | sb);
    }
}
