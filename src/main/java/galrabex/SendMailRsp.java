/*
 * Returns an int result at tag 0 and an error message string at tag 1. readFrom and writeTo use
 * the same tags, and a null message is left out of the output.
 */
package galrabex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class SendMailRsp extends JceStruct {
    public int iResult = 0;
    public String strErrMsg = "";

    public SendMailRsp() {
    }

    public SendMailRsp(int iResult, String strErrMsg) {
        this.iResult = iResult;
        this.strErrMsg = strErrMsg;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.iResult = jceInputStream.e(this.iResult, 0, false);
        this.strErrMsg = jceInputStream.y(1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.iResult, 0);
        if (null != this.strErrMsg) {
            jceOutputStream.m(this.strErrMsg, 1);
        }

    }
}
