/*
 * Carries five reply fields (lUID, uCnt, a result code, error text and uSubCnt) and converts them
 * under numbers 0 to 4.
 */
package jaltavik;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class SubTicketRsp
        extends JceStruct {
    public long lUID = 0L;
    public long uCnt = 0L;
    public int iRet = 0;
    public String strErrMsg = "";
    public long uSubCnt = 0L;

    public SubTicketRsp() {
    }

    public SubTicketRsp(long lUID, long uCnt, int iRet, String strErrMsg, long uSubCnt) {
        this.lUID = lUID;
        this.uCnt = uCnt;
        this.iRet = iRet;
        this.strErrMsg = strErrMsg;
        this.uSubCnt = uSubCnt;
    }

    @Override
    public void readFrom(c_2 input) {
        this.lUID = input.f(this.lUID, 0, false);
        this.uCnt = input.f(this.uCnt, 1, false);
        this.iRet = input.e(this.iRet, 2, false);
        this.strErrMsg = input.y(3, false);
        this.uSubCnt = input.f(this.uSubCnt, 4, false);
    }

    @Override
    public void writeTo(d_2 output) {
        // Only strErrMsg can be skipped here; every numeric field is written even when it is 0, so
        // a reader always finds numbers 0, 1, 2 and 4.
        output.j(this.lUID, 0);
        output.j(this.uCnt, 1);
        output.i(this.iRet, 2);
        if (this.strErrMsg != null) {
            output.m(this.strErrMsg, 3);
        }
        output.j(this.uSubCnt, 4);
    }
}
