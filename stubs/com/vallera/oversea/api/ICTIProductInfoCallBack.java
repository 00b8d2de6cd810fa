// Stand-in for the store billing SDK's product-info callback (billing is not rebuilt here).
package com.vallera.oversea.api;

public interface ICTIProductInfoCallBack {
    void onProductInfoResp(String content);
}
