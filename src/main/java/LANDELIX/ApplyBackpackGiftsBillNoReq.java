/*
 * Carries a single long amount as an optional Jce field under tag 0.
 */
package LANDELIX;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ApplyBackpackGiftsBillNoReq extends JceStruct
{
    private static final long serialVersionUID = 0;

    public long uAmount = 0;

    public ApplyBackpackGiftsBillNoReq()
    {

    }
    public ApplyBackpackGiftsBillNoReq(
        long uAmount
    )
    {
        this.uAmount = uAmount;
    }
    @Override
    public void readFrom(JceInputStream _os)
    {
        // If tag 0 is absent, uAmount keeps its prior value, which is 0 for a fresh instance.
        this.uAmount = _os.read(this.uAmount, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        _os.write(this.uAmount, 0);
    }

}
