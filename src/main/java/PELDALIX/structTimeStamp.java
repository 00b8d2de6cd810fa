/*
 * Holds a key string, a long time and an int type as a JceStruct. writeTo passes all three under
 * numbers 0, 1 and 2 with no null check, and readFrom reads them back in the same order, passing
 * true only for number 0.
 */
package PELDALIX;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * 时间戳
 */
public class structTimeStamp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strKey = "";
    public long iTime = 0L;
    public int iType = 0;

    public structTimeStamp() {
    }

    public structTimeStamp(String strKey) {
        this.strKey = strKey;
    }

    public structTimeStamp(String strKey, long iTime) {
        this.strKey = strKey;
        this.iTime = iTime;
    }

    public structTimeStamp(String strKey, long iTime, int iType) {
        this.strKey = strKey;
        this.iTime = iTime;
        this.iType = iType;
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.m(this.strKey, 0);
        _os.j(this.iTime, 1);
        _os.i(this.iType, 2);
    }

    @Override
    public void readFrom(c_2 _is) {
        this.strKey = _is.y(0, true);
        this.iTime = _is.f(this.iTime, 1, false);
        this.iType = _is.e(this.iType, 2, false);
    }
}
