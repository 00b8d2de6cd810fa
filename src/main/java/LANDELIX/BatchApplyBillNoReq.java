/*
 * Carries one long amount as an optional Jce field under tag 0.
 */
package LANDELIX;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class BatchApplyBillNoReq extends JceStruct
{
    private static final long serialVersionUID = 0;

    public long uAmount = 0;

    public BatchApplyBillNoReq()
    {

    }
    public BatchApplyBillNoReq(
        long uAmount
    )
    {
        this.uAmount = uAmount;
    }
    @Override
    public void readFrom(JceInputStream _os)
    {
        // If tag 0 is absent, uAmount keeps its current value.
        this.uAmount = _os.read(this.uAmount, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        // Written even when it is zero, because there is no null check on the primitive.
        _os.write(this.uAmount, 0);
    }

}
