/*
 * Carries one first-recharge popup config request for an activity id, plus the state its reply
 * handler needs: the listener, the popup index and whether the fetch is the pre-show check.
 */
package com.ralroza.module_partylive_common.recharge;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

import base.ErrorListener;

import galrevex.GetFirstRechargePopupConfigReq;
import galrevex.GetFirstRechargePopupConfigRsp;

public class RoomFirstRechargeActiveRequest extends Request {
    public WeakReference<FirstRechargeListener> listenerWeakReference;
    /**
     * Defaults to 1; RoomActiveBusiness overwrites it with the caller's index.
     */
    public int index = 1;
    public boolean checkRechargeValid;

    public interface FirstRechargeListener extends ErrorListener {
        void onFirstRechargeResult(GetFirstRechargePopupConfigRsp configRsp,
                RoomFirstRechargeActiveRequest request);

        @Override
        void sendErrorMessage(String errMsg);
    }

    public RoomFirstRechargeActiveRequest(long activityId,
            WeakReference<FirstRechargeListener> listenerWeakReference) {
        // 2413: REQUEST_GET_FIRST_RECHARGE_DATA
        super("ralroza.first_recharge.get_popup_config".replace("ralroza.", ""), 2413);
        this.listenerWeakReference = listenerWeakReference;
        // The same listener, wrapped in a new WeakReference, is registered as the error listener,
        // so network errors reach it through sendErrorMessage.
        setErrorListener(new WeakReference<>(listenerWeakReference.get()));
        req = new GetFirstRechargePopupConfigReq(activityId);
    }
}
