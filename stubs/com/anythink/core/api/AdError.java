// Stand-in for the TopOn (anythink) ad SDK's ad error; ads are not served here.
package com.anythink.core.api;

public class AdError {
    private final String code;
    private final String desc;

    public AdError() {
        this("", "");
    }

    public AdError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getPlatformCode() {
        return "";
    }

    public String getPlatformMSG() {
        return "";
    }
}
