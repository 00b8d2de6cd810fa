/*
 * Holds an int result at 0 and a message string at 1. Its fields and methods match
 * StartConnMikeRsp line for line.
 */
package velrorex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class StopConnMikeRsp extends JceStruct {
    public int iRet = 0;
    public String strErrMsg = "";

    public StopConnMikeRsp() {
    }

    public StopConnMikeRsp(int iRet, String strErrMsg) {
        this.iRet = iRet;
        this.strErrMsg = strErrMsg;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.iRet = jceInputStream.e(this.iRet, 0, false);
        this.strErrMsg = jceInputStream.y(1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.i(this.iRet, 0);
        String strErrMsg = this.strErrMsg;
        // A null strErrMsg means only iRet is written; the primitive iRet has no null case.
        if (strErrMsg != null) {
            jceOutputStream.m(strErrMsg, 1);
        }
    }
}
