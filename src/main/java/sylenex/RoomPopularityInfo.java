/*
 * Holds four long counters, lPopularity, lMaxPopularity, lRealNum and lMaxRealNum. writeTo writes
 * them under tags 0 to 3, and readFrom reads them back under the same tags. All four are
 * primitives, so every tag is always written, and the no-argument constructor starts each one at
 * zero.
 */
package sylenex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class RoomPopularityInfo extends JceStruct {
    public long lPopularity;
    public long lMaxPopularity;
    public long lRealNum;
    public long lMaxRealNum;

    public RoomPopularityInfo() {
        this.lPopularity = 0L;
        this.lMaxPopularity = 0L;
        this.lRealNum = 0L;
        this.lMaxRealNum = 0L;
    }

    public RoomPopularityInfo(long lPopularity, long lMaxPopularity, long lRealNum, long lMaxRealNum) {
        this.lPopularity = lPopularity;
        this.lMaxPopularity = lMaxPopularity;
        this.lRealNum = lRealNum;
        this.lMaxRealNum = lMaxRealNum;
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.j(this.lPopularity, 0);
        _os.j(this.lMaxPopularity, 1);
        _os.j(this.lRealNum, 2);
        _os.j(this.lMaxRealNum, 3);
    }

    @Override
    public void readFrom(c_2 _is) {
        this.lPopularity = _is.f(this.lPopularity, 0, false);
        this.lMaxPopularity = _is.f(this.lMaxPopularity, 1, false);
        this.lRealNum = _is.f(this.lRealNum, 2, false);
        this.lMaxRealNum = _is.f(this.lMaxRealNum, 3, false);
    }
}
