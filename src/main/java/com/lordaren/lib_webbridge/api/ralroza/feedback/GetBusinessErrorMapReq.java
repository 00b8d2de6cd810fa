package com.lordaren.lib_webbridge.api.ralroza.feedback;

import com.lordaren.lib_webbridge.core.BridgeBaseReq;

/**
 * A page request of this module; the page's JSON fills it through Gson.
 */
public class GetBusinessErrorMapReq extends BridgeBaseReq {
    /** How many recent errors of each key the page wants; non-positive for the default. */
    public long limit;
}
