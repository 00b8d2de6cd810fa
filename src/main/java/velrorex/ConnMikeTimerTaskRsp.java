/*
 * Holds a single int result, iRet, exchanged as entry 0. As a primitive it is always written, and
 * readFrom passes its current value into the read call.
 */
package velrorex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class ConnMikeTimerTaskRsp extends JceStruct {
    public int iRet = 0;

    public ConnMikeTimerTaskRsp() {
    }

    public ConnMikeTimerTaskRsp(int iRet) {
        this.iRet = iRet;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.iRet = jceInputStream.e(this.iRet, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.i(this.iRet, 0);
    }
}
