/*
 * Returns an int result under tag 0 and a message string under tag 1. The result is always written
 * and the message only when non-null. The no-arg constructor sets the message to empty, so both
 * tags appear by default.
 */
package pelsalin;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class SetRoomShieldedWordsRsp extends JceStruct {
    public int iRes;
    public String strMsg;

    public SetRoomShieldedWordsRsp() {
        this.iRes = 0;
        this.strMsg = "";
    }

    public SetRoomShieldedWordsRsp(int iRes, String strMsg) {
        this.iRes = iRes;
        this.strMsg = strMsg;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.iRes = jceInputStream.e(this.iRes, 0, false);
        this.strMsg = jceInputStream.y(1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.iRes, 0);
        String msg = this.strMsg;
        if (msg != null) {
            jceOutputStream.m(msg, 1);
        }
    }
}
