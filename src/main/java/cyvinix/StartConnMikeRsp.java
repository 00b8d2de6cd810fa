/*
 * Reply to a start request, holding a result code iRet as tag 0 and an error text as tag 1, both
 * encoded in that tag order.
 */
package cyvinix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class StartConnMikeRsp extends JceStruct {
    public int iRet;
    public String strErrMsg;

    public StartConnMikeRsp() {
        this.iRet = 0;
        this.strErrMsg = "";
    }

    public StartConnMikeRsp(int iRet, String strErrMsg) {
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
        // iRet is written every time, while strErrMsg is written only when it is not null.
        jceOutputStream.write(this.iRet, 0);
        String strErrMsg = this.strErrMsg;
        if (strErrMsg != null) {
            jceOutputStream.writeString(strErrMsg, 1);
        }
    }
}
