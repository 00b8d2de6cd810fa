/*
 * Holds three longs at numbers 0 to 2 and a nested ScoreItem at 3. The longs are always written,
 * and the nested struct only when it is non-null. readFrom obtains the nested value through
 * input.g using the static cache.
 */
package gartevan;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class ScoreDetail extends JceStruct
{
    /**
     * Static and shared. It is built once and passed to input.g for number 3.
     */
    public static ScoreItem cache_stScoreItem;
    public long lUID;
    public long uCurrAverScore;
    public long uCurrTotalScore;
    public ScoreItem stScoreItem;

    public ScoreDetail()
    {
        this.lUID = 0L;
        this.uCurrTotalScore = 0L;
        this.uCurrAverScore = 0L;
        this.stScoreItem = null;
    }

    /**
     * The parameter order lUID, uCurrTotalScore, uCurrAverScore, stScoreItem matches numbers 0 to
     * 3, whereas the fields are declared with the average before the total.
     */
    public ScoreDetail(long lUID, long uCurrTotalScore, long uCurrAverScore, ScoreItem stScoreItem)
    {
        this.lUID = lUID;
        this.uCurrTotalScore = uCurrTotalScore;
        this.uCurrAverScore = uCurrAverScore;
        this.stScoreItem = stScoreItem;
    }

    @Override
    public void readFrom(c_2 input)
    {
        this.lUID = input.f(this.lUID, 0, false);
        this.uCurrTotalScore = input.f(this.uCurrTotalScore, 1, false);
        this.uCurrAverScore = input.f(this.uCurrAverScore, 2, false);
        // The ScoreItem read here carries its own map field at number 2.
        this.stScoreItem = (ScoreItem) input.g(ScoreDetail.cache_stScoreItem, 3, false);
    }

    @Override
    public void writeTo(d_2 output)
    {
        output.j(this.lUID, 0);
        output.j(this.uCurrTotalScore, 1);
        output.j(this.uCurrAverScore, 2);
        if (this.stScoreItem != null)
        {
            output.k(this.stScoreItem, 3);
        }
    }

    static
    {
        ScoreDetail.cache_stScoreItem = new ScoreItem();
    }
}
