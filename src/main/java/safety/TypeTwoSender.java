/*
 * Sends the type two request with the caller's user agent through the shared network sender and
 * registers itself to receive the reply or error. Any reply with a body reaches onTypeTwoMessage.
 * No ret code is checked here, unlike the type one sender. Failures go to the error listener held
 * weakly by the request. Each method first checks a SwordSwitches bit, and when SwordProxy
 * supports the call it returns the proxy's result or returns early instead of running its own
 * body.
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

import valtevik.TypeTwoRsp;

/**
 * Sends the type two safety request and hands the returned message to the callback.
 */
public class TypeTwoSender implements RequestListener2 {

    public interface TypeTwoCallback extends ErrorListener {
        void onTypeTwoMessage(String result);
    }

    public void sendTypeTwo(String userAgent, TypeTwoCallback typeTwoCallback) {
        // An early return here means the proxy handled the call, and no request is sent.
        if (SwordSwitches.switches20 != null && (SwordSwitches.switches20[148] >> 4 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{userAgent, typeTwoCallback}, this, 46789).isSupported) {
            return;
        }
        // The command name goes in as the request's module name, and userAgent ends up in the
        // body's EMUA field.
        TypeTwoRequest typeTwoRequest = new TypeTwoRequest(userAgent, "safety.sdkrttypetwo", new WeakReference<>(typeTwoCallback));
        KaraokeProvider.getNetworkSender().sendRequest(typeTwoRequest, this);
    }

    @Override
    public boolean onReply(Request request, Response response) {
        if (SwordSwitches.switches20 != null && (SwordSwitches.switches20[146] >> 5 & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyMoreArgs(new Object[]{request, response}, this, 46774);
            if (proxy.isSupported) {
                return ((Boolean) proxy.result).booleanValue();
            }
        }
        TypeTwoCallback callback;
        // Also returns false when the weakly held callback has been collected, because getCallback
        // then yields null.
        if (request == null || response == null || (callback = ((TypeTwoRequest) request).getCallback()) == null) {
            return false;
        }
        TypeTwoRsp typeTwoRsp = (TypeTwoRsp) response.getBusiRsp();
        // Only a missing body is treated as an error. Any body that is present is passed on,
        // whatever its content.
        if (typeTwoRsp == null) {
            callback.sendErrorMessage(" WnsTypeTwoRequest 收到的数据为空 ");
            return false;
        }
        // Only this path counts as handled.
        callback.onTypeTwoMessage(typeTwoRsp.getMsg());
        return true;
    }

    @Override
    public boolean onError(Request request, int errorCode, String errorMsg) {
        if (SwordSwitches.switches20 != null && (SwordSwitches.switches20[147] >> 6 & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyMoreArgs(new Object[]{request, Integer.valueOf(errorCode), errorMsg}, this, 46783);
            if (proxy.isSupported) {
                return ((Boolean) proxy.result).booleanValue();
            }
        }
        // Errors go to the listener that TypeTwoRequest's constructor stored. It is null-checked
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
