/*
 * Carries one user's record as a JceStruct: an id, a luck value, two String-keyed maps of
 * ChanceItem and LotteryRecord, and two timestamps. readFrom and writeTo handle the six fields in
 * the same order with matching tags 0 to 5, so a new field needs one unused tag in both methods.
 * The constructors form a ladder: each extra argument fills the next field in declaration order,
 * and any field not given is left at 0 or null.
 */
package obdezo;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class ActUserInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uUid;
    public long uLuckValue;
    public Map<String, ChanceItem> mapChance;
    public Map<String, LotteryRecord> mapRecord;
    public long uUpdateTs;
    public long uDefaultGiveTs;
    /**
     * Static prototypes shared by every instance and passed to the map reads at tags 2 and 3. The
     * static block gives each one entry: an empty-string key mapped to a fresh ChanceItem or
     * LotteryRecord.
     */
    public static Map<String, ChanceItem> cache_mapChance;
    public static Map<String, LotteryRecord> cache_mapRecord;

    static {
        Map<String, ChanceItem> chances = new HashMap<>();
        cache_mapChance = chances;
        chances.put("", new ChanceItem());
        Map<String, LotteryRecord> records = new HashMap<>();
        cache_mapRecord = records;
        records.put("", new LotteryRecord());
    }

    public ActUserInfo() {
        this.uUid = 0L;
        this.uLuckValue = 0L;
        this.mapChance = null;
        this.mapRecord = null;
        this.uUpdateTs = 0L;
        this.uDefaultGiveTs = 0L;
    }

    public ActUserInfo(long uUid) {
        this.uLuckValue = 0L;
        this.mapChance = null;
        this.mapRecord = null;
        this.uUpdateTs = 0L;
        this.uDefaultGiveTs = 0L;
        this.uUid = uUid;
    }

    public ActUserInfo(long uUid, long uLuckValue) {
        this.mapChance = null;
        this.mapRecord = null;
        this.uUpdateTs = 0L;
        this.uDefaultGiveTs = 0L;
        this.uUid = uUid;
        this.uLuckValue = uLuckValue;
    }

    public ActUserInfo(long uUid, long uLuckValue, Map<String, ChanceItem> mapChance) {
        this.mapRecord = null;
        this.uUpdateTs = 0L;
        this.uDefaultGiveTs = 0L;
        this.uUid = uUid;
        this.uLuckValue = uLuckValue;
        this.mapChance = mapChance;
    }

    public ActUserInfo(long uUid, long uLuckValue, Map<String, ChanceItem> mapChance, Map<String, LotteryRecord> mapRecord) {
        this.uUpdateTs = 0L;
        this.uDefaultGiveTs = 0L;
        this.uUid = uUid;
        this.uLuckValue = uLuckValue;
        this.mapChance = mapChance;
        this.mapRecord = mapRecord;
    }

    public ActUserInfo(long uUid, long uLuckValue, Map<String, ChanceItem> mapChance, Map<String, LotteryRecord> mapRecord, long uUpdateTs) {
        this.uDefaultGiveTs = 0L;
        this.uUid = uUid;
        this.uLuckValue = uLuckValue;
        this.mapChance = mapChance;
        this.mapRecord = mapRecord;
        this.uUpdateTs = uUpdateTs;
    }

    /**
     * Only this full form sets uDefaultGiveTs; every shorter constructor leaves it at 0.
     */
    public ActUserInfo(long uUid, long uLuckValue, Map<String, ChanceItem> mapChance, Map<String, LotteryRecord> mapRecord, long uUpdateTs, long uDefaultGiveTs) {
        this.uUid = uUid;
        this.uLuckValue = uLuckValue;
        this.mapChance = mapChance;
        this.mapRecord = mapRecord;
        this.uUpdateTs = uUpdateTs;
        this.uDefaultGiveTs = uDefaultGiveTs;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Each long read gets the field's current value, its tag and false, and fills the object
        // in tag order 0 to 5. Every long here pairs f in readFrom with j in writeTo, so changing
        // a field's type means changing both calls.
        this.uUid = jceInputStream.f(this.uUid, 0, false);
        this.uLuckValue = jceInputStream.f(this.uLuckValue, 1, false);
        this.mapChance = (Map) jceInputStream.h(cache_mapChance, 2, false);
        this.mapRecord = (Map) jceInputStream.h(cache_mapRecord, 3, false);
        this.uUpdateTs = jceInputStream.f(this.uUpdateTs, 4, false);
        this.uDefaultGiveTs = jceInputStream.f(this.uDefaultGiveTs, 5, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uUid, 0);
        jceOutputStream.j(this.uLuckValue, 1);
        // The maps are written only when non-null, so a null mapChance or mapRecord adds nothing
        // at tag 2 or 3. The long fields at tags 0, 1, 4 and 5 are written every time.
        Map<String, ChanceItem> chances = this.mapChance;
        if (chances != null) {
            jceOutputStream.o(chances, 2);
        }
        Map<String, LotteryRecord> records = this.mapRecord;
        if (records != null) {
            jceOutputStream.o(records, 3);
        }
        jceOutputStream.j(this.uUpdateTs, 4);
        jceOutputStream.j(this.uDefaultGiveTs, 5);
    }
}
