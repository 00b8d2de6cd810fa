/*
 * An empty reply for sendMikeId; the page gets only its base fields.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import com.lordaren.lib_webbridge.core.BridgeBaseRsp;

public class SendMikeIdRsp extends BridgeBaseRsp {
}
