package com.lordaren.lib_webbridge.api.ralroza.ralrozaKtv;

import com.lordaren.lib_webbridge.core.BridgeBaseRsp;

/**
 * The plugin serializes this reply, status included, under "data".
 */
public class SuperShowConfigRsp extends BridgeBaseRsp {
    public Long status;
}
