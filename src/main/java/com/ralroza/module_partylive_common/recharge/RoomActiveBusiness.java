/*
 * Sends the first-recharge popup config request and routes its outcome back to the
 * FirstRechargeListener carried by the request. getRoomFirstRechargeActive builds and sends the
 * request with this object as the reply handler. onHandleReply delivers the response body and
 * onHandleError delivers the message, each only while the weakly held listener is still alive.
 */
package com.ralroza.module_partylive_common.recharge;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.business.CommonBusiness;
import com.tencent.karaoke.common.network.sender.Request;
import com.tencent.karaoke.common.network.sender.Response;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.belrinor.singpal.R;

import base.ErrorListener;
import app.audio.GlobalRuntime;
import app.ralroza.switches.NetworkUtil;

import java.lang.ref.WeakReference;

import galrevex.GetFirstRechargePopupConfigRsp;

public class RoomActiveBusiness extends CommonBusiness {
    private static final java.lang.String TAG = "RoomActiveBusiness";

    public void getRoomFirstRechargeActive(long activityId, int initIndex,
            boolean checkRechargeValid, WeakReference<RoomFirstRechargeActiveRequest.FirstRechargeListener> listenerWeakReference) {
        byte[] switches = SwordSwitches.switches13;
        if (switches == null || ((switches[270] >> 0) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{Long.valueOf(activityId), Integer.valueOf(initIndex),
                Boolean.valueOf(checkRechargeValid), listenerWeakReference}, this, 30961).isSupported) {
            LogUtil.d(TAG, "getRoomFirstRechargeActive | activeId = " + activityId);
            // Without a network nothing is sent; the listener, if not yet collected, receives the
            // localized no-network text through sendErrorMessage instead.
            if (NetworkUtil.isNetworkAvailable()) {
                RoomFirstRechargeActiveRequest request = new RoomFirstRechargeActiveRequest(activityId, listenerWeakReference);
                // index and checkRechargeValid ride on the request so the reply handler can tell a
                // scheduling fetch from a show fetch, and which popup it is for.
                request.index = initIndex;
                request.checkRechargeValid = checkRechargeValid;
                KaraokeProvider.getNetworkSender().sendRequest(request, this);
            } else {
                RoomFirstRechargeActiveRequest.FirstRechargeListener listener = listenerWeakReference.get();
                if (listener != null) {
                    listener.sendErrorMessage(GlobalRuntime.getResources().getString(
                            R.string.app_no_network));
                }
            }
        }
    }

    @Override
    public boolean onHandleError(Request request, int errCode, String errMsg) {
        byte[] switches = SwordSwitches.switches13;
        if (switches != null && ((switches[273] >> 2) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{request, errCode, errMsg}, this, 30987);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        // The error listener is the one RoomFirstRechargeActiveRequest sets in its constructor, so
        // errors reach the same listener as replies.
        if (request != null) {
            WeakReference<ErrorListener> errorListener = request.getErrorListener();
            if (errorListener != null) {
                ErrorListener listener = errorListener.get();
                if (listener != null) {
                    listener.sendErrorMessage(errMsg);
                }
            }
        }
        // false is returned whether or not a listener was reached.
        return false;
    }

    @Override
    public boolean onHandleReply(Request request, Response response) {
        byte[] switches = SwordSwitches.switches13;
        if (switches != null && ((switches[271] >> 4) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{request, response}, this, 30973);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        if (request == null) {
            return true;
        }
        // REQUEST_GET_FIRST_RECHARGE_DATA
        if (request.getRequestType() == 2413) {
            // 2413 is the type RoomFirstRechargeActiveRequest passes to its superclass, so the
            // cast below holds for requests built there.
            LogUtil.d(TAG, "onHandleReply | REQUEST_GET_FIRST_RECHARGE_DATA");
            RoomFirstRechargeActiveRequest roomRequest = (RoomFirstRechargeActiveRequest) request;
            WeakReference<RoomFirstRechargeActiveRequest.FirstRechargeListener>
                    listenerWeakReference = roomRequest.listenerWeakReference;
            if (listenerWeakReference != null) {
                RoomFirstRechargeActiveRequest.FirstRechargeListener listener = listenerWeakReference.get();
                if (listener != null) {
                    if (response != null && response.getBusiRsp() != null) {
                        // A null response or a body of any other type is dropped without calling
                        // the listener, yet the reply is still reported as handled.
                        if (response.getBusiRsp() instanceof GetFirstRechargePopupConfigRsp) {
                            GetFirstRechargePopupConfigRsp
                                    configRsp = (GetFirstRechargePopupConfigRsp) response.getBusiRsp();
                            listener.onFirstRechargeResult(configRsp, roomRequest);
                        }
                    }
                    return true;
                }
            }
            LogUtil.d(TAG, "onHandleReply REQUEST_GET_FIRST_RECHARGE_DATA | listener is null");
            return true;
        }

        // Replies of any other request type are reported as handled without processing.
        return true;
    }
}
