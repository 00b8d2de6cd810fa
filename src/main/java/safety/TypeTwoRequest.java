/*
 * Network request for the type two safety command. Its body is a TypeTwoReq with type set to "2"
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

import valtevik.TypeTwoReq;

public class TypeTwoRequest extends Request {
    public WeakReference<TypeTwoSender.TypeTwoCallback> mCallback;


    public TypeTwoRequest(String userAgent, String moduleName, WeakReference<TypeTwoSender.TypeTwoCallback> callback) {
        super(moduleName);
        this.mCallback = callback;
        // Errors use a separate weak reference built from the callback as it resolves now, so a
        // callback collected before construction leaves it holding null.
        setErrorListener(new WeakReference<>(callback.get()));
        this.req = new TypeTwoReq();
        ((TypeTwoReq) this.req).setType("2");
        ((TypeTwoReq) this.req).setEMUA(userAgent);
    }

    public TypeTwoSender.TypeTwoCallback getCallback() {
        if (SwordSwitches.switches20 != null && (SwordSwitches.switches20[147] >> 3 & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyOneArg(null, this, 46780);
            if (proxy.isSupported) {
                return (TypeTwoSender.TypeTwoCallback) proxy.result;
            }
        }
        // Returns null once the callback has been collected, and TypeTwoSender treats that as a
        // reply that cannot be delivered.
        return mCallback.get();
    }
}
