/*
 * Handler bound to a given looper that catches any Exception thrown while dispatching a message
 * and passes it to an ErrorCallback, so one failing message does not end the loop.
 */
package app.player;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

public class SafeHandler extends Handler {

    public final ErrorCallback errorCallback;

    public SafeHandler(Looper looper, ErrorCallback errorCallback) {
        super(looper);
        this.errorCallback = errorCallback;
    }

    @Override
    public void dispatchMessage(Message msg) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[288] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(msg, this, 45507).isSupported) {
            return;
        }
        try {
            super.dispatchMessage(msg);
        } catch (Exception e) {
            errorCallback.onError(e);
        }
    }
}
