/*
 * One penalty entry: an int type code and a long expiry timestamp, written and read as fields 0
 * and 1.
 */
package com.lordaren.rif.proto_safety_data_svr;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class SafetyBanConfigItem extends JceStruct {
    public static int cache_emType;
    public int emType = 0;  // 处罚项
    public long lExpireTime = 0L;  // 处罚到期时间戳

    /**
     * A fresh instance holds type 0 and timestamp 0, and SafetyBanConfig keeps one such instance
     * in its shared prototype list.
     */
    public SafetyBanConfigItem() {
    }
    public SafetyBanConfigItem(int emType, long lExpireTime) {
        this.emType = emType;
        this.lExpireTime = lExpireTime;
    }
    @Override
    public void readFrom(c_2 _jd) {
        this.emType = _jd.e(this.emType, 0, false);
        this.lExpireTime = _jd.f(this.lExpireTime, 1, false);
    }
    @Override
    public void writeTo(d_2 _os) {
        _os.i(this.emType, 0);
        _os.j(this.lExpireTime, 1);
    }
}
