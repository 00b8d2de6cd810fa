/*
 * Nested struct of five long counters and a map from long to long, serialized with JCE at tags 0
 * to 5 in declaration order. writeTo always writes the five longs, even when 0, and writes the map
 * only when it is non-null. readFrom reads the same six tags as optional. It uses each long's
 * current value as that long's fallback and a shared sample map as the type hint for tag 5.
 */
package zenriza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public class SuperShowInfo extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * One static map shared by every instance. readFrom uses it only to describe the map's element
     * types, and the static block at the end of the class adds its single entry.
     */
    public static Map<Long, Long> cache_mapScoreRank2TotalScoreGoal = new HashMap<>();
    public long uCurSendGiftKBGoal = 0;
    public long uCurTotalGiftKB = 0;
    public long uCurTotalScore = 0;
    public long uCurSuperShowLevel = 0;
    public long uCurScoreRank = 0;
    /**
     * Starts null, so a freshly built object writes no tag 5 until a map is assigned.
     */
    public Map<Long, Long> mapScoreRank2TotalScoreGoal = null;

    public SuperShowInfo() {
    }

    public SuperShowInfo(long uCurSendGiftKBGoal) {
        this.uCurSendGiftKBGoal = uCurSendGiftKBGoal;
    }

    public SuperShowInfo(long uCurSendGiftKBGoal, long uCurTotalGiftKB) {
        this.uCurSendGiftKBGoal = uCurSendGiftKBGoal;
        this.uCurTotalGiftKB = uCurTotalGiftKB;
    }

    public SuperShowInfo(long uCurSendGiftKBGoal, long uCurTotalGiftKB, long uCurTotalScore) {
        this.uCurSendGiftKBGoal = uCurSendGiftKBGoal;
        this.uCurTotalGiftKB = uCurTotalGiftKB;
        this.uCurTotalScore = uCurTotalScore;
    }

    public SuperShowInfo(long uCurSendGiftKBGoal, long uCurTotalGiftKB, long uCurTotalScore, long uCurSuperShowLevel) {
        this.uCurSendGiftKBGoal = uCurSendGiftKBGoal;
        this.uCurTotalGiftKB = uCurTotalGiftKB;
        this.uCurTotalScore = uCurTotalScore;
        this.uCurSuperShowLevel = uCurSuperShowLevel;
    }

    public SuperShowInfo(long uCurSendGiftKBGoal, long uCurTotalGiftKB, long uCurTotalScore, long uCurSuperShowLevel,
                         long uCurScoreRank) {
        this.uCurSendGiftKBGoal = uCurSendGiftKBGoal;
        this.uCurTotalGiftKB = uCurTotalGiftKB;
        this.uCurTotalScore = uCurTotalScore;
        this.uCurSuperShowLevel = uCurSuperShowLevel;
        this.uCurScoreRank = uCurScoreRank;
    }

    /**
     * The map argument is stored by reference, so later changes the caller makes to it show up in
     * this object and in what writeTo sends.
     */
    public SuperShowInfo(long uCurSendGiftKBGoal, long uCurTotalGiftKB, long uCurTotalScore, long uCurSuperShowLevel,
                         long uCurScoreRank, Map<Long, Long> map) {
        this.uCurSendGiftKBGoal = uCurSendGiftKBGoal;
        this.uCurTotalGiftKB = uCurTotalGiftKB;
        this.uCurTotalScore = uCurTotalScore;
        this.uCurSuperShowLevel = uCurSuperShowLevel;
        this.uCurScoreRank = uCurScoreRank;
        this.mapScoreRank2TotalScoreGoal = map;
    }

    /**
     * Tags are read in ascending order, 0 to 5, matching writeTo; each long keeps its current
     * value when its tag is missing.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uCurSendGiftKBGoal = jceInputStream.read(this.uCurSendGiftKBGoal, 0, false);
        this.uCurTotalGiftKB = jceInputStream.read(this.uCurTotalGiftKB, 1, false);
        this.uCurTotalScore = jceInputStream.read(this.uCurTotalScore, 2, false);
        this.uCurSuperShowLevel = jceInputStream.read(this.uCurSuperShowLevel, 3, false);
        this.uCurScoreRank = jceInputStream.read(this.uCurScoreRank, 4, false);
        this.mapScoreRank2TotalScoreGoal = (Map) jceInputStream.read(cache_mapScoreRank2TotalScoreGoal, 5, false);
    }

    /**
     * Example: after the constructor call (10, 4, 0, 0, 0, null), the longs 10, 4, 0, 0 and 0 go
     * out at tags 0 to 4 and no tag 5 is written.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uCurSendGiftKBGoal, 0);
        jceOutputStream.write(this.uCurTotalGiftKB, 1);
        jceOutputStream.write(this.uCurTotalScore, 2);
        jceOutputStream.write(this.uCurSuperShowLevel, 3);
        jceOutputStream.write(this.uCurScoreRank, 4);
        Map<Long, Long> map = this.mapScoreRank2TotalScoreGoal;
        if (map != null) {
            jceOutputStream.write(map, 5);
        }
    }

    static {
        // Sample entry gives the decoder the map's key and value types.
        cache_mapScoreRank2TotalScoreGoal.put(0L, 0L);
    }
}
