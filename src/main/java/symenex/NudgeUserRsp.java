/*
 * Holds the reply to a nudge as a JCE struct: a 64-bit return code at tag 0 and an error message
 * at tag 1, read and written under the same tags.
 */
package symenex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class NudgeUserRsp extends JceStruct {
    public long iRet;
    public String strErrMsg;

    public NudgeUserRsp() {
        this.iRet = 0L;
        this.strErrMsg = "";
    }

    public NudgeUserRsp(long iRet, String strErrMsg) {
        this.iRet = iRet;
        this.strErrMsg = strErrMsg;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iRet = jceInputStream.read(this.iRet, 0, false);
        this.strErrMsg = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iRet, 0);
        // A null error message leaves tag 1 out, while the return code is always written.
        if (this.strErrMsg != null) {
            jceOutputStream.write(this.strErrMsg, 1);
        }
    }
}
