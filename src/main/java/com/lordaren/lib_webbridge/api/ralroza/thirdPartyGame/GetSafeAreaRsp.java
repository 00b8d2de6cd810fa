package com.lordaren.lib_webbridge.api.ralroza.thirdPartyGame;

import com.lordaren.lib_webbridge.core.BridgeBaseRsp;

/**
 * A reply to the page of this module: the edges of the area that a game may draw in, in pixels.
 */
public class GetSafeAreaRsp extends BridgeBaseRsp {
    public long left;
    public long top;
    public long right;
    public long bottom;
}
