/*
 * Holds a response made of a long iRet under tag 0 and a strErrMsg string under tag 1.
 */
package norvodex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class NudgeUserRsp extends JceStruct {
    public long iRet = 0;
    public String strErrMsg = "";

    public NudgeUserRsp() {
    }

    public NudgeUserRsp(long iRet, String strErrMsg) {
        this.iRet = iRet;
        this.strErrMsg = strErrMsg;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.iRet = jceInputStream.f(this.iRet, 0, false);
        this.strErrMsg = jceInputStream.y(1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // iRet is always written, even when it is 0, while a null strErrMsg leaves tag 1 out.
        jceOutputStream.j(this.iRet, 0);
        if (null != this.strErrMsg) {
            jceOutputStream.m(this.strErrMsg, 1);
        }
    }
}
