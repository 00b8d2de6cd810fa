/*
 * Builds fixed layout rectangles once at class load from ScreenMetrics and the chorus icon's
 * intrinsic size. Each later rect is anchored to earlier ones, so field order matters: centerRect
 * reads leftRect, and thumbRect and iconRect read centerRect.
 */
package app.ui.click;

import android.graphics.Rect;

public final class LayoutRects {
    public static final Rect leftRect = new Rect((int) (15 * ScreenMetrics.getDensity()), 0, (int) (ScreenMetrics.size96 + (15 * ScreenMetrics.getDensity())), ScreenMetrics.size96);
    public static final Rect centerRect = new Rect(leftRect.right, 0, ScreenMetrics.getScreenWidth() - (int) (15 * ScreenMetrics.getDensity()), leftRect.bottom);

    /**
     * Vertically centers a box 24 × density tall in centerRect's height and spans 55 × density
     * left of centerRect.right. At density 2 the bottom is 192, so top is (192 - 48) / 2 = 72 and
     * bottom is (192 + 48) / 2 = 120.
     */
    public static final Rect thumbRect = new Rect(centerRect.right - (int) (55 * ScreenMetrics.getDensity()), (centerRect.bottom - (int) (24 * ScreenMetrics.getDensity())) / 2, centerRect.right, (centerRect.bottom + (int) (24 * ScreenMetrics.getDensity())) / 2);
    public static final Rect iconRect = new Rect(centerRect.right - ChorusIcons.getChorusIcon().getIntrinsicWidth(), 0, centerRect.right, ChorusIcons.getChorusIcon().getIntrinsicHeight());

    public static final Rect screenRect = new Rect(0, 0, ScreenMetrics.size20, ScreenMetrics.size20B);
    public static final Rect dotRect = new Rect(0, 0, (int) (10 * ScreenMetrics.getDensity()), (int) (10 * ScreenMetrics.getDensity()));

}
