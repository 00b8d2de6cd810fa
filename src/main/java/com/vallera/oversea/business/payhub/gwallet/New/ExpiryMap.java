package com.vallera.oversea.business.payhub.gwallet.New;

import java.util.HashMap;

/**
 * A map whose entries expire: get answers null for an entry put longer ago than the expiry
 * (4 hours unless given), and drops it.
 */
public class ExpiryMap<K, V> extends HashMap<K, V> {
    private static final long DEFAULT_EXPIRY_MILLIS = 1000L * 60 * 60 * 4;

    private final long expiryMillis;
    private final HashMap<Object, Long> putTimes = new HashMap<>();

    public ExpiryMap() {
        this(DEFAULT_EXPIRY_MILLIS);
    }

    public ExpiryMap(long expiryMillis) {
        this.expiryMillis = expiryMillis;
    }

    @Override
    public synchronized V put(K key, V value) {
        putTimes.put(key, System.currentTimeMillis());
        return super.put(key, value);
    }

    @Override
    public synchronized V get(Object key) {
        Long putTime = putTimes.get(key);
        if (putTime != null && System.currentTimeMillis() - putTime > expiryMillis) {
            putTimes.remove(key);
            super.remove(key);
            return null;
        }
        return super.get(key);
    }
}
