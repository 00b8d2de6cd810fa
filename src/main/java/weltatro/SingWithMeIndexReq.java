/*
 * Request with three longs (start, count and period) that readFrom and writeTo both map to tags 0,
 * 1 and 2 in that order.
 */
package weltatro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SingWithMeIndexReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uStart = 0L;
    public long uNum = 0L;                              // 个数
    public long uPeriod = 0L;                           // 期数

    public SingWithMeIndexReq() {
    }

    /**
     * Fields a shorter constructor leaves out stay 0. For example, new SingWithMeIndexReq(20L)
     * gives uNum 0 and uPeriod 0.
     */
    public SingWithMeIndexReq(
            long uStart
    ) {
        this.uStart = uStart;
    }

    public SingWithMeIndexReq(
            long uStart,
            long uNum
    ) {
        this.uStart = uStart;
        this.uNum = uNum;
    }

    public SingWithMeIndexReq(
            long uStart,
            long uNum,
            long uPeriod
    ) {
        this.uStart = uStart;
        this.uNum = uNum;
        this.uPeriod = uPeriod;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uStart = jceInputStream.f(this.uStart, 0, false);
        this.uNum = jceInputStream.f(this.uNum, 1, false);
        this.uPeriod = jceInputStream.f(this.uPeriod, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // None of the fields is optional on write: all three longs are written unconditionally,
        // including zeros.
        jceOutputStream.j(this.uStart, 0);
        jceOutputStream.j(this.uNum, 1);
        jceOutputStream.j(this.uPeriod, 2);
    }
}
