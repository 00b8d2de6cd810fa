/*
 * Packs a user id into a request for the "recommend_user.close" command with type 609, holding the
 * caller's listener only through weak references, once as its field and once as the error
 * listener.
 */
package app.discovery;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

import discoverylistener.CloseRecUserListener;
import valnotix.CloseRecUserReq;

public class CloseRecUserRequest extends Request {
    public WeakReference<CloseRecUserListener> listener;

    public CloseRecUserRequest(WeakReference<CloseRecUserListener> listener, long userId) {
        super("recommend_user.close", 609);
        this.listener = listener;
        setErrorListener(new WeakReference(listener.get()));
        this.req = new CloseRecUserReq(userId);
    }
}
