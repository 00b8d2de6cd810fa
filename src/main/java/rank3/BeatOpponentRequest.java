/*
 * Builds a "rank.beat_opponent" request that carries the id, score, offset, count and flags in a
 * beatOpponentReq, and keeps its RankCallback through a weak reference.
 */
package rank3;

import TelsaTix.beatOpponentReq;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

import rank.RankCallback;

public class BeatOpponentRequest extends Request {
    public WeakReference<RankCallback> callback;

    public BeatOpponentRequest(WeakReference<RankCallback> weakReference, String id, int score, boolean flag, int type, String extra, int offset, int count, boolean option) {
        super("rank.beat_opponent");
        // Holding the callback weakly means it may already be cleared when a response arrives.
        this.callback = weakReference;
        if (extra == null) {
            extra = "";
        }
        // A null extra is sent as an empty string, and the request is stamped with the current
        // time in milliseconds.
        this.req = new beatOpponentReq(id, score, System.currentTimeMillis(), flag, type, extra, offset, count, option);
    }
}
