/*
 * Carries two long counters as JCE tags 0 and 1. Each is read with its current value passed in,
 * and both are written on every call.
 */
package dalronix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class RightStat extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uTotal;
    public long uCurrentMaxNum;
    /**
     * The default constructor zeroes both counters, so a RightStat that was never read writes 0
     * for each tag.
     */
    public RightStat() { this.uTotal = 0; this.uCurrentMaxNum = 0; }
    public RightStat(long j2) { this.uCurrentMaxNum = 0; this.uTotal = j2; }
    public RightStat(long j2, long j3) { this.uTotal = j2; this.uCurrentMaxNum = j3; }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uTotal = jceInputStream.f(this.uTotal, 0, false);
        this.uCurrentMaxNum = jceInputStream.f(this.uCurrentMaxNum, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uTotal, 0);
        jceOutputStream.j(this.uCurrentMaxNum, 1);
    }
}
