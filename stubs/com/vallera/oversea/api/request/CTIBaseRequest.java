// Stand-in for the overseas billing SDK's payment request: the fields the app fills in.
package com.vallera.oversea.api.request;

public class CTIBaseRequest {
    public String offerId;
    public String openId;
    public String openKey;
    public String sessionId;
    public String sessionType;
    public String pf;
    public String pfKey;
    public String zoneId;
    public int resId;
    public String country;
    public String currency_type;
    public String extras;
    public String reserv;
    public final MpInfo mpInfo = new MpInfo();

    public static class MpInfo {
        public String payChannel;
        public String productid;
    }
}
