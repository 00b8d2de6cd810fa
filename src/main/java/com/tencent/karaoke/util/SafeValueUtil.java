package com.tencent.karaoke.util;

import app.url.URLUtil2;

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

    /** The head picture of a user on the avatar host ("wsinghead"), in the list size; null for uid 0. */
    public static String getWsingHeadUrl(long uid, long timestamp) {
        return URLUtil2.getDefaultAvatarUrl(uid, timestamp);
    }

    /**
     * The host part of a download URL read the way UrlConfig.extractHost reads it: what stands
     * between the "http://" (or "https://") prefix and the next '/'; "" for an empty URL or one
     * without a path.
     */
    public static String extractHost(String url) {
        if (url == null || url.isEmpty()) {
            return "";
        }
        int start = url.startsWith("https://") ? 8 : 7;
        int end = url.indexOf('/', start);
        return end > 0 ? url.substring(start, end) : "";
    }
}
