package accompany.rank.request;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

import accompany.rank.callback.RankListCallback;
import com.cynora.interface_.accompany_ugc_rank.GetRankConfigReq;
/**
 * The kinds of rank a song has. The reply goes to LanvaVelBusiness, which hands it to the callback.
 */
public class RankConfigRequest extends Request {
    private static final String CMD_ID = "interface.accompany_ugc_rank.AccompanyUgcRank/GetRankConfig";

    public final WeakReference<RankListCallback> callback;

    public RankConfigRequest(WeakReference<RankListCallback> callback, GetRankConfigReq request) {
        super(CMD_ID);
        this.callback = callback;
        // The error path gets its own weak reference to the same callback.
        setErrorListener(new WeakReference<>(callback == null ? null : callback.get()));
        this.pbReq = request;
    }
}
