/*
 * Request parsed by Gson from the loginPop action's JSON parameter.
 */
package com.lordaren.lib_webbridge.api.atum.common;

import com.lordaren.lib_webbridge.core.BridgeBaseReq;

public class LoginPopReq extends BridgeBaseReq {
    public Long code;//  游戏appId
    public String redirecturl;//  回调地址
}
