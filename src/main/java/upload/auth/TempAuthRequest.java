/*
 * Network request for command qnu.webapp.temp_auth with prefix tme., carrying a QnuGetTempAuthReq
 * built from the given time.
 */
package upload.auth;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

import norrevex.QnuGetTempAuthReq;

//获取鉴权
public class TempAuthRequest extends Request {

    public WeakReference<AuthInfoCallback> listener;

    public TempAuthRequest(long currentTimeMillis, WeakReference<AuthInfoCallback> weakReference) {
        super("qnu.webapp.temp_auth");
        this.listener = weakReference;
        // The error listener is a separate weak reference to the same callback; if the callback is
        // already collected, errors have no listener.
        setErrorListener(new WeakReference(weakReference.get()));
        this.req = new QnuGetTempAuthReq(currentTimeMillis);
    }

    @Override // com.tencent.karaoke.common.network.sender.Request
    public String getCmdPrefix() {
        return "tme.";
    }
}
