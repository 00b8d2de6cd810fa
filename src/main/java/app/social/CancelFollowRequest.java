/*
 * Builds a "relation.cancelfollow" request from the fan id, the followee id and a passBack value,
 * with the listener held weakly.
 */
package app.social;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

import belrino.WebappCancelFollowReq;

public class CancelFollowRequest extends Request {
    public WeakReference<CancelFollowListener> callback;

    public CancelFollowRequest(WeakReference<CancelFollowListener> listener, long fanId, long followeeId, long passBack) {
        super("relation.cancelfollow");
        this.callback = listener;
        // listener itself must be non-null, since get() is called on it; a referent that is
        // already cleared wraps null.
        setErrorListener(new WeakReference<>(listener.get()));
        this.req = new WebappCancelFollowReq(fanId, followeeId, passBack);
    }
}
