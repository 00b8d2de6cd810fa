/*
 * Manages a scratch PCM file in the given cache directory; deleteStereoPcm removes it, and
 * createStereoPcm deletes any old copy, creates the file and returns its absolute path, or null if
 * creation fails.
 */
package com.tencent.karaoke.recordsdk.media.util;

import java.io.File;
import java.io.IOException;

public class StereoPcmFiles {
    public static void deleteStereoPcm(String externalCacheDir) {
        File outputFile = new File(externalCacheDir + "/obbOutPutStereo.pcm");
        if (outputFile.exists()) {
            outputFile.delete();
        }
    }

    public static String createStereoPcm(String externalCacheDir) {
        File fileLeft = new File(externalCacheDir + "/obbOutPutStereo.pcm");
        // If an old copy can't be deleted, a second name is used instead; that fallback file is
        // not deleted when it already exists.
        if (fileLeft.exists() && !fileLeft.delete()) {
            new StringBuilder().append("failed to delete file ").append(fileLeft.getAbsolutePath());
            fileLeft = new File(externalCacheDir + "/obbOutPutStereoError.pcm");
            new StringBuilder().append("create new file ").append(fileLeft.getAbsolutePath());
        }
        if (!fileLeft.exists()) {
            try {
                fileLeft.createNewFile();
            } catch (IOException e) {
                return null;
            }
        }
        return fileLeft.getAbsolutePath();
    }
}
