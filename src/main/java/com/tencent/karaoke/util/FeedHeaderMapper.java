package com.tencent.karaoke.util;

/**
 * Storage constants of FileUtil2: the app's folder name on shared storage, and how many
 * getRootDir() calls reuse the cached root for each level of free space.
 */
public final class FeedHeaderMapper {

    /** The app's folder under a storage root. */
    public static final String DIR_NAME = "singpal";

    /** Free-space levels in bytes, largest first: 1 GiB, 500 MiB, 200 MiB. */
    public static final long[] SPACE_THRESHOLDS = {1024L * 1024 * 1024, 500L * 1024 * 1024, 200L * 1024 * 1024};

    /** Calls that reuse the cached root at the level of the same index; less space, fewer. */
    public static final int[] CACHE_COUNTS = {100, 50, 20};

    private FeedHeaderMapper() {
    }
}
