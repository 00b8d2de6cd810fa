/*
 * Holds pixel spacings, each a dp count multiplied by ScreenMetrics density and truncated to int
 * at class load. Most are independent, but dividerOffset reads LayoutRects and columnWidth reads
 * GridColumns. The first use of this class therefore also initializes those classes and, through
 * LayoutRects, loads the chorus icon.
 */
package app.ui.click;

public final class SpacingDimens {
    public static final int margin15 = (int) (15 * ScreenMetrics.getDensity());
    public static final int margin12 = (int) (12 * ScreenMetrics.getDensity());
    public static final int margin10 = (int) (10 * ScreenMetrics.getDensity());
    public static final int margin8 = (int) (8 * ScreenMetrics.getDensity());
    public static final int margin5 = (int) (5 * ScreenMetrics.getDensity());
    public static final int margin4 = (int) (4 * ScreenMetrics.getDensity());
    public static final int margin20 = (int) (20 * ScreenMetrics.getDensity());
    public static final int margin16 = (int) (16 * ScreenMetrics.getDensity());
    public static final int margin11 = (int) (11 * ScreenMetrics.getDensity());

    public static final int padding15 = (int) (15 * ScreenMetrics.getDensity());
    public static final int padding10 = (int) (10 * ScreenMetrics.getDensity());
    /**
     * Fractional dp values truncate: 11.5 at density 1.5 gives 17.25, stored as 17.
     */
    public static final int padding11Half = (int) (11.5 * ScreenMetrics.getDensity());
    public static final int padding8 = (int) (8 * ScreenMetrics.getDensity());

    /**
     * Sits half a density unit left of thumbRect's left edge, with that half unit truncated before
     * subtracting; at density 1.5 it subtracts 0.
     */
    public static final int dividerOffset = LayoutRects.thumbRect.left - (int) (0.5 * ScreenMetrics.getDensity());

    public static final int size34 = (int) (34 * ScreenMetrics.getDensity());
    public static final int size17 = (int) (17 * ScreenMetrics.getDensity());
    public static final int size11 = (int) (11 * ScreenMetrics.getDensity());

    /**
     * Reserves (columns + 1) × 27 + 34 dp of the width and splits the rest among the columns with
     * integer division. With width 1080, density 3 and six columns, the reserve is 223 × 3 = 669,
     * leaving 411, so each column is 68.
     */
    public static final int columnWidth = (ScreenMetrics.getScreenWidth() - (int) (((GridColumns.columnCount + 1) * 27 + 34) * ScreenMetrics.getDensity())) / GridColumns.columnCount;
    public static final int gap6 = (int) (6 * ScreenMetrics.getDensity());
    public static final int gap12 = (int) (12 * ScreenMetrics.getDensity());
    public static final int width112 = (int) (112 * ScreenMetrics.getDensity());
    public static final int width196 = (int) (196 * ScreenMetrics.getDensity());
    /** The gap between two cells of the feed's live-and-party row. */
    public static final int itemSpace = (int) (12 * ScreenMetrics.getDensity());
}
