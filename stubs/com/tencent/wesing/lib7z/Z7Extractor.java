// Stand-in for the native 7z extraction library (lib7z), which can't be had: without its native
// library every extraction ends in onError, as the installer handles a failed unzip.
package com.tencent.wesing.lib7z;

import java.io.File;

public class Z7Extractor {
    public static final int ERROR_NO_LIBRARY = 110;
    public static final int ERROR_NO_ARCHIVE = 112;
    private static final Z7Extractor INSTANCE = new Z7Extractor();

    public static Z7Extractor getInStance() {
        return INSTANCE;
    }

    public void extractFile(String archivePath, String outputDir, IExtractCallback callback) {
        callback.onStart();
        if (!new File(archivePath).isFile()) {
            callback.onError(ERROR_NO_ARCHIVE, "archive not found " + archivePath);
            return;
        }
        callback.onError(ERROR_NO_LIBRARY, "native 7z library is not available");
    }
}
