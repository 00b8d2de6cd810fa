/*
 * Caches String values under VersionedCacheKey keys in one shared instance. getInstance creates
 * that instance on first use with double-checked locking on the class. The two overrides gate the
 * cache: isCacheable reports false for a key lacking a base key or version, and isKeyUsable
 * reports false for a key string whose base or version part is empty. Each method first tests a
 * SwordSwitches bit and returns the SwordProxy result when it reports support.
 */
package dorlerix;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.notedata.KeyedCache;
import com.tencent.karaoke.util.StringUtils;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.Arrays;

public class QrcMemoryCacheWithVersion extends KeyedCache<VersionedCacheKey, String> {
    /**
     * volatile, so that a thread reading a non-null reference through the unlocked check in
     * getInstance also sees a fully built cache.
     */
    public static volatile QrcMemoryCacheWithVersion instance;

    public static QrcMemoryCacheWithVersion getInstance() {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && ((switches19[201] >> 6) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, null, 44815);
            if (proxyOneArg.isSupported) {
                return (QrcMemoryCacheWithVersion) proxyOneArg.result;
            }
        }
        if (instance == null) {
            synchronized (QrcMemoryCacheWithVersion.class) {
                if (instance == null) {
                    instance = new QrcMemoryCacheWithVersion();
                }
            }
        }
        return instance;
    }

    @Override
    public boolean isCacheable(VersionedCacheKey versionedCacheKey) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && ((switches19[204] >> 2) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(versionedCacheKey, this, 44835);
            if (proxyOneArg.isSupported) {
                return ((Boolean) proxyOneArg.result).booleanValue();
            }
        }
        String buildKey = versionedCacheKey.buildKey();
        String version = versionedCacheKey.getVersion();
        LogUtil.i("QrcMemoryCacheWithVersion", "checkBeforeCacheData key is " + buildKey + "/" + version);
        // getVersion turns a null version into "", so a key created with a null version is never
        // cacheable.
        return (StringUtils.isEmpty(buildKey) || StringUtils.isEmpty(version)) ? false : true;
    }

    // Rejects keys whose base or version part is empty.
    @Override
    public boolean isKeyUsable(String key) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && ((switches19[203] >> 0) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(key, this, 44825);
            if (proxyOneArg.isSupported) {
                return ((Boolean) proxyOneArg.result).booleanValue();
            }
        }
        // The limit -1 keeps trailing empty strings. "K/" splits to ["K", ""] and is rejected,
        // whereas the default split would drop the empty part and accept it. A key with no slash
        // has only a base part and passes if that part is non-empty.
        String[] split = key.split("/", -1);
        boolean hasEmptyPart = (split.length > 0 && StringUtils.isEmpty(split[0])) || (split.length > 1 && StringUtils.isEmpty(split[1]));
        LogUtil.i("QrcMemoryCacheWithVersion", "checkBeforeGetCache keys is " + Arrays.toString(split));
        return !hasEmptyPart;
    }
}
