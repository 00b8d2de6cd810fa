/*
 * Error code and message reply encoded as JCE tags 0 and 1, with the message optional.
 */
package melnera;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class HandlePKCallbackRsp extends JceStruct {
    public int iErrCode;
    public String strErrMsg;

    public HandlePKCallbackRsp() {
        this.iErrCode = 0;
        this.strErrMsg = "";
    }

    public HandlePKCallbackRsp(int iErrCode, String strErrMsg) {
        this.iErrCode = iErrCode;
        this.strErrMsg = strErrMsg;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.iErrCode = inputStream.read(this.iErrCode, 0, false);
        // The string read takes no fallback value, unlike the integer read above, so writeTo
        // guards this field against null.
        this.strErrMsg = inputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.iErrCode, 0);
        if (this.strErrMsg != null) {
            outputStream.write(this.strErrMsg, 1);
        }
    }
}
