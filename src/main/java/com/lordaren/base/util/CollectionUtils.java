/*
 * Null-tolerant collection helpers: emptiness checks, varargs-to-ArrayList conversion and
 * null-safe string conversion. Every method first reads one bit of the shared
 * SwordSwitches.switches24 array. When that array exists and the bit is set, the call is handed to
 * SwordProxy with a fixed per-method id, and a result marked isSupported is returned as is;
 * otherwise the local code below runs.
 */
package com.lordaren.base.util;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.ArrayList;
import java.util.Collection;

public final class CollectionUtils {

    public static boolean isEmpty(Collection collection) {
        byte[] sSwordSwitches = SwordSwitches.switches24;
        if (sSwordSwitches != null && ((sSwordSwitches[269] >> 5) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(collection, null, 57358);
            if (proxyResult.isSupported) {
                return (Boolean) proxyResult.result;
            }
        }
        // Null counts as empty, so callers need no separate null check before asking.
        return collection == null || collection.size() == 0;
    }

    public static boolean isNotEmpty(Collection collection) {
        byte[] sSwordSwitches = SwordSwitches.switches24;
        if (sSwordSwitches != null && ((sSwordSwitches[271] >> 3) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(collection, null, 57372);
            if (proxyResult.isSupported) {
                return (Boolean) proxyResult.result;
            }
        }
        // Delegates to isEmpty, so a null collection yields false here.
        return !isEmpty(collection);
    }

    @SafeVarargs
    public static <E> ArrayList<E> newArrayList(E... elements) {
        byte[] sSwordSwitches = SwordSwitches.switches24;
        if (sSwordSwitches != null && ((sSwordSwitches[191] >> 7) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(elements, null, 56736);
            if (proxyResult.isSupported) {
                return (ArrayList<E>) proxyResult.result;
            }
        }
        ArrayList<E> list = new ArrayList<>();
        // A null or zero-length array still yields a new mutable empty list, never null.
        if (null == elements || elements.length == 0) {
            return list;
        }
        for (E e : elements) {
            list.add(e);
        }
        return list;
    }

    public static String collectionToString(Collection collection) {
        byte[] sSwordSwitches = SwordSwitches.switches24;
        if (sSwordSwitches != null && ((sSwordSwitches[278] >> 6) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(collection, null, 57431);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        // Null becomes the four-letter string "null"; otherwise the collection's own toString is
        // used.
        return collection == null ? "null" : collection.toString();
    }

}
