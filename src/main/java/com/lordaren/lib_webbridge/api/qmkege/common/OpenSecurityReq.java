package com.lordaren.lib_webbridge.api.qmkege.common;

import com.lordaren.lib_webbridge.core.BridgeBaseReq;

/**
 * A page request of this module; the page's JSON fills it through Gson.
 */
public class OpenSecurityReq extends BridgeBaseReq {
}
