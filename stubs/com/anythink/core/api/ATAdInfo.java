// Stand-in for the TopOn (anythink) ad SDK's ad info; ads are not served here.
package com.anythink.core.api;

public class ATAdInfo {
    public String getAdsourceId() {
        return "";
    }

    public int getNetworkFirmId() {
        return 0;
    }
}
