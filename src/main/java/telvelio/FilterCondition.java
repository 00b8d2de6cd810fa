/*
 * Holds two long values, a mask at tag 0 and a minimum fans count at tag 1, and serializes them
 * through JceStruct.
 */
package telvelio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class FilterCondition extends JceStruct {
    private static final long serialVersionUID = 0;
    public long lMask;
    public long uMinFans;

    public FilterCondition() {
        this.lMask = 0;
        this.uMinFans = 0;
    }

    public FilterCondition(long mask) {
        this.uMinFans = 0;
        this.lMask = mask;
    }

    /**
     * Trailing arguments that are left out default to 0, so new FilterCondition(5) gives mask 5
     * and minimum fans 0.
     */
    public FilterCondition(long mask, long minFans) {
        this.lMask = mask;
        this.uMinFans = minFans;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.lMask = jceInputStream.f(this.lMask, 0, false);
        this.uMinFans = jceInputStream.f(this.uMinFans, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Both longs are written unconditionally, zeros included.
        jceOutputStream.j(this.lMask, 0);
        jceOutputStream.j(this.uMinFans, 1);
    }
}
