package fileio;

import app.file.FileUtils2;

import java.io.File;

/**
 * Reads text files.
 */
public final class TextFileUtil {
    private TextFileUtil() {
    }

    public static final class Loader {
        private Loader() {
        }

        /** The file's text, or null when it is missing or unreadable. */
        public static String readString(File file) {
            return FileUtils2.INSTANCE.readString(file);
        }
    }
}
