/*
 * Wraps a CommChance at tag 0 with a reason string at tag 1 for JCE encoding; the shared static
 * CommChance instance tells the decoder which struct type to build for tag 0.
 */
package valrodor;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class IncreasedChance
    extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public valrodor.CommChance stCommChance;
    public String strReason;
    public IncreasedChance()
    {
        stCommChance = null;
        this.strReason = "";
    }

    public IncreasedChance(valrodor.CommChance stCommChance)
    {
        this.strReason = "";
        this.stCommChance = stCommChance;
    }

    public IncreasedChance(valrodor.CommChance stCommChance, String strReason)
    {
        this.stCommChance = stCommChance;
        this.strReason = strReason;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        // The cached instance is only the template for the nested type; the value returned by the
        // decoder is what gets assigned to the field.
        stCommChance = (CommChance) jceInputStream.read(cache_stCommChance, 0, false);
        strReason = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        // Null fields are omitted, so an instance built by the no-argument constructor writes only
        // tag 1, holding the empty reason.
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

    }
    public static CommChance cache_stCommChance = new CommChance();
}
