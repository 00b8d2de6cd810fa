package com.belrivio.ralroza.pay.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

/** One order that the store delivered again. */
@Keep
public class ReProvideItem implements Serializable {
    public String billno;
    public String productid;
    public String ispromo;
}
