/*
 * Builds a "relation.getfollower" request for a uid that continues from a passback string, which
 * is also kept on the object.
 */
package app.social;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

import belrino.WebappGetFollowerListReq;

public class GetFollowerListRequest extends Request {
    public WeakReference<FollowerListListener> callback;
    public String passback;

    public GetFollowerListRequest(WeakReference<FollowerListListener> listener, long uid, String passback) {
        super("relation.getfollower");
        this.callback = listener;
        setErrorListener(new WeakReference<>(listener.get()));
        // Stored on the object as well as in the body, so it can be read without unpacking req.
        this.passback = passback;
        this.req = new WebappGetFollowerListReq(uid, passback);
    }
}
