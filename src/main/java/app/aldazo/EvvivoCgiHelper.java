/*
 * Sends a request through the ReactBusiness singleton and adapts its ReactCallback results to a
 * Callback. Success is reported with code 0, onFailure passes its code on, and sendErrorMessage
 * reports code -1; both failure paths log the message first. Each method starts with a
 * SwordSwitches bit test, and when the bit is set and SwordProxy reports the call as supported,
 * the method returns without running its own body.
 */
package app.aldazo;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

public class EvvivoCgiHelper {
    public void sendRequest(int uMethodReq, String strModuleReq, String strMethodReq, String strBufferReq, Callback callback) {
        byte[] switches18 = SwordSwitches.switches18;
        // The bit is tested first so SwordProxy is consulted only when the switch array exists and
        // that bit is set.
        if (switches18 != null && (switches18[245] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{uMethodReq, strModuleReq, strMethodReq, strBufferReq, callback}, this, 42763).isSupported) {
            return;
        }
        // A fresh wrapper per call, so each request's results reach only the callback passed with
        // it.
        ReactBusiness.obtainInstance().sendRequest(new CallbackWrapper(callback), uMethodReq, strModuleReq, strMethodReq, strBufferReq);
    }

    public static class CallbackWrapper extends ReactBusiness.ReactCallback {
        public Callback callback;

        public CallbackWrapper(Callback callback) {
            this.callback = callback;
        }

        @Override
        public void onSuccess(String strRsp, EvvivoRequest request) {
            byte[] switches18 = SwordSwitches.switches18;
            if (switches18 != null && (switches18[245] >> 1 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{strRsp, request}, this, 42762).isSupported) {
                return;
            }
            callback.onSuccess(0, strRsp);
        }

        @Override
        public void onFailure(int errCode, String errMsg) {
            byte[] switches18 = SwordSwitches.switches18;
            if (switches18 != null && (switches18[247] >> 2 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{errCode, errMsg}, this, 42779).isSupported) {
                return;
            }
            LogUtil.i("KGEvvivoCgiHelper", "sendErrorMessage, errMsg: " + errMsg);
            callback.onFailure(errCode, errMsg);
        }

        @Override
        public void sendErrorMessage(String errMsg) {
            byte[] switches18 = SwordSwitches.switches18;
            if (switches18 != null && (switches18[246] >> 3 & 1) > 0
                    && SwordProxy.proxyOneArg(errMsg, this, 42772).isSupported) {
                return;
            }
            LogUtil.i("KGEvvivoCgiHelper", "sendErrorMessage, errMsg: " + errMsg);
            callback.onFailure(-1, errMsg);
        }
    }
}
