package com.lordaren.lib_webbridge.api.qmkege.eden;

import com.lordaren.lib_webbridge.core.BridgeBaseReq;

/**
 * A page request of this module; the page's JSON fills it through Gson.
 */
public class JumpToHomeReq extends BridgeBaseReq {
}
