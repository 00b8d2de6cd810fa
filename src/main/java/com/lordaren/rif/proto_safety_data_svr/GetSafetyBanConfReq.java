/*
 * Request holding a platform ID, a uid and a penalty item code, each written and read under its
 * own field number so it can be sent to a call that looks up that uid's penalty state.
 */
package com.lordaren.rif.proto_safety_data_svr;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

// 获取Uid的处罚状态
public final class GetSafetyBanConfReq extends JceStruct {
    public static int cache_emPlatformId;
    public static int cache_emConfType;
    public int emPlatformId = 0;  // uid的平台ID
    public long lUid = 0L;  // uid
    public int emConfType = 0;  // 处罚项

    public GetSafetyBanConfReq() {
    }
    public GetSafetyBanConfReq(int emPlatformId, long lUid, int emConfType) {
        this.emPlatformId = emPlatformId;
        this.lUid = lUid;
        this.emConfType = emConfType;
    }
    @Override
    public void readFrom(c_2 _jd) {
        this.emPlatformId = _jd.e(this.emPlatformId, 0, false);
        this.lUid = _jd.f(this.lUid, 1, false);
        this.emConfType = _jd.e(this.emConfType, 2, false);
    }
    @Override
    public void writeTo(d_2 _os) {
        _os.i(this.emPlatformId, 0);
        _os.j(this.lUid, 1);
        _os.i(this.emConfType, 2);
    }
}
