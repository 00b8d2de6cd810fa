/*
 * Builds the type-301 request that stores the screen option alongside the last login time.
 * RightBusiness reports success when the reply's result code is 0, and errors go through a weak
 * reference to the listener captured here.
 */
package app.feedrequest;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

import selmevio.SetScreenOptionReq;

import app.account.AccountFacade;
import base.ErrorListener;

public class SetScreenOptionRequest extends Request {
    public WeakReference<RightBusiness.ScreenOptionListener> listener;

    public SetScreenOptionRequest(WeakReference<RightBusiness.ScreenOptionListener> listener, int option) {
        super("right.setscreenoption", 301);
        this.listener = listener;

        WeakReference<ErrorListener> errorRef = new WeakReference<>(listener.get());
        setErrorListener(errorRef);

        req = new SetScreenOptionReq(AccountFacade.instance.getLastLoginTime(), option);
    }
}
