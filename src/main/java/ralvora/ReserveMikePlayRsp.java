/*
 * Holds an int and two strings under tags 0, 1 and 2. writeTo always sends the int and sends each
 * string only when it is not null. readFrom reads the three tags back in that order.
 */
package ralvora;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class ReserveMikePlayRsp extends JceStruct {
    public int iErrCode;
    public String strErrMsg;
    public String strMikeId;

    public ReserveMikePlayRsp() {
        this.iErrCode = 0;
        this.strErrMsg = "";
        this.strMikeId = "";
    }

    public ReserveMikePlayRsp(int iErrCode, String strErrMsg, String strMikeId) {
        this.iErrCode = iErrCode;
        this.strErrMsg = strErrMsg;
        this.strMikeId = strMikeId;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // The int field uses its own read and write calls, e here and i in writeTo, rather than
        // the calls used for longs. Its current value, 0 after the default constructor, is passed
        // in first.
        this.iErrCode = jceInputStream.e(this.iErrCode, 0, false);
        this.strErrMsg = jceInputStream.y(1, false);
        this.strMikeId = jceInputStream.y(2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.iErrCode, 0);
        String strErrMsg = this.strErrMsg;
        if (strErrMsg != null) {
            jceOutputStream.m(strErrMsg, 1);
        }
        String strMikeId = this.strMikeId;
        if (strMikeId != null) {
            jceOutputStream.m(strMikeId, 2);
        }
    }
}
