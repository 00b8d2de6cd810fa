/*
 * Contract the host app implements to carry out the four common actions. Each method gets a
 * BridgeAction holding the parsed request and the callback for its typed reply, and returns the
 * value that onEvent passes back.
 */
package com.lordaren.lib_webbridge.api.tme.common;

import com.lordaren.lib_webbridge.core.BridgeAction;
import com.lordaren.lib_webbridge.core.BridgeProxyBase;

/**
 * The lifecycle and result hooks that implementations override come from BridgeProxyBase.
 */
public interface TmeCommonProxy extends BridgeProxyBase {
    /**
     * 发送礼物
     */
    boolean doActionSendGift(BridgeAction<SendGiftReq, SendGiftRsp> action);
    /**
     * 获取设备性能信息
     */
    boolean doActionGetDevicePerformanceInfo(BridgeAction<DefaultRequest, GetDevicePerformanceInfoRsp> action);
    /**
     * 显示支付弹窗
     */
    boolean doActionShowPayPopup(BridgeAction<DefaultRequest, ShowPayPopupRsp> action);
    /**
     * 设置Hippy页面数据
     */
    boolean doActionSetEvvivoViewData(BridgeAction<SetEvvivoViewReq, DefaultResponse> action);
}
