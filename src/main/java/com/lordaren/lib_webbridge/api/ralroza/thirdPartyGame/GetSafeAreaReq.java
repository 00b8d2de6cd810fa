package com.lordaren.lib_webbridge.api.ralroza.thirdPartyGame;

import com.lordaren.lib_webbridge.core.BridgeBaseReq;

/**
 * A page request of this module; the page's JSON fills it through Gson.
 */
public class GetSafeAreaReq extends BridgeBaseReq {
}
