/*
 * Extends the LyricPack key with a version string. getVersion maps a null version to an empty
 * string, so getKey then ends in a bare slash. QrcMemoryCacheWithVersion.isKeyUsable rejects such
 * a key, and its isCacheable refuses the same key object.
 */
package dorlerix;

import com.tencent.karaoke.common.notedata.LyricPack;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public class VersionedCacheKey extends LyricPack {
    public String version;
    public int language;
    public long songId;

    public VersionedCacheKey(String ugcId, String version) {
        super(ugcId);
        this.version = version;
    }

    // Key format: <base key>/<version>
    @Override
    public String getKey() {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && ((switches19[202] >> 3) & 1) > 0) {
            SwordProxyResult proxyResultAutoUnbox = SwordProxy.proxyOneArg(null, this, 44820);
            if (proxyResultAutoUnbox.isSupported) {
                return (String) proxyResultAutoUnbox.result;
            }
        }
        return super.getKey() + "/" + getVersion();
    }

    public String getVersion() {
        String version = this.version;
        return version == null ? "" : version;
    }
}
