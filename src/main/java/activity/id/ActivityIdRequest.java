/*
 * Builds the market.getactinfo request for a list of activity ids and keeps the caller's weak
 * listener for ActivityIdBusiness.
 */
package activity.id;

import com.tencent.karaoke.common.network.sender.Request;

import competition.GetActInfoReq;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class ActivityIdRequest extends Request {

    public WeakReference<ActivityIdBusiness.ActivityIdListener> listener;

    public ActivityIdRequest(WeakReference<ActivityIdBusiness.ActivityIdListener> listener, ArrayList<Integer> vActList) {
        super("market.getactinfo");
        this.listener = listener;
        // A new weak reference to the same listener serves as the error listener that onError
        // reads.
        setErrorListener(new WeakReference<>(listener.get()));
        req = new GetActInfoReq(vActList);
    }
}
