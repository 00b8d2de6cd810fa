/*
 * Network request for the safety point command. It carries a new PointReq body and holds the
 * caller's callback only weakly, so SafetyPointSender can find the callback again when the reply
 * arrives.
 */
package safety;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

import valtevik.PointReq;

public class PointRequest extends Request {

    public WeakReference<SafetyPointSender.PointCallback> mCallback;


    public WeakReference<SafetyPointSender.PointCallback> getCallback() {
        return mCallback;
    }

    public PointRequest(String moduleName, WeakReference<SafetyPointSender.PointCallback> callback) {
        super(moduleName);
        this.mCallback = callback;
        // The error listener wraps whatever the callback resolves to now. If the callback was
        // already collected, the new reference holds null and the sender's onError drops the
        // error.
        setErrorListener(new WeakReference<>(callback.get()));
        this.req = new PointReq();
    }
}
