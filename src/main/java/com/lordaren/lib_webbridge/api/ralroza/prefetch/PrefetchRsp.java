package com.lordaren.lib_webbridge.api.ralroza.prefetch;

import com.lordaren.lib_webbridge.core.BridgeBaseRsp;

/**
 * A reply to the page of this module: the prefetched data of one request id and its result code.
 */
public class PrefetchRsp extends BridgeBaseRsp {
    public String fid;
    public String cmd;
    public long subcode;
    public String data;
}
