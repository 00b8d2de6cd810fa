/*
 * Records one user's coin spend in a lucky-game round: the chosen options, the result, any award
 * gifts, the coin amounts and the time, carried through JCE tags 0 to 10. Its constructors each
 * fill a longer leading prefix of the fields in declaration order. writeTo writes each field under
 * its tag, skipping null strings and maps. readFrom reads them back by tag and takes the key and
 * value types of the two Long-to-Long maps from the static cache_ templates. Tag numbers are
 * shared by both methods and any peer, so they must change together.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 幸运游戏用户投币
 *
 */
public class LuckyGameConsumeData extends JceStruct {

    private static final long serialVersionUID = 0L;
    public long uUid = 0;	// 用户ID
    /**
     * Starts null rather than empty, so an instance built without this map writes nothing at tag
     * 1.
     */
    public Map<Long, Long> mapConsumeItems = null;	// 选项
    public String strRoundId = "";	// 每一轮游戏的唯一ID
    public long uLuckyResult = 0;	// 是否中奖
    /**
     * Also null by default, in which case writeTo leaves tag 4 out entirely.
     */
    public Map<Long, Long> mapAwardGifts = null;	// 奖励的礼物
    public long uValuedCoins = 0;	// 参与的价值
    public int iGameType = 0;	// 游戏的类型
    public String strConsumeId = "";	// 记录消费数据的唯一键
    public long uLuckyOptionId = 0;	// 幸运的选项id
    public long uConsumedCoins = 0;	// 消费额度
    public long uConsumeTime = 0;	// 消费时间

    public LuckyGameConsumeData() {
    }

    public LuckyGameConsumeData(long uUid) {
        this.uUid = uUid;
    }

    public LuckyGameConsumeData(long uUid, Map<Long, Long> mapConsumeItems) {
        this.uUid = uUid;
        this.mapConsumeItems = mapConsumeItems;
    }

    public LuckyGameConsumeData(long uUid, Map<Long, Long> mapConsumeItems, String strRoundId) {
        this.uUid = uUid;
        this.mapConsumeItems = mapConsumeItems;
        this.strRoundId = strRoundId;
    }

    public LuckyGameConsumeData(long uUid, Map<Long, Long> mapConsumeItems, String strRoundId, long uLuckyResult) {
        this.uUid = uUid;
        this.mapConsumeItems = mapConsumeItems;
        this.strRoundId = strRoundId;
        this.uLuckyResult = uLuckyResult;
    }

    public LuckyGameConsumeData(long uUid, Map<Long, Long> mapConsumeItems, String strRoundId, long uLuckyResult, Map<Long, Long> mapAwardGifts) {
        this.uUid = uUid;
        this.mapConsumeItems = mapConsumeItems;
        this.strRoundId = strRoundId;
        this.uLuckyResult = uLuckyResult;
        this.mapAwardGifts = mapAwardGifts;
    }

    public LuckyGameConsumeData(long uUid, Map<Long, Long> mapConsumeItems, String strRoundId, long uLuckyResult, Map<Long, Long> mapAwardGifts, long uValuedCoins) {
        this.uUid = uUid;
        this.mapConsumeItems = mapConsumeItems;
        this.strRoundId = strRoundId;
        this.uLuckyResult = uLuckyResult;
        this.mapAwardGifts = mapAwardGifts;
        this.uValuedCoins = uValuedCoins;
    }

    public LuckyGameConsumeData(long uUid, Map<Long, Long> mapConsumeItems, String strRoundId, long uLuckyResult, Map<Long, Long> mapAwardGifts, long uValuedCoins, int iGameType) {
        this.uUid = uUid;
        this.mapConsumeItems = mapConsumeItems;
        this.strRoundId = strRoundId;
        this.uLuckyResult = uLuckyResult;
        this.mapAwardGifts = mapAwardGifts;
        this.uValuedCoins = uValuedCoins;
        this.iGameType = iGameType;
    }

    public LuckyGameConsumeData(long uUid, Map<Long, Long> mapConsumeItems, String strRoundId, long uLuckyResult, Map<Long, Long> mapAwardGifts, long uValuedCoins, int iGameType, String strConsumeId) {
        this.uUid = uUid;
        this.mapConsumeItems = mapConsumeItems;
        this.strRoundId = strRoundId;
        this.uLuckyResult = uLuckyResult;
        this.mapAwardGifts = mapAwardGifts;
        this.uValuedCoins = uValuedCoins;
        this.iGameType = iGameType;
        this.strConsumeId = strConsumeId;
    }

