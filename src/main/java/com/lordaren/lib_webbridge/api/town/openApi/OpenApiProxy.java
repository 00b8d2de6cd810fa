/*
 * Declares one method per page action of this module, and each method takes a BridgeAction typed
 * by its request and reply classes. Actions that take no input use the common DefaultRequest, and
 * actions that return no data reply with the common DefaultResponse. An implementer therefore only
 * reads or fills module-specific classes where the signature names them.
 */
package com.lordaren.lib_webbridge.api.town.openApi;

import com.lordaren.lib_webbridge.core.BridgeAction;
import com.lordaren.lib_webbridge.core.BridgeProxyBase;
import com.lordaren.lib_webbridge.api.town.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.town.common.DefaultResponse;

/**
 * The actions of this module that the page calls; the app registers its implementation.
 */
public interface OpenApiProxy extends BridgeProxyBase {
    /**
     * The setter takes its own request type and replies with DefaultResponse, while the getter
     * below takes DefaultRequest and replies with GetTeenModeStatusRsp.
     */
    boolean doActionWebandsetTeenModeStatus(BridgeAction<SetTeenModeStatusReq, DefaultResponse> action);
    boolean doActionWebandgetTeenModeStatus(BridgeAction<DefaultRequest, GetTeenModeStatusRsp> action);
    boolean doActionWebandupdateRedDotOfHomePage(BridgeAction<DefaultRequest, DefaultResponse> action);
    boolean doActionWebandgetUserLoginInfo(BridgeAction<DefaultRequest, GetUserLoginInfoRsp> action);
    boolean doActionWebandsyncUserInfo(BridgeAction<SyncUserInfoReq, DefaultResponse> action);
    boolean doActionWebandlogout(BridgeAction<DefaultRequest, DefaultResponse> action);
    boolean doActionWebandloginPop(BridgeAction<DefaultRequest, DefaultResponse> action);
    boolean doActionWebandgetTownPhoneRedDot(BridgeAction<DefaultRequest, GetTownPhoneRedDotRsp> action);
    boolean doActionWebandshowTownPhoneChatLayer(BridgeAction<ShowTownPhoneChatLayerReq, DefaultResponse> action);
    boolean doActionWebandsyncNewFriendMark(BridgeAction<SyncNewFriendMarkReq, DefaultResponse> action);
    boolean doActionWebandshowTownPhoneMessageLayer(BridgeAction<DefaultRequest, DefaultResponse> action);
    boolean doActionWebandremoveTownPhoneMessage(BridgeAction<DefaultRequest, DefaultResponse> action);
    /**
     * Register and unregister actions come in pairs, and only the register side takes a request
     * type of its own; the unregister side takes DefaultRequest.
     */
    boolean doActionRegisterwebandonWorldBtnDoublelClick(BridgeAction<OnWorldBtnDoublelClickReq, DefaultResponse> action);
    boolean doActionUnregisterwebandonWorldBtnDoublelClick(BridgeAction<DefaultRequest, DefaultResponse> action);
    /**
     * This is the same pairing as above: the register side takes TownPhoneChatLayerStateReq and
     * the unregister side takes DefaultRequest.
     */
    boolean doActionRegisterwebandTownPhoneChatLayerState(BridgeAction<TownPhoneChatLayerStateReq, DefaultResponse> action);
    boolean doActionUnregisterwebandTownPhoneChatLayerState(BridgeAction<DefaultRequest, DefaultResponse> action);
}
