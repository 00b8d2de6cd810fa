/*
 * Wraps an unbind call as request type 1104 under command account.cancel_bind_info, keeping the
 * caller's weak callback for AccountAuthBusiness to read back.
 */
package app.accountbind;

import RENLARO.CancelBindInfoReq;

import app.callback7.ErrorCodeCallback;
import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

public class CancelBindInfoRequest extends Request {
    public WeakReference<ErrorCodeCallback> listener;

    public CancelBindInfoRequest(WeakReference<ErrorCodeCallback> listener, int iPlatform,
                                 String strOpenId) {
        super("account.cancel_bind_info", 1104);
        this.listener = listener;
        // listener must be non-null. If the callback is already collected, the error listener
        // wraps null.
        setErrorListener(new WeakReference(listener.get()));
        req = new CancelBindInfoReq(iPlatform, strOpenId);
    }
}
