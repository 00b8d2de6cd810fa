/*
 * Reply to a batch request with a return code, an error message and a success count at tags 0, 1
 * and 2. The two ints are always written and the message only when non-null.
 */
package dalvanix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class InteractSyncMappingRsp extends JceStruct {

    public int iRet = 0;
    public String strErrMsg = "";
    public int iTotalSuccess = 0;

    public InteractSyncMappingRsp() {
    }

    public InteractSyncMappingRsp(int iRet, String strErrMsg, int iTotalSuccess) {
        this.iRet = iRet;
        this.strErrMsg = strErrMsg;
        this.iTotalSuccess = iTotalSuccess;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        iRet = inputStream.e(iRet, 0, false);
        strErrMsg = inputStream.y(1, false);
        // Read last, after the string at tag 1, matching the order writeTo uses.
        iTotalSuccess = inputStream.e(iTotalSuccess, 2, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        outputStream.i(iRet, 0);
        if (strErrMsg != null) {
            outputStream.m(strErrMsg, 1);
        }
        outputStream.i(iTotalSuccess, 2);
    }
}
