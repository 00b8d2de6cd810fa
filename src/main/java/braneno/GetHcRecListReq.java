/*
 * Holds only the int iLimit under number 0, the same shape as GetFollowAndRecHcAvatarListReq;
 * reads pass the current value and writes always emit it, 0 when never set.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetHcRecListReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iLimit;

    public GetHcRecListReq() {
        this.iLimit = 0;
    }

    public GetHcRecListReq(int iLimit) {
        this.iLimit = iLimit;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.iLimit = jceInputStream.e(this.iLimit, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.iLimit, 0);
    }
}
