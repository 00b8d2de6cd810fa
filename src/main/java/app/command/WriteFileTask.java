/*
 * Does the whole write on whatever thread runs it: it makes the missing parent folders, writes the
 * text in one go, then reports. The callback, when set, is called in every case, with success
 * false for a null path or text or a failed write.
 */
package app.command;

import com.tencent.component.utils.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Writes a text to a file as UTF-8, creating the file's folder first; the callback, when given,
 * gets the outcome.
 */
public class WriteFileTask implements Runnable {
    private static final String TAG = "WriteFileTask";

    public interface Callback {
        void onWritten(String path, boolean success);
    }

    private final String path;
    private final String text;
    private final Callback callback;

    public WriteFileTask(String path, String text, Callback callback) {
        this.path = path;
        this.text = text;
        this.callback = callback;
    }

    @Override
    public void run() {
        boolean success = false;
        if (path != null && text != null) {
            File file = new File(path);
            File dir = file.getParentFile();
            // The result of mkdirs is not checked: if the folder can't be made, opening the stream
            // throws and the catch reports failure.
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            // The stream opens without append, so an existing file is replaced.
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(text.getBytes(StandardCharsets.UTF_8));
                success = true;
            } catch (IOException e) {
                LogUtil.e(TAG, "write failed: " + path, e);
            }
        }
        if (callback != null) {
            callback.onWritten(path, success);
        }
    }
}
