/*
 * JCE-serializable prize entry holding a prize id, prize type, prize count and float probability
 * at tags 0 through 3. The constructors fill fields left to right and zero whatever is not given,
 * and readFrom and writeTo use the same tag order, so an encoded entry decodes back into the same
 * four fields.
 */
package valrodor;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class LotteryProbabilityConfig
    extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public int iPrizeId;
    public int iPrizeType;
    public long uPrizeNum;
    /**
     * No range is enforced here, so any float value, including a negative one, is encoded at tag 3
     * as given.
     */
    public float fPrizeProbability;
    public LotteryProbabilityConfig()
    {
        iPrizeId = 0;
        iPrizeType = 0;
        uPrizeNum = 0L;
        fPrizeProbability = 0.0f;
    }

    public LotteryProbabilityConfig(int iPrizeId)
    {
        this.iPrizeType = 0;
        this.uPrizeNum = 0L;
        this.fPrizeProbability = 0.0f;
        this.iPrizeId = iPrizeId;
    }

    public LotteryProbabilityConfig(int iPrizeId, int iPrizeType)
    {
        this.uPrizeNum = 0L;
        this.fPrizeProbability = 0.0f;
        this.iPrizeId = iPrizeId;
        this.iPrizeType = iPrizeType;
    }

    public LotteryProbabilityConfig(int iPrizeId, int iPrizeType, long uPrizeNum)
    {
        this.fPrizeProbability = 0.0f;
        this.iPrizeId = iPrizeId;
        this.iPrizeType = iPrizeType;
        this.uPrizeNum = uPrizeNum;
    }

    public LotteryProbabilityConfig(int iPrizeId, int iPrizeType, long uPrizeNum, float fPrizeProbability)
    {
        this.iPrizeId = iPrizeId;
        this.iPrizeType = iPrizeType;
        this.uPrizeNum = uPrizeNum;
        this.fPrizeProbability = fPrizeProbability;
    }

    /**
     * Every read is optional with the current value as default, so a stream holding only tags 0
     * and 1 leaves uPrizeNum and fPrizeProbability as they were, such as 0 and 0.0f after the
     * no-argument constructor.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        iPrizeId = jceInputStream.read(iPrizeId, 0, false);
        iPrizeType = jceInputStream.read(iPrizeType, 1, false);
        uPrizeNum = jceInputStream.read(uPrizeNum, 2, false);
        fPrizeProbability = jceInputStream.read(fPrizeProbability, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        jceOutputStream.write(iPrizeId, 0);
        jceOutputStream.write(iPrizeType, 1);
        jceOutputStream.write(uPrizeNum, 2);
        jceOutputStream.write(fPrizeProbability, 3);
    }
}
