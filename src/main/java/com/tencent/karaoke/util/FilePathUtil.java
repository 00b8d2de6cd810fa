package com.tencent.karaoke.util;

/**
 * The song folders under the names the local-music database upgrade deletes them by: the local
 * song files and the downloaded accompaniment cache, both kept by FileUtil2 under its root.
 */
public final class FilePathUtil {

    private FilePathUtil() {
    }

    public static String getSongFileDir() {
        return FileUtil2.getLocalSongDir();
    }

    public static String getSongCacheDir() {
        return FileUtil2.getObbligatoDir();
    }
}
