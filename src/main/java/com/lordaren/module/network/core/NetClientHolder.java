package com.lordaren.module.network.core;

public class NetClientHolder {
    public static volatile NetworkCallFactory client;

    /**
     * Built lazily, once. With double-checked locking, the volatile field lets other threads see
     * only a fully built client.
     */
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
