/*
 * Keeps the context handed over by DownloadManager and initializes the network manager and network
 * state with it; getContext returns null until init runs.
 */
package app.download;

import android.content.Context;

import com.tencent.component.network.NetworkManager;
import com.tencent.component.network.module.common.NetworkState;

public class NetworkInit {

    private static Context context = null;

    public static void init(Context context) {
        // The field is set first because the following calls read it back through getContext.
        NetworkInit.context = context;

        NetworkManager.h(NetworkInit.getContext());
        NetworkState.a().e(NetworkInit.getContext());
    }

    public static Context getContext() {
        return context;
    }
}
