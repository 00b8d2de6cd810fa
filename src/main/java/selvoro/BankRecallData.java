/*
 * A long on JCE tag 0 and a string on tag 1, read and written by readFrom and writeTo in that
 * order.
 */
package selvoro;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class BankRecallData
        extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public long uUid;
    public String strBillNo = "";
    public BankRecallData()
    {
        this.uUid = 0L;
    }
    public BankRecallData(long uUid)
    {
        this.uUid = uUid;
    }
    public BankRecallData(long uUid, String strBillNo)
    {
        this.uUid = uUid;
        this.strBillNo = strBillNo;
    }
    @Override
    public void readFrom(JceInputStream _os)
    {
        // An absent tag 0 keeps uUid as it was, while the string read on the next line has no such
        // fallback.
        this.uUid = _os.read(this.uUid, 0, false);
        this.strBillNo = _os.readString(1, false);
    }
    @Override
    public void writeTo(JceOutputStream _os)
    {
        _os.write(this.uUid, 0);
        // Without braces only the next statement is conditional, and a null strBillNo leaves tag 1
        // out of the output.
        if (this.strBillNo != null)
            _os.write(this.strBillNo, 1);
    }
}
