package com.tencent.karaoke.util;

import java.io.File;

/**
 * Folders of the app's downloaded files, under FileUtil2's root; each is created when asked for.
 */
public class FileDeleteUtil {

    public static String getLyricDir() {
        return ensureDir(FileUtil2.getRootDir() + File.separator + "lyric");
    }

    public static String getOkeDir() {
        return ensureDir(FileUtil2.getRootDir() + File.separator + "note");
    }

    public static String getSplashCacheDir() {
        return ensureDir(FileUtil2.getRootDir() + File.separator + "splash");
    }

    private static String ensureDir(String path) {
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return path;
    }
}
