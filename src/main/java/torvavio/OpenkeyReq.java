/*
 * Carries an openkey request as a string under tag 0 and an int flag under tag 1, through the
 * JceStruct readFrom and writeTo overrides.
 */
package torvavio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * 拉取openkey请求
 */
public class OpenkeyReq extends JceStruct {

	private static final long serialVersionUID = 0L;
    /**
     * 登录态外显字段
     */
    public String strExkey = "";
    /**
     * 强制刷新标志
     */
    public int iForceRefresh = 0;

    public OpenkeyReq() {
    }

    public OpenkeyReq(String strExkey) {
        this.strExkey = strExkey;
    }

    public OpenkeyReq(String strExkey, int iForceRefresh) {
        this.strExkey = strExkey;
        this.iForceRefresh = iForceRefresh;
    }

    @Override
    public void readFrom(c_2 _is) {
        this.strExkey = _is.y(0, false);
        // The current iForceRefresh goes into the read call with tag 1, so the field starts from 0
        // or from the constructor value.
        this.iForceRefresh = _is.e(this.iForceRefresh, 1, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        if (null != this.strExkey) {
            _os.m(this.strExkey, 0);
        }
        // Always written, unlike strExkey, since an int cannot be null.
        _os.i(this.iForceRefresh, 1);
    }
}
