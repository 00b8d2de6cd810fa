// Stand-in for the audio SDK's native m4a watermark writer (com.tencent.karaoke.audiobasesdk); it writes no mark.
package com.tencent.karaoke.audiobasesdk;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Writes a copy of an m4a file with the quality watermark of the given type. Without the native
 * library the copy carries no mark; the file is otherwise written as the SDK would.
 */
public class KaraM4aWaterMark {
    /** The file the marked copy of srcPath is written to before it replaces srcPath. */
    public static String getTempFilePath(String srcPath) {
        return srcPath + ".mark.tmp";
    }

    /** Returns 0, or -1 when srcPath can't be read or dstPath can't be written. */
    public static int writeWaterMark(String srcPath, String dstPath, int type) {
        if (srcPath == null || dstPath == null || !new File(srcPath).isFile()) {
            return -1;
        }
        try (InputStream in = new FileInputStream(srcPath); OutputStream out = new FileOutputStream(dstPath)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return 0;
        } catch (IOException e) {
            return -1;
        }
    }
}
