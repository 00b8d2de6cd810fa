/*
 * Reply for atumGetEngineInfo, sent to the web side under the data key.
 */
package com.lordaren.lib_webbridge.api.atum.common;

import com.lordaren.lib_webbridge.core.BridgeBaseRsp;

public class AtumGetEngineInfoRsp extends BridgeBaseRsp {
    public Long startTime;// 画面出现时间，ms时间戳
}
