// Stand-in for the maker's network SDK's network state (com.tencent.component.network): a() is the one instance, e() starts it on a context.
package com.tencent.component.network.module.common;

import android.content.Context;

public final class NetworkState {
    private static final NetworkState INSTANCE = new NetworkState();

    private volatile Context context;

    private NetworkState() {
    }

    public static NetworkState a() {
        return INSTANCE;
    }

    /** Starts following the network state of the given context's device. */
    public void e(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

}
