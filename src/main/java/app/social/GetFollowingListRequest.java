/*
 * Builds a "relation.getfollowing" request for a uid from a passback string, keeping that string
 * on the object and the listener weakly.
 */
package app.social;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

import belrino.WebappGetFollowingListReq;

public class GetFollowingListRequest extends Request {
    public WeakReference<FollowingListListener> callback;
    public String passback;

    public GetFollowingListRequest(WeakReference<FollowingListListener> listener, long uid, String passback) {
        super("relation.getfollowing");
        this.callback = listener;
        // listener itself must be non-null, because get() is called on it here.
        setErrorListener(new WeakReference<>(listener.get()));
        this.passback = passback;
        this.req = new WebappGetFollowingListReq(uid, passback);
    }
}
