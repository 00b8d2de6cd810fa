/*
 * Captures a dial-lottery voucher purchase: a user id, a consume id string, gift and lottery ids,
 * a times count, a cost and a purchase timestamp. The seven fields map to JCE tags 0 to 6, read by
 * readFrom and written by writeTo in the same order. Each constructor takes a leading prefix of
 * the fields, so passing only a user id and consume id leaves the five later longs at 0.
 */
package selvoro;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class BuyDialLotteryVoucherData extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uUid = 0L;
    public String strConsumeId = "";
    public long uGiftId = 0L;
    public long uDialLotteryId = 0L;
    public long uTimes = 0L;
    public long uCost = 0L;
    public long uPurchaseTimestamp = 0L;

    /**
     * Leaves every long at 0 and strConsumeId at the empty string, which writeTo still emits
     * because only null is skipped.
     */
    public BuyDialLotteryVoucherData() {
    }

    public BuyDialLotteryVoucherData(long uUid) {
        this.uUid = uUid;
    }

    public BuyDialLotteryVoucherData(long uUid, String strConsumeId) {
        this.uUid = uUid;
        this.strConsumeId = strConsumeId;
    }

    public BuyDialLotteryVoucherData(long uUid, String strConsumeId, long uGiftId) {
        this.uUid = uUid;
        this.strConsumeId = strConsumeId;
        this.uGiftId = uGiftId;
    }

    public BuyDialLotteryVoucherData(long uUid, String strConsumeId, long uGiftId, long uDialLotteryId) {
        this.uUid = uUid;
        this.strConsumeId = strConsumeId;
        this.uGiftId = uGiftId;
        this.uDialLotteryId = uDialLotteryId;
    }

    public BuyDialLotteryVoucherData(long uUid, String strConsumeId, long uGiftId, long uDialLotteryId, long uTimes) {
        this.uUid = uUid;
        this.strConsumeId = strConsumeId;
        this.uGiftId = uGiftId;
        this.uDialLotteryId = uDialLotteryId;
        this.uTimes = uTimes;
    }

    public BuyDialLotteryVoucherData(long uUid, String strConsumeId, long uGiftId, long uDialLotteryId, long uTimes, long uCost) {
        this.uUid = uUid;
        this.strConsumeId = strConsumeId;
        this.uGiftId = uGiftId;
        this.uDialLotteryId = uDialLotteryId;
        this.uTimes = uTimes;
        this.uCost = uCost;
    }

    public BuyDialLotteryVoucherData(long uUid, String strConsumeId, long uGiftId, long uDialLotteryId, long uTimes, long uCost, long uPurchaseTimestamp) {
        this.uUid = uUid;
        this.strConsumeId = strConsumeId;
        this.uGiftId = uGiftId;
        this.uDialLotteryId = uDialLotteryId;
        this.uTimes = uTimes;
        this.uCost = uCost;
        this.uPurchaseTimestamp = uPurchaseTimestamp;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Tags here must stay equal to those in writeTo; a value written under one tag and read
        // under another would land in the wrong field.
        this.uUid = jceInputStream.f(this.uUid, 0, false);
        this.strConsumeId = jceInputStream.y(1, false);
        this.uGiftId = jceInputStream.f(this.uGiftId, 2, false);
        this.uDialLotteryId = jceInputStream.f(this.uDialLotteryId, 3, false);
        this.uTimes = jceInputStream.f(this.uTimes, 4, false);
        this.uCost = jceInputStream.f(this.uCost, 5, false);
        this.uPurchaseTimestamp = jceInputStream.f(this.uPurchaseTimestamp, 6, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.j(this.uUid, 0);
        String strConsumeId = this.strConsumeId;
        // Only the string can be null; the six long fields are written on every call, unlike this
        // one.
        if (strConsumeId != null) {
            jceOutputStream.m(strConsumeId, 1);
        }
        jceOutputStream.j(this.uGiftId, 2);
        jceOutputStream.j(this.uDialLotteryId, 3);
        jceOutputStream.j(this.uTimes, 4);
        jceOutputStream.j(this.uCost, 5);
        jceOutputStream.j(this.uPurchaseTimestamp, 6);
    }
}
