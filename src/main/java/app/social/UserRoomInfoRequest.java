/*
 * Builds a "profile.getUserRoomInfo" request for a uid, a type and a target id, and accepts a null
 * listener.
 */
package app.social;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

import renvolin.GetUserRoomInfoReq;

public class UserRoomInfoRequest extends Request {
    public WeakReference<RoomRightListener> callback;

    public UserRoomInfoRequest(WeakReference<RoomRightListener> listener, long uid, int type, long targetId) {
        super("profile.getUserRoomInfo");
        this.callback = listener;
        // A null listener or a cleared referent is accepted here; in either case no error listener
        // is set.
        if (listener != null && listener.get() != null) {
            setErrorListener(new WeakReference<>(listener.get()));
        }
        // The first argument is always 32768; only the other three values come from the caller.
        this.req = new GetUserRoomInfoReq(32768L, uid, type, targetId);
    }
}
