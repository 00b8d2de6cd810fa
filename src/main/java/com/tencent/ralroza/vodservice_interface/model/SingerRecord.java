/*
 * Caches a singer entry in a database table: mid, name, spell name, spec code, song total and
 * source. DB_CREATOR declares six columns and rebuilds a record from a Cursor row, and writeTo
 * fills ContentValues with the same six keys, so the two must stay in step. The cursor, structure
 * and write methods may instead be answered by SwordProxy when their bit in
 * SwordSwitches.switches22 is set.
 */
package com.tencent.ralroza.vodservice_interface.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.tencent.component.cache.database.DbCacheable;
import com.tencent.component.cache.database.DbColumnTypes;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public class SingerRecord extends DbColumnTypes {

    /**
     * Column names are shared by structure(), createFromCursor and writeTo. A name that appears in
     * only one of them makes getColumnIndex return -1 on read.
     */
    public static final DbCacheable.DBCreator<SingerRecord> DB_CREATOR = new DbCacheable.DBCreator<SingerRecord>() {
        @Override
        public SingerRecord createFromCursor(Cursor cursor) {
            byte[] switches22 = SwordSwitches.switches22;
            if (switches22 != null && (switches22[113] >> 7 & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(cursor, this, 51312);
                if (proxyResult.isSupported) {
                    return (SingerRecord)proxyResult.result;
                }
            }
            SingerRecord record = new SingerRecord();

            record.singerMid = cursor.getString(cursor.getColumnIndex("singer_mid"));
            record.singerName = cursor.getString(cursor.getColumnIndex("singer_name"));
            // singerSpellName is stored under the key singer_sepll_name, the same text used in
            // structure() and writeTo. Renaming it in only one place stops existing rows from
            // reading back.
            record.singerSpellName = cursor.getString(cursor.getColumnIndex("singer_sepll_name"));
            record.specCode = cursor.getString(cursor.getColumnIndex("spec_code"));

            // Integer columns are read with getInt, to match the INTEGER type declared in
            // structure().
            record.totalSongs = cursor.getInt(cursor.getColumnIndex("total_song"));
            record.recSource = cursor.getInt(cursor.getColumnIndex("rec_source"));
            return record;
        }

        @Override
        public String sortOrder() {
            return null;

        }

        @Override
        public DbCacheable.Structure[] structure() {
            byte[] switches22 = SwordSwitches.switches22;
            if (switches22 != null && (switches22[112] >> 7 & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 51304);
                if (proxyResult.isSupported) {
                    return (DbCacheable.Structure[])proxyResult.result;
                }
            }
            // Four TEXT columns followed by two INTEGER columns, in the same order that
            // createFromCursor reads them.
            return new DbCacheable.Structure[] {
                    new DbCacheable.Structure("singer_mid", "TEXT"),
                    new DbCacheable.Structure("singer_name", "TEXT"),
                    new DbCacheable.Structure("singer_sepll_name", "TEXT"),
                    new DbCacheable.Structure("spec_code", "TEXT"),

                    new DbCacheable.Structure("total_song", "INTEGER"),
                    new DbCacheable.Structure("rec_source", "INTEGER"),

            };
        }

        @Override
        public int version() {
            // Reported as the version of this six-column layout.
            return 3;
        }
    };
    public String singerMid;
    public String singerName;
    public String singerSpellName;
    public String specCode;

    /**
     * Both counters are 0 until they are set or read from a row.
     */
    public int totalSongs = 0;
    public int recSource = 0;

    @Override
    public void writeTo(ContentValues values) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[113] >> 4 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(values, this, 51309);
            if(proxyResult.isSupported){
                return;
            }
        }
        // Writes all six fields. String fields may be null and are put as they are.
        values.put("singer_mid", singerMid);
        values.put("singer_name", singerName);
        values.put("singer_sepll_name", singerSpellName);
        values.put("spec_code", specCode);
        values.put("total_song", totalSongs);
        values.put("rec_source", recSource);

    }
}
