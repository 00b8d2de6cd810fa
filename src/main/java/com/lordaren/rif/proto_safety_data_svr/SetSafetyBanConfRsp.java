/*
 * Response carrying a single long timestamp as field 0, handled without a null check because it is
 * a primitive.
 */
package com.lordaren.rif.proto_safety_data_svr;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class SetSafetyBanConfRsp extends JceStruct {
    public long lExpireTime = 0L;

    public SetSafetyBanConfRsp() {
    }
    public SetSafetyBanConfRsp(long lExpireTime) {
        this.lExpireTime = lExpireTime;
    }
    @Override
    public void readFrom(c_2 _jd) {
        this.lExpireTime = _jd.f(this.lExpireTime, 0, false);
    }
    @Override
    public void writeTo(d_2 _os) {
        _os.j(this.lExpireTime, 0);
    }
}
