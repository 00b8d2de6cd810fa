/*
 * Builds a "score.getRewardStatus" request about one uid, holding the listener weakly for results
 * and errors.
 */
package app.social;

import DraroTra.HasRewardReq;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

public class RewardStatusRequest extends Request {
    public WeakReference<RewardStatusListener> callback;

    public RewardStatusRequest(WeakReference<RewardStatusListener> listener, long uid) {
        super("score.getRewardStatus");
        this.callback = listener;
        setErrorListener(new WeakReference<>(listener.get()));
        this.req = new HasRewardReq(uid);
    }
}
