/*
 * Two longs around a string on JCE tags 0 to 2, decoded by readFrom and encoded by writeTo in that
 * order. Only the string can be omitted from the output.
 */
package selvoro;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class BankMainTransactionSuccData
        extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public long uUid;
    public String strBillNo = "";
    public long uBizType;
    public BankMainTransactionSuccData()
    {
        this.uUid = 0L;
        this.uBizType = 0L;
    }
    public BankMainTransactionSuccData(long uUid)
    {
        this.uBizType = 0L;
        this.uUid = uUid;
    }
    public BankMainTransactionSuccData(long uUid, String strBillNo)
    {
        this.uBizType = 0L;
        this.uUid = uUid;
        this.strBillNo = strBillNo;
    }
    /**
     * Only this constructor sets uBizType; the shorter ones assign it 0.
     */
    public BankMainTransactionSuccData(long uUid, String strBillNo, long uBizType)
    {
        this.uUid = uUid;
        this.strBillNo = strBillNo;
        this.uBizType = uBizType;
    }
    @Override
    public void readFrom(JceInputStream _os)
    {
        this.uUid = _os.read(this.uUid, 0, false);
        // Unlike the long reads around it, the string read takes no fallback, so the previous
        // strBillNo is not kept when tag 1 is absent.
        this.strBillNo = _os.readString(1, false);
        this.uBizType = _os.read(this.uBizType, 2, false);
    }
    @Override
    public void writeTo(JceOutputStream _os)
    {
        _os.write(this.uUid, 0);
        // When strBillNo is null, tag 1 is skipped but tag 2 is still written, so the output holds
        // tags 0 and 2.
        if (this.strBillNo != null) {
            _os.write(this.strBillNo, 1);
        }
        _os.write(this.uBizType, 2);
    }
}
