/*
 * Builds a "flower.qxz" query from five session values of the static sessionInfo, passing ver to
 * getAidValue.
 */
package app.gift.business;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

import lanlevik.QueryReq;

import app.gift.RingView;
import party.gift.QuadeLioHost;

public class QxzRequest extends Request {
    public static QuadeLioHost sessionInfo = null;
    public WeakReference<RingView> listener;

    public QxzRequest(WeakReference<RingView> listener, String ver) {
        super("flower.qxz");
        this.listener = listener;
        setErrorListener(new WeakReference<>(listener.get()));
        if (sessionInfo != null) {
            this.req = new QueryReq(sessionInfo.getSessionType(), sessionInfo.getAidValue(ver), sessionInfo.getSessionId(), sessionInfo.getPayToken(), sessionInfo.getPfKey());
            // The early return keeps the fallback below from replacing the populated request.
            // Without sessionInfo, every field gets the same local string z.
            return;
        }
        String z = "";
        this.req = new QueryReq(z, z, z, z, z);
    }
}
