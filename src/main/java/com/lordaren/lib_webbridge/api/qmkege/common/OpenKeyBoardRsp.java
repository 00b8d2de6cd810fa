package com.lordaren.lib_webbridge.api.qmkege.common;

import com.lordaren.lib_webbridge.core.BridgeBaseRsp;

/**
 * A reply to the page of this module; the page's JSON fills it through Gson.
 */
public class OpenKeyBoardRsp extends BridgeBaseRsp {
}
