package com.lordaren.lib_webbridge.api.ralroza.feedback;

import com.lordaren.lib_webbridge.core.BridgeBaseRsp;

/**
 * A reply to the page of this module; the page's JSON fills it through Gson.
 */
public class GetBusinessErrorMapRsp extends BridgeBaseRsp {
    /** The recent business errors as one JSON map. */
    public String data;
}
