/*
 * Holds one dated diamond-income record as a JCE struct: a date string, the total income, a reward
 * amount, a bill number and a status under tags 0 to 4. writeTo and readFrom use the same tag for
 * each field. The long fields are always written, while the two strings are written only when
 * non-null.
 */
package alderel;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class CacheDiamondIncomeItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * 日期
     */
    public String strDate = "";
    /**
     * 钻石收入
     */
    public long uTotalDiamondIncome = 0;
    /**
     * 奖励钻石
     */
    public long uDiamondReward = 0;
    /**
     * 订单号
     */
    public String strBillNo = "";
    /**
     * 状态
     */
    public long uStatus = 0;

    public CacheDiamondIncomeItem() {
    }

    /**
     * Overloads fill fields from the first onward; the rest keep their defaults of empty strings
     * and 0.
     */
    public CacheDiamondIncomeItem(String strDate) {
        this.strDate = strDate;
    }

    public CacheDiamondIncomeItem(String strDate, long uTotalDiamondIncome) {
        this.strDate = strDate;
        this.uTotalDiamondIncome = uTotalDiamondIncome;
    }

    public CacheDiamondIncomeItem(String strDate, long uTotalDiamondIncome, long uDiamondReward) {
        this.strDate = strDate;
        this.uTotalDiamondIncome = uTotalDiamondIncome;
        this.uDiamondReward = uDiamondReward;
    }

    public CacheDiamondIncomeItem(String strDate, long uTotalDiamondIncome, long uDiamondReward, String strBillNo) {
        this.strDate = strDate;
        this.uTotalDiamondIncome = uTotalDiamondIncome;
        this.uDiamondReward = uDiamondReward;
        this.strBillNo = strBillNo;
    }

    public CacheDiamondIncomeItem(String strDate, long uTotalDiamondIncome, long uDiamondReward, String strBillNo, long uStatus) {
        this.strDate = strDate;
        this.uTotalDiamondIncome = uTotalDiamondIncome;
        this.uDiamondReward = uDiamondReward;
        this.strBillNo = strBillNo;
        this.uStatus = uStatus;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // readString takes no default argument, unlike the long reads that pass the current value,
        // so the field's existing string is not kept as a fallback for tag 0 or tag 3.
        this.strDate = jceInputStream.readString(0, false);
        this.uTotalDiamondIncome = jceInputStream.read(this.uTotalDiamondIncome, 1, false);
        this.uDiamondReward = jceInputStream.read(this.uDiamondReward, 2, false);
        this.strBillNo = jceInputStream.readString(3, false);
        this.uStatus = jceInputStream.read(this.uStatus, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null string is skipped rather than written, so the peer sees tag 0, and below tag 3,
        // as absent.
        if (this.strDate != null) {
            jceOutputStream.write(this.strDate, 0);
        }

        // The long values are written even when 0, so tags 1, 2 and 4 are present in every encoded
        // record.
        jceOutputStream.write(this.uTotalDiamondIncome, 1);
        jceOutputStream.write(this.uDiamondReward, 2);
        if (this.strBillNo != null) {
            jceOutputStream.write(this.strBillNo, 3);
        }

        jceOutputStream.write(this.uStatus, 4);
    }
}
