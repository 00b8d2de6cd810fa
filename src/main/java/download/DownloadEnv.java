/*
 * Holds the app context as static state, prepares a private download cache directory, and wipes
 * both that directory and an "okhttp" preferences file; init must run before getCacheDir, which
 * reads the context without a null check.
 */
package download;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

import base.Logger2;

public class DownloadEnv {

    public static Context context;

    /**
     * init env: create the cache dir and clear the cache
     */
    public static void init(Context context) {
        DownloadEnv.context = context;

        try {
            // Failures while creating the directory, including the exception a null context
            // causes, are caught so clearCache still runs.
            File file = new File(getCacheDir());
            QuicLog.debug("init path "+getCacheDir());
            if (!file.exists()) {
                file.mkdirs();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        clearCache();
    }

    /**
     * 清理缓存
     */

    public static void clearCache() {
        if (context == null) {
            QuicLog.debug("clearCache but Global context hasn't init!");
            return;
        }

        SharedPreferences.Editor editor = context.getSharedPreferences("okhttp", Context.MODE_PRIVATE).edit();
        editor.clear();
        editor.apply();

        // 清理残留文件
        File file = new File(getCacheDir());
        if (!file.exists() || !file.isDirectory()) {
            return;
        }

        // Only direct children are deleted; File.delete on a non-empty subdirectory returns false,
        // which is logged as a failure.
        File[] tmpFiles = file.listFiles();
        if (tmpFiles == null) {
            return;
        }
        for (File tmpFile : tmpFiles) {
            if (tmpFile == null) {
                continue;
            }
            boolean isDeleteSuccess = tmpFile.delete();
            QuicLog.debug("删除 %s\t%s", tmpFile.getAbsolutePath(), isDeleteSuccess ? "成功" : "失败");
        }
    }

    public static Context getContext() {
        if (context == null) {
            QuicLog.debug("Global context hasn't init!");
        }
        return context;
    }

    /**
     * Example: with files dir F the result is F/download/tmp/, using the platform separator and
     * ending with a separator.
     */
    public static String getCacheDir() {
        return context.getFilesDir() + java.io.File.separator + "download" + java.io.File.separator + "tmp" + java.io.File.separator;
    }

    /**
     * Its three methods have empty bodies, so text that DownloadLog passes here is not written
     * anywhere.
     */
    public static Logger2 logger = new Logger2() {

        @Override
        public void e(String tag, String msg) {

        }

        @Override
        public void v(String tag, String msg) {

        }

        @Override
        public void d(String tag, String msg) {

        }
    };
}
