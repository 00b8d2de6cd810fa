/*
 * Sends the type one request with the caller's user agent through the shared network sender and
 * registers itself to receive the reply or error. A reply reaches onTypeOneMessage only when its
 * body is present and its ret code is 0. Every other outcome either goes to the error listener or
 * is dropped. Each method first checks a SwordSwitches bit, and when SwordProxy supports the call
 * it returns the proxy's result or returns early instead of running its own body.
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

import valtevik.TypeOneRsp;

/**
 * Sends the type one safety request and hands the returned message to the callback.
 */
public class TypeOneSender implements RequestListener2 {

    public interface TypeOneCallback extends ErrorListener {
        void onTypeOneMessage(String result);
    }

    public void sendTypeOne(String userAgent, TypeOneCallback typeTwoCallback) {
        // An early return here means the proxy handled the call, and no request is sent.
        if (SwordSwitches.switches20 != null && (SwordSwitches.switches20[148] >> 7 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{userAgent, typeTwoCallback}, this, 46792).isSupported) {
            return;
        }
        // The command name goes in as the request's module name, and userAgent ends up in the
        // body's EMUA field.
        TypeOneRequest typeOneRequest = new TypeOneRequest(userAgent, "safety.sdkrttypeone", new WeakReference<>(typeTwoCallback));
        KaraokeProvider.getNetworkSender().sendRequest(typeOneRequest, this);
    }

    @Override
    public boolean onReply(Request request, Response response) {
        if (SwordSwitches.switches20 != null && (SwordSwitches.switches20[146] >> 1 & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyMoreArgs(new Object[]{request, response}, this, 46770);
            if (proxy.isSupported) {
                return ((Boolean) proxy.result).booleanValue();
            }
        }
        TypeOneCallback callback;
        // Also returns false when the weakly held callback has been collected, because getCallback
        // then yields null.
        if (request == null || response == null || (callback = ((TypeOneRequest) request).getCallback()) == null) {
            return false;
        }
        TypeOneRsp typeOneRsp = (TypeOneRsp) response.getBusiRsp();
        // A missing body and a nonzero ret produce the same error message, so the callback cannot
        // tell them apart.
        if (typeOneRsp == null || typeOneRsp.getRet() != 0) {
            callback.sendErrorMessage(" WnsTypeOneRequest 收到的数据异常 ");
            return false;
        }
        // Only this path counts as handled.
        callback.onTypeOneMessage(typeOneRsp.getMsg());
        return true;
    }

    @Override
    public boolean onError(Request request, int errorCode, String errorMsg) {
        if (SwordSwitches.switches20 != null && (SwordSwitches.switches20[147] >> 5 & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyMoreArgs(new Object[]{request, Integer.valueOf(errorCode), errorMsg}, this, 46782);
            if (proxy.isSupported) {
                return ((Boolean) proxy.result).booleanValue();
            }
        }
        // Errors go to the listener that TypeOneRequest's constructor stored. It is null-checked
        // at both levels because the reference itself or its target may be missing.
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
