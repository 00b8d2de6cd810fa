/*
 * Result message with an int at tag 0 and a message string at tag 1. writeTo skips the string when
 * it is null, and readFrom reads both in the same tag order.
 */
package pellefen;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SendRoomToastRsp extends JceStruct {
    public int iRet;
    public String strErrMsg;

    public SendRoomToastRsp() {
        this.iRet = 0;
        this.strErrMsg = "";
    }

    public SendRoomToastRsp(int iRet, String strErrMsg) {
        this.iRet = iRet;
        this.strErrMsg = strErrMsg;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Passing iRet as the fallback means a missing tag 0 leaves it unchanged, which is 0 for
        // an object from the no-arg constructor.
        this.iRet = jceInputStream.read(this.iRet, 0, false);
        this.strErrMsg = jceInputStream.readString(1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iRet, 0);
        String errMsg = this.strErrMsg;
        if (errMsg != null) {
            jceOutputStream.write(errMsg, 1);
        }
    }
}
