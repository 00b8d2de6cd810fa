/*
 * Mutable bean of an int pay count and five string fields. Its toString returns a SwordProxy
 * result when enabled and otherwise prints only some of the fields.
 */
package com.lordaren.ralroza.pay.param;

import androidx.annotation.Keep;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

@Keep
public class PayParam {
    private int payNum;
    private String payAid;
    private String productId;
    private String familyId;
    private String familyRate;
    private String serviceCode;

    public PayParam(){}

    /**
     * Sets only payNum and payAid, so productId, familyId, familyRate and serviceCode stay null
     * until their setters run.
     */
    public PayParam(int payNum, String payAid) {
        this.payNum = payNum;
        this.payAid = payAid;
    }

    public String getFamilyId() {
        return familyId;
    }

    public String getFamilyRate() {
        return familyRate;
    }

    public String getPayAid() {
        return payAid;
    }

    public int getPayNum() {
        return payNum;
    }

    public String getProductId() {
        return productId;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public void setFamilyId(String familyId) {
        this.familyId = familyId;
    }

    public void setFamilyRate(String familyRate) {
        this.familyRate = familyRate;
    }

    public void setPayAid(String payAid) {
        this.payAid = payAid;
    }

    public void setPayNum(int payNum) {
        this.payNum = payNum;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    @Override
    public String toString() {
        byte[] switches22 = SwordSwitches.switches22;
        // Bit 5 of switches22[62] enables the proxy, and its string is returned only when it
        // reports support.
        if (switches22 != null && (switches22[62] >> 5 & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyOneArg(null, this, 50902);
            if (proxy.isSupported) {
                return (String) proxy.result;
            }
        }
        // Prints payNum, payAid and productId only, leaving out familyId, familyRate and
        // serviceCode. For example, new PayParam(1, "x") gives PayParam{payNum=1, payAid='x',
        // productId='null'}.
        return "PayParam{" +
                "payNum=" + payNum +
                ", payAid='" + payAid + '\'' +
                ", productId='" + productId + '\'' +
                '}';
    }
}
