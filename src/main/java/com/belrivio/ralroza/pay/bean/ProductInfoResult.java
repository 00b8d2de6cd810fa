/*
 * Serializable holder for a product-info response with a status string, a message and a list of
 * items; isValid accepts it only when ret matches "0" and the list is non-empty.
 */
package com.belrivio.ralroza.pay.bean;

import androidx.annotation.Keep;

import com.tencent.karaoke.util.StringUtils;

import java.io.Serializable;
import java.util.LinkedList;

import com.lordaren.ralroza.pay.bean.ProductInfoItem;

@Deprecated
@Keep
public class ProductInfoResult implements Serializable {

    public String ret;
    public String msg;
    public LinkedList<ProductInfoItem> productInfo;

    public boolean isValid() {
        if (StringUtils.contentEquals(ret, "0")) {
            return productInfo != null && !productInfo.isEmpty();
        }
        return false;
    }
}
