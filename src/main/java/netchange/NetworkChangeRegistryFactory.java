/*
 * Creates a new ConnectivityChangeRegistry for the given context on each call.
 */
package netchange;

import android.content.Context;

public final class NetworkChangeRegistryFactory {
    public NetworkChangeRegistry createRegistry(Context context) {
        NetworkChangeRegistry registry = new ConnectivityChangeRegistry(context);
        return registry;
    }
}
