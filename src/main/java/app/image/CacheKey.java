/*
 * Defines a cache key whose identity is its host and path strings, along with a static pool of
 * preallocated keys and helpers for null-safe comparison and URL path extraction. The pool is
 * filled once when the class loads. equals and hashCode use only host and path, so tag, flags,
 * inUse and refCount never affect map lookups. Each method first lets a proxy hook, gated by a
 * switch bit, return its result instead.
 */
package app.image;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.NetworkUtils;

import java.util.LinkedList;
import java.util.Objects;

public class CacheKey {
    public static final LinkedList<CacheKey> pool = new LinkedList<>();
    public static int nextId = 0;
    public String host = null;
    public String path = null;
    public boolean enabled = true;
    public String tag = null;
    public byte flags = 0;
    public boolean inUse = false;
    public int refCount = 0;

    // Refills the pool with 100 fresh keys
    public static void refillPool() {
        if (SwordSwitches.switches23 != null && (SwordSwitches.switches23[284] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(null, (Object) null, 55080).isSupported) {
            return;
        }
        // Clearing and refilling under the pool's lock keeps threads that also lock the pool from
        // seeing it half filled. nextId grows by 100 per refill, so ids keep rising across
        // refills.
        synchronized (pool) {
            pool.clear();
            for (int i = 0; i < 100; i++) {
                pool.add(new CacheKey(nextId++));
            }
        }
    }

    static {
        // If the proxy hook takes over refillPool here, the pool stays empty after class loading.
        refillPool();
    }

    public CacheKey(int id) {
    }

    public static boolean safeEquals(Object left, Object right) {
        if (SwordSwitches.switches23 != null && (SwordSwitches.switches23[283] >> 6 & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{left, right}, (Object) null, 55071);
            if (proxyMoreArgs.isSupported) {
                return ((Boolean) proxyMoreArgs.result).booleanValue();
            }
        }
        return Objects.equals(left, right);
    }

    // Strips the scheme and host and any fragment from a URL
    public static String extractPath(String url, boolean force) {
        if (SwordSwitches.switches23 != null && (SwordSwitches.switches23[274] >> 2 & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{url, Boolean.valueOf(force)}, (Object) null, 54995);
            if (proxyMoreArgs.isSupported) {
                return (String) proxyMoreArgs.result;
            }
        }
        if (force || NetworkUtils.isNetworkUrl(url)) {
            int slashIndex = url.indexOf(47, 8);
            int fragmentIndex = url.indexOf(35);
            if (fragmentIndex == -1) {
                fragmentIndex = url.length();
            }
            if (slashIndex == -1) {
                slashIndex = fragmentIndex - 1;
            }
            if (slashIndex + 1 <= fragmentIndex && fragmentIndex <= url.length()) {
                return url.substring(slashIndex + 1, fragmentIndex);
            }
        }
        return url;
    }

    @Override
    public boolean equals(Object obj) {
        if (SwordSwitches.switches23 != null && (SwordSwitches.switches23[277] >> 1 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(obj, this, 55018);
            if (proxyResult.isSupported) {
                return ((Boolean) proxyResult.result).booleanValue();
            }
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CacheKey)) {
            return false;
        }
        CacheKey cacheKey = (CacheKey) obj;
        if (!safeEquals(this.host, cacheKey.host) || !safeEquals(this.path, cacheKey.path)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        if (SwordSwitches.switches23 != null && (SwordSwitches.switches23[278] >> 4 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 55029);
            if (proxyResult.isSupported) {
                return ((Integer) proxyResult.result).intValue();
            }
        }
        String hostValue = this.host;
        int pathHash = 0;
        // Computes 31 * hash(host) + hash(path), with null counting as 0, over the same fields
        // equals compares. A null host and path "a" give 97.
        int hashCode = ((hostValue == null ? 0 : hostValue.hashCode()) + 0) * 31;
        String pathValue = this.path;
        if (pathValue != null) {
            pathHash = pathValue.hashCode();
        }
        return hashCode + pathHash;
    }
}
