/*
 * Keeps one process-wide registry, created lazily by install, and forwards listener registration
 * to it. Registrations made before a successful install are dropped because registry is still
 * null.
 */
package netchange;

import android.content.Context;

import mp.Logger;

public final class NetworkChangeManager {
    public static NetworkChangeRegistry registry;

    public static void install(Context context) {
        if (null == context) {
            Logger.logError("Install network change manager failed: context can not be null");
            return;
        }
        synchronized (NetworkChangeManager.class) {
            // Checked under the class lock so concurrent installs create only one registry.
            if (registry == null) {
                NetworkChangeRegistryFactory factory = new NetworkChangeRegistryFactory();
                registry = factory.createRegistry(context);
            }
        }

    }

    public static void registerListener(NetworkChangeCallback callback){
        synchronized (NetworkChangeManager.class){
            if(registry != null){
                registry.addListener(callback);
            }
        }
    }
}
