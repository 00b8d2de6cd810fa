/*
 * Keeps up to capacity keyed entries in a list ordered by insertion, oldest at index 0, and evicts
 * from the front. get, put and remove lock the cache object, and put calls remove under that same
 * lock. Each method first consults SwordProxy when its switch bit is set and, if the proxy reports
 * support, uses its outcome instead of running the body.
 */
package com.tencent.karaoke.common.notedata;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class KeyedCache<T extends Keyed<S>, S> {
    public int capacity = 5;
    public List<T> entries = new ArrayList();

    public abstract boolean isCacheable(T arg);

    public abstract boolean isKeyUsable(S arg);

    /**
     * A null key or entry never matches; otherwise equality is decided by key.equals on the
     * entry's own key.
     */
    public boolean matchesKey(T entry, S key) {
        if (SwordSwitches.switches19 != null && (SwordSwitches.switches19[183] & 8) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{entry, key}, this, 44668);
            if (proxyResult.isSupported) {
                return ((Boolean) proxyResult.result).booleanValue();
            }
        }
        if (key == null || entry == null) {
            return false;
        }
        return key.equals(entry.getKey());
    }

    public final synchronized T get(S key) {
        if (SwordSwitches.switches19 != null && (SwordSwitches.switches19[180] & 8) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(key, this, 44644);
            if (proxyResult.isSupported) {
                return (T) proxyResult.result;
            }
        }
        isKeyUsable(key);
        // Reading does not reorder entries, so eviction follows the order of puts, not of lookups.
        for (T entry : this.entries) {
            if (matchesKey(entry, key)) {
                return entry;
            }
        }
        return null;
    }

    /**
     * Compares with key.equals directly rather than through matchesKey, and removes at most the
     * first equal entry.
     */
    public final synchronized boolean remove(S key) {
        if (SwordSwitches.switches19 != null && (SwordSwitches.switches19[182] & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(key, this, 44657);
            if (proxyResult.isSupported) {
                return ((Boolean) proxyResult.result).booleanValue();
            }
        }
        if (key == null) {
            return false;
        }
        Iterator<T> it = this.entries.iterator();
        while (it.hasNext()) {
            if (key.equals(it.next().getKey())) {
                it.remove();
                return true;
            }
        }
        return false;
    }

    public final synchronized void put(T entry) {
        if (SwordSwitches.switches19 != null && (SwordSwitches.switches19[181] & 16) > 0 && SwordProxy.proxyOneArg(entry, this, 44653).isSupported) {
            return;
        }
        isCacheable(entry);
        // remove(null) returns false, so an entry whose key is null is appended without replacing
        // anything.
        remove(entry.getKey());
        // Example with capacity 5: holding A to E, put F removes A and leaves B to F; re-putting C
        // instead removes C first, so nothing is evicted and the list becomes A, B, D, E, C.
        if (this.entries.size() == this.capacity) {
            this.entries.remove(0);
        }
        this.entries.add(entry);
    }
}
