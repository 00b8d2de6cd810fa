/*
 * Payload the host reports for preloadAd, nested under "data"; subcode starts at 0 until set.
 */
package com.lordaren.lib_webbridge.api.qmkege.ad;

import com.lordaren.lib_webbridge.core.BridgeBaseRsp;

public class PreloadAdRsp extends BridgeBaseRsp {
    public Long subcode = 0L;

    public String message;

    public Boolean preLoadRewardSuccess;

}
