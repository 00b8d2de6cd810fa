/*
 * Reads display density and real screen width once at class load. Pixel sizes are derived by
 * multiplying a dp count by density and truncating to int, so size13 at density 2.625 is 34.125,
 * stored as 34.
 */
package app.ui.click;

import com.lordaren.base.util.ScreenUtil;
import com.lordaren.base.util.DisplayUtils;

public final class ScreenMetrics {
    public static final float density = DisplayUtils.getDisplayDensity();
    public static final int screenWidth = ScreenUtil.getRealScreenWidth();

    public static final int size32 = (int) (32 * density);
    /**
     * widthRef through widthRef4 form a chain of copies, so all four equal screenWidth; size20 and
     * size20B likewise hold the same value.
     */
    public static final int widthRef = screenWidth;
    public static final int size96 = (int) (96 * density);
    public static final int widthRef2 = widthRef;
    public static final int size79 = (int) (79 * density);
    public static final int widthRef3 = widthRef2;
    public static final int size360 = (int) (360 * density);
    public static final int widthRef4 = widthRef3;
    public static final int size13 = (int) (13 * density);
    public static final int size10 = (int) (10 * density);
    public static final int size20 = (int) (20 * density);
    public static final int size20B = (int) (20 * density);

    public static float getDensity() {return density;}
    public static int getScreenWidth() {return screenWidth;}
}
