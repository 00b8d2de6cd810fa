/*
 * Builds a "relation.getfriend" request for a uid from a passback string and a first-page flag,
 * and stores both as fields.
 */
package app.social;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

import belrino.WebappGetFriendListReq;

public class GetFriendListRequest extends Request {
    public WeakReference<FriendListListener> callback;
    public boolean isFirstPage;
    public String passback;

    public GetFriendListRequest(WeakReference<FriendListListener> listener, long uid, String passback, boolean isFirstPage) {
        super("relation.getfriend");
        this.callback = listener;
        setErrorListener(new WeakReference<>(listener.get()));
        this.passback = passback;
        this.isFirstPage = isFirstPage;
        // The same passback and isFirstPage values go into the body, so the fields always match
        // what is sent.
        this.req = new WebappGetFriendListReq(uid, passback, isFirstPage);
    }
}
