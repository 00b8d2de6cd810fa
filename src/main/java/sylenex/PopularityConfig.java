/*
 * Holds six configuration numbers, five longs and one float. writeTo writes them under tags 0 to 5
 * in declaration order, and readFrom reads them back under the same tags. No field can be null, so
 * every tag is always written, and the no-argument constructor sets all six to zero.
 */
package sylenex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class PopularityConfig extends JceStruct {
    public long uUpdateGap;
    public long uBlockNum;
    public float fTreasureLevelPow;
    public long iFanBase;
    public long iGuard;
    public long iCar;

    public PopularityConfig() {
        this.uUpdateGap = 0L;
        this.uBlockNum = 0L;
        this.fTreasureLevelPow = 0.0f;
        this.iFanBase = 0L;
        this.iGuard = 0L;
        this.iCar = 0L;
    }

    public PopularityConfig(long uUpdateGap, long uBlockNum, float fTreasureLevelPow, long iFanBase, long iGuard, long iCar) {
        this.uUpdateGap = uUpdateGap;
        this.uBlockNum = uBlockNum;
        this.fTreasureLevelPow = fTreasureLevelPow;
        this.iFanBase = iFanBase;
        this.iGuard = iGuard;
        this.iCar = iCar;
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.j(this.uUpdateGap, 0);
        _os.j(this.uBlockNum, 1);
        // The float is the only field that goes through the h and d calls, while the other five go
        // through j and f, so changing its type means changing both calls.
        _os.h(this.fTreasureLevelPow, 2);
        _os.j(this.iFanBase, 3);
        _os.j(this.iGuard, 4);
        _os.j(this.iCar, 5);
    }

    @Override
    public void readFrom(c_2 _is) {
        this.uUpdateGap = _is.f(this.uUpdateGap, 0, false);
        this.uBlockNum = _is.f(this.uBlockNum, 1, false);
        this.fTreasureLevelPow = _is.d(this.fTreasureLevelPow, 2, false);
        this.iFanBase = _is.f(this.iFanBase, 3, false);
        this.iGuard = _is.f(this.iGuard, 4, false);
        this.iCar = _is.f(this.iCar, 5, false);
    }
}
