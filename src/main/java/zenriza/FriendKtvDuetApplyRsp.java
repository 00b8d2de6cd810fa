/*
 * A JceStruct carrying one long, uPlaceHold, which readFrom and writeTo both pair with the number
 * 255 on their stream objects.
 */
package zenriza;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class FriendKtvDuetApplyRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uPlaceHold = 0;

    public FriendKtvDuetApplyRsp() {

    }

    public FriendKtvDuetApplyRsp(long uPlaceHold) {
        this.uPlaceHold = uPlaceHold;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // The field's current value goes into the read call together with 255, the same number
        // writeTo uses.
        this.uPlaceHold = jceInputStream.f(this.uPlaceHold, 255, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uPlaceHold, 255);
    }
}
