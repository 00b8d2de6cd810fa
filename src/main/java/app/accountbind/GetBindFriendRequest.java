/*
 * Builds request type 1103 for one page of bound friends. The platform, passback string, start
 * index and count go into GetBindFriendReq unchanged.
 */
package app.accountbind;

import RENLARO.GetBindFriendReq;

import app.callback7.SongListCallback;
import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

public class GetBindFriendRequest extends Request {
    public WeakReference<SongListCallback> listener;

    public GetBindFriendRequest(WeakReference<SongListCallback> listener, int iPlatform, String strPassback,
                                int iNextIndex, int iNum) {
        super("account.get_bind_friend", 1103);
        this.listener = listener;
        // A second WeakReference to the same callback is registered as the error listener, so the
        // listener must be non-null.
        setErrorListener(new WeakReference(listener.get()));
        req = new GetBindFriendReq(iPlatform, strPassback, iNextIndex, iNum);
    }
}
