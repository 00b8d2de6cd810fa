/*
 * Describes one gift entry of a lucky-draw pool for an activity over a span of round ids: gift id
 * and name, a double probability, count, level, type and valid days. writeTo serializes all ten
 * fields under tags 0 through 9 in field order, and readFrom reads them back by the same tags,
 * with every tag optional. The constructors fill a leading run of fields in that order and leave
 * the rest at their zero or empty defaults.
 */
package fentetro;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class DbLuckyDrawProbability extends JceStruct {
    public static int cache_eGiftType;
    private static final long serialVersionUID = 0;
    /**
     * 活动id
     */
    public long uActId = 0;
    /**
     * 期号开始值
     */
    public long uRoundIdStart = 0;
    /**
     * 期号结束值
     */
    public long uRoundIdEnd = 0;
    /**
     * 礼物id
     */
    public long uGiftId = 0;
    /**
     * 礼物名称
     */
    public String strGiftName = "";
    /**
     * 奖池中礼物概率
     */
    public double dProbability = 0d;
    /**
     * 礼物数量
     */
    public long uGiftNum = 0;
    /**
     * 等级
     */
    public long uLevel = 0;
    /**
     * 礼物类型
     */
    public int eGiftType = 0;
    /**
     * 礼物有效天数
     */
    public long uValidDays = 0;

    public DbLuckyDrawProbability() {
    }

    public DbLuckyDrawProbability(long uActId) {
        this.uActId = uActId;
    }

    public DbLuckyDrawProbability(long uActId, long uRoundIdStart) {
        this.uActId = uActId;
        this.uRoundIdStart = uRoundIdStart;
    }

    /**
     * Example: new DbLuckyDrawProbability(7, 100, 199) sets uActId 7, uRoundIdStart 100 and
     * uRoundIdEnd 199. uGiftId, dProbability and the later numbers stay 0 and strGiftName stays
     * "". Nothing here checks that the start does not exceed the end.
     */
    public DbLuckyDrawProbability(long uActId, long uRoundIdStart, long uRoundIdEnd) {
        this.uActId = uActId;
        this.uRoundIdStart = uRoundIdStart;
        this.uRoundIdEnd = uRoundIdEnd;
    }

    public DbLuckyDrawProbability(long uActId, long uRoundIdStart, long uRoundIdEnd, long uGiftId) {
        this.uActId = uActId;
        this.uRoundIdStart = uRoundIdStart;
        this.uRoundIdEnd = uRoundIdEnd;
        this.uGiftId = uGiftId;
    }

    public DbLuckyDrawProbability(long uActId, long uRoundIdStart, long uRoundIdEnd, long uGiftId, String strGiftName) {
        this.uActId = uActId;
        this.uRoundIdStart = uRoundIdStart;
        this.uRoundIdEnd = uRoundIdEnd;
        this.uGiftId = uGiftId;
        // The name is stored as given, so a null passed here is not turned into "" and makes
        // writeTo leave out tag 4.
        this.strGiftName = strGiftName;
    }

    public DbLuckyDrawProbability(long uActId, long uRoundIdStart, long uRoundIdEnd, long uGiftId, String strGiftName,
            double dProbability) {
        this.uActId = uActId;
        this.uRoundIdStart = uRoundIdStart;
        this.uRoundIdEnd = uRoundIdEnd;
        this.uGiftId = uGiftId;
        this.strGiftName = strGiftName;
        this.dProbability = dProbability;
    }

    public DbLuckyDrawProbability(long uActId, long uRoundIdStart, long uRoundIdEnd, long uGiftId, String strGiftName,
            double dProbability, long uGiftNum) {
        this.uActId = uActId;
        this.uRoundIdStart = uRoundIdStart;
        this.uRoundIdEnd = uRoundIdEnd;
        this.uGiftId = uGiftId;
        this.strGiftName = strGiftName;
        this.dProbability = dProbability;
        this.uGiftNum = uGiftNum;
    }

    public DbLuckyDrawProbability(long uActId, long uRoundIdStart, long uRoundIdEnd, long uGiftId, String strGiftName,
            double dProbability, long uGiftNum, long uLevel) {
        this.uActId = uActId;
        this.uRoundIdStart = uRoundIdStart;
        this.uRoundIdEnd = uRoundIdEnd;
        this.uGiftId = uGiftId;
        this.strGiftName = strGiftName;
        this.dProbability = dProbability;
        this.uGiftNum = uGiftNum;
        this.uLevel = uLevel;
    }

    /**
     * eGiftType is a plain int, and the constructor accepts any value without checking it.
     */
    public DbLuckyDrawProbability(long uActId, long uRoundIdStart, long uRoundIdEnd, long uGiftId, String strGiftName,
            double dProbability, long uGiftNum, long uLevel, int eGiftType) {
        this.uActId = uActId;
        this.uRoundIdStart = uRoundIdStart;
        this.uRoundIdEnd = uRoundIdEnd;
        this.uGiftId = uGiftId;
        this.strGiftName = strGiftName;
        this.dProbability = dProbability;
        this.uGiftNum = uGiftNum;
        this.uLevel = uLevel;
        this.eGiftType = eGiftType;
    }

    public DbLuckyDrawProbability(long uActId, long uRoundIdStart, long uRoundIdEnd, long uGiftId, String strGiftName,
            double dProbability, long uGiftNum, long uLevel, int eGiftType, long uValidDays) {
        this.uActId = uActId;
        this.uRoundIdStart = uRoundIdStart;
        this.uRoundIdEnd = uRoundIdEnd;
        this.uGiftId = uGiftId;
        this.strGiftName = strGiftName;
        this.dProbability = dProbability;
        this.uGiftNum = uGiftNum;
        this.uLevel = uLevel;
        this.eGiftType = eGiftType;
        this.uValidDays = uValidDays;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // Each numeric read passes the field's current value as the default. When an optional tag
        // is absent, the field keeps what it held before readFrom, so a reused instance can carry
        // old values into a new decode.
        this.uActId = inputStream.read(this.uActId, 0, false);
        this.uRoundIdStart = inputStream.read(this.uRoundIdStart, 1, false);
        this.uRoundIdEnd = inputStream.read(this.uRoundIdEnd, 2, false);
        this.uGiftId = inputStream.read(this.uGiftId, 3, false);
        // Unlike the numeric reads, readString is given no current value to fall back on.
        this.strGiftName = inputStream.readString(4, false);
        // Tag numbers here are the wire contract with writeTo: 5 for dProbability, 8 for eGiftType
        // and so on. Changing only one side makes fields decode into the wrong members or not at
        // all.
        this.dProbability = inputStream.read(this.dProbability, 5, false);
        this.uGiftNum = inputStream.read(this.uGiftNum, 6, false);
        this.uLevel = inputStream.read(this.uLevel, 7, false);
        this.eGiftType = inputStream.read(this.eGiftType, 8, false);
        this.uValidDays = inputStream.read(this.uValidDays, 9, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        // Fields are written in ascending tag order, the same order readFrom consumes them.
        outputStream.write(this.uActId, 0);
        outputStream.write(this.uRoundIdStart, 1);
        outputStream.write(this.uRoundIdEnd, 2);
        outputStream.write(this.uGiftId, 3);
        // A null name is omitted rather than written. The numeric fields around it are always
        // written, even when they are 0.
        if (null != this.strGiftName) {
            outputStream.write(this.strGiftName, 4);
        }
        outputStream.write(this.dProbability, 5);
        outputStream.write(this.uGiftNum, 6);
        outputStream.write(this.uLevel, 7);
        outputStream.write(this.eGiftType, 8);
        // uValidDays is the highest tag, 9, and is written last.
        outputStream.write(this.uValidDays, 9);
    }
}
