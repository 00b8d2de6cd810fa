/*
 * Minimal reply with a return code at tag 0 and an error message at tag 1. iRet is always written;
 * strErrMsg is skipped when null, so a sender that clears it sends only the code.
 */
package dalvanix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class InteractModifyMappingInfoRsp extends JceStruct {

    public int iRet = 0;
    public String strErrMsg = "";

    public InteractModifyMappingInfoRsp() {
    }

    public InteractModifyMappingInfoRsp(int iRet, String strErrMsg) {
        this.iRet = iRet;
        this.strErrMsg = strErrMsg;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        iRet = inputStream.e(iRet, 0, false);
        strErrMsg = inputStream.y(1, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        outputStream.i(iRet, 0);
        if (strErrMsg != null) {
            outputStream.m(strErrMsg, 1);
        }
    }
}
