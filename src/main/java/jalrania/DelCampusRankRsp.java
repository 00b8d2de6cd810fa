/*
 * Holds an int return code under number 0 and a message under number 1. writeTo always passes the
 * code but leaves out the message when it is null. readFrom reads both back under those same
 * numbers.
 */
package jalrania;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class DelCampusRankRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    public int iRetCode = 0;
    public String strMsg = "";

    public DelCampusRankRsp() {
    }

    public DelCampusRankRsp(int iRetCode) {
        this.iRetCode = iRetCode;
    }

    public DelCampusRankRsp(int iRetCode, String strMsg) {
        this.iRetCode = iRetCode;
        this.strMsg = strMsg;
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.i(iRetCode, 0);
        if (null != strMsg) {
            _os.m(strMsg, 1);
        }
    }

    @Override
    public void readFrom(c_2 _is) {
        iRetCode = _is.e(iRetCode, 0, false);
        strMsg = _is.y(1, false);
    }
}
