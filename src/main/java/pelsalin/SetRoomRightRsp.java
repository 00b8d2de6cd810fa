/*
 * Returns a long rights mask under tag 0, an int result under tag 1 and a message string under tag
 * 2. The mask and result are always written, while the message is skipped when null. The no-arg
 * constructor sets the message to empty, so a default instance writes all three tags.
 */
package pelsalin;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class SetRoomRightRsp extends JceStruct {
    public int iRes;
    public long lRightMask;
    public String strMsg;

    public SetRoomRightRsp() {
        this.lRightMask = 0L;
        this.iRes = 0;
        this.strMsg = "";
    }

    public SetRoomRightRsp(long lRightMask, int iRes, String strMsg) {
        this.lRightMask = lRightMask;
        this.iRes = iRes;
        this.strMsg = strMsg;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.lRightMask = jceInputStream.f(this.lRightMask, 0, false);
        this.iRes = jceInputStream.e(this.iRes, 1, false);
        this.strMsg = jceInputStream.y(2, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.lRightMask, 0);
        jceOutputStream.i(this.iRes, 1);
        String msg = this.strMsg;
        if (msg != null) {
            jceOutputStream.m(msg, 2);
        }
    }
}
