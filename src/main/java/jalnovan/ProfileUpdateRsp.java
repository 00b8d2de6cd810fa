/*
 * Carries a return code at tag 0 and a message at tag 1 in JCE form; readFrom requires both, and
 * writeTo always writes both in tag order.
 */
package jalnovan;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ProfileUpdateRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iRet = 0;
    public String sMsg = "";

    public ProfileUpdateRsp() {

    }
    public ProfileUpdateRsp(int iRet) {
        this.iRet = iRet;
    }
    public ProfileUpdateRsp(int iRet, String sMsg) {
        this.iRet = iRet;
        this.sMsg = sMsg;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // The iRet passed in only selects the int overload and serves as its default.
        this.iRet = _is.read(this.iRet, 0, true);
        this.sMsg = _is.readString(1, true);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iRet, 0);
        _os.write(this.sMsg, 1);
    }
}
