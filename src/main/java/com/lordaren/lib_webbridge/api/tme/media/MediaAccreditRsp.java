package com.lordaren.lib_webbridge.api.tme.media;

import com.lordaren.lib_webbridge.core.BridgeBaseRsp;

/**
 * res is 1 once the permission is granted.
 */
public class MediaAccreditRsp extends BridgeBaseRsp {
    public long res;
}
