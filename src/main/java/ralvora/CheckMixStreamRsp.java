/*
 * Response holding a mike id and an int error code. readFrom and writeTo both use number 1 for
 * strMikeId and number 2 for iErrCode, and no field uses number 0, so both methods must keep these
 * exact numbers.
 */
package ralvora;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class CheckMixStreamRsp extends JceStruct {
    public int iErrCode;
    public String strMikeId;

    public CheckMixStreamRsp() {
        this.strMikeId = "";
        this.iErrCode = 0;
    }

    public CheckMixStreamRsp(String strMikeId, int iErrCode) {
        this.strMikeId = "";
        this.iErrCode = 0;
        this.strMikeId = strMikeId;
        this.iErrCode = iErrCode;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strMikeId = jceInputStream.y(1, false);
        this.iErrCode = jceInputStream.e(this.iErrCode, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // A null strMikeId is skipped, while iErrCode is always written.
        String strMikeId = this.strMikeId;
        if (strMikeId != null) {
            jceOutputStream.m(strMikeId, 1);
        }
        jceOutputStream.i(this.iErrCode, 2);
    }
}
