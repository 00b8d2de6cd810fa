/*
 * Record of three longs, uid, uRank and uFlower, numbered 0, 1 and 2. writeTo passes all three
 * every time, since primitives cannot be null. readFrom reads them back under the same numbers,
 * handing each field's current value in with its number.
 */
package jalrania;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class CampusRankInfo extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long uid = 0;
    public long uRank = 0;
    public long uFlower = 0;

    public CampusRankInfo() {
    }

    public CampusRankInfo(long uid) {
        this.uid = uid;
    }

    public CampusRankInfo(long uid, long uRank) {
        this.uid = uid;
        this.uRank = uRank;
    }

    public CampusRankInfo(long uid, long uRank, long uFlower) {
        this.uid = uid;
        this.uRank = uRank;
        this.uFlower = uFlower;
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.j(uid, 0);
        _os.j(uRank, 1);
        _os.j(uFlower, 2);
    }

    @Override
    public void readFrom(c_2 _is) {
        uid = _is.f(uid, 0, false);
        uRank = _is.f(uRank, 1, false);
        uFlower = _is.f(uFlower, 2, false);
    }
}
