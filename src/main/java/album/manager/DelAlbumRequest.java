/*
 * Builds the delete request for album str. The same callback is also registered, through a new
 * weak reference, as the error listener that onError reads.
 */
package album.manager;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

import album.listener.FailureCallback;
import obmelin.WebappSoloAlbumDelAlbumReq;

public class DelAlbumRequest extends Request {
    public WeakReference<FailureCallback> listener;

    public DelAlbumRequest(WeakReference<FailureCallback> weakReference, String str) {
        super("user_album.del_album");
        this.req = new WebappSoloAlbumDelAlbumReq(str);
        this.listener = weakReference;
        setErrorListener(new WeakReference(this.listener.get()));
    }
}
