// Stand-in for the Play billing client library: which products to look up.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public class SkuDetailsParams {
    private final List<String> skusList;

    public SkuDetailsParams(List<String> skusList) {
        this.skusList = new ArrayList<>(skusList);
    }

    public List<String> getSkusList() {
        return skusList;
    }
}
