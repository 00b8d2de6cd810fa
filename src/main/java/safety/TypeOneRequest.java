/*
 * Network request for the type one safety command. Its body is a TypeOneReq with type set to "1"
 * and the caller's user agent as EMUA, and the callback is held only weakly. getCallback resolves
 * that weak reference. When a SwordSwitches bit is set and the proxy reports the call as
 * supported, getCallback returns the proxy's result instead.
 */
package safety;

import com.tencent.karaoke.common.network.sender.Request;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.lang.ref.WeakReference;

import valtevik.TypeOneReq;

public class TypeOneRequest extends Request {
    public WeakReference<TypeOneSender.TypeOneCallback> mCallback;


    public TypeOneRequest(String userAgent, String moduleName, WeakReference<TypeOneSender.TypeOneCallback> callback) {
        super(moduleName);
        this.mCallback = callback;
        // Errors use a separate weak reference built from the callback as it resolves now, so a
        // callback collected before construction leaves it holding null.
        setErrorListener(new WeakReference<>(callback.get()));
        this.req = new TypeOneReq();
        ((TypeOneReq) this.req).setType("1");
        ((TypeOneReq) this.req).setEMUA(userAgent);
    }

    public TypeOneSender.TypeOneCallback getCallback() {
        if (SwordSwitches.switches20 != null && (SwordSwitches.switches20[147] >> 1 & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyOneArg(null, this, 46778);
            if (proxy.isSupported) {
                return (TypeOneSender.TypeOneCallback) proxy.result;
            }
        }
        // Returns null once the callback has been collected, and TypeOneSender treats that as a
        // reply that cannot be delivered.
        return mCallback.get();
    }
}
