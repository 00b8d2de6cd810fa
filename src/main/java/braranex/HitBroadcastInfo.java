/*
 * Carries one lottery-hit record (user id, gift id, cost, award type, nickname, gift name and
 * lottery count) and converts it to and from the JCE tagged format, with the fields in tag order 0
 * through 6. Each constructor fills the fields it does not take with 0 or an empty string, so a
 * default-built object writes all seven tags. readFrom treats every tag as optional, and writeTo
 * skips only the two string tags, and only when they are null.
 */
package braranex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class HitBroadcastInfo extends JceStruct {
    public static int cache_emAwardType;
    private static final long serialVersionUID = 0;
    public long uUid;
    public long uGiftId;
    public long uCost;
    public int emAwardType;
    public String strUserNickname;
    public String strGiftName;
    public long uLotteryTimes;

    /**
     * Numbers default to 0 and strings to empty rather than null, so writeTo emits tags 4 and 5
     * even for an object that was never filled in.
     */
    public HitBroadcastInfo() {
        this.uUid = 0;
        this.uGiftId = 0;
        this.uCost = 0;
        this.emAwardType = 0;
        this.strUserNickname = "";
        this.strGiftName = "";
        this.uLotteryTimes = 0;
    }

    public HitBroadcastInfo(long uUid) {
        this.uGiftId = 0;
        this.uCost = 0;
        this.emAwardType = 0;
        this.strUserNickname = "";
        this.strGiftName = "";
        this.uLotteryTimes = 0;
        this.uUid = uUid;
    }

    public HitBroadcastInfo(long uUid, long uGiftId) {
        this.uCost = 0;
        this.emAwardType = 0;
        this.strUserNickname = "";
        this.strGiftName = "";
        this.uLotteryTimes = 0;
        this.uUid = uUid;
        this.uGiftId = uGiftId;
    }

    public HitBroadcastInfo(long uUid, long uGiftId, long uCost) {
        this.emAwardType = 0;
        this.strUserNickname = "";
        this.strGiftName = "";
        this.uLotteryTimes = 0;
        this.uUid = uUid;
        this.uGiftId = uGiftId;
        this.uCost = uCost;
    }

    public HitBroadcastInfo(long uUid, long uGiftId, long uCost, int emAwardType) {
        this.strUserNickname = "";
        this.strGiftName = "";
        this.uLotteryTimes = 0;
        this.uUid = uUid;
        this.uGiftId = uGiftId;
        this.uCost = uCost;
        this.emAwardType = emAwardType;
    }

    /**
     * The nickname is stored exactly as passed, so passing null here makes writeTo leave tag 4
     * out.
     */
    public HitBroadcastInfo(long uUid, long uGiftId, long uCost, int emAwardType, String strUserNickname) {
        this.strGiftName = "";
        this.uLotteryTimes = 0;
        this.uUid = uUid;
        this.uGiftId = uGiftId;
        this.uCost = uCost;
        this.emAwardType = emAwardType;
        this.strUserNickname = strUserNickname;
    }

    public HitBroadcastInfo(long uUid, long uGiftId, long uCost, int emAwardType, String strUserNickname, String strGiftName) {
        this.uLotteryTimes = 0;
        this.uUid = uUid;
        this.uGiftId = uGiftId;
        this.uCost = uCost;
        this.emAwardType = emAwardType;
        this.strUserNickname = strUserNickname;
        this.strGiftName = strGiftName;
    }

    public HitBroadcastInfo(long uUid, long uGiftId, long uCost, int emAwardType, String strUserNickname, String strGiftName, long uLotteryTimes) {
        this.uUid = uUid;
        this.uGiftId = uGiftId;
        this.uCost = uCost;
        this.emAwardType = emAwardType;
        this.strUserNickname = strUserNickname;
        this.strGiftName = strGiftName;
        this.uLotteryTimes = uLotteryTimes;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each numeric read passes the field's current value, which the stream hands back when the
        // tag is missing because none of these reads is required.
        this.uUid = jceInputStream.read(this.uUid, 0, false);
        this.uGiftId = jceInputStream.read(this.uGiftId, 1, false);
        this.uCost = jceInputStream.read(this.uCost, 2, false);
        this.emAwardType = jceInputStream.read(this.emAwardType, 3, false);
        // Strings are read by tag number alone, and tags 4 and 5 must match the ones used in
        // writeTo for a round trip to restore the same fields.
        this.strUserNickname = jceInputStream.readString(4, false);
        this.strGiftName = jceInputStream.readString(5, false);
        this.uLotteryTimes = jceInputStream.read(this.uLotteryTimes, 6, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The tags mirror readFrom. For example, an object built with only uUid 7 is written as
        // tag 0 = 7, tags 1 to 3 and 6 = 0, and tags 4 and 5 as empty strings, and it reads back
        // with the same values.
        jceOutputStream.write(this.uUid, 0);
        jceOutputStream.write(this.uGiftId, 1);
        jceOutputStream.write(this.uCost, 2);
        jceOutputStream.write(this.emAwardType, 3);
        // A null string is skipped instead of written, so a reader sees tag 4 or 5 as missing and
        // does not get an empty string.
        if (this.strUserNickname != null) {
            jceOutputStream.write(this.strUserNickname, 4);
        }
        if (this.strGiftName != null) {
            jceOutputStream.write(this.strGiftName, 5);
        }
        jceOutputStream.write(this.uLotteryTimes, 6);
    }
}
