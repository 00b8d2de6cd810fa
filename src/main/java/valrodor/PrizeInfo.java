/*
 * JCE-serializable record of one prize, tying a string identifier to a prize id, prize type, prize
 * count and reserve string at tags 0 to 4. LotteryInfo nests it at tag 1 next to a CommChance.
 * Constructors assign their arguments left to right and give the rest zero or empty strings, so a
 * string field is null only when a null argument is passed in.
 */
package valrodor;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class PrizeInfo
    extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public String strUUId;
    public int iPrizeId;
    public int iPrizeType;
    public long uPrizeNum;
    /**
     * Carried as an opaque string at tag 4; the code here only stores and encodes it.
     */
    public String strReserve;
    public PrizeInfo()
    {
        strUUId = "";
        iPrizeId = 0;
        iPrizeType = 0;
        uPrizeNum = 0L;
        strReserve = "";
    }

    public PrizeInfo(java.lang.String strUUId)
    {
        this.iPrizeId = 0;
        this.iPrizeType = 0;
        this.uPrizeNum = 0L;
        this.strReserve = "";
        this.strUUId = strUUId;
    }

    public PrizeInfo(java.lang.String strUUId, int iPrizeId)
    {
        this.iPrizeType = 0;
        this.uPrizeNum = 0L;
        this.strReserve = "";
        this.strUUId = strUUId;
        this.iPrizeId = iPrizeId;
    }

    public PrizeInfo(java.lang.String strUUId, int iPrizeId, int iPrizeType)
    {
        this.uPrizeNum = 0L;
        this.strReserve = "";
        this.strUUId = strUUId;
        this.iPrizeId = iPrizeId;
        this.iPrizeType = iPrizeType;
    }

    public PrizeInfo(java.lang.String strUUId, int iPrizeId, int iPrizeType, long uPrizeNum)
    {
        this.strReserve = "";
        this.strUUId = strUUId;
        this.iPrizeId = iPrizeId;
        this.iPrizeType = iPrizeType;
        this.uPrizeNum = uPrizeNum;
    }

    public PrizeInfo(java.lang.String strUUId, int iPrizeId, int iPrizeType, long uPrizeNum, String strReserve)
    {
        this.strUUId = strUUId;
        this.iPrizeId = iPrizeId;
        this.iPrizeType = iPrizeType;
        this.uPrizeNum = uPrizeNum;
        this.strReserve = strReserve;
    }

    /**
     * Tags are read in the same 0 to 4 order that writeTo uses; the id, type and count fall back
     * to their current values when their tag is missing.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        strUUId = jceInputStream.readString(0, false);
        iPrizeId = jceInputStream.read(iPrizeId, 1, false);
        iPrizeType = jceInputStream.read(iPrizeType, 2, false);
        uPrizeNum = jceInputStream.read(uPrizeNum, 3, false);
        strReserve = jceInputStream.readString(4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        // String fields are written only when non-null, so a PrizeInfo built with a null
        // identifier encodes tags 1 to 4 and has no tag 0.
        String var_strUUId = this.strUUId;
        if(var_strUUId!=null)
        {
            jceOutputStream.write(var_strUUId, 0);
        }
        jceOutputStream.write(iPrizeId, 1);
        jceOutputStream.write(iPrizeType, 2);
        jceOutputStream.write(uPrizeNum, 3);
        String var_strReserve = this.strReserve;
        if(var_strReserve!=null)
        {
            jceOutputStream.write(var_strReserve, 4);
        }
    }
}
