/*
 * Network request for the "user_track.get_list" command that asks for a user's track list,
 * continuing from passBack, and keeps the ascending flag and a weak listener for the reply
 * handler.
 */
package user.track;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

import obrovo.GetUserTrackListReq;

public class UserTrackListRequest extends Request {
    public boolean ascending;
    public WeakReference<UserBgmListBusiness.UserBgmListListener> listenerRef;

    public UserTrackListRequest(long uid, boolean ascending, byte[] passBack, WeakReference<UserBgmListBusiness.UserBgmListListener> listenerRef) {
        super("user_track.get_list");
        this.listenerRef = listenerRef;
        this.ascending = ascending;
        // The error listener is a new weak reference to the listener, holding null if the listener
        // is already gone when the request is built.
        setErrorListener(new WeakReference<>(listenerRef.get()));
        // The ascending flag is not sent in the request; it stays on this object for the reply
        // handler.
        this.req = new GetUserTrackListReq(uid, passBack, 10);
    }
}
