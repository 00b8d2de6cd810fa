package app.ui.click;

import app.audio.GlobalRuntime;

public final class TextSizes {
    /**
     * Uses scaledDensity, so these sizes follow the font scale captured when the class loads. With
     * scaledDensity 3, size14 is 42.
     */
    public static final float scaledDensity = GlobalRuntime.getResources3().getDisplayMetrics().scaledDensity;
    public static final int size10 = (int) (10 * scaledDensity);
    public static final int size12 = (int) (12 * scaledDensity);
    public static final int size14 = (int) (14 * scaledDensity);
    public static final int size16 = (int) (16 * scaledDensity);
    public static final int size18 = (int) (18 * scaledDensity);
    /** The size chat lines are measured at, as TextMeasureUtil measures them. */
    public static final int defaultSize = size14;
    /** The chat text size as a paint takes it. */
    public static final float chatTextSize = defaultSize;
}
