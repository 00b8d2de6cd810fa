/*
 * Describes one gift pool entry for an activity: which gift, how many, and the span of rank
 * positions it covers, plus an update time. writeTo emits the fields under JCE tags 0 to 8 in
 * declaration order, and readFrom reads the same tags back, so both sides and any peer must keep
 * that numbering. The constructors fill a leading run of fields in that same order and leave the
 * rest at their defaults.
 */
package cyvotro;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 星动合唱礼物池
 */
public class StarChorusGiftPool extends JceStruct {
    public static int cache_eGiftType;
    private static final long serialVersionUID = 0L;
    public long uActivityId = 0L;//活动id
    public long uRankType = 0L;//排名类型
    public int eGiftType = 0;//礼物类型
    public long uGiftId = 0L;//礼物id
    public String strGiftIcon = "";
    public long uNum = 0L;//礼物数量
    /**
     * Together with uTopEnd, this bounds the rank span. No code here checks that the start is not
     * past the end.
     */
    public long uTopStart = 0L;//排名开始位置
    public long uTopEnd = 0L;//排名结束位置
    public long uUTime = 0L;//更新时间

    public StarChorusGiftPool() {
    }

    /**
     * Each wider constructor sets one more field in tag order. For example, new
     * StarChorusGiftPool(7L, 2L) gives uActivityId 7 and uRankType 2, while eGiftType and uGiftId
     * stay 0 and strGiftIcon stays the empty string.
     */
    public StarChorusGiftPool(long uActivityId) {
        this.uActivityId = uActivityId;
    }

    public StarChorusGiftPool(long uActivityId, long uRankType) {
        this.uActivityId = uActivityId;
        this.uRankType = uRankType;
    }

    public StarChorusGiftPool(long uActivityId, long uRankType, int eGiftType) {
        this.uActivityId = uActivityId;
        this.uRankType = uRankType;
        this.eGiftType = eGiftType;
    }

    public StarChorusGiftPool(long uActivityId, long uRankType, int eGiftType, long uGiftId) {
        this.uActivityId = uActivityId;
        this.uRankType = uRankType;
        this.eGiftType = eGiftType;
        this.uGiftId = uGiftId;
    }

    public StarChorusGiftPool(long uActivityId, long uRankType, int eGiftType, long uGiftId, String strGiftIcon) {
        this.uActivityId = uActivityId;
        this.uRankType = uRankType;
        this.eGiftType = eGiftType;
        this.uGiftId = uGiftId;
        this.strGiftIcon = strGiftIcon;
    }

    public StarChorusGiftPool(long uActivityId, long uRankType, int eGiftType, long uGiftId, String strGiftIcon, long uNum) {
        this.uActivityId = uActivityId;
        this.uRankType = uRankType;
        this.eGiftType = eGiftType;
        this.uGiftId = uGiftId;
        this.strGiftIcon = strGiftIcon;
        this.uNum = uNum;
    }

    public StarChorusGiftPool(long uActivityId, long uRankType, int eGiftType, long uGiftId, String strGiftIcon, long uNum, long uTopStart) {
        this.uActivityId = uActivityId;
        this.uRankType = uRankType;
        this.eGiftType = eGiftType;
        this.uGiftId = uGiftId;
        this.strGiftIcon = strGiftIcon;
        this.uNum = uNum;
        this.uTopStart = uTopStart;
    }

    public StarChorusGiftPool(long uActivityId, long uRankType, int eGiftType, long uGiftId, String strGiftIcon, long uNum, long uTopStart, long uTopEnd) {
        this.uActivityId = uActivityId;
        this.uRankType = uRankType;
        this.eGiftType = eGiftType;
        this.uGiftId = uGiftId;
        this.strGiftIcon = strGiftIcon;
        this.uNum = uNum;
        this.uTopStart = uTopStart;
        this.uTopEnd = uTopEnd;
    }

    public StarChorusGiftPool(long uActivityId, long uRankType, int eGiftType, long uGiftId, String strGiftIcon, long uNum, long uTopStart, long uTopEnd, long uUTime) {
        this.uActivityId = uActivityId;
        this.uRankType = uRankType;
        this.eGiftType = eGiftType;
        this.uGiftId = uGiftId;
        this.strGiftIcon = strGiftIcon;
        this.uNum = uNum;
        this.uTopStart = uTopStart;
        this.uTopEnd = uTopEnd;
        this.uUTime = uUTime;
    }

    /**
     * All fields are read as optional. Each numeric read passes the field's current value as the
     * fallback, so a tag missing from the input keeps whatever a constructor or an earlier read
     * set.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uActivityId = jceInputStream.read(this.uActivityId, 0, false);
        this.uRankType = jceInputStream.read(this.uRankType, 1, false);
        this.eGiftType = jceInputStream.read(this.eGiftType, 2, false);
        this.uGiftId = jceInputStream.read(this.uGiftId, 3, false);
        this.strGiftIcon = jceInputStream.readString(4, false);
        this.uNum = jceInputStream.read(this.uNum, 5, false);
        this.uTopStart = jceInputStream.read(this.uTopStart, 6, false);
        this.uTopEnd = jceInputStream.read(this.uTopEnd, 7, false);
        this.uUTime = jceInputStream.read(this.uUTime, 8, false);
    }

    /**
     * The tags must match readFrom one for one. Renumbering a tag would make old and new data
     * decode into the wrong fields.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uActivityId, 0);
        jceOutputStream.write(this.uRankType, 1);
        jceOutputStream.write(this.eGiftType, 2);
        jceOutputStream.write(this.uGiftId, 3);
        // The icon string is the only field that can be null. When it is null, tag 4 is left out
        // of the output while every numeric tag is still written.
        if (this.strGiftIcon != null) {
            jceOutputStream.write(this.strGiftIcon, 4);
        }
        jceOutputStream.write(this.uNum, 5);
        jceOutputStream.write(this.uTopStart, 6);
        jceOutputStream.write(this.uTopEnd, 7);
        jceOutputStream.write(this.uUTime, 8);
    }

}
