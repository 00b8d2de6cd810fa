package com.tencent.karaoke.util;

/**
 * Storage settings of FileUtil2: how many getRootDir calls reuse the cached root for a given free
 * space (in MB, largest first), and the folder name of the app's files.
 */
public final class FeedHeaderMapper {
    public static final long[] SPACE_THRESHOLDS = {2048, 1024, 500, 100};
    public static final int[] CACHE_COUNTS = {200, 100, 50, 10};
    public static final String DIR_NAME = "karaoke";

    private FeedHeaderMapper() {
    }
}
