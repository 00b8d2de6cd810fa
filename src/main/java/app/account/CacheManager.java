/*
 * Keeps one shared CacheManager and reports a long value read from its current AccountManager2
 * key. Both methods first let an installed proxy hook supply the result.
 */
package app.account;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public class CacheManager {
    public static volatile CacheManager instance;
    public AccountManager2 key = null;

    public static CacheManager getInstance() {
        // Delegates to an installed proxy when its switch is set
        if (SwordSwitches.switches24 != null && (SwordSwitches.switches24[106] >> 4 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 56053);
            if (proxyResult.isSupported) {
                return (CacheManager) proxyResult.result;
            }
        }
        // This is double-checked locking. The volatile field lets the unlocked first check see a
        // fully built instance, and the second check inside the lock stops two racing threads from
        // each creating one.
        if (instance == null) {
            synchronized (CacheManager.class) {
                if (instance == null) {
                    instance = new CacheManager();
                }
            }
        }
        return instance;
    }

    public long getSize() {
        if (SwordSwitches.switches24 != null && (SwordSwitches.switches24[110] >> 1 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 56082);
            if (proxyResult.isSupported) {
                return ((Long) proxyResult.result).longValue();
            }
        }
        // The key is copied to a local so it cannot turn null between the check and the call. With
        // no key, the size is 0.
        AccountManager2 currentKey = this.key;
        if (currentKey != null) {
            return currentKey.getLastLoginTime();
        }
        return 0;
    }
}
