package accompany.rank.request;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

import accompany.rank.callback.UserListCallback;
import com.cynora.interface_.accompany_ugc_rank.GetFriendRankReq;
/**
 * The friends' rank of a song. The reply goes to LanvaVelBusiness, which hands it to the callback.
 */
public class FriendRankRequest extends Request {
    private static final String CMD_ID = "interface.accompany_ugc_rank.AccompanyUgcRank/GetFriendRank";

    public final WeakReference<UserListCallback> callback;

    public FriendRankRequest(WeakReference<UserListCallback> callback, GetFriendRankReq request) {
        super(CMD_ID);
        this.callback = callback;
        // The error path gets its own weak reference to the same callback.
        setErrorListener(new WeakReference<>(callback == null ? null : callback.get()));
        this.pbReq = request;
    }
}
