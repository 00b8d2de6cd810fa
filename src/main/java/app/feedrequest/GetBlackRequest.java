/*
 * Builds the type-303 blacklist fetch, keyed by the last login time. Its listener type,
 * BlackListOptionsListener, is shared with GetOptionsRequest, and the error listener is a fresh
 * weak reference taken from it at construction.
 */
package app.feedrequest;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

import selmevio.GetBlackReq;

import app.account.AccountFacade;
import base.ErrorListener;

public class GetBlackRequest extends Request {
    public WeakReference<RightBusiness.BlackListOptionsListener> listener;

    public GetBlackRequest(WeakReference<RightBusiness.BlackListOptionsListener> listener) {
        super("right.getblack", 303);
        this.listener = listener;

        WeakReference<ErrorListener> errorRef = new WeakReference<>(listener.get());
        setErrorListener(errorRef);

        req = new GetBlackReq(AccountFacade.instance.getLastLoginTime());
    }
}
