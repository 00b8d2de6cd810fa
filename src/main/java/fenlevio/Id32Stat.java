/*
 * Groups three long values, uMin, uMax and uCur, into a JceStruct that is written and read under
 * tags 0, 1 and 2 in that order.
 */
package fenlevio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class Id32Stat extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uMin;
    public long uMax;
    public long uCur;

    public Id32Stat() {
        this.uMin = 0L;
        this.uMax = 0L;
        this.uCur = 0L;
    }

    /**
     * Shorter constructors leave the trailing fields at 0L, since all three are zeroed before the
     * arguments are assigned.
     */
    public Id32Stat(long uMin) {
        this.uMin = 0L;
        this.uMax = 0L;
        this.uCur = 0L;
        this.uMin = uMin;
    }

    public Id32Stat(long uMin, long uMax) {
        this.uMin = 0L;
        this.uMax = 0L;
        this.uCur = 0L;
        this.uMin = uMin;
        this.uMax = uMax;
    }

    public Id32Stat(long uMin, long uMax, long uCur) {
        this.uMin = 0L;
        this.uMax = 0L;
        this.uCur = 0L;
        this.uMin = uMin;
        this.uMax = uMax;
        this.uCur = uCur;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // The current field value is passed into each read and the result stored back; no check
        // ties uCur to the uMin to uMax range.
        this.uMin = jceInputStream.f(this.uMin, 0, false);
        this.uMax = jceInputStream.f(this.uMax, 1, false);
        this.uCur = jceInputStream.f(this.uCur, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uMin, 0);
        jceOutputStream.j(this.uMax, 1);
        jceOutputStream.j(this.uCur, 2);
    }
}
