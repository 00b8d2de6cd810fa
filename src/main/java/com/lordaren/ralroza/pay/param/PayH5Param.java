/*
 * Mutable bean of eight string fields, set and read through plain accessors. Its toString either
 * returns a SwordProxy result or lists every field.
 */
package com.lordaren.ralroza.pay.param;

import androidx.annotation.Keep;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

@Keep
public class PayH5Param {
    private String offerId;
    private String payChannel;
    private String extras;
    private String from;
    private String country;
    private String payAid;
    /**
     * Spelled fammilyId here and in its getter and setter, so callers must use that spelling.
     */
    private String fammilyId;
    private String familyRate;

    public PayH5Param() {
    }

    public String getCountry() {
        return country;
    }

    public String getExtras() {
        return extras;
    }

    public String getFamilyRate() {
        return familyRate;
    }

    public String getFammilyId() {
        return fammilyId;
    }

    public String getFrom() {
        return from;
    }

    public String getOfferId() {
        return offerId;
    }

    public String getPayAid() {
        return payAid;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setExtras(String extras) {
        this.extras = extras;
    }

    public void setFamilyRate(String familyRate) {
        this.familyRate = familyRate;
    }

    public void setFammilyId(String fammilyId) {
        this.fammilyId = fammilyId;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    public void setPayAid(String payAid) {
        this.payAid = payAid;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    @Override
    public String toString() {
        byte[] switches22 = SwordSwitches.switches22;
        // Bit 0 of switches22[63] enables the proxy. When the proxy reports support, its string is
        // returned instead of the built text. A null switch array goes straight to the local form.
        if (switches22 != null && (switches22[63] >> 0 & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyOneArg(null, this, 50905);
            if (proxy.isSupported) {
                return (String) proxy.result;
            }
        }
        // Null fields print as null inside the quotes; for example, an unset country gives
        // country='null'.
        return "PayH5Param{" +
                "offerId='" + offerId + '\'' +
                ", payChannel='" + payChannel + '\'' +
                ", extras='" + extras + '\'' +
                ", from='" + from + '\'' +
                ", country='" + country + '\'' +
                ", payAid='" + payAid + '\'' +
                ", fammilyId='" + fammilyId + '\'' +
                ", familyRate='" + familyRate + '\'' +
                '}';
    }
}
