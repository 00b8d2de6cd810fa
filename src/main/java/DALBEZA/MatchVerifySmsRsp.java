/*
 * Holds the reply to an SMS match request as a result code and an error message, encoded as JCE
 * tags 0 and 1. readFrom treats both tags as optional; writeTo always writes the code but writes
 * the message only when it is non-null, so a null message leaves tag 1 absent.
 */
package DALBEZA;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class MatchVerifySmsRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public int iCode = 0;
    public String strErrMsg = "";

    public MatchVerifySmsRsp() {
    }

    public MatchVerifySmsRsp(int iCode) {
        this.iCode = iCode;
    }

    public MatchVerifySmsRsp(int iCode, String strErrMsg) {
        this.iCode = iCode;
        this.strErrMsg = strErrMsg;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iCode = jceInputStream.read(this.iCode, 0, false);
        this.strErrMsg = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iCode, 0);
        String strErrMsg = this.strErrMsg;
        if (strErrMsg != null) {
            jceOutputStream.write(strErrMsg, 1);
        }
    }
}
