/*
 * Builds the type-302 request that stores a message option and its extra long option with the last
 * login time. The reply's result code decides onSetMsgOption, and a listener already cleared at
 * construction leaves the error reference empty.
 */
package app.feedrequest;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

import selmevio.SetMsgOptionReq;

import app.account.AccountFacade;
import base.ErrorListener;

public class SetMsgOptionRequest extends Request {
    public WeakReference<RightBusiness.SetMsgOptionListener> listener;

    public SetMsgOptionRequest(WeakReference<RightBusiness.SetMsgOptionListener> listener, int msgOption, long extraMsgOption) {
        super("right.setmsgoption", 302);
        this.listener = listener;

        WeakReference<ErrorListener> errorRef = new WeakReference<>(listener.get());
        setErrorListener(errorRef);

        req = new SetMsgOptionReq(AccountFacade.instance.getLastLoginTime(), msgOption, extraMsgOption);
    }
}
