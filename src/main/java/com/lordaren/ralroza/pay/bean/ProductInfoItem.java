/*
 * Serializable holder of one product's id, price text, currency and numeric microprice.
 */
package com.lordaren.ralroza.pay.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class ProductInfoItem implements Serializable {
    public double microprice;
    public String currency;

    public String price;
    public String productId;
}
