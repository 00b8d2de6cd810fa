/*
 * Asks for the summary of the id passed as j2, keeping the weak listener for the reply and a weak
 * reference to its current target as error listener.
 */
package app.feedrequest;

import BRIVERO.GetUgcSummaryReq;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

public class GetSummaryRequest extends Request {
    public WeakReference<RightBusiness.UgcSummaryListener> listener;

    public GetSummaryRequest(WeakReference<RightBusiness.UgcSummaryListener> weakReference, long j2) {
        super("ugc.get_summary", 405);
        this.listener = weakReference;
        setErrorListener(new WeakReference(weakReference.get()));
        this.req = new GetUgcSummaryReq(j2);
    }
}
