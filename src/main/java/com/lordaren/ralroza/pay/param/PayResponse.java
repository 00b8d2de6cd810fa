/*
 * Mutable bean of a pay result: an int code, a message, an inner code and two extra strings. Its
 * toString can be replaced by a SwordProxy result.
 */
package com.lordaren.ralroza.pay.param;

import androidx.annotation.Keep;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

@Keep
public class PayResponse {
    private int resultCode;
    /**
     * resultMsg, extra and appExtends start as empty strings, so their getters return non-null
     * values until a setter stores null. innerCode starts null and resultCode starts at 0.
     */
    private String resultMsg = "";
    private String innerCode;
    private String extra = "";
    private String appExtends = "";

    public PayResponse(){}

    public String getAppExtends() {
        return appExtends;
    }

    public String getExtra() {
        return extra;
    }

    public String getInnerCode() {
        return innerCode;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setAppExtends(String appExtends) {
        this.appExtends = appExtends;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setInnerCode(String innerCode) {
        this.innerCode = innerCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    @Override
    public String toString() {
        byte[] switches22 = SwordSwitches.switches22;
        // Bit 6 of switches22[62] enables the proxy. The local text is built when the array is
        // null, the bit is clear or the proxy reports no support.
        if (switches22 != null && (switches22[62] >> 6 & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyOneArg(null, this, 50903);
            if (proxy.isSupported) {
                return (String) proxy.result;
            }
        }
        // innerCode is not printed, so a fresh instance gives PayResponse{resultCode=0,
        // resultMsg='', extra='', appExtends=''}.
        return "PayResponse{" +
                "resultCode=" + resultCode +
                ", resultMsg='" + resultMsg + '\'' +
                ", extra='" + extra + '\'' +
                ", appExtends='" + appExtends + '\'' +
                '}';
    }
}
