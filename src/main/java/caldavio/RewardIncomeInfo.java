/*
 * Describes one reward income entry at indices 0 to 5: a description, an integer reward type, a
 * value string, an optional nested CustomRewardConf and two income strings. readFrom and writeTo
 * walk the same indices in the same order. The nested config is read with a static sample instance
 * made at class load.
 */
package caldavio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class RewardIncomeInfo extends JceStruct
{
    public static int cache_rewardType;
    public String strDesc = "";
    public int rewardType = 0;
    public String strValue = "";
    /**
     * Shared CustomRewardConf created in the static block and only passed to the index-3 read. It
     * is not the starting value of customReward, which begins as null.
     */
    public static CustomRewardConf cache_customReward;
    public CustomRewardConf customReward = null;
    public String strBaseIncome = "";
    public String strIncome = "";

    public RewardIncomeInfo()
    {

    }

    public RewardIncomeInfo(String strDesc, int rewardType, String strValue, CustomRewardConf customReward, String strBaseIncome, String strIncome)
    {
        this.strDesc = strDesc;
        this.rewardType = rewardType;
        this.strValue = strValue;
        this.customReward = customReward;
        this.strBaseIncome = strBaseIncome;
        this.strIncome = strIncome;
    }

    @Override
    public void readFrom(c_2 _os)
    {
        this.strDesc = _os.y(0, false);
        this.rewardType = _os.e(this.rewardType, 1, false);
        this.strValue = _os.y(2, false);
        this.customReward = (CustomRewardConf) _os.g(cache_customReward, 3, false);
        this.strBaseIncome = _os.y(4, false);
        this.strIncome = _os.y(5, false);
    }

    @Override
    public void writeTo(d_2 _os)
    {
        if (null != this.strDesc) {
            _os.m(this.strDesc, 0);
        }
        // rewardType is the only field written unconditionally. The five reference fields are
        // skipped when null.
        _os.i(this.rewardType, 1);
        if (null != this.strValue) {
            _os.m(this.strValue, 2);
        }
        if (null != this.customReward) {
            _os.k(this.customReward, 3);
        }
        if (null != this.strBaseIncome) {
            _os.m(this.strBaseIncome, 4);
        }
        if (null != this.strIncome) {
            _os.m(this.strIncome, 5);
        }
    }

    static
    {
        cache_customReward = new CustomRewardConf();
    }
}
