/*
 * Builds the type-306 request for message and screen options, keyed by the last login time. The
 * reply reaches onGetOptions on a BlackListOptionsListener, the same interface GetBlackRequest
 * uses for the blacklist.
 */
package app.feedrequest;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

import selmevio.GetOptionsReq;

import app.account.AccountFacade;
import base.ErrorListener;

public class GetOptionsRequest extends Request {
    public WeakReference<RightBusiness.BlackListOptionsListener> listener;

    public GetOptionsRequest(WeakReference<RightBusiness.BlackListOptionsListener> listener) {
        super("right.getoptions", 306);
        this.listener = listener;

        WeakReference<ErrorListener> errorRef = new WeakReference<>(listener.get());
        setErrorListener(errorRef);

        req = new GetOptionsReq(AccountFacade.instance.getLastLoginTime());
    }
}
