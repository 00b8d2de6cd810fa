/*
 * Request for jumpToMsg; its callback field comes from BridgeBaseReq.
 */
package com.lordaren.lib_webbridge.api.qmkege.eden;

import com.lordaren.lib_webbridge.core.BridgeBaseReq;

public class JumpToMsgReq extends BridgeBaseReq {
    public String uid; // 对方uid
}
