// Stand-in for the overseas billing SDK's payment result.
package com.vallera.oversea.business.pay;

public class CTIResponse {
    private final int resultCode;
    private final String resultMsg;
    private final String innerCode;
    private final String extra;
    private final String appExtends;

    public CTIResponse(int resultCode, String resultMsg, String appExtends) {
        this.resultCode = resultCode;
        this.resultMsg = resultMsg;
        this.innerCode = String.valueOf(resultCode);
        this.extra = "";
        this.appExtends = appExtends == null ? "" : appExtends;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public String getInnerCode() {
        return innerCode;
    }

    public String getExtra() {
        return extra;
    }

    public String getAppExtends() {
        return appExtends;
    }

    @Override
    public String toString() {
        return "CTIResponse{resultCode=" + resultCode + ", resultMsg=" + resultMsg + ", innerCode=" + innerCode + "}";
    }
}
