/*
 * Builds a "relation.verifyrelation" request between a fan and a followee, holding the listener
 * weakly.
 */
package app.social;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

import belrino.WebappVerifyRelationReq;

public class VerifyRelationRequest extends Request {
    public WeakReference<VerifyRelationListener> callback;

    public VerifyRelationRequest(WeakReference<VerifyRelationListener> listener, long fanId, long followeeId) {
        super("relation.verifyrelation");
        this.callback = listener;
        setErrorListener(new WeakReference<>(listener.get()));
        // The third body argument is always false here.
        this.req = new WebappVerifyRelationReq(fanId, followeeId, false);
    }
}
