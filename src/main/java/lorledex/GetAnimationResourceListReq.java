/*
 * Carries an int source code at tag 0 and a long user ID at tag 1. writeTo passes both
 * unconditionally, and readFrom reads them back in the same tag order.
 */
package lorledex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class GetAnimationResourceListReq extends JceStruct {
    public static int cache_emAppID;
    // 来源端
    public int emAppID = 0;

    // 用户UID
    public long lUid = 0L;

    public GetAnimationResourceListReq() {
    }

    public GetAnimationResourceListReq(int emAppID, long lUid) {
        this.emAppID = emAppID;
        this.lUid = lUid;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        emAppID = jceInputStream.e(emAppID, 0, false);
        lUid = jceInputStream.f(lUid, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(emAppID, 0);
        jceOutputStream.j(lUid, 1);
    }
}
