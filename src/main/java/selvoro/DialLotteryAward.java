/*
 * Carries three longs, uGiftId, uGiftNum and uUnitPrice, numbered 0 to 2, as a JceStruct that
 * readFrom fills from a c_2 and writeTo passes to a d_2.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class DialLotteryAward extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uGiftId = 0L;
    public long uGiftNum = 0L;
    public long uUnitPrice = 0L;

    public DialLotteryAward() {
    }

    public DialLotteryAward(long uGiftId) {
        this.uGiftId = uGiftId;
    }

    public DialLotteryAward(long uGiftId, long uGiftNum) {
        this.uGiftId = uGiftId;
        this.uGiftNum = uGiftNum;
    }

    public DialLotteryAward(long uGiftId, long uGiftNum, long uUnitPrice) {
        this.uGiftId = uGiftId;
        this.uGiftNum = uGiftNum;
        this.uUnitPrice = uUnitPrice;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uGiftId = jceInputStream.f(this.uGiftId, 0, false);
        this.uGiftNum = jceInputStream.f(this.uGiftNum, 1, false);
        this.uUnitPrice = jceInputStream.f(this.uUnitPrice, 2, false);
    }

    /**
     * With no string fields, nothing is ever skipped: all three longs are passed every time, zero
     * included. No total of count times price is computed here.
     */
    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uGiftId, 0);
        jceOutputStream.j(this.uGiftNum, 1);
        jceOutputStream.j(this.uUnitPrice, 2);
    }
}
