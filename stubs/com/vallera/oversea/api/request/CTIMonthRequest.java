// Stand-in for the store billing SDK's subscription request (billing is not rebuilt here).
package com.vallera.oversea.api.request;

public class CTIMonthRequest extends CTIBaseRequest {
    public String mType;
    public boolean autoPay;
    public String serviceCode;
    public String serviceName;
}
