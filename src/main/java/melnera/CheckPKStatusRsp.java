/*
 * Holds an error code and message as a JCE struct under tags 0 and 1. readFrom and writeTo must
 * keep the same tag for each field so that both sides decode it the same way.
 */
package melnera;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class CheckPKStatusRsp extends JceStruct {
    public int iErrCode;
    public String strErrMsg;

    public CheckPKStatusRsp() {
        this.iErrCode = 0;
        this.strErrMsg = "";
    }

    public CheckPKStatusRsp(int iErrCode, String strErrMsg) {
        this.iErrCode = iErrCode;
        this.strErrMsg = strErrMsg;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.iErrCode = inputStream.read(this.iErrCode, 0, false);
        this.strErrMsg = inputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.iErrCode, 0);
        // A null message is left out of the encoding, while the code at tag 0 is always written.
        if (this.strErrMsg != null) {
            outputStream.write(this.strErrMsg, 1);
        }
    }
}
