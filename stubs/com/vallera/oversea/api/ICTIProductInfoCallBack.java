// Stand-in for the overseas billing SDK's product and price query callback (the JSON answer).
package com.vallera.oversea.api;

public interface ICTIProductInfoCallBack {
    void onProductInfoResp(String content);
}
