/*
 * Stores values of any type under keys of type K in one HashMap, with typed getters that return a
 * default when a key is missing or holds another type. Every method goes through getMap, which
 * makes a new map when the public field is null, so a pack never fails for want of one.
 */
package com.lordaren.base.login.account_login.Data;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/** A typed map of values under keys of type K, kept with the account and written out with it. */
public class Pack<K> implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Values must be Serializable as well, or writing the pack throws NotSerializableException.
     */
    public HashMap<K, Object> mMap = new HashMap<>();

    public Map<K, Object> getMap() {
        if (mMap == null) {
            mMap = new HashMap<>();
        }
        return mMap;
    }

    /**
     * Copies the other pack's entries over this one's, and its values win on shared keys. A null
     * pack or map is ignored.
     */
    public void putAll(Pack<K> other) {
        if (other != null && other.mMap != null) {
            getMap().putAll(other.mMap);
        }
    }

    public void clear() {
        getMap().clear();
    }

    public Object get(K key) {
        return getMap().get(key);
    }

    public void put(K key, Object value) {
        getMap().put(key, value);
    }

    public boolean containsKey(K key) {
        return getMap().containsKey(key);
    }

    public boolean contains(K key) {
        return containsKey(key);
    }

    public Set<K> keySet() {
        return getMap().keySet();
    }

    public String getString(K key) {
        return getString(key, null);
    }

    public String getString(K key, String defaultValue) {
        Object value = get(key);
        return value instanceof String ? (String) value : defaultValue;
    }

    public int getInt(K key) {
        return getInt(key, 0);
    }

    /**
     * Types must match exactly: a stored 5L is not an Integer, so getInt returns the default,
     * which is 0 for the one-argument form.
     */
    public int getInt(K key, int defaultValue) {
        Object value = get(key);
        return value instanceof Integer ? (Integer) value : defaultValue;
    }

    public long getLong(K key) {
        return getLong(key, 0L);
    }

    public long getLong(K key, long defaultValue) {
        Object value = get(key);
        return value instanceof Long ? (Long) value : defaultValue;
    }

    public boolean getBoolean(K key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(K key, boolean defaultValue) {
        Object value = get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    public void putString(K key, String value) {
        put(key, value);
    }

    public void putInt(K key, int value) {
        put(key, value);
    }

    public void putLong(K key, long value) {
        put(key, value);
    }

    public void putBoolean(K key, boolean value) {
        put(key, value);
    }
}
