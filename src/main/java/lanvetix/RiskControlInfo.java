/*
 * Carries two long values, uUidHit and uAwardCntRateWarn, which are converted under numbers 0 and
 * 1 and are always both written.
 */
package lanvetix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class RiskControlInfo
        extends JceStruct {
    public long uUidHit = 0L;
    public long uAwardCntRateWarn = 0L;

    public RiskControlInfo() {
    }

    public RiskControlInfo(long uUidHit, long uAwardCntRateWarn) {
        this.uUidHit = uUidHit;
        this.uAwardCntRateWarn = uAwardCntRateWarn;
    }

    @Override
    public void readFrom(c_2 input) {
        this.uUidHit = input.f(this.uUidHit, 0, false);
        this.uAwardCntRateWarn = input.f(this.uAwardCntRateWarn, 1, false);
    }

    @Override
    public void writeTo(d_2 output) {
        // These numbers must match readFrom's, or a round trip would fill the wrong field.
        output.j(this.uUidHit, 0);
        output.j(this.uAwardCntRateWarn, 1);
    }
}
