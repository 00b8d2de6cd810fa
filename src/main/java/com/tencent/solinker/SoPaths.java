package com.tencent.solinker;

import android.content.Context;

import java.io.File;
import java.io.IOException;

/**
 * Directories of the linker under the app's files dir: lib (installed libraries), link (copied
 * archives), tmp (the alternate copy dir); cache is the app's cache dir, cleared when the disk is
 * full.
 */
public class SoPaths {
    private final File installDir;
    private final File linkDir;
    private final File tmpDir;
    private final File cacheDir;

    public SoPaths(Context context) {
        File base = new File(context.getFilesDir(), "solinker");
        installDir = new File(base, "lib");
        linkDir = new File(base, "link");
        tmpDir = new File(base, "tmp");
        cacheDir = context.getCacheDir();
    }

    public boolean ensureLibDir() {
        return installDir.isDirectory() || installDir.mkdirs();
    }

    public void init() throws IOException {
        for (File dir : new File[]{linkDir, tmpDir}) {
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("mkdirs fail " + dir.getAbsolutePath());
            }
        }
    }

    public boolean hasInstallDir() {
        return installDir.isDirectory();
    }

    public File getInstallDir() {
        return installDir;
    }

    public File getLinkDir() {
        return linkDir;
    }

    public File getTmpDir() {
        return tmpDir;
    }

    public File getCacheDir() {
        return cacheDir;
    }
}
