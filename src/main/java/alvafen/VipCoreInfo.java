/*
 * Holds a block of VIP figures as a JCE struct on tags 0 to 8: seven long values, a map from long
 * keys to strings, and a reminder string. GetAnonymousStatusRsp nests it at tag 1 and decodes it
 * through a shared template instance. Every long is written each time, while the map and the
 * string are written only when non-null. On reading, an absent numeric tag leaves that field at
 * its current value, which is 0 for a fresh instance.
 */
package alvafen;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class VipCoreInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uStatus = 0L;
    public long uYearStatus = 0L;
    public long uVipLevel = 0L;
    public long uScore = 0L;
    public long uReminderFlag = 0L;
    /**
     * Stays null unless a constructor or tag 5 on read sets it, and while it is null writeTo skips
     * that tag.
     */
    public Map<Long, String> mapRight = null;
    public long uRightUpdateTime = 0L;
    public String strReminder = "";
    public long uUnionVip = 0L;
    /**
     * Its one sample entry, 0L mapped to an empty string, is set in the static block and gives
     * readObject the key and value types for tag 5; all instances share this map.
     */
    public static Map<Long, String> cache_mapRight = new HashMap<>();

    public VipCoreInfo() {
    }

    /**
     * The nine constructors that take arguments form a chain of prefixes: each takes the fields in
     * tag order and adds one more, leaving later fields at their declared defaults.
     */
    public VipCoreInfo(final long uStatus) {
        this.uStatus = uStatus;
    }

    public VipCoreInfo(final long uStatus, final long uYearStatus) {
        this.uStatus = uStatus;
        this.uYearStatus = uYearStatus;
    }

    public VipCoreInfo(final long uStatus, final long uYearStatus, final long uVipLevel) {
        this.uStatus = uStatus;
        this.uYearStatus = uYearStatus;
        this.uVipLevel = uVipLevel;
    }

    public VipCoreInfo(final long uStatus, final long uYearStatus, final long uVipLevel, final long uScore) {
        this.uStatus = uStatus;
        this.uYearStatus = uYearStatus;
        this.uVipLevel = uVipLevel;
        this.uScore = uScore;
    }

    public VipCoreInfo(final long uStatus, final long uYearStatus, final long uVipLevel, final long uScore, final long uReminderFlag) {
        this.uStatus = uStatus;
        this.uYearStatus = uYearStatus;
        this.uVipLevel = uVipLevel;
        this.uScore = uScore;
        this.uReminderFlag = uReminderFlag;
    }

    public VipCoreInfo(final long uStatus, final long uYearStatus, final long uVipLevel, final long uScore, final long uReminderFlag, final Map<Long, String> mapRight) {
        this.uStatus = uStatus;
        this.uYearStatus = uYearStatus;
        this.uVipLevel = uVipLevel;
        this.uScore = uScore;
        this.uReminderFlag = uReminderFlag;
        this.mapRight = mapRight;
    }

    public VipCoreInfo(final long uStatus, final long uYearStatus, final long uVipLevel, final long uScore, final long uReminderFlag, final Map<Long, String> mapRight, final long uRightUpdateTime) {
        this.uStatus = uStatus;
        this.uYearStatus = uYearStatus;
        this.uVipLevel = uVipLevel;
        this.uScore = uScore;
        this.uReminderFlag = uReminderFlag;
        this.mapRight = mapRight;
        this.uRightUpdateTime = uRightUpdateTime;
    }

    public VipCoreInfo(final long uStatus, final long uYearStatus, final long uVipLevel, final long uScore, final long uReminderFlag, final Map<Long, String> mapRight, final long uRightUpdateTime, final String strReminder) {
        this.uStatus = uStatus;
        this.uYearStatus = uYearStatus;
        this.uVipLevel = uVipLevel;
        this.uScore = uScore;
        this.uReminderFlag = uReminderFlag;
        this.mapRight = mapRight;
        this.uRightUpdateTime = uRightUpdateTime;
        this.strReminder = strReminder;
    }

    public VipCoreInfo(final long uStatus, final long uYearStatus, final long uVipLevel, final long uScore, final long uReminderFlag, final Map<Long, String> mapRight, final long uRightUpdateTime, final String strReminder, final long uUnionVip) {
        this.uStatus = uStatus;
        this.uYearStatus = uYearStatus;
        this.uVipLevel = uVipLevel;
        this.uScore = uScore;
        this.uReminderFlag = uReminderFlag;
        this.mapRight = mapRight;
        this.uRightUpdateTime = uRightUpdateTime;
        this.strReminder = strReminder;
        this.uUnionVip = uUnionVip;
    }

    @Override
    public void readFrom(final JceInputStream inputStream) {
        // Tags must match writeTo field by field, since reusing or renumbering one would decode
        // data into the wrong field.
        this.uStatus = inputStream.readLong(this.uStatus, 0, false);
        this.uYearStatus = inputStream.readLong(this.uYearStatus, 1, false);
        this.uVipLevel = inputStream.readLong(this.uVipLevel, 2, false);
        this.uScore = inputStream.readLong(this.uScore, 3, false);
        this.uReminderFlag = inputStream.readLong(this.uReminderFlag, 4, false);
        // readObject returns an untyped value, so the cast relies on the stream carrying a
        // Long-to-String map at tag 5.
        this.mapRight = (Map<Long, String>) inputStream.readObject(cache_mapRight, 5, false);
        this.uRightUpdateTime = inputStream.readLong(this.uRightUpdateTime, 6, false);
        // Unlike the long reads, this string read takes no fallback value.
        this.strReminder = inputStream.readString(7, false);
        this.uUnionVip = inputStream.readLong(this.uUnionVip, 8, false);
    }

    @Override
    public void writeTo(final JceOutputStream outputStream) {
        // Fields go out in ascending tag order, matching readFrom.
        outputStream.writeLong(this.uStatus, 0);
        outputStream.writeLong(this.uYearStatus, 1);
        outputStream.writeLong(this.uVipLevel, 2);
        outputStream.writeLong(this.uScore, 3);
        outputStream.writeLong(this.uReminderFlag, 4);
        // A null map or reminder is left out entirely instead of being written as empty.
        if (this.mapRight != null) {
            outputStream.writeMap(this.mapRight, 5);
        }
        outputStream.writeLong(this.uRightUpdateTime, 6);
        if (this.strReminder != null) {
            outputStream.writeString(this.strReminder, 7);
        }
        // uUnionVip has the highest tag, so it is written last, and it is written every time, even
        // when it is 0.
        outputStream.writeLong(this.uUnionVip, 8);
    }

    static {
        cache_mapRight.put(0L, "");
    }
}
