/*
 * Builds request type 1106, which asks to follow every bound friend of a platform. The listener is
 * optional here: a null reference leaves both listener and error listener unset.
 */
package app.accountbind;

import RENLARO.FollowAllBindFriendReq;

import app.callback7.MessageCallback;
import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

public class FollowAllBindFriendRequest extends Request {

    public WeakReference<MessageCallback> listener;

    public FollowAllBindFriendRequest(WeakReference<MessageCallback> listener, int iPlatform) {
        super("account.follow_all_bind_friend", 1106);
        if (listener != null) {
            this.listener = listener;
            setErrorListener(new WeakReference(listener.get()));
        }
        req = new FollowAllBindFriendReq(iPlatform);
    }
}
