/*
 * Records one lucky-draw win: user id, activity, room id and room type, round, gift id and count,
 * time, gift type, valid days, plus a consume-id string and a failure-reason string. writeTo emits
 * the twelve fields under tags 0 through 11, and readFrom reads the same tags, all optional. The
 * three strings are written only when they are non-null. The constructors set a leading run of
 * fields in tag order, from uUid alone up to all twelve, and leave later ones at 0 or "".
 */
package fentetro;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class DbLuckydrawWinAwardRecord extends JceStruct {
    public static int cache_eGiftType;
    private static final long serialVersionUID = 0;
    /**
     * 用户id
     */
    public long uUid = 0;
    /**
     * 活动id
     */
    public long uActId = 0;
    /**
     * 房间id
     */
    public String strRoomId = "";
    /**
     * 房间类型
     */
    public int iRoomType = 0;
    /**
     * 期号
     */
    public long uRoundId = 0;
    /**
     * 礼物id
     */
    public long uGiftId = 0;
    /**
     * 礼物数量
     */
    public long uNum = 0;
    /**
     * 中奖时间
     */
    public long uTime = 0;
    /**
     * 礼物类型
     */
    public int eGiftType = 0;
    /**
     * 礼物有效天数
     */
    public long uValidDays = 0;
    /**
     * 消费id
     */
    public String strCousumeId = "";
    /**
     * 失败原因
     */
    public String strFailReason = "";

    public DbLuckydrawWinAwardRecord() {
    }

    public DbLuckydrawWinAwardRecord(long uUid) {
        this.uUid = uUid;
    }

    public DbLuckydrawWinAwardRecord(long uUid, long uActId) {
        this.uUid = uUid;
        this.uActId = uActId;
    }

    /**
     * strRoomId is a String while the other ids are long. A null passed here stays null, and
     * writeTo then skips tag 2.
     */
    public DbLuckydrawWinAwardRecord(long uUid, long uActId, String strRoomId) {
        this.uUid = uUid;
        this.uActId = uActId;
        this.strRoomId = strRoomId;
    }

    public DbLuckydrawWinAwardRecord(long uUid, long uActId, String strRoomId, int iRoomType) {
        this.uUid = uUid;
        this.uActId = uActId;
        this.strRoomId = strRoomId;
        this.iRoomType = iRoomType;
    }

    /**
     * Example: new DbLuckydrawWinAwardRecord(42, 7, "r1", 1, 3) fills uUid through uRoundId.
     * uGiftId, uNum, uTime, eGiftType and uValidDays stay 0, and both trailing strings stay "".
     */
    public DbLuckydrawWinAwardRecord(long uUid, long uActId, String strRoomId, int iRoomType, long uRoundId) {
        this.uUid = uUid;
        this.uActId = uActId;
        this.strRoomId = strRoomId;
        this.iRoomType = iRoomType;
        this.uRoundId = uRoundId;
    }

    public DbLuckydrawWinAwardRecord(long uUid, long uActId, String strRoomId, int iRoomType, long uRoundId,
            long uGiftId) {
        this.uUid = uUid;
        this.uActId = uActId;
        this.strRoomId = strRoomId;
        this.iRoomType = iRoomType;
        this.uRoundId = uRoundId;
        this.uGiftId = uGiftId;
    }

    public DbLuckydrawWinAwardRecord(long uUid, long uActId, String strRoomId, int iRoomType, long uRoundId,
            long uGiftId, long uNum) {
        this.uUid = uUid;
        this.uActId = uActId;
        this.strRoomId = strRoomId;
        this.iRoomType = iRoomType;
        this.uRoundId = uRoundId;
        this.uGiftId = uGiftId;
        this.uNum = uNum;
    }

    /**
     * uTime is stored as a raw long, and the code gives it no unit or conversion.
     */
    public DbLuckydrawWinAwardRecord(long uUid, long uActId, String strRoomId, int iRoomType, long uRoundId,
            long uGiftId, long uNum, long uTime) {
        this.uUid = uUid;
        this.uActId = uActId;
        this.strRoomId = strRoomId;
        this.iRoomType = iRoomType;
        this.uRoundId = uRoundId;
        this.uGiftId = uGiftId;
        this.uNum = uNum;
        this.uTime = uTime;
    }

    public DbLuckydrawWinAwardRecord(long uUid, long uActId, String strRoomId, int iRoomType, long uRoundId,
            long uGiftId, long uNum, long uTime, int eGiftType) {
        this.uUid = uUid;
        this.uActId = uActId;
        this.strRoomId = strRoomId;
        this.iRoomType = iRoomType;
        this.uRoundId = uRoundId;
        this.uGiftId = uGiftId;
        this.uNum = uNum;
        this.uTime = uTime;
        this.eGiftType = eGiftType;
    }

    public DbLuckydrawWinAwardRecord(long uUid, long uActId, String strRoomId, int iRoomType, long uRoundId,
            long uGiftId, long uNum, long uTime, int eGiftType, long uValidDays) {
        this.uUid = uUid;
        this.uActId = uActId;
        this.strRoomId = strRoomId;
        this.iRoomType = iRoomType;
        this.uRoundId = uRoundId;
        this.uGiftId = uGiftId;
        this.uNum = uNum;
        this.uTime = uTime;
        this.eGiftType = eGiftType;
        this.uValidDays = uValidDays;
    }

    public DbLuckydrawWinAwardRecord(long uUid, long uActId, String strRoomId, int iRoomType, long uRoundId,
            long uGiftId, long uNum, long uTime, int eGiftType, long uValidDays, String strCousumeId) {
        this.uUid = uUid;
        this.uActId = uActId;
        this.strRoomId = strRoomId;
        this.iRoomType = iRoomType;
        this.uRoundId = uRoundId;
        this.uGiftId = uGiftId;
        this.uNum = uNum;
        this.uTime = uTime;
        this.eGiftType = eGiftType;
        this.uValidDays = uValidDays;
        this.strCousumeId = strCousumeId;
    }

    /**
     * This is the only constructor that sets every field. No argument is validated, so any
     * combination of values is accepted.
     */
    public DbLuckydrawWinAwardRecord(long uUid, long uActId, String strRoomId, int iRoomType, long uRoundId,
            long uGiftId, long uNum, long uTime, int eGiftType, long uValidDays, String strCousumeId,
            String strFailReason) {
        this.uUid = uUid;
        this.uActId = uActId;
        this.strRoomId = strRoomId;
        this.iRoomType = iRoomType;
        this.uRoundId = uRoundId;
        this.uGiftId = uGiftId;
        this.uNum = uNum;
        this.uTime = uTime;
        this.eGiftType = eGiftType;
        this.uValidDays = uValidDays;
        this.strCousumeId = strCousumeId;
        this.strFailReason = strFailReason;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // Numeric reads use the field's current value as their default. An absent tag therefore
        // keeps whatever the instance already held instead of resetting to 0.
        this.uUid = inputStream.read(this.uUid, 0, false);
        this.uActId = inputStream.read(this.uActId, 1, false);
        // The three strings, at tags 2, 10 and 11, are read with no fallback value.
        this.strRoomId = inputStream.readString(2, false);
        this.iRoomType = inputStream.read(this.iRoomType, 3, false);
        this.uRoundId = inputStream.read(this.uRoundId, 4, false);
        this.uGiftId = inputStream.read(this.uGiftId, 5, false);
        this.uNum = inputStream.read(this.uNum, 6, false);
        this.uTime = inputStream.read(this.uTime, 7, false);
        this.eGiftType = inputStream.read(this.eGiftType, 8, false);
        this.uValidDays = inputStream.read(this.uValidDays, 9, false);
        // Tags 10 and 11 must stay paired with writeTo. Swapping them on one side would silently
        // exchange strCousumeId and strFailReason.
        this.strCousumeId = inputStream.readString(10, false);
        this.strFailReason = inputStream.readString(11, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        // Written in ascending tag order from 0 to 11, matching the order readFrom reads.
        outputStream.write(this.uUid, 0);
        outputStream.write(this.uActId, 1);
        // A null room id is skipped, so the stream carries no tag 2 for it.
        if (null != this.strRoomId) {
            outputStream.write(this.strRoomId, 2);
        }
        outputStream.write(this.iRoomType, 3);
        outputStream.write(this.uRoundId, 4);
        outputStream.write(this.uGiftId, 5);
        outputStream.write(this.uNum, 6);
        outputStream.write(this.uTime, 7);
        // eGiftType goes out as a plain int under tag 8, the same way readFrom reads it.
        outputStream.write(this.eGiftType, 8);
        outputStream.write(this.uValidDays, 9);
        // Tags 10 and 11 use the same null guard, while the numeric tags before them are always
        // written, even when 0.
        if (null != this.strCousumeId) {
            outputStream.write(this.strCousumeId, 10);
        }
        if (null != this.strFailReason) {
            outputStream.write(this.strFailReason, 11);
        }
    }
}
