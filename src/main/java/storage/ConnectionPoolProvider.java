package storage;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import cache.ConnectionPool;

/**
 * Hands out the download file caches, one per name.
 */
public final class ConnectionPoolProvider {
    private static final String DEFAULT_NAME = "download_default";
    private static final Map<String, ConnectionPool> pools = new HashMap<>();

    private ConnectionPoolProvider() {
    }

    public static ConnectionPool getConnectionPool(Context context) {
        return createPool(context, DEFAULT_NAME, 100, 50, false);
    }

    /** The cache of that name; an existing one is handed back as it is. */
    public static synchronized ConnectionPool createPool(Context context, String name, int capacity,
                                                         int externalCapacity, boolean persist) {
        ConnectionPool pool = pools.get(name);
        if (pool == null) {
            pool = new ConnectionPool(context.getApplicationContext() != null
                    ? context.getApplicationContext() : context, name, capacity, externalCapacity, persist);
            pools.put(name, pool);
        }
        return pool;
    }
}
