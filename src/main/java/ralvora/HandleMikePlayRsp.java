/*
 * Holds an int error code at tag 0 and a message at tag 1, both read and written by tag.
 */
package ralvora;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class HandleMikePlayRsp extends JceStruct {

    public int iErrCode;
    public String strErrMsg;

    public HandleMikePlayRsp() {
        this.iErrCode = 0;
        this.strErrMsg = "";
    }

    public HandleMikePlayRsp(int iErrCode, String strErrMsg) {
        this.iErrCode = iErrCode;
        this.strErrMsg = strErrMsg;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.iErrCode = jceInputStream.e(this.iErrCode, 0, false);
        this.strErrMsg = jceInputStream.y(1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // The code is written first and always; the message follows only if it is not null.
        jceOutputStream.i(this.iErrCode, 0);
        String str = this.strErrMsg;
        if (str != null) {
            jceOutputStream.m(str, 1);
        }
    }

}
