package com.belrivio.ralroza.pay.bean;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

/** The JSON that the billing SDK hands to its re-provide callback. */
@Keep
public class ReProvideResult implements Serializable {
    public String paychannelid;
    public List<ReProvideItem> products;
}
