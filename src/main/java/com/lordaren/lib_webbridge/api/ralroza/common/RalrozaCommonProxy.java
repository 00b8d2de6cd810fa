package com.lordaren.lib_webbridge.api.ralroza.common;

import com.lordaren.lib_webbridge.core.BridgeAction;
import com.lordaren.lib_webbridge.core.BridgeProxyBase;

/**
 * Host-side handlers for the RalrozaCommon actions. Each receives the parsed request and answers
 * through the action's callback.
 */
public interface RalrozaCommonProxy  extends BridgeProxyBase {
    public boolean doActionWebLog(BridgeAction<WebLogRequest, WebLogResponse> bridgeAction);
    public boolean doActionOpenVisitorListPop(BridgeAction<OpenVisitorListPopRequest, OpenVisitorListPopRsp> bridgeAction);
    public boolean doActionOpenSelfUgcList(BridgeAction<DefaultRequest, DefaultResponse> bridgeAction);
    public boolean doActionOpenSingRoomActivityPanel(BridgeAction<DefaultRequest, OpenSingRoomActivityPanelRsp> bridgeAction);

}
