/*
 * Process-wide map from integer task id to BridgeHandler, backed by a ConcurrentHashMap.
 */
package app.registry;

import java.util.concurrent.ConcurrentHashMap;

import bridge.BridgeHandler;

public class PageRegistry {

    public static ConcurrentHashMap<Integer, BridgeHandler> entries = new ConcurrentHashMap<>();

    public static BridgeHandler getEntry(int taskId) {

        return entries.get(taskId);
    }

    public static void putEntry(int taskId, BridgeHandler handler) {

        // A null handler throws NullPointerException; an existing id's handler is replaced.
        entries.put(taskId, handler);
    }

    public static void removeEntry(int taskId) {

        entries.remove(taskId);
    }
}
