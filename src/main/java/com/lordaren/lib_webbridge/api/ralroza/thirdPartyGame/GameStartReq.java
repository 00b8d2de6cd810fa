package com.lordaren.lib_webbridge.api.ralroza.thirdPartyGame;

import com.lordaren.lib_webbridge.core.BridgeBaseReq;

import java.util.ArrayList;

/**
 * A page request of this module: the game's app id and its players' ids; the page's JSON fills it
 * through Gson.
 */
public class GameStartReq extends BridgeBaseReq {
    public String appId;
    public ArrayList<String> players;
}
