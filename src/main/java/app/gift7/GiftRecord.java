/*
 * Maps a gift between a local database row, two incoming gift message types and a GiftInfo, with
 * DB_CREATOR supplying the table schema, the row reader and the table version. The thirteen column
 * names must match across structure, createFromCursor and writeTo. Fields outside those columns,
 * such as faceAnimationUrl and delayPlayByDownload, are not stored. Every method except sortOrder
 * first tests one bit of SwordSwitches.switches23. When that bit is set and SwordProxy reports
 * isSupported, the method returns the proxy's result instead of running its own body.
 */
package app.gift7;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.tencent.component.cache.database.DbCacheable;
import com.tencent.component.cache.database.DbColumnTypes;
import com.tencent.karaoke.common.live.GiftInfo;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.cynora.common_.gift.Gift;

import app.report.KaraokeConfig;

/**
 * 礼物信息的数据库缓存记录
 */
public class GiftRecord extends DbColumnTypes {

    public static final DbCacheable.DBCreator<GiftRecord> DB_CREATOR = new DbCacheable.DBCreator<GiftRecord>() {

        @Override
        public GiftRecord createFromCursor(Cursor c) {
            // 开关打开且代理支持时，直接使用代理返回的结果
            byte[] switches23 = SwordSwitches.switches23;
            // Tests bit 6 of byte 93: shifting right by 6 and masking with 1 yields 1 only when
            // that bit is set, so 0x40 gives 1 and 0x3F gives 0. The proxy is consulted only then.
            if (switches23 != null && (switches23[93] >> 6 & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(c, this, 53551);
                if (proxyResult.isSupported) {
                    return (GiftRecord) proxyResult.result;
                }
            }
            GiftRecord gift = new GiftRecord();
            // Reads by column name, so each name must match one declared in structure(); every
            // column index is looked up again for each row.
            gift.giftId = c.getLong(c.getColumnIndex("gift_id"));
            gift.giftPrice = c.getLong(c.getColumnIndex("gift_price"));
            gift.giftLogo = c.getString(c.getColumnIndex("gift_logo"));
            gift.giftBigLogo = c.getString(c.getColumnIndex("gift_big_logo"));
            gift.giftFlash = c.getLong(c.getColumnIndex("gift_flash"));
            gift.giftName = c.getString(c.getColumnIndex("gift_name"));
            gift.giftCache = c.getLong(c.getColumnIndex("gift_cache"));
            gift.giftFlag = c.getInt(c.getColumnIndex("gift_flag"));
            gift.tagUrl = c.getString(c.getColumnIndex("gift_tag_url"));
            gift.leftTagUrl = c.getString(c.getColumnIndex("gift_left_tag_url"));
            gift.operatingType = c.getInt(c.getColumnIndex("gift_operating_type_value"));
            gift.giftType = c.getInt(c.getColumnIndex("gift_type"));
            gift.flashUrl = c.getString(c.getColumnIndex("gift_flash_url"));
            return gift;
        }

        @Override
        public DbCacheable.Structure[] structure() {
            byte[] switches23 = SwordSwitches.switches23;
            if (switches23 != null && (switches23[92] >> 3 & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 53540);
                if (proxyResult.isSupported) {
                    return (DbCacheable.Structure[]) proxyResult.result;
                }
            }
            // Declares the thirteen stored columns and their types. A new stored field needs an
            // entry here, in createFromCursor and in writeTo, all under the same name.
            return (new DbCacheable.Structure[]{new DbCacheable.Structure("gift_id", "INTEGER"), new DbCacheable.Structure("gift_price", "INTEGER"), new DbCacheable.Structure("gift_logo", "TEXT"), new DbCacheable.Structure("gift_big_logo", "TEXT"), new DbCacheable.Structure("gift_flash", "INTEGER"), new DbCacheable.Structure("gift_name", "TEXT"), new DbCacheable.Structure("gift_cache", "INTEGER"), new DbCacheable.Structure("gift_flag", "INTEGER"), new DbCacheable.Structure("gift_tag_url", "TEXT"), new DbCacheable.Structure("gift_left_tag_url", "TEXT"), new DbCacheable.Structure("gift_operating_type_value", "INTEGER"), new DbCacheable.Structure("gift_type", "INTEGER"), new DbCacheable.Structure("gift_flash_url", "TEXT")});
        }

        @Override
        public String sortOrder() {
            return null;
        }

        @Override
        public int version() {
            byte[] switches23 = SwordSwitches.switches23;
            // Here bit 2 of byte 95 gates the proxy. A supported result is unboxed from Integer,
            // so a null result would throw NullPointerException.
            if (switches23 != null && (switches23[95] >> 2 & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 53563);
                if (proxyResult.isSupported) {
                    return ((Integer) proxyResult.result).intValue();
                }
            }
            // Offsetting the app version code by 7 keeps this value changing whenever the version
            // code changes; version code 1000 gives 1007.
            return KaraokeConfig.getInstance().getVersionCode() + 7;
        }
    };


    public long giftId = 0;
    public long giftPrice = 0;
    public String giftLogo = "";
    public String giftBigLogo = "";
    /**
     * Numeric flash type: the enum number in fromGiftInfo, or the raw uFlashType in fromProtoGift.
     */
    public long giftFlash = 0;
    public String giftName = "";
    /**
     * Holds the time passed to fromGiftInfo or fromProtoGift and is stored in the gift_cache
     * column.
     */
    public long giftCache = 0;
    public int giftFlag = 0;
    public boolean flashUrlMatchesGiftId;
    public String tagUrl = "";
    public String leftTagUrl = "";
    public String flashUrl = "";
    public String faceAnimationUrl = "";
    public int operatingType = 0;
    public int giftType;
    /** Set when a play of this gift waits for its resource; the play follows the download. */
    public boolean delayPlayByDownload;

    /**
     * Stamps giftCache with the given time and stores enum fields such as flash type and gift type
     * as their numbers.
     */
    public static GiftRecord fromGiftInfo(Gift.GiftInfo gift, long time) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[94] >> 6 & 1) > 0) {
            // Passes both arguments to the proxy as an Object array with time boxed to Long. Null
            // goes where instance methods pass this.
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{gift, Long.valueOf(time)}, null, 53559);
            if (proxyResult.isSupported) {
                return (GiftRecord) proxyResult.result;
            }
        }
        GiftRecord record = new GiftRecord();
        record.giftId = gift.getGiftId();
        record.giftPrice = gift.getPrice();
        record.giftLogo = gift.getLogo();
        // Both logo fields take getLogo, so a record built here always has giftBigLogo equal to
        // giftLogo.
        record.giftBigLogo = gift.getLogo();
        record.giftFlash = (long) gift.getFlashType().getNumber();
        record.giftName = gift.getGiftName();
        record.giftCache = time;
        record.giftFlag = gift.getComboFlag();
        record.tagUrl = gift.getTagUrl();
        record.leftTagUrl = gift.getLeftTagUrl();
        record.flashUrl = gift.getFlashUrl();
        record.operatingType = gift.getOperatingTypeValue();
        record.giftType = gift.getGiftType().getNumber();
        record.flashUrl = gift.getFlashUrl();
        return record;
    }

    public static GiftRecord fromProtoGift(meltezo.Gift preGift, long time) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[92] >> 7 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{preGift, Long.valueOf(time)}, null, 53544);
            if (proxyResult.isSupported) {
                return (GiftRecord) proxyResult.result;
            }
        }
        GiftRecord gift = new GiftRecord();
        gift.giftId = preGift.uGiftId;
        gift.giftPrice = preGift.uPrice;
        gift.giftLogo = preGift.strLogo;
        // Only the "logo360" entry of mapLogo feeds the big logo, unlike fromGiftInfo, which
        // reuses the plain logo.
        gift.giftBigLogo = preGift.mapLogo.get("logo360");
        gift.giftFlash = preGift.uFlashType;
        gift.giftName = preGift.strGiftName;
        gift.giftCache = time;
        gift.giftFlag = preGift.iComboFlag;
        gift.tagUrl = preGift.strTagUrl;
        gift.leftTagUrl = preGift.strLeftTagUrl;
        String str = preGift.strFlashUrl;
        gift.operatingType = preGift.eOperatingType;
        gift.giftType = preGift.eGiftType;
        gift.flashUrl = str;
        return gift;
    }

    /**
     * Copies only the id, price, operating type, gift type and flash URL, with num as the gift
     * count. Logos, name and tag URLs are not carried over.
     */
    public GiftInfo toGiftInfo(int num) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[96] >> 1 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(Integer.valueOf(num), this, 53570);
            if (proxyResult.isSupported) {
                return (GiftInfo) proxyResult.result;
            }
        }
        GiftInfo info = new GiftInfo();
        info.GiftNum = num;
        // Narrowing the long price to int wraps values above 2147483647, so 2147483648 becomes
        // -2147483648.
        info.GiftPrice = (int) this.giftPrice;
        String str = this.flashUrl;
        info.eOperatingType = this.operatingType;
        info.GiftType = this.giftType;
        info.strFlashUrl = str;
        info.GiftId = this.giftId;
        return info;
    }

    @Override
    public void writeTo(ContentValues values) {
        byte[] switches23 = SwordSwitches.switches23;
        // The local writes run when the switch array is missing, when bit 5 of byte 97 is clear,
        // or when the proxy reports unsupported. Short-circuit evaluation means the proxy is
        // called only when the bit is set.
        if (switches23 == null || (switches23[97] >> 5 & 1) <= 0 || !SwordProxy.proxyOneArg(values, this, 53582).isSupported) {
            // Keys match the columns declared in structure(), so createFromCursor can read back
            // what is written here.
            values.put("gift_id", Long.valueOf(this.giftId));
            values.put("gift_price", Long.valueOf(this.giftPrice));
            values.put("gift_logo", this.giftLogo);
            values.put("gift_big_logo", this.giftBigLogo);
            values.put("gift_flash", Long.valueOf(this.giftFlash));
            values.put("gift_name", this.giftName);
            values.put("gift_cache", Long.valueOf(this.giftCache));
            values.put("gift_flag", Integer.valueOf(this.giftFlag));
            values.put("gift_tag_url", this.tagUrl);
            values.put("gift_left_tag_url", this.leftTagUrl);
            values.put("gift_operating_type_value", Integer.valueOf(this.operatingType));
            values.put("gift_type", Integer.valueOf(this.giftType));
            values.put("gift_flash_url", this.flashUrl);
        }
    }
}
