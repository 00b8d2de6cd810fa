package com.lordaren.lib_webbridge.api.ralroza.zenroDex;

import com.lordaren.lib_webbridge.core.BridgeBaseRsp;

/**
 * A reply to the page of this module; the page's JSON fills it through Gson.
 */
public class GetConfigRes extends BridgeBaseRsp {
    public String config;
}
