/*
 * Pairs a CommChance at tag 0 with a PrizeInfo at tag 1 for JCE encoding; both start null unless
 * passed in, and writeTo omits whichever one is null.
 */
package zennebex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import valrodor.CommChance;
import valrodor.PrizeInfo;

public class LotteryInfo
    extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public CommChance stCommChance;
    public PrizeInfo stPrizeInfo;
    public LotteryInfo()
    {
        stCommChance = null;
        stPrizeInfo = null;
    }

    public LotteryInfo(valrodor.CommChance stCommChance)
    {
        this.stPrizeInfo = null;
        this.stCommChance = stCommChance;
    }

    public LotteryInfo(valrodor.CommChance stCommChance, valrodor.PrizeInfo stPrizeInfo)
    {
        this.stCommChance = stCommChance;
        this.stPrizeInfo = stPrizeInfo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        // Each nested struct is decoded using the matching static default instance as its type
        // template.
        stCommChance = (CommChance) jceInputStream.read(cache_stCommChance, 0, false);
        stPrizeInfo = (PrizeInfo) jceInputStream.read(cache_stPrizeInfo, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        // An instance from the one-argument constructor leaves stPrizeInfo null and so encodes tag
        // 0 only.
        CommChance var_stCommChance = this.stCommChance;
        if(var_stCommChance!=null)
        {
            jceOutputStream.write(var_stCommChance, 0);
        }
        PrizeInfo var_stPrizeInfo = this.stPrizeInfo;
        if(var_stPrizeInfo!=null)
        {
            jceOutputStream.write(var_stPrizeInfo, 1);
        }

    }
    /**
     * These templates are created once when the class loads and are shared by every readFrom call.
     */
    public static CommChance cache_stCommChance = new CommChance();
    public static PrizeInfo cache_stPrizeInfo = new PrizeInfo();
}
