package app.cache.file;

import com.tencent.karaoke.util.RalroZaFileUtil;

/**
 * The folder that song files go to when the song has no local record naming one.
 */
public class ActionRegistry {

    public static String getDefaultAppDir() {
        return RalroZaFileUtil.Companion.getStoragePath();
    }
}
