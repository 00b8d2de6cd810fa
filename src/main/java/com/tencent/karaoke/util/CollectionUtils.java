/*
 * Null-tolerant checks on collections: whether one is empty, and whether an index lies in 0 to
 * size minus 1.
 */
package com.tencent.karaoke.util;

import java.util.Collection;

public class CollectionUtils {
    public static boolean isEmpty(Collection<?> collection) {
        return null == collection || collection.isEmpty();
    }

    public static boolean isValidIndex(Collection<?> container, int index) {
        // The index is checked first and null before size(), so a null container gives false
        // without a call. For size 3, only indices 0, 1 and 2 pass.
        return (index >= 0) && (null != container) && (index < container.size());
    }
}
