/*
 * Carries a single int result code, iRet, under tag 0, which writeTo always writes and readFrom
 * reads back.
 */
package aldera;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class HeartbeatTimeoutRsp extends JceStruct {

    public int iRet = 0;

    public HeartbeatTimeoutRsp() {

    }

    public HeartbeatTimeoutRsp(int iRet) {
        this.iRet = iRet;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.iRet = jceInputStream.e(this.iRet, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(iRet, 0);
    }

}
