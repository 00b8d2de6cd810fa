package com.lordaren.ralroza.pay;

import com.tencent.ralroza.payservice.PayServiceConfig;

public interface PayChannels {
    String payChannel = PayServiceConfig.ENABLED ? "os_huawei" : "gwallet";

    /** payChannel under the name the product queries use. */
    String PAY_CHANNEL = payChannel;
}
