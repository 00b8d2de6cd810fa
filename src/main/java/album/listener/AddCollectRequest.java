/*
 * Builds a request for the "collect_ugc.add" command whose AddCollectReq carries the ugc id and
 * mask, holding the callback only through weak references.
 */
package album.listener;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

import obretix.AddCollectReq;

public class AddCollectRequest extends Request {
    public WeakReference<StringResultCallback> listenerRef;
    public String ugcId;
    public AddCollectRequest(WeakReference<StringResultCallback> listenerRef, String ugcId, int mask) {
        super("collect_ugc.add");
        this.listenerRef = listenerRef;
        this.ugcId = ugcId;
        // listenerRef.get() is read at once, so a null listenerRef throws here.
        this.setErrorListener(new WeakReference<>(listenerRef.get()));
        this.req = new AddCollectReq(ugcId, mask);
    }
}
