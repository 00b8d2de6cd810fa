/*
 * Builds the type-312 message option fetch, carrying the last login time. On reply, RightBusiness
 * both calls this listener and updates the database manager's flag; errors go to the listener
 * copied into a new weak reference here.
 */
package app.feedrequest;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

import selmevio.GetMsgOptionReq;

import app.account.AccountFacade;
import base.ErrorListener;

public class GetMsgOptionRequest extends Request {
    public WeakReference<RightBusiness.GetMsgOptionListener> listener;

    public GetMsgOptionRequest(WeakReference<RightBusiness.GetMsgOptionListener> listener) {
        super("right.getmsgoption", 312);
        this.listener = listener;

        WeakReference<ErrorListener> errorRef = new WeakReference<>(listener.get());
        setErrorListener(errorRef);

        req = new GetMsgOptionReq(AccountFacade.instance.getLastLoginTime());
    }
}
