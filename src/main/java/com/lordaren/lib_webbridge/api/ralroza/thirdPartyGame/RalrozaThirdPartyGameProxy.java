package com.lordaren.lib_webbridge.api.ralroza.thirdPartyGame;

import com.lordaren.lib_webbridge.api.ralroza.common.DefaultResponse;
import com.lordaren.lib_webbridge.core.BridgeAction;
import com.lordaren.lib_webbridge.core.BridgeProxyBase;

/**
 * The actions of this module that the page calls; the app registers its implementation.
 */
public interface RalrozaThirdPartyGameProxy extends BridgeProxyBase {

    boolean doActionWsgame_gameBegin(BridgeAction<GameStartReq, DefaultResponse> action);

    boolean doActionWsgame_playersUpdate(BridgeAction<PlayersUpdateReq, DefaultResponse> action);

    boolean doActionWsgame_getSafeArea(BridgeAction<GetSafeAreaReq, GetSafeAreaRsp> action);
}
