/*
 * Carries a config id, a duration and a limit as longs, converted under numbers 0, 1 and 2; all
 * three are written every time.
 */
package lanvetix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class RateLimit
        extends JceStruct {
    public long lConfigId = 0L;
    public long lDuration = 0L;
    public long lLimit = 0L;

    public RateLimit() {
    }

    public RateLimit(long lConfigId, long lDuration, long lLimit) {
        this.lConfigId = lConfigId;
        this.lDuration = lDuration;
        this.lLimit = lLimit;
    }

    @Override
    public void readFrom(c_2 input) {
        // Each read is passed the field's current value with its number, so values set before
        // readFrom are what the reader receives.
        this.lConfigId = input.f(this.lConfigId, 0, false);
        this.lDuration = input.f(this.lDuration, 1, false);
        this.lLimit = input.f(this.lLimit, 2, false);
    }

    @Override
    public void writeTo(d_2 output) {
        output.j(this.lConfigId, 0);
        output.j(this.lDuration, 1);
        output.j(this.lLimit, 2);
    }
}
