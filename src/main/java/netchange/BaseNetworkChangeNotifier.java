/*
 * Tracks the last seen network type and tells registered callbacks when a later check sees a
 * different one. mayChangeNetwork compares the current type from NetworkUtils with networkType. On
 * a change it runs every listener while holding the list's lock, and the first check only records
 * the type.
 */
package netchange;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import mp.Logger;
import sp.NetworkUtils;

public abstract class BaseNetworkChangeNotifier implements NetworkChangeRegistry {
    /**
     * -1 means nothing has been recorded yet.
     */
    public volatile int networkType = -1;
    public final List<NetworkChangeCallback> listeners =
            Collections.synchronizedList(new ArrayList<NetworkChangeCallback>());

    public BaseNetworkChangeNotifier(Context context){
    }

    @Override
    public synchronized void addListener(NetworkChangeCallback callback) {
        if(callback != null){
            listeners.add(callback);
        }
    }

    public final void notifyListeners() {
        Logger.log("changeNetwork call");
        // Locking the synchronized list blocks additions while it is iterated.
        synchronized (listeners){
            for (NetworkChangeCallback listener : listeners) {
                listener.onNetworkChanged();
            }
        }
    }

    /**
     * A null context counts as a change. Example: stored 1 and current 2 stores 2 and returns
     * true.
     */
    public final boolean hasNetworkChanged(Context context) {
        if(context == null){
            return true;
        }
        int newNetworkType = NetworkUtils.getNetworkType(context);
        if(networkType == -1){
            networkType = newNetworkType;
        } else if(networkType != newNetworkType){
            networkType = newNetworkType;
            return true;
        }
        return false;
    }

    public void mayChangeNetwork(Context context){
        try{
            boolean changed = hasNetworkChanged(context);
            if (changed) {
                notifyListeners();
            }
        } catch (Exception e){
            Logger.logException(e, "mayChangeNetwork exception occur");
        }
    }
}
