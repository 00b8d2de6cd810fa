// Stand-in for the store billing SDK's entry point. Billing is not rebuilt here: there is no
// store, so every purchase answers unpaid; only a test's own call to setResponseForTest sets
// another answer for the next purchase.
package com.vallera.oversea.api;

import android.app.Activity;

import com.vallera.oversea.api.request.CTIBaseRequest;
import com.vallera.oversea.business.pay.CTIResponse;

import java.util.Map;

public class CTIPayAPI {
    /** The code that init, reProvide and the product and marketing queries answer with: no store. */
    public static final int RET_STORE_UNAVAILABLE = -1;
    private static final String UNAVAILABLE = "billing service unavailable";

    private static final CTIPayAPI INSTANCE = new CTIPayAPI();

    private String env = "release";
    private String releaseIDC;
    private boolean logEnable;
    private CTIBaseRequest initRequest;
    private CTIResponse testResponse;

    public static CTIPayAPI singleton() {
        return INSTANCE;
    }

    public String getEnv() {
        return env;
    }

    public void setEnv(String env) {
        this.env = env;
    }

    public String getReleaseIDC() {
        return releaseIDC;
    }

    public void setReleaseIDC(String releaseIDC) {
        this.releaseIDC = releaseIDC;
    }

    public void setLogEnable(boolean logEnable) {
        this.logEnable = logEnable;
    }

    /** Keeps the account's request; with no store there is nothing to update. */
    public void init(Activity activity, CTIBaseRequest request, ICTIPayUpdateCallBack callBack) {
        initRequest = request;
        if (callBack != null) {
            callBack.onUpdate(RET_STORE_UNAVAILABLE, UNAVAILABLE);
        }
    }

    /** No store holds unfinished orders to deliver. */
    public void reProvide(ICTIPayUpdateCallBack callBack) {
        if (callBack != null) {
            callBack.onUpdate(RET_STORE_UNAVAILABLE, UNAVAILABLE);
        }
    }

    public void net(String reqType, ICTINetCallBack callBack) {
        if (callBack != null) {
            callBack.CentauriNetError(reqType, RET_STORE_UNAVAILABLE, UNAVAILABLE);
        }
    }

    /** No store lists products: the answer is empty. */
    public void getProductInfo(String payChannel, Map<String, String> productIds, ICTIProductInfoCallBack callBack) {
        if (callBack != null) {
            callBack.onProductInfoResp("");
        }
    }

    public void getIntroPriceInfo(String payChannel, Map<String, String> productIds, ICTIProductInfoCallBack callBack) {
        if (callBack != null) {
            callBack.onProductInfoResp("");
        }
    }

    /** Answers unpaid, unless a test set the answer of this one purchase. */
    public void pay(Activity activity, CTIBaseRequest request, ICTICallBack callBack) {
        CTIResponse response = testResponse;
        testResponse = null;
        if (response == null) {
            response = new CTIResponse(CTIResponse.PAY_ERROR, String.valueOf(RET_STORE_UNAVAILABLE), UNAVAILABLE, "", "");
        }
        if (callBack != null) {
            callBack.CentauriPayCallBack(response);
        }
    }

    /** For tests only: the answer of the next pay call. */
    public void setResponseForTest(CTIResponse response) {
        testResponse = response;
    }
}
