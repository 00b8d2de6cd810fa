/*
 * Reads a whole text file into one string and returns an empty string if the path cannot be read,
 * does not exist, is not a regular file, or any error happens. Every method is synchronized on the
 * class, so these calls run one at a time.
 */
package app.util5;

import androidx.annotation.NonNull;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileReader;

public class FileUtil2 {
    public synchronized static boolean canRead2(@NonNull String filePath){
        try {
            File f = new File(filePath);
            // canRead also returns false when the file does not exist.
            return f.canRead();
        } catch (Exception e) {
            return false;
        }
    }
    public synchronized static boolean exists2(@NonNull String filePath){
        try {
            File f = new File(filePath);
            boolean isExist = f.exists();
            if (isExist == false)
                return false;
        } catch (Exception e) {
            return false;
        }
        return true;
    }
    public synchronized static @NonNull String readText(@NonNull String filePath) {
        if(!canRead2(filePath)) return "";// 检查文件权限
        if(!exists2(filePath)) return "";// 检测文件是否存在
        BufferedReader reader = null;
        StringBuilder text = new StringBuilder();
        try {
            File file = new File(filePath);
            // Checked again because the file may change after the earlier checks; a directory also
            // returns an empty string.
            if (!file.exists()) {
                return "";
            } else {
                if(!file.isFile()){
                    return "";
                }
            }
            reader = new BufferedReader(new FileReader(file));
            String readLine;
            // readLine strips line endings and they are not added back, so a file holding "a", a
            // newline and "b" comes back as "ab".
            while ((readLine = reader.readLine()) != null) {
                text.append(readLine);
            }
            return text.toString();
        } catch (Throwable uncaughtException) {
            return "";
        } finally {
            // Runs on every exit, including the early returns, where reader is still null.
            closeQuietly(reader);
        }
    }

    /**
     * Skips null and ignores any error thrown by close.
     */
    public synchronized static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (Throwable uncaughtException) {
            // ignore
        }
    }
}
