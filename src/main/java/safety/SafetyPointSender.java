/*
 * Sends the safety point request through the shared network sender and registers itself as the
 * listener, so onReply or onError receives the outcome. The caller's callback travels inside the
 * PointRequest as two weak references, one for success and one for errors, so a caller that has
 * gone away is skipped rather than kept alive. Each entry point first checks a SwordSwitches bit.
 * When that bit is set and SwordProxy reports the call as supported, the method returns the
 * proxy's result instead of running its own body.
 */
package safety;

import base.ErrorListener;

import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.network.sender.Request;
import com.tencent.karaoke.common.network.sender.RequestListener2;
import com.tencent.karaoke.common.network.sender.Response;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.lang.ref.WeakReference;

import valtevik.PointRsp;

/**
 * Requests the encrypted safety point and hands it to the callback.
 */
public class SafetyPointSender implements RequestListener2 {
    private static final String CMD_GET_POINT = "safety.sdkpoint";

    public interface PointCallback extends ErrorListener {
        void onPointEncrypted(String result);
    }

    public void sendPointRequest(PointCallback pointCallback) {
        // The request is sent only when the switch array is null, the checked bit is clear, or the
        // proxy does not support the call.
        if ((SwordSwitches.switches20 == null || (SwordSwitches.switches20[149] >> 2 & 1) <= 0 || !SwordProxy.proxyOneArg(pointCallback, this, 46795).isSupported)) {
            PointRequest pointRequest = new PointRequest(CMD_GET_POINT, new WeakReference<>(pointCallback));
            KaraokeProvider.getNetworkSender().sendRequest(pointRequest, this);
        }
    }

    @Override
    public boolean onReply(Request request, Response response) {
        if (SwordSwitches.switches20 != null && (SwordSwitches.switches20[145] >> 6 & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyMoreArgs(new Object[]{request, response}, this, 46767);
            if (proxy.isSupported) {
                return ((Boolean) proxy.result).booleanValue();
            }
        }
        PointCallback pointCallback;
        // With no request or response there is nothing to deliver, so the reply is reported as not
        // handled.
        if (request == null || response == null) {
            return false;
        }
        // sendPointRequest registers this listener with a PointRequest, and this cast relies on
        // that.
        PointRequest pointRequest = (PointRequest) request;
        WeakReference<PointCallback> callback = pointRequest.getCallback();
        if ((pointCallback = callback.get()) == null) {
            return false;
        }
        PointRsp pointRsp = (PointRsp) response.getBusiRsp();
        // An empty business body becomes an error message on the same callback, and the reply
        // counts as not handled.
        if (pointRsp == null) {
            pointCallback.sendErrorMessage(" WnsGetPointRequest 收到的数据为空 ");
            return false;
        }
        // The reply counts as handled only on this path, after the encrypted string reaches the
        // callback.
        pointCallback.onPointEncrypted(pointRsp.getStrPointEncry());
        return true;
    }

    @Override
    public boolean onError(Request request, int errorCode, String errorMsg) {
        if (SwordSwitches.switches20 != null && (SwordSwitches.switches20[148] >> 0 & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyMoreArgs(new Object[]{request, Integer.valueOf(errorCode), errorMsg}, this, 46785);
            if (proxy.isSupported) {
                return ((Boolean) proxy.result).booleanValue();
            }
        }
        // Errors go to the listener that PointRequest's constructor stored. That listener may hold
        // null if the callback was already collected when the request was built.
        WeakReference<ErrorListener> errorListener = request.getErrorListener();
        if (errorListener == null) {
            return false;
        }
        ErrorListener errorListener2 = errorListener.get();
        if (errorListener2 == null) {
            return false;
        }
        errorListener2.sendErrorMessage(errorMsg);
        // Returns false even after the message has been delivered.
        return false;
    }
}
