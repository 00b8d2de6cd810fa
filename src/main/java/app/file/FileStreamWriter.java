/*
 * Copies an InputStream into a file through a 512 KiB buffered output stream, optionally reporting
 * progress after each chunk. writeStreamToPath resolves the path through FileUtils2 and delegates
 * to writeStream in overwrite mode with no callback. Once copying starts, both the output stream
 * and the caller's input stream are closed in the finally block, whether the copy succeeds or
 * fails.
 */
package app.file;

import com.tencent.component.utils.LogUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class FileStreamWriter {
    public interface ProgressCallback {
        void onProgress(double progress);
    }

    /**
     * Sets both the read chunk size and the output buffer size. It is a mutable static, so
     * changing it affects every later call.
     */
    public static int BUFFER_SIZE = 524288;

    public static boolean writeStreamToPath(String filePath, InputStream inputStream) {
        return writeStream(FileUtils2.INSTANCE.toFile(filePath), inputStream, false, null);
    }

    public static boolean writeStream(File file, InputStream inputStream, boolean append, ProgressCallback progressCallback) {
        byte[] buffer;
        // A null stream or a file that cannot be created returns false before any stream is
        // opened. In that path the input stream is not closed.
        if (inputStream == null || !FileUtils2.INSTANCE.createOrExistsFile(file)) {
            LogUtil.e("FileIOUtils", "create file <" + file + "> failed.");
            return false;
        }
        BufferedOutputStream bufferedOutputStream = null;
        try {
            // With append set to false the existing file is truncated; with true, new bytes go
            // after its current end.
            bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(file, append), BUFFER_SIZE);
            int i = 0;
            if (progressCallback == null) {
                buffer = new byte[BUFFER_SIZE];
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    bufferedOutputStream.write(buffer, 0, read);
                }
            } else {
                // The denominator is read once before any data is consumed. Progress therefore
                // reaches 1.0 only if available() reported the full length: for 1,048,576
                // available bytes, two 524,288-byte reads report 0.5 and then 1.0.
                double available = (double) inputStream.available();
                progressCallback.onProgress(0.0d);
                buffer = new byte[BUFFER_SIZE];
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    bufferedOutputStream.write(buffer, 0, read);
                    i += read;
                    progressCallback.onProgress(((double) i) / available);
                }
            }
            // Flushing inside the try lets a write failure return false. An error from close in
            // the finally block is only printed.
            bufferedOutputStream.flush();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            try {
                inputStream.close();
            } catch (IOException e2) {
                e2.printStackTrace();
            }
            if (bufferedOutputStream != null) {
                try {
                    bufferedOutputStream.close();
                } catch (IOException e3) {
                    e3.printStackTrace();
                }
            }
        }
    }
}
