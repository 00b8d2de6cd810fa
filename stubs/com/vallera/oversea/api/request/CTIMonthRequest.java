// Stand-in for the overseas billing SDK's subscription payment request.
package com.vallera.oversea.api.request;

public class CTIMonthRequest extends CTIBaseRequest {
    public String mType;
    public boolean autoPay;
    public String serviceCode;
    public String serviceName;
}
