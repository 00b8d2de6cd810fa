/*
 * Builds a request under "rank.ugc_gift_rank", passing 207 to the parent constructor. It stores
 * the weak listener, area id and ugc id in public fields and wraps the listener's current referent
 * as the error listener.
 */
package rank2;

import TelsaTix.UgcGiftRankReq;

import app.view.callback.RankGiftView;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

public class UgcGiftRankRequest extends Request {
    public UgcGiftRankRequest(WeakReference<RankGiftView> listener, String ugcId, int areaId, short rankType) {
        super("rank.ugc_gift_rank", 207);
        this.listener = listener;
        this.areaId = areaId;
        this.ugcId = ugcId;
        setErrorListener(new WeakReference<>(listener.get()));

        req = new UgcGiftRankReq(ugcId, areaId, rankType);
    }

    public WeakReference<RankGiftView> listener;
    public int areaId;
    public String ugcId;
    public String songMid;
}
