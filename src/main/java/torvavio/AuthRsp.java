/*
 * Holds a reply of one int, two strings and two longs, encoded under tags 0, 1, 2, 10 and 11.
 * writeTo always writes the three primitives, but writes each string only when it is non-null, so
 * a null string leaves its tag out. readFrom reads the same tags in ascending order. The strings
 * come from readString, which takes no fallback, while the numeric fields keep their current
 * values when a tag is missing. The constructors set the leading fields from their arguments and
 * default the rest to "" or 0.
 */
package torvavio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class AuthRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iResult;
    public String strOpenid;
    public String strLoginQua;
    public long uiUin;
    public long uiUid;
    public AuthRsp() {
        iResult = 0;
        strOpenid = "";
        strLoginQua = "";
        uiUin = 0L;
        uiUid = 0L;
    }

    public AuthRsp(int iResult) {
        strOpenid = "";
        strLoginQua = "";
        uiUin = 0L;
        uiUid = 0L;
        this.iResult = iResult;
    }

    public AuthRsp(int iResult, String strOpenid) {
        strLoginQua = "";
        uiUin = 0L;
        uiUid = 0L;
        this.iResult = iResult;
        this.strOpenid = strOpenid;
    }

    public AuthRsp(int iResult, String strOpenid, String strLoginQua) {
        uiUin = 0L;
        uiUid = 0L;
        this.iResult = iResult;
        this.strOpenid = strOpenid;
        this.strLoginQua = strLoginQua;
    }

    public AuthRsp(int iResult, String strOpenid, String strLoginQua, long uiUin) {
        uiUid = 0L;
        this.iResult = iResult;
        this.strOpenid = strOpenid;
        this.strLoginQua = strLoginQua;
        this.uiUin = uiUin;
    }

    public AuthRsp(int iResult, String strOpenid, String strLoginQua, long uiUin, long uiUid) {
        this.iResult = iResult;
        this.strOpenid = strOpenid;
        this.strLoginQua = strLoginQua;
        this.uiUin = uiUin;
        this.uiUid = uiUid;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iResult, 0);
        // Example: new AuthRsp(0, null) writes tags 0, 2, 10 and 11 but not tag 1, because
        // strOpenid is null while strLoginQua defaults to a non-null string.
        if (null != this.strOpenid) {
            _os.write(this.strOpenid, 1);
        }

        if (null != this.strLoginQua) {
            _os.write(this.strLoginQua, 2);
        }

        _os.write(this.uiUin, 10);
        _os.write(this.uiUid, 11);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.iResult = _is.read(this.iResult, 0, false);
        this.strOpenid = _is.readString(1, false);
        this.strLoginQua = _is.readString(2, false);
        this.uiUin = _is.read(this.uiUin, 10, false);
        this.uiUid = _is.read(this.uiUid, 11, false);
    }
}
