/*
 * Fetches a recommendation list for a position and room and delivers the server reply to a weakly
 * held callback. With the network up, getRecDataList sends a GetRecRequest with this object as
 * handler, so the reply arrives in onHandleReply and failures in onHandleError. Offline, it
 * reports a no-network string straight to the callback instead. onHandleReply passes the body on
 * only for request type 2411 with a GetRecListRsp body, and onHandleError forwards the message
 * text to the request's error listener. SwordProxy can take over any of the three methods before
 * its body runs.
 */
package app.floatwindow2;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.business.CommonBusiness;
import com.tencent.karaoke.common.network.sender.Request;
import com.tencent.karaoke.common.network.sender.Response;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.floatwindowservice_interface.interfaces.RecListCallback;
import com.belrinor.singpal.R;

import app.audio.GlobalRuntime;
import app.ralroza.switches.NetworkUtil;
import base.ErrorListener;

import java.lang.ref.WeakReference;

import market.GetRecListRsp;

public class FloatRecBusiness extends CommonBusiness {
    @Override
    public boolean onHandleError(Request request, int errCode, String errMsg) {
        // When switches17 exists and bit 2 of entry 242 is set, the arguments go to SwordProxy. If
        // it reports the call supported, its Boolean result is returned and nothing below runs.
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && ((switches17[242] >> 2) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{request, Integer.valueOf(errCode), errMsg}, this, 40339);
            if (proxyResult.isSupported) {
                return ((Boolean) proxyResult.result).booleanValue();
            }
        }
        LogUtil.d("ActiveFloatBusiness", "onHandleError -> cmd = " + request.getCmd() + ", errCode = " + errCode + "， ErrMsg = " + errMsg);
        WeakReference<ErrorListener> errorListenerRef = request.getErrorListener();
        // Every non-proxied path returns false, whether or not a listener is found. A missing or
        // collected listener only means the message is logged and dropped.
        if (errorListenerRef == null) {
            return false;
        }
        ErrorListener errorListener = errorListenerRef.get();
        if (errorListener != null) {
            errorListener.sendErrorMessage(errMsg);
            return false;
        }
        return false;
    }

    public void getRecDataList(int uPosition, String strRoomId, WeakReference<RecListCallback> listener) {
        byte[] switches17 = SwordSwitches.switches17;
        // Same gate, on bit 4 of entry 239. A supported result ends the call with no request sent
        // and no error reported.
        if (switches17 != null && ((switches17[239] >> 4) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(uPosition), strRoomId, listener}, this, 40317).isSupported) {
            return;
        }
        LogUtil.d("ActiveFloatBusiness", "getRecDataList | uPosition = " + uPosition + "  strRoomId = " + strRoomId);
        if (NetworkUtil.isNetworkAvailable()) {
            LogUtil.d("ActiveFloatBusiness", "getRecDataList start request");
            // The rec type is fixed at 0. The weak callback reference is handed over as is, so the
            // caller keeps the callback alive, and a collected callback simply receives nothing.
            GetRecRequest getRecListRequest = new GetRecRequest(uPosition, strRoomId, 0, listener);
            KaraokeProvider.getSenderManager().sendData(getRecListRequest, this);
            return;
        }
        LogUtil.d("ActiveFloatBusiness", "getRecDataList no net");
        // Offline, the callback object itself is used as the ErrorListener and receives the
        // localized no-network string.
        ErrorListener errorListener = (ErrorListener) listener.get();
        if (errorListener != null) {
            errorListener.sendErrorMessage(GlobalRuntime.getResources().getString(R.string.app_no_network));
        }
    }

    @Override
    public boolean onHandleReply(Request request, Response response) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && ((switches17[240] >> 4) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{request, response}, this, 40325);
            if (proxyResult.isSupported) {
                return ((Boolean) proxyResult.result).booleanValue();
            }
        }
        if (request == null) {
            return true;
        }
        // 2411 is the type GetRecRequest passes to Request. Replies of any other type are
        // acknowledged with true and otherwise ignored.
        if (request.getRequestType() != 2411) {
            return true;
        }
        LogUtil.d("ActiveFloatBusiness", "onHandleReply | REQUEST_GET_REC_DATA");
        if (!(request instanceof GetRecRequest)) {
            LogUtil.d("ActiveFloatBusiness", "onHandleReply REQUEST_GET_REC_DATA | request no is GetRecRequest");
            return true;
        }
        WeakReference<RecListCallback> listenerRef = ((GetRecRequest) request).listener;
        if (listenerRef == null) {
            LogUtil.d("ActiveFloatBusiness", "onHandleReply REQUEST_GET_REC_DATA | listener is null");
            return true;
        }
        RecListCallback listener = listenerRef.get();
        if (listener != null) {
            // A null response, a null body or a body of another type leaves the callback uncalled,
            // yet the reply still counts as handled.
            if (response != null && response.getBusiRsp() != null && (response.getBusiRsp() instanceof GetRecListRsp)) {
                listener.onRecListLoaded((GetRecListRsp) response.getBusiRsp());
            }
            return true;
        }
        LogUtil.d("ActiveFloatBusiness", "onHandleReply REQUEST_GET_REC_DATA | listener is null");
        return true;
    }
}
