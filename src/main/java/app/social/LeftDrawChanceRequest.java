/*
 * Builds a request with request type 2407 and an empty GetLeftDrawChanceReq body, reporting
 * through a CommonBusiness.CountListener.
 */
package app.social;

import com.tencent.karaoke.common.business.CommonBusiness;
import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

import garsadex.GetLeftDrawChanceReq;

public class LeftDrawChanceRequest extends Request {
    public WeakReference<CommonBusiness.CountListener> callback;

    public LeftDrawChanceRequest(WeakReference<CommonBusiness.CountListener> listener) {
        super("share_guide.get_left_draw_chance", 2407);
        this.req = new GetLeftDrawChanceReq();
        // A null listener is allowed: callback then stays null and no error listener is set.
        if (listener != null) {
            this.callback = listener;
            setErrorListener(new WeakReference<>(listener.get()));
        }
    }
}
