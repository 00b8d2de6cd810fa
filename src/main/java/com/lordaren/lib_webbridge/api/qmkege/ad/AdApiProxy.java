/*
 * Contract a host implements to serve the getAdId, preloadAd and showAd actions; each receives a
 * typed BridgeAction and returns the flag AdPlugin hands back from onEvent.
 */
package com.lordaren.lib_webbridge.api.qmkege.ad;

import com.lordaren.lib_webbridge.core.BridgeAction;
import com.lordaren.lib_webbridge.core.BridgeProxyBase;

public interface AdApiProxy extends BridgeProxyBase {
 
    boolean doActionGetAdId(BridgeAction<GetAdIdReq, GetAdIdRsp> action);

    boolean doActionPreloadAd(BridgeAction<PreloadAdReq, PreloadAdRsp> action);

    boolean doActionShowAd(BridgeAction<ShowAdReq, ShowAdRsp> action);

}
