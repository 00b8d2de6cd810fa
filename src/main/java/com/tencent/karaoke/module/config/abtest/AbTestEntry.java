/*
 * Holds one business ID and its role value, the element that AbTestJsonHelper writes and reads as
 * a JSON array.
 */
package com.tencent.karaoke.module.config.abtest;

import com.google.gson.annotations.SerializedName;

/**
 * ab测 json 用的一个entry
 */
public class AbTestEntry {

    @SerializedName("businessId")
    public final Long businessId;
    @SerializedName("roleValue")
    public final Integer roleValue;

    public AbTestEntry(Long businessId, Integer roleValue) {
        this.businessId = businessId;
        this.roleValue = roleValue;
    }
}
