package com.lordaren.lib_webbridge.api.ralroza.zenroDex;

import com.lordaren.lib_webbridge.core.BridgeBaseReq;

/**
 * A page request of this module; the page's JSON fills it through Gson.
 */
public class GetConfigReq extends BridgeBaseReq {
    public String section;
    public String key;
}
