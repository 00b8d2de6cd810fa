/*
 * Converts a cached singer record, with id, name, list type, timestamp and logo URL, between a
 * Cursor row and ContentValues. DB_CREATOR declares the five columns, reads them back by name and
 * asks for rows ordered by singer_timestamp descending, and writeTo writes the same five keys. The
 * name is stored under sing_name and the logo under singer_logopreurl, so those keys, not the
 * field names, must match across structure, createFromCursor and writeTo.
 */
package app.cache.entity;

import android.content.ContentValues;
import android.database.Cursor;

import com.tencent.component.cache.database.DbCacheable;
import com.tencent.component.cache.database.DbColumnTypes;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public class SingerEntry extends DbColumnTypes {

    public static final DbCacheable.DBCreator<SingerEntry> DB_CREATOR = new DbCacheable.DBCreator<SingerEntry>() {
        @Override
        public SingerEntry createFromCursor(Cursor c) {
            byte[] switches22 = SwordSwitches.switches22;
            // A set bit 1 in switches22[97] lets a supported proxy result stand in for the entry
            // built below.
            if (switches22 != null && (switches22[97] >> 1 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(c, this, 51178);
                if (result.isSupported) {
                    return (SingerEntry) result.result;
                }
            }
            SingerEntry data = new SingerEntry();
            data.singerMid = c.getString(c.getColumnIndex("singer_mid"));
            // Reads sing_name into singerName; renaming either side alone breaks the round trip
            // with writeTo.
            data.singerName = c.getString(c.getColumnIndex("sing_name"));
            data.listType = c.getInt(c.getColumnIndex("list_type"));
            data.singerTimestamp = c.getLong(c.getColumnIndex("singer_timestamp"));
            data.singerLogoUrl = c.getString(c.getColumnIndex("singer_logopreurl"));
            return data;
        }

        @Override
        public DbCacheable.Structure[] structure() {
            byte[] switches22 = SwordSwitches.switches22;
            if (switches22 != null && (switches22[95] >> 5 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 51166);
                if (result.isSupported) {
                    return (DbCacheable.Structure[]) result.result;
                }
            }
            return new DbCacheable.Structure[]{
                    new DbCacheable.Structure("singer_mid", "TEXT"),
                    new DbCacheable.Structure("sing_name", "TEXT"),
                    new DbCacheable.Structure("list_type", "INTEGER"),
                    new DbCacheable.Structure("singer_timestamp", "INTEGER"),
                    new DbCacheable.Structure("singer_logopreurl", "TEXT")
            };
        }

        @Override
        public int version() {
            return 1;
        }

        @Override
        public String sortOrder() {
            // Passed as an SQL ORDER BY clause: newest first, so a timestamp of 200 comes before
            // 150.
            return "singer_timestamp desc";
        }
    };

    public String singerMid;
    public String singerName;
    public int listType;
    public long singerTimestamp;
    public String singerLogoUrl;

    @Override
    public void writeTo(ContentValues cv) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[97] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(cv, this, 51180).isSupported) {
            return;
        }
        // ContentValues.put accepts null Strings and stores them as SQL NULL, so unset string
        // fields are written rather than skipped.
        cv.put("singer_mid", singerMid);
        cv.put("sing_name", singerName);
        cv.put("list_type", listType);
        cv.put("singer_timestamp", singerTimestamp);
        cv.put("singer_logopreurl", singerLogoUrl);
    }
}
