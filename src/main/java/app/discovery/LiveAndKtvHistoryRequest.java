/*
 * Builds the type 610 "discovery.get_live_and_ktv_history" request from two paging indexes,
 * storing the listener weakly both as its own field and as the error listener that
 * DiscoveryBusiness.onError reads.
 */
package app.discovery;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

import discoverylistener.LiveHistoryListener;
import pellerex.GetLiveAndKtvHistoryReq;

public class LiveAndKtvHistoryRequest extends Request {
    public WeakReference<LiveHistoryListener> listener;

    public LiveAndKtvHistoryRequest(WeakReference<LiveHistoryListener> weakReference, long index, long onlineIndex) {
        super("discovery.get_live_and_ktv_history", 610);
        this.listener = weakReference;
        setErrorListener(new WeakReference(weakReference.get()));
        this.req = new GetLiveAndKtvHistoryReq(index, onlineIndex);
    }
}
