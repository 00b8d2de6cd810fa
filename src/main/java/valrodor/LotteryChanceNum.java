/*
 * JCE-serializable pair of counts, an increase count at tag 0 and a reduce count at tag 1, both
 * always written and both read as optional.
 */
package valrodor;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class LotteryChanceNum
    extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public long uIncreaseChanceNum;
    public long uReduceChanceNum;
    public LotteryChanceNum()
    {
        uIncreaseChanceNum = 0L;
        uReduceChanceNum = 0L;
    }

    public LotteryChanceNum(long uIncreaseChanceNum)
    {
        this.uReduceChanceNum = 0L;
        this.uIncreaseChanceNum = uIncreaseChanceNum;
    }

    public LotteryChanceNum(long uIncreaseChanceNum, long uReduceChanceNum)
    {
        this.uIncreaseChanceNum = uIncreaseChanceNum;
        this.uReduceChanceNum = uReduceChanceNum;
    }

    /**
     * An absent tag leaves the matching count unchanged, since the current value is passed as the
     * read default.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        uIncreaseChanceNum = jceInputStream.read(uIncreaseChanceNum, 0, false);
        uReduceChanceNum = jceInputStream.read(uReduceChanceNum, 1, false);
    }

    /**
     * For example, counts 5 and 2 are written as tag 0 = 5 and tag 1 = 2; no null check is needed
     * because both fields are primitives.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        jceOutputStream.write(uIncreaseChanceNum, 0);
        jceOutputStream.write(uReduceChanceNum, 1);
    }
}
