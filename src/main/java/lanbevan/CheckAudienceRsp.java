/*
 * Carries a result code and message for the check call, with iRet at number 0 and strMsg at number
 * 1 on both the read and write side; a null strMsg is left out of the output.
 */
package lanbevan;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class CheckAudienceRsp extends JceStruct {
    public int iRet;
    public String strMsg;

    public CheckAudienceRsp() {
        this.iRet = 0;
        this.strMsg = "";
    }

    public CheckAudienceRsp(int iRet, String strMsg) {
        this.iRet = iRet;
        this.strMsg = strMsg;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iRet = jceInputStream.e(this.iRet, 0, false);
        this.strMsg = jceInputStream.y(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.i(this.iRet, 0);
        String str = this.strMsg;
        if (str != null) {
            jceOutputStream.m(str, 1);
        }
    }
}
