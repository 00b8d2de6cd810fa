package accompany.rank.request;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

import accompany.rank.callback.RankSummaryCallback;
import com.cynora.interface_.accompany_ugc_rank.GetNewPowerRankReq;
/**
 * A page of a song's power rank, for the rank's summary (same command and body as the detail). The reply goes to LanvaVelBusiness, which hands it to the callback.
 */
public class PowerRankRequest extends Request {
    private static final String CMD_ID = "interface.accompany_ugc_rank.AccompanyUgcRank/GetNewPowerRank";

    public final WeakReference<RankSummaryCallback> callback;

    public PowerRankRequest(WeakReference<RankSummaryCallback> callback, GetNewPowerRankReq request) {
        super(CMD_ID);
        this.callback = callback;
        // The error path gets its own weak reference to the same callback.
        setErrorListener(new WeakReference<>(callback == null ? null : callback.get()));
        this.pbReq = request;
    }
}
