/*
 * Holds one lazily created NetworkCallFactory shared by all callers. getClient builds it on first
 * use under double-checked locking, and the volatile field lets other threads see the finished
 * instance.
 */
package com.lordaren.module.network.core;

public class NetClientHolder {
    public static volatile NetworkCallFactory client;

    /** getClient, under the names the party pages call it. */
    public static NetworkCallFactory getInstance() {
        return getClient();
    }

    public static NetworkCallFactory get() {
        return getClient();
    }

    public static NetworkCallFactory getClient() {
        if (client == null) {
            synchronized (NetClientHolder.class) {
                if (client == null) {
                    client = NetworkCallFactory.builder().build();
                }
            }
        }
        return client;
    }
}
