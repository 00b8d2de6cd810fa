/*
 * Reply holding an integer error code at tag 0 and an optional message at tag 1.
 */
package melnera;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class HandleRemixStreamRsp extends JceStruct {
    public int iErrCode;
    public String strErrMsg;

    public HandleRemixStreamRsp() {
        this.iErrCode = 0;
        this.strErrMsg = "";
    }

    public HandleRemixStreamRsp(int iErrCode, String strErrMsg) {
        this.iErrCode = iErrCode;
        this.strErrMsg = strErrMsg;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // An absent tag 0 leaves iErrCode at its prior value, which is 0 for a default-constructed
        // instance.
        this.iErrCode = inputStream.read(this.iErrCode, 0, false);
        this.strErrMsg = inputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        // The code is written even when it is 0, and the message is written only when it is
        // non-null.
        outputStream.write(this.iErrCode, 0);
        if (this.strErrMsg != null) {
            outputStream.write(this.strErrMsg, 1);
        }
    }
}
