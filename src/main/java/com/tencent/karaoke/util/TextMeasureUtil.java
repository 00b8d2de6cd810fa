/*
 * Measures, once at class load, the pixel widths of sample strings at TextSizes.size14, using
 * shorter samples on screens at most 720 pixels wide. The getters return these cached values.
 */
package com.tencent.karaoke.util;

import android.text.TextPaint;

import app.ui.click.TextSizes;

import com.lordaren.base.util.ScreenUtil;

public class TextMeasureUtil {

    public static volatile int shortWidth = 0;
    public static volatile int fourCharWidth = 0;
    public static volatile int ellipsisWidth = 0;
    /** The width a nickname in the room chat is ellipsized to (that of the short sample). */
    public static volatile float nickMaxWidth = 0;

    static {
        TextPaint textPaint = new TextPaint();
        textPaint.setTextSize(TextSizes.size14);
        String ellipsis = "";
        if (ScreenUtil.getRealScreenWidth() <= 720) {
            shortWidth = (int) textPaint.measureText("中中中中中中中...");
            ellipsis = "中中中中中...";
        } else {
            shortWidth = (int) textPaint.measureText("中中中中中中中中中...");
            ellipsis = "中中中中中中...";
        }
        // Widths are truncated to int. The ellipsis sample has five characters before the dots on
        // narrow screens and six otherwise.
        ellipsisWidth = (int) textPaint.measureText(ellipsis);
        fourCharWidth = (int) textPaint.measureText("中中中中");
        nickMaxWidth = shortWidth;
    }

    public static int getEllipsisWidth() {
        return ellipsisWidth;
    }

    public static int getShortWidth() {
        return shortWidth;
    }

    public static int getFourCharWidth() {
        return fourCharWidth;
    }
}
