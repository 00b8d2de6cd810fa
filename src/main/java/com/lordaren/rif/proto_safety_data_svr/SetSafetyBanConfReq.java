/*
 * Request that sets or clears a penalty on one uid, naming the platform, uid and penalty item, a
 * ban flag and an expiry timestamp. Its first three fields share numbers 0 to 2 and types with
 * GetSafetyBanConfReq, and the flag and timestamp follow as fields 3 and 4.
 */
package com.lordaren.rif.proto_safety_data_svr;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

// 设置Uid是否被处罚
public final class SetSafetyBanConfReq extends JceStruct {
    public static int cache_emPlatformId;
    public static int cache_emConfType;
    public int emPlatformId = 0;  // uid的平台ID
    public long lUid = 0L;  // uid
    public int emConfType = 0;  // 处罚项
    public boolean bBan = false;  // 设置是否被处罚
    public long lExpireTime = 0L;  // 处罚到期时间戳

    public SetSafetyBanConfReq() {
    }
    public SetSafetyBanConfReq(int emPlatformId, long lUid, int emConfType, boolean bBan, long lExpireTime) {
        this.emPlatformId = emPlatformId;
        this.lUid = lUid;
        this.emConfType = emConfType;
        this.bBan = bBan;
        this.lExpireTime = lExpireTime;
    }
    @Override
    public void readFrom(c_2 _jd) {
        this.emPlatformId = _jd.e(this.emPlatformId, 0, false);
        this.lUid = _jd.f(this.lUid, 1, false);
        this.emConfType = _jd.e(this.emConfType, 2, false);
        this.bBan = _jd.j(this.bBan, 3, false);
        this.lExpireTime = _jd.f(this.lExpireTime, 4, false);
    }
    @Override
    public void writeTo(d_2 _os) {
        _os.i(this.emPlatformId, 0);
        _os.j(this.lUid, 1);
        _os.i(this.emConfType, 2);
        _os.q(this.bBan, 3);
        _os.j(this.lExpireTime, 4);
    }
}
