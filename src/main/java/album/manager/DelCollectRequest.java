/*
 * Builds the collection-delete request from the id and type code. The id is kept so onReply can
 * pass it to onSuccess, and the callback also becomes the error listener.
 */
package album.manager;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

import album.listener.MessageCallback;
import obretix.DelCollectReq;

public class DelCollectRequest extends Request {
    public WeakReference<MessageCallback> listener;
    public String ugcId;

    public DelCollectRequest(WeakReference<MessageCallback> weakReference, String str, int i) {
        super("collect_ugc.del");
        this.listener = weakReference;
        this.ugcId = str;
        setErrorListener(new WeakReference(weakReference.get()));
        this.req = new DelCollectReq(str, i);
    }
}
