/*
 * Logout result, nested under data, so its code sits beside the outer code.
 */
package com.lordaren.lib_webbridge.api.atum.common;

import com.lordaren.lib_webbridge.core.BridgeBaseRsp;

public class LogoutRsp extends BridgeBaseRsp {
    public Long code;// 玩家的登录态code
}
