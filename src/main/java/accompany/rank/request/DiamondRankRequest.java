package accompany.rank.request;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

import accompany.rank.callback.MyRankCallback;
import com.cynora.interface_.accompany_ugc_rank.GetSingleDiamondRankReq;
/**
 * A page of a song's diamond (income) rank. The reply goes to LanvaVelBusiness, which hands it to the callback.
 */
public class DiamondRankRequest extends Request {
    private static final String CMD_ID = "interface.accompany_ugc_rank.AccompanyUgcRank/GetSingleDiamondRank";

    public final WeakReference<MyRankCallback> callback;

    public DiamondRankRequest(WeakReference<MyRankCallback> callback, String songMid, int limit, String passback) {
        super(CMD_ID);
        this.callback = callback;
        // The error path gets its own weak reference to the same callback.
        setErrorListener(new WeakReference<>(callback == null ? null : callback.get()));
        // Protobuf builder setters reject null, so a missing song or passback is sent empty.
        this.pbReq = GetSingleDiamondRankReq.newBuilder()
                .setSongMid(songMid == null ? "" : songMid)
                .setLimit(limit)
                .setPassback(passback == null ? "" : passback)
                .build();
    }
}
