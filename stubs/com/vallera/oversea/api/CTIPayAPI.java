// Stand-in for the overseas billing SDK's entry point: no purchase can be made here, so every payment answers unpaid (a test's own call may set another result).
package com.vallera.oversea.api;

import android.app.Activity;

import com.vallera.oversea.api.request.CTIBaseRequest;
import com.vallera.oversea.business.pay.CTIResponse;

import java.util.Map;

public class CTIPayAPI {
    /** The result code of a payment that was not made. */
    public static final int RESULT_NOT_PAID = -1;
    public static final String NOT_AVAILABLE = "billing is not available";

    private static final CTIPayAPI INSTANCE = new CTIPayAPI();

    private String env = "";
    private String releaseIDC = "";
    private boolean logEnable;
    private CTIBaseRequest initRequest;
    private int payResultCode = RESULT_NOT_PAID;

    public static CTIPayAPI singleton() {
        return INSTANCE;
    }

    public void setEnv(String env) {
        this.env = env;
    }

    public String getEnv() {
        return env;
    }

    public void setReleaseIDC(String idc) {
        this.releaseIDC = idc;
    }

    public String getReleaseIDC() {
        return releaseIDC;
    }

    public void setLogEnable(boolean enable) {
        this.logEnable = enable;
    }

    /** Keeps the account's request; there are no orders to update, so the callback is not called. */
    public void init(Activity activity, CTIBaseRequest request, ICTIPayUpdateCallBack callBack) {
        this.initRequest = request;
    }

    /** No order was ever paid here, so none is left to provide. */
    public void reProvide(ICTIPayUpdateCallBack callBack) {
        callBack.onUpdate(0, "{\"products\":[]}");
    }

    public void pay(Activity activity, CTIBaseRequest request, ICTICallBack callBack) {
        CTIResponse response = new CTIResponse(payResultCode,
                payResultCode == 0 ? "" : NOT_AVAILABLE, request.extras);
        callBack.CentauriPayCallBack(response);
    }

    public void net(String type, ICTINetCallBack callBack) {
        callBack.CentauriNetError(type, RESULT_NOT_PAID, NOT_AVAILABLE);
    }

    public void getProductInfo(String payChannel, Map<String, String> productIds, ICTIProductInfoCallBack callBack) {
        callBack.onProductInfoResp("{\"ret\":\"" + RESULT_NOT_PAID + "\",\"msg\":\"" + NOT_AVAILABLE + "\"}");
    }

    public void getIntroPriceInfo(String payChannel, Map<String, String> productIds, ICTIProductInfoCallBack callBack) {
        callBack.onProductInfoResp("{\"ret\":" + RESULT_NOT_PAID + "}");
    }

    /** For a test's own call only: the result code that the next payments answer with. */
    public void setPayResultForTest(int resultCode) {
        this.payResultCode = resultCode;
    }
}
