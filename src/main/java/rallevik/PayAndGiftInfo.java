/*
 * Records a user's paid amount together with a gift id, a gift count and two int type codes. These
 * are encoded with JCE under tags 0 to 5 in the order uUid, uPaidNum, uGiftId, uGiftNum,
 * eGiftType, eGiftPoolType. All six values are always written, and all are optional on read.
 */
package rallevik;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class PayAndGiftInfo extends JceStruct {
    public static int cache_eGiftPoolType;
    public static int cache_eGiftType;
    private static final long serialVersionUID = 0;
    /**
     * The two type codes are plain ints; no range check is applied here, so any int value passes
     * through readFrom and writeTo unchanged.
     */
    public int eGiftPoolType;
    public int eGiftType;
    public long uGiftId;
    public long uGiftNum;
    public long uPaidNum;
    public long uUid;

    public PayAndGiftInfo() {
        this.uUid = 0L;
        this.uPaidNum = 0L;
        this.uGiftId = 0L;
        this.uGiftNum = 0L;
        this.eGiftType = 0;
        this.eGiftPoolType = 0;
    }

    /**
     * Constructors take a left-to-right prefix of the tag order. For example, PayAndGiftInfo(7,
     * 300, 12) sets uUid 7, uPaidNum 300 and uGiftId 12, and leaves uGiftNum and both type codes
     * at 0.
     */
    public PayAndGiftInfo(long uUid) {
        this.uPaidNum = 0L;
        this.uGiftId = 0L;
        this.uGiftNum = 0L;
        this.eGiftType = 0;
        this.eGiftPoolType = 0;
        this.uUid = uUid;
    }

    public PayAndGiftInfo(long uUid, long uPaidNum) {
        this.uGiftId = 0L;
        this.uGiftNum = 0L;
        this.eGiftType = 0;
        this.eGiftPoolType = 0;
        this.uUid = uUid;
        this.uPaidNum = uPaidNum;
    }

    public PayAndGiftInfo(long uUid, long uPaidNum, long uGiftId) {
        this.uGiftNum = 0L;
        this.eGiftType = 0;
        this.eGiftPoolType = 0;
        this.uUid = uUid;
        this.uPaidNum = uPaidNum;
        this.uGiftId = uGiftId;
    }

    public PayAndGiftInfo(long uUid, long uPaidNum, long uGiftId, long uGiftNum) {
        this.eGiftType = 0;
        this.eGiftPoolType = 0;
        this.uUid = uUid;
        this.uPaidNum = uPaidNum;
        this.uGiftId = uGiftId;
        this.uGiftNum = uGiftNum;
    }

    public PayAndGiftInfo(long uUid, long uPaidNum, long uGiftId, long uGiftNum, int eGiftType) {
        this.eGiftPoolType = 0;
        this.uUid = uUid;
        this.uPaidNum = uPaidNum;
        this.uGiftId = uGiftId;
        this.uGiftNum = uGiftNum;
        this.eGiftType = eGiftType;
    }

    public PayAndGiftInfo(long uUid, long uPaidNum, long uGiftId, long uGiftNum, int eGiftType, int eGiftPoolType) {
        this.uUid = uUid;
        this.uPaidNum = uPaidNum;
        this.uGiftId = uGiftId;
        this.uGiftNum = uGiftNum;
        this.eGiftType = eGiftType;
        this.eGiftPoolType = eGiftPoolType;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each read returns its first argument when the tag is missing, so the defaults set by
        // whichever constructor built this object survive partial input.
        this.uUid = jceInputStream.read(this.uUid, 0, false);
        this.uPaidNum = jceInputStream.read(this.uPaidNum, 1, false);
        this.uGiftId = jceInputStream.read(this.uGiftId, 2, false);
        this.uGiftNum = jceInputStream.read(this.uGiftNum, 3, false);
        this.eGiftType = jceInputStream.read(this.eGiftType, 4, false);
        this.eGiftPoolType = jceInputStream.read(this.eGiftPoolType, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Writes go in ascending tag order, 0 to 5, matching readFrom; changing a tag number here
        // without changing it in readFrom breaks decoding of that field.
        jceOutputStream.write(this.uUid, 0);
        jceOutputStream.write(this.uPaidNum, 1);
        jceOutputStream.write(this.uGiftId, 2);
        jceOutputStream.write(this.uGiftNum, 3);
        jceOutputStream.write(this.eGiftType, 4);
        jceOutputStream.write(this.eGiftPoolType, 5);
    }
}
