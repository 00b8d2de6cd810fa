package com.tencent.karaoke.util;

/**
 * Values made safe for the image servers.
 */
public class SafeValueUtil {
    /** The sizes the image servers hold, the same list as URLUtil2's default PicSizeList. */
    private static final int[] IMAGE_SIZES = {58, 68, 90, 100, 150, 180, 200, 300, 320, 480, 500, 640};

    /** The served size nearest to size; of two as near, the larger. */
    public static int nearestImageSize(int size) {
        int best = IMAGE_SIZES[0];
        for (int candidate : IMAGE_SIZES) {
            if (Math.abs(candidate - size) <= Math.abs(best - size)) {
                best = candidate;
            }
        }
        return best;
    }
}
