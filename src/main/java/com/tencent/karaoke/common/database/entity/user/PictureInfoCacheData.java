/*
 * Holds one picture entry for a user (user id, picture id and picture URL) and moves it between
 * two forms: a database row through writeTo and DB_CREATOR, and a Parcel through writeToParcel and
 * CREATOR. DB_CREATOR also declares the table's three columns and reports a schema version. The
 * column names used in writeTo, createFromCursor and structure must match one another. Most
 * methods first test a bit in SwordSwitches.switches23; when that bit is set and the matching
 * SwordProxy call reports isSupported, that call's result is used and the regular body is skipped.
 */
package com.tencent.karaoke.common.database.entity.user;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.component.cache.database.DbCacheable;
import com.tencent.component.cache.database.DbColumnTypes;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public class PictureInfoCacheData extends DbColumnTypes implements Parcelable {
    public long userId;
    public int pictureId;
    public String pictureUrl;

    /**
     * Builds a fresh entry for the given user and URL with pictureId fixed at 0, and stores
     * pictureUrl exactly as passed, null included.
     */
    public static PictureInfoCacheData create(long userId, String pictureUrl) {
        byte[] switches23 = SwordSwitches.switches23;
        // (switches23[105] >> 2 & 1) isolates bit 2 of byte 105. A byte of 4 gives 4 >> 2 = 1 and
        // 1 & 1 = 1, so the proxy is consulted; a byte of 3 gives 0, so the body runs. A null
        // array always skips the proxy.
        if (switches23 != null && (switches23[105] >> 2 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{userId, pictureUrl}, null, 53643);
            if (result.isSupported) {
                return (PictureInfoCacheData) result.result;
            }
        }
        PictureInfoCacheData cacheData = new PictureInfoCacheData();

        cacheData.userId = userId;
        cacheData.pictureId = 0;
        cacheData.pictureUrl = pictureUrl;

        return cacheData;
    }

    @Override
    public void writeTo(ContentValues contentValues) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[106] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(contentValues, this, 53651).isSupported) {
            return;
        }
        contentValues.put("user_id", Long.valueOf(userId));
        contentValues.put("picture_id", Integer.valueOf(pictureId));
        contentValues.put("picture_url", pictureUrl);
    }

    /**
     * Rebuilds entries from query rows and describes the table, with no sort order (null) and
     * schema version 1.
     */
    public static final DbCacheable.DBCreator<PictureInfoCacheData> DB_CREATOR = new DbCacheable.DBCreator<PictureInfoCacheData>() {

        @Override
        public PictureInfoCacheData createFromCursor(Cursor c) {
            byte[] switches23 = SwordSwitches.switches23;
            if (switches23 != null && (switches23[106] >> 1 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(c, this, 53650);
                if (result.isSupported) {
                    return (PictureInfoCacheData) result.result;
                }
            }
            PictureInfoCacheData cacheData = new PictureInfoCacheData();

            cacheData.userId = c.getLong(c.getColumnIndex("user_id"));
            cacheData.pictureId = c.getInt(c.getColumnIndex("picture_id"));
            cacheData.pictureUrl = c.getString(c.getColumnIndex("picture_url"));

            return cacheData;
        }

        @Override
        public DbCacheable.Structure[] structure() {
            byte[] switches23 = SwordSwitches.switches23;
            if (switches23 != null && (switches23[105] >> 1 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 53642);
                if (result.isSupported) {
                    return (DbCacheable.Structure[]) result.result;
                }
            }
            // user_id is declared INTEGER although it holds a Java long, because SQLite INTEGER
            // stores values of up to 64 bits, so the full range fits.
            return new DbCacheable.Structure[]{new DbCacheable.Structure("user_id", "INTEGER"),
                    new DbCacheable.Structure("picture_id", "INTEGER"),
                    new DbCacheable.Structure("picture_url", "TEXT")};
        }

        @Override
        public String sortOrder() {
            // Returning null gives no explicit ordering for rows read with this creator.
            return null;
        }

        @Override
        public int version() {
            return 1;
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[107] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{dest, flags}, this, 53658).isSupported) {
            return;
        }
        // Writes userId, pictureId and pictureUrl in that order. Parcel values carry no names, so
        // createFromParcel must read them back in exactly this sequence.
        dest.writeLong(userId);
        dest.writeInt(pictureId);
        dest.writeString(pictureUrl);
    }

    /*
     * Interface that must be implemented and provided as a public
     * CREATOR field that generates instances of your Parcelable class from a
     * Parcel.
     */
    public static final Creator<PictureInfoCacheData> CREATOR = new Creator<PictureInfoCacheData>() {

        @Override
        public PictureInfoCacheData createFromParcel(Parcel source) {
            byte[] switches23 = SwordSwitches.switches23;
            if (switches23 != null && (switches23[104] >> 7 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(source, this, 53640);
                if (result.isSupported) {
                    return (PictureInfoCacheData) result.result;
                }
            }
            // Reads the fields in the order writeToParcel wrote them; readString gives back null
            // wherever a null URL was written.
            PictureInfoCacheData cacheData = new PictureInfoCacheData();
            cacheData.userId = source.readLong();
            cacheData.pictureId = source.readInt();
            cacheData.pictureUrl = source.readString();
            return cacheData;
        }

        @Override
        public PictureInfoCacheData[] newArray(int size) {
            return new PictureInfoCacheData[size];
        }

    };
}
