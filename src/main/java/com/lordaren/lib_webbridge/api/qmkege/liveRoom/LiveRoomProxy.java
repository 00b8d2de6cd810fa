package com.lordaren.lib_webbridge.api.qmkege.liveRoom;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;
import com.lordaren.lib_webbridge.core.BridgeAction;
import com.lordaren.lib_webbridge.core.BridgeProxyBase;

/**
 * Host handlers for the live-room page calls. Each gets the request plus a typed result callback,
 * and its return value is returned by LiveEvtaRio.onEvent.
 */
public interface LiveRoomProxy extends BridgeProxyBase {
    boolean doActionOpenPopularRank(BridgeAction<DefaultRequest, DefaultResponse> act);
    
    boolean doActionGetVideoBottomPos(BridgeAction<DefaultRequest, GetVideoBottomPosRsp> act);
    
    boolean doActionGetChatViewInfo(BridgeAction<DefaultRequest, GetChatViewInfoRsp> act);
    
}
