/*
 * Uses the same layout as Id32Stat with fields lMin, lMax and lCur: three longs under tags 0, 1
 * and 2. IdMakerStat keeps one of each beside an app id.
 */
package fenlevio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class Id64Stat extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long lMin;
    public long lMax;
    public long lCur;

    public Id64Stat() {
        this.lMin = 0L;
        this.lMax = 0L;
        this.lCur = 0L;
    }

    /**
     * Fields left out of a shorter constructor stay 0L because every field is reset before the
     * arguments are copied in.
     */
    public Id64Stat(long lMin) {
        this.lMin = 0L;
        this.lMax = 0L;
        this.lCur = 0L;
        this.lMin = lMin;
    }

    public Id64Stat(long lMin, long lMax) {
        this.lMin = 0L;
        this.lMax = 0L;
        this.lCur = 0L;
        this.lMin = lMin;
        this.lMax = lMax;
    }

    public Id64Stat(long lMin, long lMax, long lCur) {
        this.lMin = 0L;
        this.lMax = 0L;
        this.lCur = 0L;
        this.lMin = lMin;
        this.lMax = lMax;
        this.lCur = lCur;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Tags here must match writeTo exactly, and the code sets no order among lMin, lCur and
        // lMax.
        this.lMin = jceInputStream.f(this.lMin, 0, false);
        this.lMax = jceInputStream.f(this.lMax, 1, false);
        this.lCur = jceInputStream.f(this.lCur, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.lMin, 0);
        jceOutputStream.j(this.lMax, 1);
        jceOutputStream.j(this.lCur, 2);
    }
}
