package com.tencent.solinker;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.concurrent.Callable;

/**
 * The installer's file steps when every process links for itself: the per-name lock is also a
 * file lock, so two processes never copy the same library at once.
 */
public class ActionRegistry extends SoFileHandler {
    private final SoPaths paths;

    public ActionRegistry(SoPaths paths) {
        this.paths = paths;
    }

    @Override
    public SoResult runLocked(String libName, Callable<SoResult> action) throws Exception {
        return super.runLocked(libName, () -> {
            File lockFile = new File(paths.getInstallDir().getParentFile(), libName + ".lock");
            try (RandomAccessFile raf = new RandomAccessFile(lockFile, "rw");
                 FileChannel channel = raf.getChannel();
                 FileLock ignored = channel.lock()) {
                return action.call();
            }
        });
    }
}
