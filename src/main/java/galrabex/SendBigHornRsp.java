/*
 * Carries a single int result code at tag 0, which readFrom fills and writeTo always writes back,
 * zero included.
 */
package galrabex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class SendBigHornRsp extends JceStruct {
    public int iResult = 0;   ///结果

    public SendBigHornRsp() {
    }

    public SendBigHornRsp(int iResult) {
        this.iResult = iResult;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.iResult = jceInputStream.e(this.iResult, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.iResult, 0);
    }

}
