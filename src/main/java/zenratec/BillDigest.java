/*
 * Summarizes a single bill (its number, amount, timestamp, business type and balance) as a JCE
 * struct with consecutive tags 0 to 4. writeTo and readFrom walk the fields in the same tag order
 * and treat each tag as optional. The overloaded constructors fill a prefix of these fields and
 * zero the rest.
 */
package zenratec;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class BillDigest extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public String strBillNo;
    public long uAmount;
    public long uTimestamp;
    public long uBizType;
    public long uBalance;

    public BillDigest()
    {
        this.strBillNo = "";

        this.uAmount = 0L;

        this.uTimestamp = 0L;

        this.uBizType = 0L;

        this.uBalance = 0L;
    }
    public BillDigest(String strBillNo) {
        this.uAmount = 0L;

        this.uTimestamp = 0L;

        this.uBizType = 0L;

        this.uBalance = 0L; this.strBillNo = strBillNo; }

    public BillDigest(String strBillNo, long uAmount) { this.uTimestamp = 0L;

        this.uBizType = 0L;

        this.uBalance = 0L; this.strBillNo = strBillNo; this.uAmount = uAmount; }

    public BillDigest(String strBillNo, long uAmount, long uTimestamp) { this.uBizType = 0L;

        this.uBalance = 0L; this.strBillNo = strBillNo; this.uAmount = uAmount; this.uTimestamp = uTimestamp; }

    public BillDigest(String strBillNo, long uAmount, long uTimestamp, long uBizType) { this.uBalance = 0L; this.strBillNo = strBillNo; this.uAmount = uAmount; this.uTimestamp = uTimestamp; this.uBizType = uBizType; }

    public BillDigest(String strBillNo, long uAmount, long uTimestamp, long uBizType, long uBalance) {
        this.strBillNo = strBillNo; this.uAmount = uAmount; this.uTimestamp = uTimestamp; this.uBizType = uBizType; this.uBalance = uBalance; }

    /**
     * All five tags are read as not required, and each numeric read passes the field's current
     * value as the fallback.
     */
    @Override
    public void readFrom(JceInputStream input) {
        this.strBillNo = input.readString(0, false);

        this.uAmount = input.read(this.uAmount, 1, false);

        this.uTimestamp = input.read(this.uTimestamp, 2, false);

        this.uBizType = input.read(this.uBizType, 3, false);

        this.uBalance = input.read(this.uBalance, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream output)
    {
        // Only the bill number can be null and skipped, while the four longs are always written,
        // so a digest with a null number emits tags 1 to 4.
        if (this.strBillNo != null) {
            output.write(this.strBillNo, 0);
        }
        output.write(this.uAmount, 1);
        output.write(this.uTimestamp, 2);
        output.write(this.uBizType, 3);
        output.write(this.uBalance, 4);
    }
}
