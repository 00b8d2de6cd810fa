package com.lordaren.lib_webbridge.api.ralroza.prefetch;

import com.lordaren.lib_webbridge.core.BridgeBaseReq;

/**
 * A page request of this module: the prefetched request's url and id; the page's JSON fills it
 * through Gson.
 */
public class PrefetchReq extends BridgeBaseReq {
    public String url;
    public String fid;
}
