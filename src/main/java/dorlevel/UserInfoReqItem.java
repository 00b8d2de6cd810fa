/*
 * Wraps two longs, lAnchorUid at tag 0 and uPlat at tag 1, as a JceStruct; both are written on
 * every writeTo and read back under the same tags with their current values passed in.
 */
package dorlevel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class UserInfoReqItem extends JceStruct {
    public long lAnchorUid;
    public long uPlat;

    public UserInfoReqItem() {
        this.lAnchorUid = 0;
        this.uPlat = 0;
    }

    public UserInfoReqItem(long lAnchorUid, long uPlat) {
        this.lAnchorUid = lAnchorUid;
        this.uPlat = uPlat;
    }

    @Override
    public void readFrom(c_2 input) {
        this.lAnchorUid = input.f(this.lAnchorUid, 0, false);
        this.uPlat = input.f(this.uPlat, 1, false);
    }

    @Override
    public void writeTo(d_2 output) {
        output.j(this.lAnchorUid, 0);
        output.j(this.uPlat, 1);
    }
}
