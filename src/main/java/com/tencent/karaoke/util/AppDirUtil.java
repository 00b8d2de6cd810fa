package com.tencent.karaoke.util;

/**
 * The app's storage root under the name the gift resource cache uses; FileUtil2 finds it.
 */
public final class AppDirUtil {
    private AppDirUtil() {
    }

    public static String getRootDir() {
        return FileUtil2.getRootDir();
    }
}
