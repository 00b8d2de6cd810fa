/*
 * Builds a "score.getRewardStatus" request for one user id, with the listener's current referent
 * registered as the error listener.
 */
package app.gift.business;

import DraroTra.HasRewardReq;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

public class RewardStatusRequest extends Request {
    public WeakReference<QuadeLioBusiness.FlowerListener> listener;

    public RewardStatusRequest(WeakReference<QuadeLioBusiness.FlowerListener> listener, long uid) {
        super("score.getRewardStatus");
        this.listener = listener;
        setErrorListener(new WeakReference<>(listener.get()));
        this.req = new HasRewardReq(uid);
    }
}
