/*
 * Pushes the two native events to the web page. Each send method wraps its message in a success
 * envelope with code 0, turns it into JSON with the shared Gson instance, and sends it under a
 * fixed event name through the BridgeSendEvent given at construction. When building or sending
 * fails, it sends an error envelope under the same name, with code -60 and the exception message.
 */
package com.lordaren.lib_webbridge.api.qmkege.common;

import com.lordaren.lib_webbridge.core.BridgeBaseRspErrWrap;
import com.lordaren.lib_webbridge.core.BridgeBaseRspWrap;
import com.lordaren.lib_webbridge.core.BridgeSendEvent;
import com.lordaren.lib_webbridge.util.GsonUtil;
import com.lordaren.lib_webbridge.util.WebLog;

public class CommonEventDefault implements CommonEvent {
    private static final String TAG = "CommonEventDefault";
    /**
     * These are the same strings that CommonApiProxyDefault registers and unregisters with the
     * proxy manager.
     */
    public final static String COMMON_EVENT_1 = "onLevelUpgradelPopCallback";
    public final static String COMMON_EVENT_2 = "onGraphicAdThirdPartClickCallback";

    private final BridgeSendEvent mBridgeSendEvent;

    /**
     * A null bridgeSendEvent is accepted; both send methods then drop every event without logging.
     */
    public CommonEventDefault(BridgeSendEvent bridgeSendEvent) {
        mBridgeSendEvent = bridgeSendEvent;
    }

    @Override
    public void sendonGraphicAdThirdPartClickCallback(GraphicAdThirdPartClickRspEventMsg rspEventMsg) {
        if (mBridgeSendEvent != null) {
            try {
                BridgeBaseRspWrap<GraphicAdThirdPartClickRspEventMsg> rspWrap = new BridgeBaseRspWrap<>(0L, rspEventMsg);
                mBridgeSendEvent.sendEvent(COMMON_EVENT_2, GsonUtil.getsGson().toJson(rspWrap));
            } catch (Exception e) {
                WebLog.e(TAG, "sendonGraphicAdThirdPartClickCallback err", e);
                BridgeBaseRspErrWrap err = new BridgeBaseRspErrWrap<>(e.getMessage(), -60L, null);
                // This second send is not guarded, so an exception here propagates to the caller
                // instead of being logged.
                mBridgeSendEvent.sendEvent(COMMON_EVENT_2, GsonUtil.getsGson().toJson(err));
            }
        }
    }

    @Override
    public void sendonLevelUpgradelPopCallback(OnLevelUpgradePopRspEventMsg rspEventMsg) {
        if (mBridgeSendEvent != null) {
            try {
                BridgeBaseRspWrap<OnLevelUpgradePopRspEventMsg> rspWrap = new BridgeBaseRspWrap<>(0L, rspEventMsg);
                mBridgeSendEvent.sendEvent(COMMON_EVENT_1, GsonUtil.getsGson().toJson(rspWrap));
            } catch (Exception e) {
                WebLog.e(TAG, "sendonLevelUpgradelPopCallback err", e);
                BridgeBaseRspErrWrap err = new BridgeBaseRspErrWrap<>(e.getMessage(), -60L, null);
                mBridgeSendEvent.sendEvent(COMMON_EVENT_1, GsonUtil.getsGson().toJson(err));
            }
        }
    }

}
