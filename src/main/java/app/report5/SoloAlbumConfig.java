/*
 * Reads solo album limits from the cached received config. getSoloAlbumMaxNum returns
 * SoloAlbumMaxNum and getSoloAlbumMinUgcNum returns SoloAlbumMinUgcNum. When no cached config
 * exists, they fall back to 10 and 5. Each first offers its call to SwordProxy and returns the
 * proxy's Integer result when the call is supported.
 */
package app.report5;

import com.tencent.karaoke.common.config.ReceiveConfigDbService;
import com.tencent.karaoke.common.config.ReciveConfigCacheData;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public class SoloAlbumConfig {
    public static int getSoloAlbumMaxNum() {
        byte[] switches = SwordSwitches.switches12;
        if ((switches != null && ((switches[236] >> 7) & 1) > 0)) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, null, 28296);
            if (proxyOneArg.isSupported) {
                return ((Integer) proxyOneArg.result).intValue();
            }
        }
        ReciveConfigCacheData cachedConfig = ReceiveConfigDbService.getInstance().getCachedConfig();
        if (cachedConfig != null) {
            // The cached value is returned as stored, with no range check. The default applies
            // only when the cache itself is null.
            return cachedConfig.SoloAlbumMaxNum;
        }
        return 10;
    }

    public static int getSoloAlbumMinUgcNum() {
        byte[] switches = SwordSwitches.switches12;
        if ((switches != null && ((switches[238] >> 2) & 1) > 0)) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, null, 28307);
            if (proxyOneArg.isSupported) {
                return ((Integer) proxyOneArg.result).intValue();
            }
        }
        ReciveConfigCacheData cachedConfig = ReceiveConfigDbService.getInstance().getCachedConfig();
        if (cachedConfig != null) {
            return cachedConfig.SoloAlbumMinUgcNum;
        }
        return 5;
    }
}
