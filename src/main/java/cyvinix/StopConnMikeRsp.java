/*
 * Reply to a stop request, laid out the same as the start reply: iRet as tag 0 and an error text
 * as tag 1.
 */
package cyvinix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class StopConnMikeRsp extends JceStruct {
    public int iRet;
    public String strErrMsg;

    public StopConnMikeRsp() {
        this.iRet = 0;
        this.strErrMsg = "";
    }

    public StopConnMikeRsp(int iRet, String strErrMsg) {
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
        // iRet is always encoded, while the message string is dropped when it is null.
        jceOutputStream.write(this.iRet, 0);
        String strErrMsg = this.strErrMsg;
        if (strErrMsg != null) {
            jceOutputStream.writeString(strErrMsg, 1);
        }
    }
}
