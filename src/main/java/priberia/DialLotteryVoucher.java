/*
 * Jce-serializable voucher record with six fields: lottery id, gift id, consume id, count,
 * purchase timestamp and cost. Each constructor sets a leading run of these fields in tag order
 * and leaves the rest at their defaults of 0 or "". readFrom and writeTo map the fields to tags 0
 * through 5, and both must keep the same numbers for encoded data to round-trip.
 */
package priberia;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 抽奖券结构体
 */
public class DialLotteryVoucher extends JceStruct {

    private static final long serialVersionUID = 0;
    /**
     * 抽奖id
     */
    public long uDialLotteryId = 0;
    /**
     * 抽奖礼物id
     */
    public long uGiftId = 0;
    /**
     * 消费id
     */
    public String strConsumeId = "";
    /**
     * 抽奖次数
     */
    public long uTimes = 0;

    /**
     * Uses tag 4 in both directions; stays 0 unless it is set or read.
     */
    public long uPurchaseTimestamp = 0;

    /**
     * Tag 5, the last field; it can be set only through the six-argument constructor or by
     * reading.
     */
    public long uCost = 0;

    public DialLotteryVoucher() {
    }

    public DialLotteryVoucher(long uDialLotteryId) {
        this.uDialLotteryId = uDialLotteryId;
    }

    public DialLotteryVoucher(long uDialLotteryId, long uGiftId) {
        this.uDialLotteryId = uDialLotteryId;
        this.uGiftId = uGiftId;
    }

    /**
     * strConsumeId may be null here, and writeTo then omits tag 2.
     */
    public DialLotteryVoucher(long uDialLotteryId, long uGiftId, String strConsumeId) {
        this.uDialLotteryId = uDialLotteryId;
        this.uGiftId = uGiftId;
        this.strConsumeId = strConsumeId;
    }

    public DialLotteryVoucher(long uDialLotteryId, long uGiftId, String strConsumeId, long uTimes) {
        this.uDialLotteryId = uDialLotteryId;
        this.uGiftId = uGiftId;
        this.strConsumeId = strConsumeId;
        this.uTimes = uTimes;
    }

    public DialLotteryVoucher(long uDialLotteryId, long uGiftId, String strConsumeId, long uTimes, long uPurchaseTimestamp) {
        this.uDialLotteryId = uDialLotteryId;
        this.uGiftId = uGiftId;
        this.strConsumeId = strConsumeId;
        this.uTimes = uTimes;
        this.uPurchaseTimestamp = uPurchaseTimestamp;
    }

    public DialLotteryVoucher(long uDialLotteryId, long uGiftId, String strConsumeId, long uTimes, long uPurchaseTimestamp, long uCost) {
        this.uDialLotteryId = uDialLotteryId;
        this.uGiftId = uGiftId;
        this.strConsumeId = strConsumeId;
        this.uTimes = uTimes;
        this.uPurchaseTimestamp = uPurchaseTimestamp;
        this.uCost = uCost;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each numeric read is optional (false) and passes the current value as its default, so a
        // missing tag leaves that field as it was. For example, input that carries only tags 0 and
        // 3 updates only uDialLotteryId and uTimes.
        this.uDialLotteryId = jceInputStream.read(this.uDialLotteryId, 0, false);
        this.uGiftId = jceInputStream.read(this.uGiftId, 1, false);
        // Unlike the numeric reads, this one is given no current value to fall back on.
        this.strConsumeId = jceInputStream.readString(2, false);
        this.uTimes = jceInputStream.read(this.uTimes, 3, false);
        this.uPurchaseTimestamp = jceInputStream.read(this.uPurchaseTimestamp, 4, false);
        this.uCost = jceInputStream.read(this.uCost, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uDialLotteryId, 0);
        jceOutputStream.write(this.uGiftId, 1);
        // With a null consume id, tag 2 is left out instead of being written.
        if (this.strConsumeId != null) {
            jceOutputStream.write(this.strConsumeId, 2);
        }
        jceOutputStream.write(this.uTimes, 3);
        jceOutputStream.write(this.uPurchaseTimestamp, 4);
        jceOutputStream.write(this.uCost, 5);
    }
}
