/*
 * Carries a uid, a timestamp and a count num, which readFrom and writeTo map to tags 0, 1 and 2 in
 * that order. readFrom passes true as the last argument for every tag, unlike hugeGeneralRank and
 * liveInfo, which pass false. writeTo has no null checks because all three fields are primitives.
 */
package pellerex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class playListReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public int num;
    public long timestamp;
    public long uid;

    public playListReq() {
        this.uid = 0;
        this.timestamp = 0;
        this.num = 0;
    }

    public playListReq(long uid) {
        this.timestamp = 0;
        this.num = 0;
        this.uid = uid;
    }

    public playListReq(long uid, long timestamp) {
        this.num = 0;
        this.uid = uid;
        this.timestamp = timestamp;
    }

    /**
     * The shorter constructors set num to 0, so playListReq(5, 7) holds the same values as
     * playListReq(5, 7, 0).
     */
    public playListReq(long uid, long timestamp, int num) {
        this.uid = uid;
        this.timestamp = timestamp;
        this.num = num;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uid = jceInputStream.f(this.uid, 0, true);
        this.timestamp = jceInputStream.f(this.timestamp, 1, true);
        this.num = jceInputStream.e(this.num, 2, true);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uid, 0);
        jceOutputStream.j(this.timestamp, 1);
        jceOutputStream.i(this.num, 2);
    }
}
