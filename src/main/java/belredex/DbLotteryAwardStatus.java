/*
 * Holds one entry of four fields, uGiftID, uGiftNum, strBillNo and uAwardState, that JCE encodes
 * under tags 0 to 3 in declaration order. Each constructor takes a leading run of the fields and
 * sets the rest to 0 or the empty string, and readFrom and writeTo use the same tags.
 */
package belredex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class DbLotteryAwardStatus extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uGiftID;
    public long uGiftNum;
    public String strBillNo;
    public long uAwardState;

    public DbLotteryAwardStatus() {
        this.uGiftID = 0L;
        this.uGiftNum = 0L;
        this.strBillNo = "";
        this.uAwardState = 0L;
    }

    public DbLotteryAwardStatus(long uGiftID) {
        this.uGiftNum = 0L;
        this.strBillNo = "";
        this.uAwardState = 0L;
        this.uGiftID = uGiftID;
    }

    public DbLotteryAwardStatus(long uGiftID, long uGiftNum) {
        this.strBillNo = "";
        this.uAwardState = 0L;
        this.uGiftID = uGiftID;
        this.uGiftNum = uGiftNum;
    }

    /**
     * Example: new DbLotteryAwardStatus(11L, 2L, "B") leaves only uAwardState at its default, 0.
     */
    public DbLotteryAwardStatus(long uGiftID, long uGiftNum, String strBillNo) {
        this.uAwardState = 0L;
        this.uGiftID = uGiftID;
        this.uGiftNum = uGiftNum;
        this.strBillNo = strBillNo;
    }

    public DbLotteryAwardStatus(long uGiftID, long uGiftNum, String strBillNo, long uAwardState) {
        this.uGiftID = uGiftID;
        this.uGiftNum = uGiftNum;
        this.strBillNo = strBillNo;
        this.uAwardState = uAwardState;
    }

    /**
     * The three long reads keep the field's current value when their tag is absent, while
     * strBillNo is read without any fallback value.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uGiftID = jceInputStream.read(this.uGiftID, 0, false);
        this.uGiftNum = jceInputStream.read(this.uGiftNum, 1, false);
        this.strBillNo = jceInputStream.readString(2, false);
        this.uAwardState = jceInputStream.read(this.uAwardState, 3, false);
    }

    /**
     * strBillNo is written only when non-null, so a null drops tag 2; the three longs are always
     * written.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uGiftID, 0);
        jceOutputStream.write(this.uGiftNum, 1);
        String strBillNo = this.strBillNo;
        if (strBillNo != null) {
            jceOutputStream.write(strBillNo, 2);
        }
        jceOutputStream.write(this.uAwardState, 3);
    }
}
