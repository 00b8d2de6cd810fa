// Stand-in for the store billing SDK's pay result (billing is not rebuilt here).
package com.vallera.oversea.business.pay;

public class CTIResponse {
    /** resultCode of a finished purchase; every other code means nothing was paid. */
    public static final int PAY_SUCCESS = 0;
    public static final int PAY_ERROR = -1;

    private final int resultCode;
    private final String innerCode;
    private final String resultMsg;
    private final String extra;
    private final String appExtends;

    public CTIResponse(int resultCode, String innerCode, String resultMsg, String extra, String appExtends) {
        this.resultCode = resultCode;
        this.innerCode = innerCode;
        this.resultMsg = resultMsg;
        this.extra = extra;
        this.appExtends = appExtends;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getInnerCode() {
        return innerCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public String getExtra() {
        return extra;
    }

    public String getAppExtends() {
        return appExtends;
    }

    @Override
    public String toString() {
        return "CTIResponse{resultCode=" + resultCode + ", innerCode=" + innerCode + ", resultMsg=" + resultMsg
                + ", extra=" + extra + ", appExtends=" + appExtends + "}";
    }
}
