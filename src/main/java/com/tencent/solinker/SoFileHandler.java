/*
 * Serializes work per library name within a process, and checks and deletes files through SoUtils.
 */
package com.tencent.solinker;

import java.io.File;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;

/**
 * File steps of the installer within one process: one lock per library name, md5 checks and
 * deletes.
 */
public class SoFileHandler {
    private final ConcurrentHashMap<String, Object> locks = new ConcurrentHashMap<>();

    public SoResult runLocked(String libName, Callable<SoResult> action) throws Exception {
        Object lock = locks.get(libName);
        if (lock == null) {
            // Calling putIfAbsent and then get again makes two threads racing on a new name end up
            // with the same lock object; entries are never removed.
            locks.putIfAbsent(libName, new Object());
            lock = locks.get(libName);
        }
        synchronized (lock) {
            return action.call();
        }
    }

    public boolean checkMd5(File file, String md5) {
        String actual = SoUtils.computeMd5(file);
        // A null digest never matches, and case is ignored, so upper- and lower-case hex compare
        // equal.
        return actual != null && actual.equalsIgnoreCase(md5);
    }

    public void deleteFile(File file) {
        if (file != null && file.exists()) {
            SoUtils.deleteRecursive(file);
        }
    }
}
