/*
 * Decodes a Bitmap from a file path. It returns null when the file does not exist, when opening or
 * closing it throws an IOException, or when BitmapFactory cannot decode the bytes. A SwordProxy
 * hook is checked first and can supply the whole result instead.
 */
package imageutil;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class ImageUtils2 {
    @Nullable
    public static Bitmap decodeFile(@NonNull String path) {
        byte[] switches19 = SwordSwitches.switches19;
        // Only when this switch bit is set and the proxy reports support is its result returned;
        // in that case the file is never touched.
        if (switches19 != null && (switches19[126] >> 6 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(path, null, 44215);
            if (result.isSupported) {
                return (Bitmap) result.result;
            }
        }

        File file = new File(path);
        // A missing path returns null without any log entry.
        if (file.exists()) {
            try {
                InputStream is = new FileInputStream(file);

                try {
                    // decodeStream itself returns null for data it cannot decode, and that null is
                    // passed straight to the caller.
                    return BitmapFactory.decodeStream(is);
                } finally {
                    // The finally block closes the stream whether decoding returns or throws. An
                    // IOException from opening or closing is caught below.
                    is.close();
                }
            } catch (IOException e) {
                // The exception is logged under the tag "Utils" with an empty message, and control
                // falls through to the null return.
                LogUtil.e("Utils", "", e);
            }
        }

        return null;
    }
}
