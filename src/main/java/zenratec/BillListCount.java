/*
 * Carries totals for a bill list (the bill count, total income and total payout) as three long
 * fields serialized by JCE under tags 0, 1 and 2.
 */
package zenratec;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class BillListCount extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public long uTotalBillNum;
    public long uTotalIncome;
    public long uTotalPayout;

    /**
     * All counts start at zero, so an empty instance still writes all three tags.
     */
    public BillListCount()
    {
        this.uTotalBillNum = 0L;

        this.uTotalIncome = 0L;

        this.uTotalPayout = 0L;
    }
    public BillListCount(long uTotalBillNum) {
        this.uTotalIncome = 0L;

        this.uTotalPayout = 0L; this.uTotalBillNum = uTotalBillNum; }

    public BillListCount(long uTotalBillNum, long uTotalIncome) { this.uTotalPayout = 0L; this.uTotalBillNum = uTotalBillNum; this.uTotalIncome = uTotalIncome; }

    public BillListCount(long uTotalBillNum, long uTotalIncome, long uTotalPayout) {
        this.uTotalBillNum = uTotalBillNum; this.uTotalIncome = uTotalIncome; this.uTotalPayout = uTotalPayout; }

    /**
     * Each read is optional and falls back to the field's current value, so reading into a fresh
     * instance leaves a missing total at zero.
     */
    @Override
    public void readFrom(JceInputStream input) {
        this.uTotalBillNum = input.read(this.uTotalBillNum, 0, false);

        this.uTotalIncome = input.read(this.uTotalIncome, 1, false);

        this.uTotalPayout = input.read(this.uTotalPayout, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream output)
    {
        output.write(this.uTotalBillNum, 0);

        output.write(this.uTotalIncome, 1);

        output.write(this.uTotalPayout, 2);
    }
}
