package com.lordaren.base.util;

import java.io.Closeable;
import java.io.IOException;

/** Closing streams, readers and cursors without a failure reaching the caller. */
public final class IoUtil {

    private IoUtil() {
    }

    /** Closes it if not null; a failure to close is ignored. */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException | RuntimeException ignored) {
            // nothing left to do with a stream that won't close
        }
    }

    public static void close(Closeable closeable) {
        closeQuietly(closeable);
    }
}
