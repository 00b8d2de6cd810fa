/*
 * Contract for the host side that answers the getSize bridge action, alongside the base proxy
 * hooks.
 */
package com.lordaren.lib_webbridge.api.qmkege.container;

import com.lordaren.lib_webbridge.core.BridgeAction;
import com.lordaren.lib_webbridge.core.BridgeProxyBase;

public interface ContainerApiProxy extends BridgeProxyBase {
    boolean doActionGetSize(BridgeAction<GetSizeReq, GetSizeRsp> action);
}
