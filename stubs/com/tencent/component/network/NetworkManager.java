// Stand-in for the maker's network SDK's network manager (com.tencent.component.network): h() hands it the application context.
package com.tencent.component.network;

import android.content.Context;

public final class NetworkManager {
    private static volatile Context sContext;

    private NetworkManager() {
    }

    /** Initialises the manager with the application context. */
    public static void h(Context context) {
        sContext = context == null ? null : context.getApplicationContext();
    }

}
