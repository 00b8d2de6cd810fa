package com.lordaren.lib_webbridge.api.ralroza.prefetch;

import com.lordaren.lib_webbridge.core.BridgeAction;
import com.lordaren.lib_webbridge.core.BridgeProxyBase;

/**
 * The actions of this module that the page calls; the app registers its implementation.
 */
public interface PrefetchApiProxy extends BridgeProxyBase {

    boolean doActionGetData(BridgeAction<PrefetchReq, PrefetchRsp> action);
}
