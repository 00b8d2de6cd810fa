/*
 * Common result header used by the response classes: two int codes at tags 0 and 1 and an optional
 * message at tag 2.
 */
package CALTEVIO;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class CommRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public int iCode = 0;
    public int iSubCode = 0;
    public String strMsg = "";

    public CommRsp() {
    }

    public CommRsp(int iCode) {
        this.iCode = iCode;
    }

    public CommRsp(int iCode, int iSubCode) {
        this.iCode = iCode;
        this.iSubCode = iSubCode;
    }

    public CommRsp(int iCode, int iSubCode, String strMsg) {
        this.iCode = iCode;
        this.iSubCode = iSubCode;
        this.strMsg = strMsg;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 _os) {
        _os.i(this.iCode, 0);
        _os.i(this.iSubCode, 1);
        // Only the message is null-checked; the two codes are primitives and are always passed.
        String strMsg = this.strMsg;
        if (strMsg != null) {
            _os.m(strMsg, 2);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 _is) {
        // Each int read passes the field's current value, which is 0 on a new object, together
        // with the flag true.
        this.iCode = _is.e(this.iCode, 0, true);
        this.iSubCode = _is.e(this.iSubCode, 1, true);
        this.strMsg = _is.y(2, false);
    }
}
