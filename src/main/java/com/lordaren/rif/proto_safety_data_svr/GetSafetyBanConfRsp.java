/*
 * Response pairing a penalized flag with an expiry timestamp, written and read as fields 0 and 1.
 */
package com.lordaren.rif.proto_safety_data_svr;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class GetSafetyBanConfRsp extends JceStruct {
    public boolean bBanned = false;  // 是否被处罚
    public long lExpireTime = 0L;  // 处罚到期时间戳

    public GetSafetyBanConfRsp() {
    }
    public GetSafetyBanConfRsp(boolean bBanned, long lExpireTime) {
        this.bBanned = bBanned;
        this.lExpireTime = lExpireTime;
    }
    @Override
    public void readFrom(c_2 _jd) {
        this.bBanned = _jd.j(this.bBanned, 0, false);
        this.lExpireTime = _jd.f(this.lExpireTime, 1, false);
    }
    @Override
    public void writeTo(d_2 _os) {
        _os.q(this.bBanned, 0);
        _os.j(this.lExpireTime, 1);
    }
}
