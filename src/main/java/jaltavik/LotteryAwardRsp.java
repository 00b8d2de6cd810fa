/*
 * Carries a result code and error text for a lottery award reply under numbers 0 and 1, always
 * writing the code and writing the text only when it is non-null.
 */
package jaltavik;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class LotteryAwardRsp
        extends JceStruct {
    public int iRet = 0;
    public String strErrMsg = "";

    public LotteryAwardRsp() {
    }

    public LotteryAwardRsp(int iRet, String strErrMsg) {
        this.iRet = iRet;
        this.strErrMsg = strErrMsg;
    }

    @Override
    public void readFrom(c_2 input) {
        this.iRet = input.e(this.iRet, 0, false);
        this.strErrMsg = input.y(1, false);
    }

    @Override
    public void writeTo(d_2 output) {
        output.i(this.iRet, 0);
        if (this.strErrMsg != null) {
            output.m(this.strErrMsg, 1);
        }
    }
}
