/*
 * Static file and URI helpers: one reads a named query parameter out of a URI string, the other
 * copies a file and checks the written length, deleting a bad copy.
 */
package file;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtil2 {
    public static String getHost(String str) {
        return getUriParam(str, "host");
    }

    public static String getUriParam(String str, String str2) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        String queryParameter = Uri.parse(str).getQueryParameter(str2);
        // Empty input and a missing or empty parameter all end as null, so callers never get an
        // empty string.
        return TextUtils.isEmpty(queryParameter) ? null : queryParameter;
    }

    /**
     * Copies {@code source} to {@code destination}. On failure, or when the written file does not
     * have the copied length, the destination file is deleted and false is returned.
     */
    public static boolean copyFile(String source, String destination) {
        // The same path is reported as copied without any I/O; opening the output stream on it
        // would truncate the very file being read.
        if (source != null && source.equals(destination)) {
            return true;
        }
        boolean success;
        int copied = 0;
        FileInputStream input = null;
        FileOutputStream output = null;
        try {
            input = new FileInputStream(source);
            output = new FileOutputStream(destination);
            byte[] buffer = new byte[10240];
            while (true) {
                int read = input.read(buffer);
                if (read == -1) {
                    break;
                }
                output.write(buffer, 0, read);
                copied += read;
            }
            output.flush();
            success = true;
        } catch (IOException e) {
            success = false;
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException ignored) {
                    // closing errors are ignored
                }
            }
            if (output != null) {
                try {
                    output.close();
                } catch (IOException ignored) {
                    // closing errors are ignored
                }
            }
        }
        File file = null;
        try {
            file = new File(destination);
            // Guards against a short or partial copy: the file on disk must exist and hold exactly
            // the counted number of bytes.
            success = success && file.exists() && file.length() == copied;
        } catch (IllegalArgumentException ignored) {
            // keep the current result
        }
        // file stays null only if the File constructor threw, in which case nothing is deleted.
        if (!success && file != null) {
            file.delete();
        }
        return success;
    }
}
