/*
 * Pairs a count with a time value, both longs, always written and read under tags 0 and 1 in that
 * order.
 */
package ixnora;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class CacheLuckydrawTimes extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uCount;
    public long uTime;

    public CacheLuckydrawTimes() {
        this.uCount = 0L;
        this.uTime = 0L;
    }

    /**
     * The one-argument form sets only uCount and leaves uTime at 0, so new CacheLuckydrawTimes(3L)
     * writes 3 under tag 0 and 0 under tag 1.
     */
    public CacheLuckydrawTimes(long uCount) {
        this.uTime = 0L;
        this.uCount = uCount;
    }

    public CacheLuckydrawTimes(long uCount, long uTime) {
        this.uCount = uCount;
        this.uTime = uTime;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uCount = jceInputStream.f(this.uCount, 0, false);
        this.uTime = jceInputStream.f(this.uTime, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.j(this.uCount, 0);
        jceOutputStream.j(this.uTime, 1);
    }
}
