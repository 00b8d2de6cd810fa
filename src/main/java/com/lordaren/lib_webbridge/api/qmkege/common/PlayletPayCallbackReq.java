package com.lordaren.lib_webbridge.api.qmkege.common;

import com.lordaren.lib_webbridge.core.BridgeBaseReq;

/**
 * 短剧支付回调
 */
public class PlayletPayCallbackReq extends BridgeBaseReq {
    /**
     * 短剧 ugcid
     */
    public String ugcid;
    /**
     * 支付结果
     */
    public Long result;
}
