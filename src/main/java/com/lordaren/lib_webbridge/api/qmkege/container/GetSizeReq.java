package com.lordaren.lib_webbridge.api.qmkege.container;

import com.lordaren.lib_webbridge.core.BridgeBaseReq;

/**
 * A page request of this module; the page's JSON fills it through Gson.
 */
public class GetSizeReq extends BridgeBaseReq {
}
