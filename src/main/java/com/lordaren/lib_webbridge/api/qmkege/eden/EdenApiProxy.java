/*
 * Contract for the host side of the three Eden bridge actions; each takes a BridgeAction that
 * pairs a typed request with a ProxyCallback for a DefaultResponse, and returns a boolean to the
 * plugin.
 */
package com.lordaren.lib_webbridge.api.qmkege.eden;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;
import com.lordaren.lib_webbridge.core.BridgeAction;
import com.lordaren.lib_webbridge.core.BridgeProxyBase;

public interface EdenApiProxy extends BridgeProxyBase {
    /**
     * 跳转到私信
     */
    boolean doActionJumpToMsg(BridgeAction<JumpToMsgReq, DefaultResponse> action);

    /**
     * 跳转到主页
     */
    boolean doActionJumpToHome(BridgeAction<JumpToHomeReq, DefaultResponse> action);

    /**
     * 通知buyGold购买结果
     */
    boolean doActionNotifyGoldBuyStatus(BridgeAction<NotifyGoldBuyStatusReq, DefaultResponse> action);
}
