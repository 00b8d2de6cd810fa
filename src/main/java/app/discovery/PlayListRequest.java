/*
 * Builds the type 601 "discovery.playList" request with a fixed page size of 20 and the caller's
 * timestamp. It keeps the listener weakly both as its typed field and as the generic error
 * listener that DiscoveryBusiness.onError reads.
 */
package app.discovery;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

import app.account.AccountFacade;
import discoverylistener.PlayListListener;
import pellerex.playListReq;

public class PlayListRequest extends Request {
    public WeakReference<PlayListListener> listener;

    public PlayListRequest(WeakReference<PlayListListener> weakReference, int timestamp) {
        super("discovery.playList", 601);
        this.listener = weakReference;
        setErrorListener(new WeakReference(weakReference.get()));
        playListReq req = new playListReq();
        req.uid = AccountFacade.INSTANCE.getLastLoginTime();
        req.num = 20;
        req.timestamp = timestamp;
        this.req = req;
    }
}
