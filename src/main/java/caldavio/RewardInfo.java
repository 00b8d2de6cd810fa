/*
 * Describes one reward at indices 0 to 6: a description, an integer reward type, a value string,
 * an optional CustomRewardConf, a long lSourceId, a String-to-String map mapFieldExt and an
 * integer emCondType. Both methods must keep the same index for each field. Reference fields are
 * written only when non-null, while rewardType, lSourceId and emCondType are always written.
 */
package caldavio;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public final class RewardInfo extends JceStruct
{
    public static int cache_rewardType;
    public String strDesc = "";
    public int rewardType = 0;
    public String strValue = "";
    public static CustomRewardConf cache_customReward;
    public CustomRewardConf customReward = null;
    public long lSourceId = 0L;
    /**
     * Built in the static block with a single String entry and passed only to the index-5 read.
     * The instance field mapFieldExt starts as null.
     */
    public static Map<String, String> cache_mapFieldExt;
    public Map<String, String> mapFieldExt = null;
    public static int cache_emCondType;
    public int emCondType = 0;

    public RewardInfo()
    {

    }

    public RewardInfo(String strDesc, int rewardType, String strValue, CustomRewardConf customReward, long lSourceId,
            Map<String, String> mapFieldExt, int emCondType)
    {
        this.strDesc = strDesc;
        this.rewardType = rewardType;
        this.strValue = strValue;
        this.customReward = customReward;
        this.lSourceId = lSourceId;
        this.mapFieldExt = mapFieldExt;
        this.emCondType = emCondType;
    }

    @Override
    public void readFrom(c_2 _os)
    {
        this.strDesc = _os.y(0, false);
        this.rewardType = _os.e(this.rewardType, 1, false);
        this.strValue = _os.y(2, false);
        this.customReward = (CustomRewardConf) _os.g(cache_customReward, 3, false);
        // lSourceId is a long, so it goes through a different read call than the int fields. Its
        // current value is passed in along with index 4.
        this.lSourceId = _os.f(this.lSourceId, 4, false);
        this.mapFieldExt = (Map<String, String>) _os.h(cache_mapFieldExt, 5, false);
        this.emCondType = _os.e(this.emCondType, 6, false);
    }

    @Override
    public void writeTo(d_2 _os)
    {
        if (null != this.strDesc) {
            _os.m(this.strDesc, 0);
        }
        _os.i(this.rewardType, 1);
        if (null != this.strValue) {
            _os.m(this.strValue, 2);
        }
        if (null != this.customReward) {
            _os.k(this.customReward, 3);
        }
        _os.j(this.lSourceId, 4);
        if (null != this.mapFieldExt) {
            _os.o(this.mapFieldExt, 5);
        }
        _os.i(this.emCondType, 6);
    }

    static
    {
        // Both static samples are created once here, at class load, before any readFrom call can
        // use them.
        cache_customReward = new CustomRewardConf();
        cache_mapFieldExt = new HashMap<String, String>();
        String key = "";
        String value = "";
        cache_mapFieldExt.put(key, value);
        cache_emCondType = 0;
    }
}
