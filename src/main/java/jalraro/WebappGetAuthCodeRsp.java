/*
 * Response struct carrying a return code, a message and a code string under tags 0, 1 and 2.
 * writeTo always passes iRet, but a null strMsg or strCode gets no os.m call for its tag. readFrom
 * reads all three back and passes the current iRet to is.e along with tag 0.
 */
package jalraro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class WebappGetAuthCodeRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    public int iRet;
    public String strMsg;
    public String strCode;

    public WebappGetAuthCodeRsp() {
        iRet = 0;
        strMsg = "";
        strCode = "";
    }

    /**
     * Constructors that take fewer arguments set the strings they are not given to empty text.
     */
    public WebappGetAuthCodeRsp(int iRet) {
        this.strMsg = "";
        this.strCode = "";
        this.iRet = iRet;
    }

    public WebappGetAuthCodeRsp(int iRet, String strMsg) {
        this.strCode = "";
        this.iRet = iRet;
        this.strMsg = strMsg;
    }

    public WebappGetAuthCodeRsp(int iRet, String strMsg, String strCode) {
        this.iRet = iRet;
        this.strMsg = strMsg;
        this.strCode = strCode;
    }

    @Override
    public void writeTo(d_2 os) {
        os.i(iRet, 0);
        if (strMsg != null) os.m(strMsg, 1);
        if (strCode != null) os.m(strCode, 2);
    }

    @Override
    public void readFrom(c_2 is) {
        iRet = is.e(iRet, 0, false);
        strMsg = is.y(1, false);
        strCode = is.y(2, false);
    }
}
