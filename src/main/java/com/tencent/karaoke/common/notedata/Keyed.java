/*
 * Exposes the key that KeyedCache compares when finding, replacing or removing an entry.
 */
package com.tencent.karaoke.common.notedata;

public interface Keyed<K> {
    K getKey();
}
