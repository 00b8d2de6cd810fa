/*
 * Specializes KeyedCache for LyricPack entries keyed by their string key and exposes one shared
 * instance, so at most capacity packs, five by default, are held at once. Both checks accept only
 * a key that is non-empty per StringUtil.isEmpty, and both log it.
 */
package com.tencent.karaoke.common.notedata;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.util.StringUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public class QrcMemoryCache extends KeyedCache<LyricPack, String> {
    public static final Object LOCK = new Object();
    public static volatile QrcMemoryCache instance;

    public static QrcMemoryCache getInstance() {
        if (SwordSwitches.switches19 != null && (128 & SwordSwitches.switches19[181]) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg((Object) null, (Object) null, 44656);
            if (proxyResult.isSupported) {
                return (QrcMemoryCache) proxyResult.result;
            }
        }
        // Double-checked locking: the unlocked test skips LOCK once the instance exists, the
        // locked test stops two threads from each creating one, and volatile makes the constructed
        // object visible to other threads.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new QrcMemoryCache();
                }
            }
        }
        return instance;
    }

    @Override // com.tencent.karaoke.common.notedata.KeyedCache
    public boolean isCacheable(LyricPack entry) {
        if (SwordSwitches.switches19 != null && (64 & SwordSwitches.switches19[183]) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(entry, this, 44671);
            if (proxyResult.isSupported) {
                return ((Boolean) proxyResult.result).booleanValue();
            }
        }
        // getKey is called twice here, so buildKey runs twice and a pack without mid or ugcId logs
        // its error twice.
        boolean isCacheable = !StringUtil.isEmpty(entry.getKey());
        LogUtil.i("QrcMemoryCache", "checkBeforeGetCache the id is " + entry.getKey());
        return isCacheable;
    }

    @Override // com.tencent.karaoke.common.notedata.KeyedCache
    public boolean isKeyUsable(String key) {
        if (SwordSwitches.switches19 != null && (2 & SwordSwitches.switches19[183]) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(key, this, 44666);
            if (proxyResult.isSupported) {
                return ((Boolean) proxyResult.result).booleanValue();
            }
        }
        boolean isUsable = !StringUtil.isEmpty(key);
        LogUtil.i("QrcMemoryCache", "checkBeforeGetCache the id is " + key);
        return isUsable;
    }
}
