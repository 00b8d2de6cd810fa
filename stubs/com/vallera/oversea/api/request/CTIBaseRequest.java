// Stand-in for the store billing SDK's pay request (billing is not rebuilt here).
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
    public final MPInfo mpInfo = new MPInfo();

    /** The product and the store channel that a request is for. */
    public static class MPInfo {
        public String payChannel;
        public String productid;
    }
}
