/*
 * Carries an int result, a long user id and a token string as tags 0, 1 and 2. Constructors set
 * any value they are not given to 0 or an empty string.
 */
package dordelin;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * / 鉴权返回结果
 */

public class LightAuthRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iResult;
    public long lUid;
    public String strToken;

    public LightAuthRsp() {
        this.iResult = 0;
        this.lUid = 0L;
        this.strToken = "";
    }

    public LightAuthRsp(int iResult) {
        this.lUid = 0L;
        this.strToken = "";
        this.iResult = iResult;
    }

    public LightAuthRsp(int iResult, long lUid) {
        this.strToken = "";
        this.iResult = iResult;
        this.lUid = lUid;
    }

    public LightAuthRsp(int iResult, long lUid, String strToken) {
        this.iResult = iResult;
        this.lUid = lUid;
        this.strToken = strToken;
    }

    @Override
    public void readFrom(c_2 input) {
        this.iResult = input.e(this.iResult, 0, false);
        this.lUid = input.f(this.lUid, 1, false);
        // The token read passes no current value, so the empty-string default is not offered to
        // the reader.
        this.strToken = input.y(2, false);
    }

    @Override
    public void writeTo(d_2 output) {
        output.i(this.iResult, 0);
        output.j(this.lUid, 1);
        // Only a null token is skipped; the result and user id are written on every call.
        String strToken = this.strToken;
        if (strToken != null)
            output.m(strToken, 2);
    }
}
