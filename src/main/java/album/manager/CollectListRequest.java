/*
 * Builds the collect_ugc.getlist request from a user id, a collect id and an offset. It keeps the
 * callback weakly and stores the collect id as a public field on the request.
 */
package album.manager;

import album.listener.CollectListCallback;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

import obretix.GetCollectListReq;

public class CollectListRequest extends Request {
    public WeakReference<CollectListCallback> listener;
    public long collectId;

    public CollectListRequest(WeakReference<CollectListCallback> listener, long userId, long collectId, long offset) {
        super("collect_ugc.getlist");
        this.listener = listener;
        this.collectId = collectId;
        // listener must be non-null, since its referent is rewrapped for error reporting.
        setErrorListener(new WeakReference<>(listener.get()));

        req = new GetCollectListReq(userId, collectId, offset);
    }
}
