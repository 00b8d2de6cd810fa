/*
 * Builds a "relation.quickfollow" request from a uid and an int type, holding the listener weakly
 * for the result and for errors.
 */
package app.social;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

import belrino.WebappQuickFollowReq;

public class QuickFollowRequest extends Request {
    public WeakReference<QuickFollowListener> callback;

    public QuickFollowRequest(WeakReference<QuickFollowListener> listener, long uid, int type) {
        super("relation.quickfollow");
        this.callback = listener;
        setErrorListener(new WeakReference<>(listener.get()));
        this.req = new WebappQuickFollowReq(uid, type);
    }
}
