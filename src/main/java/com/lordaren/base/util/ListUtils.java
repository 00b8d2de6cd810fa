/*
 * List helpers. asList copies varargs into a new mutable ArrayList unless a SwordProxy result
 * replaces it, and isEmpty treats null the same as an empty collection.
 */
package com.lordaren.base.util;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class ListUtils {

    @SafeVarargs
    public static <T> List<T> asList(final T... t) {
        byte[] switches25 = SwordSwitches.switches25;
        if (switches25 != null && (switches25[117] >> 5 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(t, null, 58542);
            if (result.isSupported) {
                return (List<T>) result.result;
            }
        }

        // A fresh ArrayList comes back even for null or zero arguments, so callers can always add
        // to the result. Arrays.asList alone would give a fixed-size view.
        List<T> list = new ArrayList<T>();
        if (t == null || t.length == 0) {
            return list;
        }
        list.addAll(Arrays.asList(t));
        return list;
    }

    /** True for a null or empty collection. */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
