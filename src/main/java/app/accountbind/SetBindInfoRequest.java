/*
 * Builds request type 1101, which binds a third-party account. It carries platform, open id,
 * token, encrypted token and the extended-service flag, and holds the caller's callback weakly for
 * onSetBindInfo.
 */
package app.accountbind;

import RENLARO.SetBindInfoReq;

import app.callback7.BindInfoCallback;
import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

public class SetBindInfoRequest extends Request {

    public WeakReference<BindInfoCallback> listener;

    public SetBindInfoRequest(WeakReference<BindInfoCallback> listener, int iPlatform,
                              String strOpenId, String strToken, String strEnrycToken, int uExtendServiceBind) {
        super("account.set_bind_info", 1101);

        this.listener = listener;
        // The callback is dereferenced without a check, so a null listener reference fails here.
        setErrorListener(new WeakReference(listener.get()));
        req = new SetBindInfoReq(iPlatform, strOpenId, strToken, strEnrycToken, uExtendServiceBind);
    }
}
