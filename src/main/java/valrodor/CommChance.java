/*
 * JCE-serializable record pairing a string identifier with a grade and a timestamp, written as
 * tags 0, 1 and 2 and read back from the same tags; IncreasedChance, ReducedChance and LotteryInfo
 * each nest it at their tag 0.
 */
package valrodor;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CommChance
    extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public String strUUId;
    public long uChanceGrade;
    public long uTimeStamp;
    public CommChance()
    {
        strUUId = "";
        uChanceGrade = 0L;
        uTimeStamp = 0L;
    }

    public CommChance(java.lang.String strUUId)
    {
        this.uChanceGrade = 0L;
        this.uTimeStamp = 0L;
        this.strUUId = strUUId;
    }

    public CommChance(java.lang.String strUUId, long uChanceGrade)
    {
        this.uTimeStamp = 0L;
        this.strUUId = strUUId;
        this.uChanceGrade = uChanceGrade;
    }

    public CommChance(java.lang.String strUUId, long uChanceGrade, long uTimeStamp)
    {
        this.strUUId = strUUId;
        this.uChanceGrade = uChanceGrade;
        this.uTimeStamp = uTimeStamp;
    }

    /**
     * Each primitive read passes the current field value as the default, so a field whose tag is
     * absent from the stream keeps the value it already had, for example 0 after the no-argument
     * constructor.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        strUUId = jceInputStream.readString(0, false);
        uChanceGrade = jceInputStream.read(uChanceGrade, 1, false);
        uTimeStamp = jceInputStream.read(uTimeStamp, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        String var_strUUId = this.strUUId;
        // A null identifier is skipped and tag 0 is left out of the output; the two longs are
        // always written.
        if(var_strUUId!=null)
        {
            jceOutputStream.write(var_strUUId, 0);
        }
        jceOutputStream.write(uChanceGrade, 1);
        jceOutputStream.write(uTimeStamp, 2);
    }
}
