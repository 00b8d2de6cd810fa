package com.lordaren.lib_webbridge.core;

/**
 * A page request; callback names the page function that receives the reply.
 */
public class BridgeBaseReq {

    public String callback;
}
