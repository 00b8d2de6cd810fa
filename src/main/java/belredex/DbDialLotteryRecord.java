/*
 * Holds one record of fourteen public fields, from uUid to uRecordType, that JCE encodes under
 * tags 0 through 13 in declaration order. Callers build an instance with one of fifteen
 * constructors. Each constructor takes a leading run of zero to fourteen fields and defaults the
 * rest, or an instance is built with no arguments and then filled by readFrom. writeTo and
 * readFrom share nothing but the fields themselves, so each field's tag must be the same in both
 * methods and in any peer that writes or reads these bytes, or values land in the wrong field.
 */
package belredex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class DbDialLotteryRecord extends JceStruct {
    /**
     * Tag 0. Like every field here it is public and mutable, so it can be changed after
     * construction and before writeTo.
     */
    public long uUid;
    public long uAreaId;
    public int emPlacement;
    public int emLotteryLevel;
    /**
     * Tag 4, the first string. Constructors that do not take it set it to the empty string rather
     * than null, and writeTo skips it only when it is null.
     */
    public String strAwardList;
    public long uCost;
    public long uGiftValue;
    public long uTime;
    /**
     * Tag 8. It is a string, so the same null rule as strAwardList applies in writeTo.
     */
    public String strConsumeId;
    /**
     * Tag 9. It is declared int, as are emPlacement, emLotteryLevel and uRecordType, while the
     * other numeric fields are long, so it is encoded with the int overload of write.
     */
    public int uSyncStatus;
    public long uModifiedTime;
    public long uRetryCount;
    /**
     * Tag 12, the third and last string field.
     */
    public String strAwardStatusList;
    /**
     * Tag 13, the highest tag. A new field would need a tag not already used by 0 through 13.
     */
    public int uRecordType;

    public static int cache_emLotteryLevel = 0;
    public static int cache_emPlacement = 0;
    private static final long serialVersionUID = 0L;

    /**
     * Sets every field to 0 or the empty string. A fresh instance passed to readFrom keeps these
     * numeric values for any tag the stream lacks.
     */
    public DbDialLotteryRecord() {
        this.uUid = 0L;
        this.uAreaId = 0L;
        this.emPlacement = 0;
        this.emLotteryLevel = 0;
        this.strAwardList = "";
        this.uCost = 0L;
        this.uGiftValue = 0L;
        this.uTime = 0L;
        this.strConsumeId = "";
        this.uSyncStatus = 0;
        this.uModifiedTime = 0L;
        this.uRetryCount = 0L;
        this.strAwardStatusList = "";
        this.uRecordType = 0;
    }

    /**
     * Each constructor from here takes one more field than the one before, in tag order. The
     * fields it does not take get their defaults first and the parameters are assigned after; the
     * order is harmless because no assignment reads another field.
     */
    public DbDialLotteryRecord(long uUid) {
        this.uAreaId = 0L;
        this.emPlacement = 0;
        this.emLotteryLevel = 0;
        this.strAwardList = "";
        this.uCost = 0L;
        this.uGiftValue = 0L;
        this.uTime = 0L;
        this.strConsumeId = "";
        this.uSyncStatus = 0;
        this.uModifiedTime = 0L;
        this.uRetryCount = 0L;
        this.strAwardStatusList = "";
        this.uRecordType = 0;
        this.uUid = uUid;
    }

    /**
     * Example: new DbDialLotteryRecord(7L, 3L) yields uUid 7 and uAreaId 3, with emPlacement
     * through uRecordType at 0 and the three strings empty.
     */
    public DbDialLotteryRecord(long uUid, long uAreaId) {
        this.emPlacement = 0;
        this.emLotteryLevel = 0;
        this.strAwardList = "";
        this.uCost = 0L;
        this.uGiftValue = 0L;
        this.uTime = 0L;
        this.strConsumeId = "";
        this.uSyncStatus = 0;
        this.uModifiedTime = 0L;
        this.uRetryCount = 0L;
        this.strAwardStatusList = "";
        this.uRecordType = 0;
        this.uUid = uUid;
        this.uAreaId = uAreaId;
    }

    public DbDialLotteryRecord(long uUid, long uAreaId, int emPlacement) {
        this.emLotteryLevel = 0;
        this.strAwardList = "";
        this.uCost = 0L;
        this.uGiftValue = 0L;
        this.uTime = 0L;
        this.strConsumeId = "";
        this.uSyncStatus = 0;
        this.uModifiedTime = 0L;
        this.uRetryCount = 0L;
        this.strAwardStatusList = "";
        this.uRecordType = 0;
        this.uUid = uUid;
        this.uAreaId = uAreaId;
        this.emPlacement = emPlacement;
    }

    /**
     * Takes tags 0 to 3 and defaults everything from strAwardList (tag 4) onward.
     */
    public DbDialLotteryRecord(long uUid, long uAreaId, int emPlacement, int emLotteryLevel) {
        this.strAwardList = "";
        this.uCost = 0L;
        this.uGiftValue = 0L;
        this.uTime = 0L;
        this.strConsumeId = "";
        this.uSyncStatus = 0;
        this.uModifiedTime = 0L;
        this.uRetryCount = 0L;
        this.strAwardStatusList = "";
        this.uRecordType = 0;
        this.uUid = uUid;
        this.uAreaId = uAreaId;
        this.emPlacement = emPlacement;
        this.emLotteryLevel = emLotteryLevel;
    }

    /**
     * First constructor with a string parameter. A null strAwardList given here is stored
     * unchanged and later makes writeTo leave out tag 4.
     */
    public DbDialLotteryRecord(long uUid, long uAreaId, int emPlacement, int emLotteryLevel, String strAwardList) {
        this.uCost = 0L;
        this.uGiftValue = 0L;
        this.uTime = 0L;
        this.strConsumeId = "";
        this.uSyncStatus = 0;
        this.uModifiedTime = 0L;
        this.uRetryCount = 0L;
        this.strAwardStatusList = "";
        this.uRecordType = 0;
        this.uUid = uUid;
        this.uAreaId = uAreaId;
        this.emPlacement = emPlacement;
        this.emLotteryLevel = emLotteryLevel;
        this.strAwardList = strAwardList;
    }

    public DbDialLotteryRecord(long uUid, long uAreaId, int emPlacement, int emLotteryLevel, String strAwardList, long uCost) {
        this.uGiftValue = 0L;
        this.uTime = 0L;
        this.strConsumeId = "";
        this.uSyncStatus = 0;
        this.uModifiedTime = 0L;
        this.uRetryCount = 0L;
        this.strAwardStatusList = "";
        this.uRecordType = 0;
        this.uUid = uUid;
        this.uAreaId = uAreaId;
        this.emPlacement = emPlacement;
        this.emLotteryLevel = emLotteryLevel;
        this.strAwardList = strAwardList;
        this.uCost = uCost;
    }

    /**
     * Takes tags 0 to 6; uTime, strConsumeId and every later field keep their defaults.
     */
    public DbDialLotteryRecord(long uUid, long uAreaId, int emPlacement, int emLotteryLevel, String strAwardList, long uCost, long uGiftValue) {
        this.uTime = 0L;
        this.strConsumeId = "";
        this.uSyncStatus = 0;
        this.uModifiedTime = 0L;
        this.uRetryCount = 0L;
        this.strAwardStatusList = "";
        this.uRecordType = 0;
        this.uUid = uUid;
        this.uAreaId = uAreaId;
        this.emPlacement = emPlacement;
        this.emLotteryLevel = emLotteryLevel;
        this.strAwardList = strAwardList;
        this.uCost = uCost;
        this.uGiftValue = uGiftValue;
    }

    public DbDialLotteryRecord(long uUid, long uAreaId, int emPlacement, int emLotteryLevel, String strAwardList, long uCost, long uGiftValue, long uTime) {
        this.strConsumeId = "";
        this.uSyncStatus = 0;
        this.uModifiedTime = 0L;
        this.uRetryCount = 0L;
        this.strAwardStatusList = "";
        this.uRecordType = 0;
        this.uUid = uUid;
        this.uAreaId = uAreaId;
        this.emPlacement = emPlacement;
        this.emLotteryLevel = emLotteryLevel;
        this.strAwardList = strAwardList;
        this.uCost = uCost;
        this.uGiftValue = uGiftValue;
        this.uTime = uTime;
    }

    /**
     * Takes tags 0 to 8, so strConsumeId comes from the caller and may be null. Tags 9 to 13 stay
     * at 0 or empty.
     */
    public DbDialLotteryRecord(long uUid, long uAreaId, int emPlacement, int emLotteryLevel, String strAwardList, long uCost, long uGiftValue, long uTime, String strConsumeId) {
        this.uSyncStatus = 0;
        this.uModifiedTime = 0L;
        this.uRetryCount = 0L;
        this.strAwardStatusList = "";
        this.uRecordType = 0;
        this.uUid = uUid;
        this.uAreaId = uAreaId;
        this.emPlacement = emPlacement;
        this.emLotteryLevel = emLotteryLevel;
        this.strAwardList = strAwardList;
        this.uCost = uCost;
        this.uGiftValue = uGiftValue;
        this.uTime = uTime;
        this.strConsumeId = strConsumeId;
    }

    public DbDialLotteryRecord(long uUid, long uAreaId, int emPlacement, int emLotteryLevel, String strAwardList, long uCost, long uGiftValue, long uTime, String strConsumeId, int uSyncStatus) {
        this.uModifiedTime = 0L;
        this.uRetryCount = 0L;
        this.strAwardStatusList = "";
        this.uRecordType = 0;
        this.uUid = uUid;
        this.uAreaId = uAreaId;
        this.emPlacement = emPlacement;
        this.emLotteryLevel = emLotteryLevel;
        this.strAwardList = strAwardList;
        this.uCost = uCost;
        this.uGiftValue = uGiftValue;
        this.uTime = uTime;
        this.strConsumeId = strConsumeId;
        this.uSyncStatus = uSyncStatus;
    }

    /**
     * Takes tags 0 to 10. uRetryCount, strAwardStatusList and uRecordType default to 0, the empty
     * string and 0.
     */
    public DbDialLotteryRecord(long uUid, long uAreaId, int emPlacement, int emLotteryLevel, String strAwardList, long uCost, long uGiftValue, long uTime, String strConsumeId, int uSyncStatus, long uModifiedTime) {
        this.uRetryCount = 0L;
        this.strAwardStatusList = "";
        this.uRecordType = 0;
        this.uUid = uUid;
        this.uAreaId = uAreaId;
        this.emPlacement = emPlacement;
        this.emLotteryLevel = emLotteryLevel;
        this.strAwardList = strAwardList;
        this.uCost = uCost;
        this.uGiftValue = uGiftValue;
        this.uTime = uTime;
        this.strConsumeId = strConsumeId;
        this.uSyncStatus = uSyncStatus;
        this.uModifiedTime = uModifiedTime;
    }

    public DbDialLotteryRecord(long uUid, long uAreaId, int emPlacement, int emLotteryLevel, String strAwardList, long uCost, long uGiftValue, long uTime, String strConsumeId, int uSyncStatus, long uModifiedTime, long uRetryCount) {
        this.strAwardStatusList = "";
        this.uRecordType = 0;
        this.uUid = uUid;
        this.uAreaId = uAreaId;
        this.emPlacement = emPlacement;
        this.emLotteryLevel = emLotteryLevel;
        this.strAwardList = strAwardList;
        this.uCost = uCost;
        this.uGiftValue = uGiftValue;
        this.uTime = uTime;
        this.strConsumeId = strConsumeId;
        this.uSyncStatus = uSyncStatus;
        this.uModifiedTime = uModifiedTime;
        this.uRetryCount = uRetryCount;
    }

    /**
     * Takes tags 0 to 12; only uRecordType is defaulted, to 0.
     */
    public DbDialLotteryRecord(long uUid, long uAreaId, int emPlacement, int emLotteryLevel, String strAwardList, long uCost, long uGiftValue, long uTime, String strConsumeId, int uSyncStatus, long uModifiedTime, long uRetryCount, String strAwardStatusList) {
        this.uRecordType = 0;
        this.uUid = uUid;
        this.uAreaId = uAreaId;
        this.emPlacement = emPlacement;
        this.emLotteryLevel = emLotteryLevel;
        this.strAwardList = strAwardList;
        this.uCost = uCost;
        this.uGiftValue = uGiftValue;
        this.uTime = uTime;
        this.strConsumeId = strConsumeId;
        this.uSyncStatus = uSyncStatus;
        this.uModifiedTime = uModifiedTime;
        this.uRetryCount = uRetryCount;
        this.strAwardStatusList = strAwardStatusList;
    }

    /**
     * Sets all fourteen fields from the arguments in tag order, with no range or null checks.
     */
    public DbDialLotteryRecord(long uUid, long uAreaId, int emPlacement, int emLotteryLevel, String strAwardList, long uCost, long uGiftValue, long uTime, String strConsumeId, int uSyncStatus, long uModifiedTime, long uRetryCount, String strAwardStatusList, int uRecordType) {
        this.uUid = uUid;
        this.uAreaId = uAreaId;
        this.emPlacement = emPlacement;
        this.emLotteryLevel = emLotteryLevel;
        this.strAwardList = strAwardList;
        this.uCost = uCost;
        this.uGiftValue = uGiftValue;
        this.uTime = uTime;
        this.strConsumeId = strConsumeId;
        this.uSyncStatus = uSyncStatus;
        this.uModifiedTime = uModifiedTime;
        this.uRetryCount = uRetryCount;
        this.strAwardStatusList = strAwardStatusList;
        this.uRecordType = uRecordType;
    }

    /**
     * Decodes the fields by tag in ascending order, the same order writeTo emits them. Each
     * numeric read receives the field's current value and, because required is false, returns that
     * value unchanged when the tag is absent. Decoding into a reused instance therefore keeps
     * stale numbers from its earlier contents, while a fresh instance keeps the constructor
     * defaults.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uUid = jceInputStream.read(this.uUid, 0, false);
        this.uAreaId = jceInputStream.read(this.uAreaId, 1, false);
        this.emPlacement = jceInputStream.read(this.emPlacement, 2, false);
        this.emLotteryLevel = jceInputStream.read(this.emLotteryLevel, 3, false);
        // readString is given no current value, so after a missing tag 4 strAwardList holds
        // whatever JceInputStream returns for an absent string, not its earlier value. The same
        // holds for tags 8 and 12.
        this.strAwardList = jceInputStream.readString(4, false);
        this.uCost = jceInputStream.read(this.uCost, 5, false);
        this.uGiftValue = jceInputStream.read(this.uGiftValue, 6, false);
        this.uTime = jceInputStream.read(this.uTime, 7, false);
        this.strConsumeId = jceInputStream.readString(8, false);
        this.uSyncStatus = jceInputStream.read(this.uSyncStatus, 9, false);
        this.uModifiedTime = jceInputStream.read(this.uModifiedTime, 10, false);
        this.uRetryCount = jceInputStream.read(this.uRetryCount, 11, false);
        this.strAwardStatusList = jceInputStream.readString(12, false);
        // Last read, tag 13. A stream whose writer stopped at an earlier tag leaves uRecordType at
        // its current value.
        this.uRecordType = jceInputStream.read(this.uRecordType, 13, false);
    }

    /**
     * Encodes every field under its tag in ascending order. All eleven numeric fields are written
     * even when 0, so they always appear in the output. Each of the three strings is copied to a
     * local and written only when non-null, so a null string drops its tag instead of being passed
     * to write.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uUid, 0);
        jceOutputStream.write(this.uAreaId, 1);
        jceOutputStream.write(this.emPlacement, 2);
        jceOutputStream.write(this.emLotteryLevel, 3);
        // Reading the field once into a local means the null check and the write use the same
        // reference.
        String strAwardList = this.strAwardList;
        if (strAwardList != null) {
            jceOutputStream.write(strAwardList, 4);
        }
        jceOutputStream.write(this.uCost, 5);
        jceOutputStream.write(this.uGiftValue, 6);
        jceOutputStream.write(this.uTime, 7);
        String strConsumeId = this.strConsumeId;
        if (strConsumeId != null) {
            jceOutputStream.write(strConsumeId, 8);
        }
        jceOutputStream.write(this.uSyncStatus, 9);
        jceOutputStream.write(this.uModifiedTime, 10);
        jceOutputStream.write(this.uRetryCount, 11);
        String strAwardStatusList = this.strAwardStatusList;
        if (strAwardStatusList != null) {
            jceOutputStream.write(strAwardStatusList, 12);
        }
        // Written last, matching the final read in readFrom.
        jceOutputStream.write(this.uRecordType, 13);
    }

}
