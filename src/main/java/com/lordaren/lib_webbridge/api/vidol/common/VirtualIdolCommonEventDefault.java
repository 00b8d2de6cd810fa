/*
 * Sends virtualIdolTestEvent to the page through the BridgeSendEvent given at construction. The
 * message is wrapped with code 0 and serialized with GsonUtil's shared Gson. If that step or the
 * send throws, an error wrapper built from the exception message and -60 is sent under the same
 * event name instead.
 */
package com.lordaren.lib_webbridge.api.vidol.common;

import com.lordaren.lib_webbridge.core.BridgeBaseRspErrWrap;
import com.lordaren.lib_webbridge.core.BridgeBaseRspWrap;
import com.lordaren.lib_webbridge.core.BridgeSendEvent;
import com.lordaren.lib_webbridge.util.GsonUtil;
import com.lordaren.lib_webbridge.util.WebLog;

public class VirtualIdolCommonEventDefault implements VirtualIdolCommonEvent {

    public static final String VIRTUALIDOLCOMMON_EVENT_1 = "virtualIdolTestEvent";
    private static final String TAG = "VirtualIdolCommonEventDefault";

    private final BridgeSendEvent mBridgeSendEvent;

    public VirtualIdolCommonEventDefault(BridgeSendEvent bridgeSendEvent) {
        mBridgeSendEvent = bridgeSendEvent;
    }

    /**
     * event response funciton,invoke by sendEvent model
     * @param eventMsg rsp data
     */
    @Override
    public void sendvirtualIdolTestEvent(VidolTestEventRspEventMsg eventMsg) {

        String wrapStr;

        // With a null sender the call is dropped silently, with no log and no event.
        if (mBridgeSendEvent != null) {
            try {
                BridgeBaseRspWrap baseRspWrap = new BridgeBaseRspWrap(0L, eventMsg);
                wrapStr = GsonUtil.getsGson().toJson(baseRspWrap);
                mBridgeSendEvent.sendEvent(VIRTUALIDOLCOMMON_EVENT_1, wrapStr);
            } catch (Exception e) {
                WebLog.e(TAG, "sendvirtualIdolTestEvent err", e);
                // The error payload carries null in place of event data. If this second send also
                // throws, the exception leaves the method.
                BridgeBaseRspErrWrap errWrap = new BridgeBaseRspErrWrap(e.getMessage(), -60L, null);
                wrapStr = GsonUtil.getsGson().toJson(errWrap);
                mBridgeSendEvent.sendEvent(VIRTUALIDOLCOMMON_EVENT_1, wrapStr);
            }
        }
    }
}
