/*
 * Holds an SMS report result, an int code under tag 0 and an error message string under tag 1,
 * read and written in the same tag order.
 */
package torvavio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SmsReportRsp extends JceStruct {

    private static final long serialVersionUID = 0L;

    public int iCode = 0;

    public String strErrMsg = "";

    public SmsReportRsp() {
    }

    public SmsReportRsp(int iCode) {
        this.iCode = iCode;
    }

    public SmsReportRsp(int iCode, String strErrMsg) {
        this.iCode = iCode;
        this.strErrMsg = strErrMsg;
    }

    @Override
    public void readFrom(c_2 _is) {
        this.iCode = _is.e(this.iCode, 0, false);
        this.strErrMsg = _is.y(1, false);
    }

    /**
     * iCode is always written, even at its default of 0; strErrMsg is written only when non-null,
     * so a null message leaves tag 1 out.
     */
    @Override
    public void writeTo(d_2 _os) {
        _os.i(this.iCode, 0);
        if (null != this.strErrMsg) {
            _os.m(this.strErrMsg, 1);
        }
    }
}
