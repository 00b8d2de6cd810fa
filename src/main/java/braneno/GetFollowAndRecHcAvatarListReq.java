/*
 * Sends a single int, iLimit, under number 0 in both readFrom and writeTo; the default constructor
 * leaves it at 0, which writeTo still emits.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetFollowAndRecHcAvatarListReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iLimit;

    public GetFollowAndRecHcAvatarListReq() {
        this.iLimit = 0;
    }

    public GetFollowAndRecHcAvatarListReq(int iLimit) {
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
