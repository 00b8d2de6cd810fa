/*
 * Holds one draw record made of a uid, three id strings and five long counters, and moves them
 * through a JceStruct stream under tags 0 to 8 in declaration order. Nine constructors each take a
 * longer prefix of that same order and set every later field to 0 or "". readFrom and writeTo must
 * keep the same tag for each field, because a tag changed in only one of them would put that value
 * in the wrong field on the other side. A string can be null only through a constructor argument,
 * and writeTo then leaves out that tag.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class RankLotteryDrawLotteryData extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uUid;
    public String strActivityId;
    public String strRankLotteryId;
    public String strBizId;
    public long uTicketCost;
    public long uGiftNum;
    public long uGiftValue;
    public long uLotteryTimes;
    public long uTime;

    /**
     * Every field starts at an empty string or zero and none is null, so writeTo emits all nine
     * tags for a default instance.
     */
    public RankLotteryDrawLotteryData() {
        this.uUid = 0L;
        this.strActivityId = "";
        this.strRankLotteryId = "";
        this.strBizId = "";
        this.uTicketCost = 0L;
        this.uGiftNum = 0L;
        this.uGiftValue = 0L;
        this.uLotteryTimes = 0L;
        this.uTime = 0L;
    }

    /**
     * Only uUid comes from the argument. It is assigned after the defaults, but each field is set
     * just once, so the order of the assignments has no effect.
     */
    public RankLotteryDrawLotteryData(long uUid) {
        this.strActivityId = "";
        this.strRankLotteryId = "";
        this.strBizId = "";
        this.uTicketCost = 0L;
        this.uGiftNum = 0L;
        this.uGiftValue = 0L;
        this.uLotteryTimes = 0L;
        this.uTime = 0L;
        this.uUid = uUid;
    }

    public RankLotteryDrawLotteryData(long uUid, String strActivityId) {
        this.strRankLotteryId = "";
        this.strBizId = "";
        this.uTicketCost = 0L;
        this.uGiftNum = 0L;
        this.uGiftValue = 0L;
        this.uLotteryTimes = 0L;
        this.uTime = 0L;
        this.uUid = uUid;
        this.strActivityId = strActivityId;
    }

    public RankLotteryDrawLotteryData(long uUid, String strActivityId, String strRankLotteryId) {
        this.strBizId = "";
        this.uTicketCost = 0L;
        this.uGiftNum = 0L;
        this.uGiftValue = 0L;
        this.uLotteryTimes = 0L;
        this.uTime = 0L;
        this.uUid = uUid;
        this.strActivityId = strActivityId;
        this.strRankLotteryId = strRankLotteryId;
    }

    public RankLotteryDrawLotteryData(long uUid, String strActivityId, String strRankLotteryId, String strBizId) {
        this.uTicketCost = 0L;
        this.uGiftNum = 0L;
        this.uGiftValue = 0L;
        this.uLotteryTimes = 0L;
        this.uTime = 0L;
        this.uUid = uUid;
        this.strActivityId = strActivityId;
        this.strRankLotteryId = strRankLotteryId;
        this.strBizId = strBizId;
    }

    /**
     * From this form on, the longs take their arguments in declaration order. For example, (1L,
     * "a", "b", "c", 20L) sets uTicketCost to 20 and leaves uGiftNum, uGiftValue, uLotteryTimes
     * and uTime at 0.
     */
    public RankLotteryDrawLotteryData(long uUid, String strActivityId, String strRankLotteryId, String strBizId, long uTicketCost) {
        this.uGiftNum = 0L;
        this.uGiftValue = 0L;
        this.uLotteryTimes = 0L;
        this.uTime = 0L;
        this.uUid = uUid;
        this.strActivityId = strActivityId;
        this.strRankLotteryId = strRankLotteryId;
        this.strBizId = strBizId;
        this.uTicketCost = uTicketCost;
    }

    public RankLotteryDrawLotteryData(long uUid, String strActivityId, String strRankLotteryId, String strBizId, long uTicketCost, long uGiftNum) {
        this.uGiftValue = 0L;
        this.uLotteryTimes = 0L;
        this.uTime = 0L;
        this.uUid = uUid;
        this.strActivityId = strActivityId;
        this.strRankLotteryId = strRankLotteryId;
        this.strBizId = strBizId;
        this.uTicketCost = uTicketCost;
        this.uGiftNum = uGiftNum;
    }

    public RankLotteryDrawLotteryData(long uUid, String strActivityId, String strRankLotteryId, String strBizId, long uTicketCost, long uGiftNum, long uGiftValue) {
        this.uLotteryTimes = 0L;
        this.uTime = 0L;
        this.uUid = uUid;
        this.strActivityId = strActivityId;
        this.strRankLotteryId = strRankLotteryId;
        this.strBizId = strBizId;
        this.uTicketCost = uTicketCost;
        this.uGiftNum = uGiftNum;
        this.uGiftValue = uGiftValue;
    }

    public RankLotteryDrawLotteryData(long uUid, String strActivityId, String strRankLotteryId, String strBizId, long uTicketCost, long uGiftNum, long uGiftValue, long uLotteryTimes) {
        this.uTime = 0L;
        this.uUid = uUid;
        this.strActivityId = strActivityId;
        this.strRankLotteryId = strRankLotteryId;
        this.strBizId = strBizId;
        this.uTicketCost = uTicketCost;
        this.uGiftNum = uGiftNum;
        this.uGiftValue = uGiftValue;
        this.uLotteryTimes = uLotteryTimes;
    }

    /**
     * The full form sets all nine fields directly with no defaults, so any null string argument
     * stays null.
     */
    public RankLotteryDrawLotteryData(long uUid, String strActivityId, String strRankLotteryId, String strBizId, long uTicketCost, long uGiftNum, long uGiftValue, long uLotteryTimes, long uTime) {
        this.uUid = uUid;
        this.strActivityId = strActivityId;
        this.strRankLotteryId = strRankLotteryId;
        this.strBizId = strBizId;
        this.uTicketCost = uTicketCost;
        this.uGiftNum = uGiftNum;
        this.uGiftValue = uGiftValue;
        this.uLotteryTimes = uLotteryTimes;
        this.uTime = uTime;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Tags run 0 to 8 in the same order as writeTo. Each long call gets the field's current
        // value, while the strings at tags 1 to 3 are read by tag only.
        this.uUid = jceInputStream.f(this.uUid, 0, false);
        this.strActivityId = jceInputStream.y(1, false);
        this.strRankLotteryId = jceInputStream.y(2, false);
        this.strBizId = jceInputStream.y(3, false);
        this.uTicketCost = jceInputStream.f(this.uTicketCost, 4, false);
        this.uGiftNum = jceInputStream.f(this.uGiftNum, 5, false);
        this.uGiftValue = jceInputStream.f(this.uGiftValue, 6, false);
        this.uLotteryTimes = jceInputStream.f(this.uLotteryTimes, 7, false);
        this.uTime = jceInputStream.f(this.uTime, 8, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uUid, 0);
        // Each of the three strings is checked for null and skipped if it is null, unlike the long
        // fields, which are always written.
        String strActivityId = this.strActivityId;
        if (strActivityId != null) {
            jceOutputStream.m(strActivityId, 1);
        }
        String strRankLotteryId = this.strRankLotteryId;
        if (strRankLotteryId != null) {
            jceOutputStream.m(strRankLotteryId, 2);
        }
        String strBizId = this.strBizId;
        if (strBizId != null) {
            jceOutputStream.m(strBizId, 3);
        }
        // Tags 4 to 8 carry the five counters in declaration order, matching readFrom.
        jceOutputStream.j(this.uTicketCost, 4);
        jceOutputStream.j(this.uGiftNum, 5);
        jceOutputStream.j(this.uGiftValue, 6);
        jceOutputStream.j(this.uLotteryTimes, 7);
        jceOutputStream.j(this.uTime, 8);
    }
}
