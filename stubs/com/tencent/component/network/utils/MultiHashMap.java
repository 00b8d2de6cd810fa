// Stand-in for the network SDK's multi-map: each key holds a set of values.
package com.tencent.component.network.utils;

import java.util.HashMap;
import java.util.HashSet;

public class MultiHashMap<K, V> extends HashMap<K, HashSet<V>> {

    /** Adds the value to the key's set, making the set on first use. */
    public void add(K key, V value) {
        HashSet<V> values = get(key);
        if (values == null) {
            values = new HashSet<V>();
            put(key, values);
        }
        values.add(value);
    }

    /** Drops the key's null values, and the key once its set is empty. */
    public void purge(K key) {
        HashSet<V> values = get(key);
        if (values == null) {
            return;
        }
        values.remove(null);
        if (values.isEmpty()) {
            remove(key);
        }
    }
}
