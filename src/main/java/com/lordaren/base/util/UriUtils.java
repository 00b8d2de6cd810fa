/*
 * Copies the content behind a Uri into a file in the app's cache directory, under tmpUri, so later
 * code can work with a plain File. The stream is opened through the ContentResolver and written by
 * FileStreamWriter, and the finally block closes it. The local path returns null when the
 * directory cannot be created or the Uri cannot be opened.
 */
package com.lordaren.base.util;

import android.net.Uri;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import app.file.FileStreamWriter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class UriUtils {

    public static File copyUriToCache(Uri uri, String fileName) {
        byte[] switches25 = SwordSwitches.switches25;
        if (switches25 != null && (switches25[115] >> 1 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{uri, fileName}, null, 58522);
            if (result.isSupported) {
                return (File) result.result;
            }
        }

        LogUtil.d("UriUtils", "copyUri2Cache() called");
        InputStream inputStream = null;
        try {
            inputStream = AppContextHolder.getContext().getContentResolver().openInputStream(uri);
            File cacheDir = new File(AppContextHolder.getContext().getCacheDir(), "tmpUri");
            // mkdirs runs only when the directory is missing. If it fails the method returns null,
            // and finally still closes the stream.
            if (!cacheDir.exists() && !cacheDir.mkdirs()) {
                LogUtil.w("UriUtils", "copyUri2Path: mkdirs failed");
                return null;
            }
            // Appending "" turns a null fileName into a file literally named "null".
            File newfile = new File(cacheDir, fileName + "");
            if (newfile.exists()) {
                // An existing file with the same name is removed so that it is rewritten with the
                // data of this Uri.
                newfile.delete();
            }
            FileStreamWriter.writeStreamToPath(newfile.getAbsolutePath(), inputStream);
            return newfile;
        } catch (FileNotFoundException e) {
            // A Uri that cannot be opened ends up here, and the method returns null below.
            e.printStackTrace();
        } finally {
            // The null check covers the case where openInputStream threw before any stream
            // existed.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }
}
