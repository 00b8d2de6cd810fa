package com.lordaren.lib_webbridge.api.tme.media;

import com.lordaren.lib_webbridge.core.BridgeBaseReq;

/**
 * The page asks for a media permission: type 0 the camera, 1 the microphone.
 */
public class MediaAccreditReq extends BridgeBaseReq {
    public long type;
}
