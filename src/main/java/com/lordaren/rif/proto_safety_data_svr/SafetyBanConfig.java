/*
 * Wraps a list of SafetyBanConfigItem entries as field 0; the list starts null and is left out of
 * the output until it is set.
 */
package com.lordaren.rif.proto_safety_data_svr;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class SafetyBanConfig extends JceStruct {
    /**
     * Shared list built once at class load with one empty item and passed to every instance's
     * readFrom call, so it must not be modified.
     */
    public static ArrayList<SafetyBanConfigItem> cache_vctConf = new ArrayList<SafetyBanConfigItem>();

    static {
        cache_vctConf.add(new SafetyBanConfigItem());
    }

    public ArrayList<SafetyBanConfigItem> vctConf = null;  // 处罚项信息

    public SafetyBanConfig() {
    }
    public SafetyBanConfig(ArrayList<SafetyBanConfigItem> vctConf) {
        this.vctConf = vctConf;
    }
    @Override
    public void readFrom(c_2 _jd) {
        // The call's result is cast unchecked to the item list type.
        this.vctConf = (ArrayList<SafetyBanConfigItem>)  _jd.h(cache_vctConf, 0, false);
    }
    @Override
    public void writeTo(d_2 _os) {
        // When vctConf is null nothing is written for field 0.
        if (null != this.vctConf) {
            _os.n(this.vctConf, 0);
        }
    }
}