    public LuckyGameConsumeData(long uUid, Map<Long, Long> mapConsumeItems, String strRoundId, long uLuckyResult, Map<Long, Long> mapAwardGifts, long uValuedCoins, int iGameType, String strConsumeId, long uLuckyOptionId) {
        this.uUid = uUid;
        this.mapConsumeItems = mapConsumeItems;
        this.strRoundId = strRoundId;
        this.uLuckyResult = uLuckyResult;
        this.mapAwardGifts = mapAwardGifts;
        this.uValuedCoins = uValuedCoins;
        this.iGameType = iGameType;
        this.strConsumeId = strConsumeId;
        this.uLuckyOptionId = uLuckyOptionId;
    }

    public LuckyGameConsumeData(long uUid, Map<Long, Long> mapConsumeItems, String strRoundId, long uLuckyResult, Map<Long, Long> mapAwardGifts, long uValuedCoins, int iGameType, String strConsumeId, long uLuckyOptionId, long uConsumedCoins) {
        this.uUid = uUid;
        this.mapConsumeItems = mapConsumeItems;
        this.strRoundId = strRoundId;
        this.uLuckyResult = uLuckyResult;
        this.mapAwardGifts = mapAwardGifts;
        this.uValuedCoins = uValuedCoins;
        this.iGameType = iGameType;
        this.strConsumeId = strConsumeId;
        this.uLuckyOptionId = uLuckyOptionId;
        this.uConsumedCoins = uConsumedCoins;
    }

    /**
     * Both maps are stored as the references passed in, so the struct shares them with the caller
     * and later changes to either map show up in what writeTo emits.
     */
    public LuckyGameConsumeData(long uUid, Map<Long, Long> mapConsumeItems, String strRoundId, long uLuckyResult, Map<Long, Long> mapAwardGifts, long uValuedCoins, int iGameType, String strConsumeId, long uLuckyOptionId, long uConsumedCoins, long uConsumeTime) {
        this.uUid = uUid;
        this.mapConsumeItems = mapConsumeItems;
        this.strRoundId = strRoundId;
        this.uLuckyResult = uLuckyResult;
        this.mapAwardGifts = mapAwardGifts;
        this.uValuedCoins = uValuedCoins;
        this.iGameType = iGameType;
        this.strConsumeId = strConsumeId;
        this.uLuckyOptionId = uLuckyOptionId;
        this.uConsumedCoins = uConsumedCoins;
        this.uConsumeTime = uConsumeTime;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.uUid = _is.read(this.uUid, 0, false);
        // The Long key and value types for this map come from the template's single sample entry,
        // not from the current field.
        this.mapConsumeItems = (Map<Long, Long>) _is.read(cache_mapConsumeItems, 1, false);
        this.strRoundId = _is.readString(2, false);
        this.uLuckyResult = _is.read(this.uLuckyResult, 3, false);
        this.mapAwardGifts = (Map<Long, Long>) _is.read(cache_mapAwardGifts, 4, false);
        this.uValuedCoins = _is.read(this.uValuedCoins, 5, false);
        this.iGameType = _is.read(this.iGameType, 6, false);
        this.strConsumeId = _is.readString(7, false);
        this.uLuckyOptionId = _is.read(this.uLuckyOptionId, 8, false);
        this.uConsumedCoins = _is.read(this.uConsumedCoins, 9, false);
        this.uConsumeTime = _is.read(this.uConsumeTime, 10, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.uUid, 0);
        if (null != this.mapConsumeItems) {
            _os.write(this.mapConsumeItems, 1);
        }
        if (null != this.strRoundId) {
            _os.write(this.strRoundId, 2);
        }
        _os.write(this.uLuckyResult, 3);
        if (null != this.mapAwardGifts) {
            _os.write(this.mapAwardGifts, 4);
        }
        _os.write(this.uValuedCoins, 5);
        _os.write(this.iGameType, 6);
        if (null != this.strConsumeId) {
            _os.write(this.strConsumeId, 7);
        }
        _os.write(this.uLuckyOptionId, 8);
        _os.write(this.uConsumedCoins, 9);
        _os.write(this.uConsumeTime, 10);
    }

    /**
     * This is the type template for reading tag 1. Its one sample entry, Long 0 mapped to Long 0,
     * marks the keys and values as Long. It is public, static and mutable, and it is shared by the
     * readFrom of every instance.
     */
    public static Map<Long, Long> cache_mapConsumeItems = new HashMap<Long, Long>();
    /**
     * Plays the same template role for tag 4, but is created in its own static block rather than
     * inline.
     */
    public static Map<Long, Long> cache_mapAwardGifts;
    static {
        // Seeds the sample entry; the 0 values carry no meaning beyond their Long type.
        cache_mapConsumeItems.put(Long.valueOf(0), Long.valueOf(0));
    }
    static {
        cache_mapAwardGifts = new HashMap<Long, Long>();
        cache_mapAwardGifts.put(Long.valueOf(0), Long.valueOf(0));
    }

}
