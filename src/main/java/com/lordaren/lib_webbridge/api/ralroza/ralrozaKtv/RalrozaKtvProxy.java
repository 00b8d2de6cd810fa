/*
 * Contract for serving supershowConfig: the proxy receives the BridgeAction, replies through
 * action.rspBack, and its boolean becomes the plugin's onEvent result.
 */
package com.lordaren.lib_webbridge.api.ralroza.ralrozaKtv;

import com.lordaren.lib_webbridge.core.BridgeAction;
import com.lordaren.lib_webbridge.core.BridgeProxyBase;

public interface RalrozaKtvProxy extends BridgeProxyBase {

    boolean doActionSupershowConfig(BridgeAction<SuperShowConfigReq, SuperShowConfigRsp> action);
}
