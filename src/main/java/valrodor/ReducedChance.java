/*
 * Like IncreasedChance, it wraps a CommChance at tag 0 with a reason at tag 1, and adds an integer
 * prize-send status at tag 2. The static CommChance instance is passed to the decoder as the
 * template for the nested struct, and null object or string fields are left out on write.
 */
package valrodor;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ReducedChance
    extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public CommChance stCommChance;
    public String strReason;
    /**
     * Set to 0 by every constructor that does not take it; as a primitive it is always emitted by
     * writeTo at tag 2.
     */
    public int iPrizeSendStatus;
    public ReducedChance()
    {
        stCommChance = null;
        strReason = "";
        iPrizeSendStatus = 0;
    }

    public ReducedChance(valrodor.CommChance stCommChance)
    {
        this.strReason = "";
        this.iPrizeSendStatus = 0;
        this.stCommChance = stCommChance;
    }

    public ReducedChance(valrodor.CommChance stCommChance, String strReason)
    {
        this.iPrizeSendStatus = 0;
        this.stCommChance = stCommChance;
        this.strReason = strReason;
    }

    public ReducedChance(CommChance stCommChance, String strReason, int iPrizeSendStatus)
    {
        this.stCommChance = stCommChance;
        this.strReason = strReason;
        this.iPrizeSendStatus = iPrizeSendStatus;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        // Fields are decoded in tag order 0, 1, 2; a missing tag 2 keeps the status already held,
        // for example 0 after the no-argument constructor.
        stCommChance = (CommChance) jceInputStream.read(cache_stCommChance, 0, false);
        strReason = jceInputStream.readString(1, false);
        iPrizeSendStatus = jceInputStream.read(iPrizeSendStatus, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        CommChance var_stCommChance = this.stCommChance;
        if(var_stCommChance!=null)
        {
            jceOutputStream.write(var_stCommChance, 0);
        }
        String var_strReason = this.strReason;
        if(var_strReason!=null)
        {
            jceOutputStream.write(var_strReason, 1);
        }
        jceOutputStream.write(iPrizeSendStatus, 2);
    }
    public static CommChance cache_stCommChance = new CommChance();
}
