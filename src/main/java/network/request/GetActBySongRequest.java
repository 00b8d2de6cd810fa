/*
 * Builds a market.getactbysong request that carries one song mid and reports errors to the given
 * view.
 */
package network.request;

import app.view.callback.ActListView;
import com.tencent.karaoke.common.network.sender.Request;

import competition.GetActBySongReq;

import java.lang.ref.WeakReference;

public class GetActBySongRequest extends Request {
    public WeakReference<ActListView> weakReference;

    public GetActBySongRequest(WeakReference<ActListView> weakReference2, String ksongmid) {
        super("market.getactbysong");
        this.weakReference = weakReference2;
        // The error listener is a new WeakReference to the same view; if the original reference is
        // already cleared, it wraps null.
        setErrorListener(new WeakReference<>(weakReference2.get()));
        GetActBySongReq getActBySongReq = new GetActBySongReq();
        // The song mid is sent in the strPriviNixMid field.
        getActBySongReq.strPriviNixMid = ksongmid;
        this.req = getActBySongReq;
    }
}
