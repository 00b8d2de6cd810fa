/*
 * Builds the path of the image cache directory, "imageV2/cache" under the app's files directory,
 * ending in a separator. instanceCache is a static map keyed by string that lives as long as the
 * process.
 */
package com.lordaren.base.util;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public final class ImageCacheManager {

    public static final Map<String, ImageCacheManager> instanceCache = new HashMap<>();

    public static String getImageCacheDir() {
        byte[] switches24 = SwordSwitches.switches24;
        if (switches24 != null && (switches24[203] >> 5 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 56830);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        // The trailing separator lets callers append a file name directly. The directory is only
        // named here, not created on disk.
        return ActivityCallbacks.getContext().getFilesDir() + File.separator +
                "imageV2" + File.separator +
                "cache" + File.separator;
    }
}
