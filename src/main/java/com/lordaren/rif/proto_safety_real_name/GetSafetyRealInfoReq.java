/*
 * Request for a user's real-name info holding a numeric uid, a specific-query flag, a user-type
 * code and a string uid, serialized as fields 0 to 3.
 */
package com.lordaren.rif.proto_safety_real_name;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class GetSafetyRealInfoReq extends JceStruct {
    public static int cache_userType;
    public long uUid = 0L;  // 用户Uid
    public int isSpecQuery = 0;  // 是否查询制定用户
    public int userType = 0;  // 用户类型
    public String strUid = "";  // String类型Uid

    public GetSafetyRealInfoReq() {
    }
    public GetSafetyRealInfoReq(long uUid, int isSpecQuery, int userType, String strUid) {
        this.uUid = uUid;
        this.isSpecQuery = isSpecQuery;
        this.userType = userType;
        this.strUid = strUid;
    }
    @Override
    public void readFrom(c_2 _jd) {
        this.uUid = _jd.f(this.uUid, 0, false);
        this.isSpecQuery = _jd.e(this.isSpecQuery, 1, false);
        this.userType = _jd.e(this.userType, 2, false);
        // Unlike the numeric reads, this string read gets no current value, so strUid takes
        // whatever is returned instead of keeping its "" initializer.
        this.strUid = _jd.y(3, false);
    }
    @Override
    public void writeTo(d_2 _os) {
        _os.j(this.uUid, 0);
        _os.i(this.isSpecQuery, 1);
        _os.i(this.userType, 2);
        // A null strUid is skipped, so field 3 is then absent from the output while fields 0 to 2
        // are always written.
        if (null != this.strUid) {
            _os.m(this.strUid, 3);
        }
    }
}
