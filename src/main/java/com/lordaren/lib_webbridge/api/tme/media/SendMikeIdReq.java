package com.lordaren.lib_webbridge.api.tme.media;

import com.lordaren.lib_webbridge.core.BridgeBaseReq;

/**
 * The link-mic page hands the id of the mic it started; the page's JSON fills it through Gson.
 */
public class SendMikeIdReq extends BridgeBaseReq {
    public String mikeId;
}
