/*
 * Response with real-name details: two status codes, a name, an ID card number, an adult flag held
 * as a long, and an age, serialized as fields 0 to 5 in declaration order.
 */
package com.lordaren.rif.proto_safety_real_name;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class GetSafetyRealInfoRsp extends JceStruct {
    public long uState = 0L;  // 认证状态
    public String name = "";  // 姓名
    public String idCard = "";  // 身份证
    public long isAdult = 0L;  // 是否成年
    public int certStatus = 0;  // 认证状态
    public int age = 0;  // 年龄

    public GetSafetyRealInfoRsp() {
    }
    public GetSafetyRealInfoRsp(long uState, String name, String idCard, long isAdult, int certStatus, int age) {
        this.uState = uState;
        this.name = name;
        this.idCard = idCard;
        this.isAdult = isAdult;
        this.certStatus = certStatus;
        this.age = age;
    }
    @Override
    public void readFrom(c_2 _jd) {
        this.uState = _jd.f(this.uState, 0, false);
        // The string reads pass no current value, so name and idCard drop their "" initializers
        // and take what is returned.
        this.name = _jd.y(1, false);
        this.idCard = _jd.y(2, false);
        this.isAdult = _jd.f(this.isAdult, 3, false);
        this.certStatus = _jd.e(this.certStatus, 4, false);
        this.age = _jd.e(this.age, 5, false);
    }
    @Override
    public void writeTo(d_2 _os) {
        _os.j(this.uState, 0);
        // Null strings are left out, while every numeric field is always written, even when zero.
        if (null != this.name) {
            _os.m(this.name, 1);
        }
        if (null != this.idCard) {
            _os.m(this.idCard, 2);
        }
        _os.j(this.isAdult, 3);
        _os.i(this.certStatus, 4);
        _os.i(this.age, 5);
    }
}
