package com.lordaren.rif.common.utils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Whole-file reads of the picture picker.
 */
public final class FileUtils {
    private FileUtils() {
    }

    /** The file's bytes, or null when the path is empty or the file can't be read. */
    public static byte[] fileToBytes(String path) {
        if (path == null || path.isEmpty()) {
            return null;
        }
        File file = new File(path);
        if (!file.isFile()) {
            return null;
        }
        try {
            return Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            return null;
        }
    }
}
