package com.lordaren.lib_webbridge.api.ralroza.thirdPartyGame;

import com.lordaren.lib_webbridge.core.BridgeBaseEventMsg;

/**
 * Event pushed to a third-party game page when a player speaks in the room chat.
 */
public class OnPlayerSpeakRspEventMsg extends BridgeBaseEventMsg {
    public String message = "";
    public String appId;
    public String openid;
}
