/*
 * Carries an openkey response through the JceStruct readFrom and writeTo overrides. It holds two
 * strings under tags 0 and 1, a long expiry time under tag 2, and two int type codes under tags 3
 * and 4. Each constructor sets a leading run of these fields in tag order and leaves the rest at
 * "" or zero.
 */
package torvavio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class OpenkeyRsp extends JceStruct {

    private static final long serialVersionUID = 0L;
    /**
     * 登录用户的openid
     */
    public String strOpenid = "";
    /**
     * 加密的openkey
     */
    public String strOpenkey = "";
    /**
     * openkey过期时间
     */
    public long uiExpireTime = 0L;
    /**
     * 票据类型
     */
    public int iAuthType = 0;
    /**
     * 主票据登录类型
     */
    public int iMainAuthType = 0;

    public OpenkeyRsp() {
    }

    public OpenkeyRsp(String strOpenid) {
        this.strOpenid = strOpenid;
    }

    public OpenkeyRsp(String strOpenid, String strOpenkey) {
        this.strOpenid = strOpenid;
        this.strOpenkey = strOpenkey;
    }

    public OpenkeyRsp(String strOpenid, String strOpenkey, long uiExpireTime) {
        this.strOpenid = strOpenid;
        this.strOpenkey = strOpenkey;
        this.uiExpireTime = uiExpireTime;
    }

    public OpenkeyRsp(String strOpenid, String strOpenkey, long uiExpireTime, int iAuthType) {
        this.strOpenid = strOpenid;
        this.strOpenkey = strOpenkey;
        this.uiExpireTime = uiExpireTime;
        this.iAuthType = iAuthType;
    }

    public OpenkeyRsp(String strOpenid, String strOpenkey, long uiExpireTime, int iAuthType, int iMainAuthType) {
        this.strOpenid = strOpenid;
        this.strOpenkey = strOpenkey;
        this.uiExpireTime = uiExpireTime;
        this.iAuthType = iAuthType;
        this.iMainAuthType = iMainAuthType;
    }

    @Override
    public void readFrom(c_2 _is) {
        this.strOpenid = _is.y(0, false);
        this.strOpenkey = _is.y(1, false);
        // Numeric reads pass the field's current value along with its tag, while the two string
        // reads above pass only the tag.
        this.uiExpireTime = _is.f(uiExpireTime, 2, false);
        this.iAuthType = _is.e(iAuthType, 3, false);
        this.iMainAuthType = _is.e(iMainAuthType, 4, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        // Strings are written only when non-null, while the three numeric fields at tags 2 to 4
        // are always written, zero included.
        if (null != this.strOpenid) {
            _os.m(this.strOpenid, 0);
        }
        if (null != this.strOpenkey) {
            _os.m(this.strOpenkey, 1);
        }
        _os.j(this.uiExpireTime, 2);
        _os.i(this.iAuthType, 3);
        _os.i(this.iMainAuthType, 4);
    }
}
