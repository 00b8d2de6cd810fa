/*
 * Static preview helpers. One turns a URL into a file path in the "previewTmp" storage directory,
 * named by the MD5 hex of the URL plus its extension. The other opens the photo-pick route with a
 * maximum count. Both first offer the call to SwordProxy when a switch bit is set, and return its
 * result if it reports support.
 */
package app.media.preview;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.StorageUtils;

import app.audio.GlobalRuntime;

import router.Router;

import util.crypto.Md5Verifier;

import java.io.File;

public class PreviewPathHelper {

    public static String getPreviewFilePath(String url) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[246] >> 3 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(url, null, 45172);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        // A null URL yields null, but only after the proxy check, which receives the null too.
        if (url == null) {
            return null;
        }
        // Query and fragment are cut off only to find the extension, while the hash below covers
        // the full URL. For example, "a/b.mp3?t=1" and "a/b.mp3?t=2" get different names that both
        // end in ".mp3".
        String path = url.split("[?#]", 2)[0];
        int dotIndex = path.lastIndexOf(".");
        // Keeps the text from the last dot on, dot included; e.g. "x/song.mp3" gives ".mp3", no
        // dot in the last path segment gives "".
        String suffix = dotIndex > path.lastIndexOf("/") ? path.substring(dotIndex) : "";
        String fileName = Md5Verifier.INSTANCE.md5HexOfString(url) + suffix;
        return StorageUtils.getDirectory(GlobalRuntime.getContext(), "previewTmp", false) + File.separator + fileName;
    }

    public static boolean navigateToPhotoPick(int maxCount, @NonNull Activity activity) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[245] >> 3 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{maxCount, activity}, null, 45164);
            if (proxyResult.isSupported) {
                return (boolean) proxyResult.result;
            }
        }

        Router.getInstance().build("/pickphoto_page/pickphoto").navigation(activity, maxCount);

        return true;
    }

}
