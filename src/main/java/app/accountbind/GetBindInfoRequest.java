/*
 * Builds request type 1102, which carries one uid, for the binding list that AccountAuthBusiness
 * returns through onBindList.
 */
package app.accountbind;

import RENLARO.GetBindInfoReq;

import app.callback7.BindListCallback;
import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

public class GetBindInfoRequest extends Request {
    public WeakReference<BindListCallback> listener;

    public GetBindInfoRequest(WeakReference<BindListCallback> listener,
                              long ulTagetuid) {
        super("account.get_bind_info", 1102);
        this.listener = listener;
        // Calling get() here requires a non-null listener reference.
        setErrorListener(new WeakReference(listener.get()));
        req = new GetBindInfoReq(ulTagetuid);
    }
}
