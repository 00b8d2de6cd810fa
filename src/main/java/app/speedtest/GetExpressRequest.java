/*
 * Builds an "express.get" network request carrying the device's open UDID and a business type,
 * marked to retry sending and to accept a gateway answer while anonymous.
 */
package app.speedtest;

import com.tencent.karaoke.common.network.sender.Request;
import com.tencent.karaoke.util.DeviceUtil2;

import dorvelix.GetExpressReq;

public class GetExpressRequest extends Request {
    public GetExpressRequest(int bizType) {
        super("express.get");
        String imei = DeviceUtil2.getOpenUdid();
        this.req = new GetExpressReq(imei, null, bizType);
        this.setNeedRetrySend(true);
        // 允许匿名情况下网关直接返回
        this.setNeedAnonymousReturn(true);
    }
}
