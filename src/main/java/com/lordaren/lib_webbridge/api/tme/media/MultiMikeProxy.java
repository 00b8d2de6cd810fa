package com.lordaren.lib_webbridge.api.tme.media;

import com.lordaren.lib_webbridge.core.BridgeAction;
import com.lordaren.lib_webbridge.core.BridgeProxyBase;

/**
 * The actions of this module that the page calls; the app registers its implementation.
 */
public interface MultiMikeProxy extends BridgeProxyBase {
    boolean doActionSendMikeId(BridgeAction<SendMikeIdReq, SendMikeIdRsp> action);

    boolean doActionMediaAccredit(BridgeAction<MediaAccreditReq, MediaAccreditRsp> action);

}
