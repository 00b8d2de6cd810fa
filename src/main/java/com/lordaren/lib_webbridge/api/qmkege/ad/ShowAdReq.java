package com.lordaren.lib_webbridge.api.qmkege.ad;

import com.lordaren.lib_webbridge.core.BridgeBaseReq;

/**
 * Fields Gson fills from the showAd JSON; isTMESdk stays 0 when its key is absent, and
 * passThroughMap holds Gson's generic map/list/value form.
 */
public class ShowAdReq extends BridgeBaseReq {
    public String rewardAdid;

    public Boolean notifyWhenClose;

    public Long isTMESdk = 0L;

    public String oneMoreAdTips;

    public Object passThroughMap;

    public String experimentIds;

    public String masADReward;

}
