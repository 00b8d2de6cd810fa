/*
 * Fetches a map of A/B test roles from the server and passes it to a listener that is only weakly
 * held. fetchAbTestList wraps the listener in an AbTestRoleRequest and sends it with this object
 * as the callback, so the network sender later calls onReply or onError here. If the listener has
 * been garbage-collected by then, nothing receives the result. Each method first lets a proxy hook
 * take the call when its switch bit is set and the proxy reports the call as supported.
 */
package abtest;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.network.sender.Request;
import com.tencent.karaoke.common.network.sender.RequestListener2;
import com.tencent.karaoke.common.network.sender.Response;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.lang.ref.WeakReference;
import java.util.Map;

import base.ErrorListener;
import prilerix.GetABTestRoleRsp;

import app.ralroza.switches.NetworkUtil;

public class AbTestBusiness implements RequestListener2 {

    /**
     * Receives the role map on success; error text arrives through the inherited ErrorListener.
     */
    public interface AbTestListener extends ErrorListener {
        void setAbTestRoles(Map<Long, Integer> abTestTickets);
    }

    public void fetchAbTestList(WeakReference<AbTestListener> listener) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[176] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(listener, this, 54213).isSupported) {
            return;
        }
        LogUtil.i("AbTestBusiness", "getAbTestList");
        // With no network available, nothing is sent and no listener method is ever called.
        if (NetworkUtil.isNetworkAvailable()) {
            AbTestRoleRequest request = new AbTestRoleRequest(listener);
            KaraokeProvider.getNetworkSender().send(request, this);
        }
    }

    @Override
    public boolean onError(Request request, int i, String s) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[174] >> 7 & 1) > 0) {
            SwordProxyResult proxyRet = SwordProxy.proxyMoreArgs(new Object[]{request, i, s}, this, 54200);
            if (proxyRet.isSupported) {
                return (boolean) proxyRet.result;
            }
        }
        // Returns true only when a live error listener received the message.
        if (request == null) {
            return false;
        }

        WeakReference<ErrorListener> errorListener = request.getErrorListener();
        if (errorListener != null) {
            ErrorListener listener = errorListener.get();
            if (listener != null) {
                listener.sendErrorMessage(s);
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onReply(Request request, Response response) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[172] >> 6 & 1) > 0) {
            SwordProxyResult proxyRet = SwordProxy.proxyMoreArgs(new Object[]{request, response}, this, 54183);
            if (proxyRet.isSupported) {
                return (boolean) proxyRet.result;
            }
        }
        // 0x123 is the type AbTestRoleRequest passes to Request, which makes the cast below hold
        // for this class's own requests.
        if (request != null && request.getRequestType() == 0x123 && response != null) {
            AbTestRoleRequest abTestRoleRequest = (AbTestRoleRequest) request;
            GetABTestRoleRsp rsp = (GetABTestRoleRsp) response.getBusiRsp();
            AbTestListener listener = abTestRoleRequest.listener.get();

            // Success needs both a decoded body and result code 0, and returns true even if the
            // listener is gone; any other reply is logged and falls through to false.
            if (rsp != null && response.getResultCode() == 0) {
                if (listener != null) {
                    listener.setAbTestRoles(rsp.mapABTestRole);
                }
                return true;
            } else {
                LogUtil.e("AbTestBusiness", "GetABTestRole fail ,errCode:" + response.getResultCode() + " ,errMsg:" + response.getResultMsg());
            }
        }


        return false;
    }
}
