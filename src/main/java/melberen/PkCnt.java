/*
 * Counts PK draws, wins and losses as three longs numbered 0 to 2. Every writeTo call writes all
 * three, and readFrom reads them back in the same order, passing each field's current value.
 */
package melberen;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class PkCnt extends JceStruct {
    public long uDrawNum = 0;
    public long uWinNum = 0;
    public long uFailNum = 0;

    public PkCnt() {
    }

    public PkCnt(long uDrawNum, long uWinNum, long uFailNum) {
        this.uDrawNum = uDrawNum;
        this.uWinNum = uWinNum;
        this.uFailNum = uFailNum;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uDrawNum = jceInputStream.f(this.uDrawNum, 0, false);
        this.uWinNum = jceInputStream.f(this.uWinNum, 1, false);
        this.uFailNum = jceInputStream.f(this.uFailNum, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uDrawNum, 0);
        jceOutputStream.j(this.uWinNum, 1);
        jceOutputStream.j(this.uFailNum, 2);
    }
}
