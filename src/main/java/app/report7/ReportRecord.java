/*
 * Stores a click report as a database cache row holding the report's serialized text, its class
 * name and the day it was inserted. A record comes either from a live report, to be saved through
 * writeTo, or from a cursor row through DB_CREATOR, which reads the row id back but never the
 * insert day. Each overridden method first lets SwordProxy answer in its place when a switch bit
 * is set.
 */
package app.report7;

import android.content.ContentValues;
import android.database.Cursor;

import com.tencent.component.cache.database.DbCacheable;
import com.tencent.component.cache.database.DbColumnTypes;
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ReportRecord extends DbColumnTypes {
    /**
     * The pattern has no time of day and uses a fixed locale, so insert_time is written the same
     * way on every device.
     */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    /**
     * Tells the cache how to rebuild records from cursor rows, and which columns and schema
     * version the table has.
     */
    public static final DbCacheable.DBCreator<ReportRecord> DB_CREATOR = new DbCacheable.DBCreator<ReportRecord>() {
        @Override
        public ReportRecord createFromCursor(final Cursor cursor) {
            byte[] switches23 = SwordSwitches.switches23;
            // When this bit is set and the proxy reports support, the proxy's result is returned
            // instead of the row mapping below; structure and writeTo make the same kind of check.
            if (switches23 != null && (switches23[95] >> 0 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(cursor, this, 53561);
                if (result.isSupported) {
                    return (ReportRecord) result.result;
                }
            }
            // Reads _id, which structure does not declare, together with the two text columns;
            // insert_time is stored but never read back here.
            return new ReportRecord(cursor.getInt(cursor.getColumnIndex("_id")), cursor.getString(cursor.getColumnIndex("serialized_content")), cursor.getString(cursor.getColumnIndex("serialized_type")));
        }

        @Override
        public String sortOrder() {
            return "";
        }

        @Override
        public DbCacheable.Structure[] structure() {
            byte[] switches23 = SwordSwitches.switches23;
            if (switches23 != null && (switches23[92] >> 5 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 53542);
                if (result.isSupported) {
                    return (DbCacheable.Structure[]) result.result;
                }
            }
            // All three columns are TEXT, and only writeTo fills insert_time.
            return new DbCacheable.Structure[]{new DbCacheable.Structure("serialized_content", "TEXT"), new DbCacheable.Structure("serialized_type", "TEXT"), new DbCacheable.Structure("insert_time", "TEXT")};
        }

        @Override
        public int version() {
            return 2;
        }
    };

    public final String serializedContent;

    public final String serializedType;

    /**
     * Comes from the _id column when read back, or from serializedId() for a live report; writeTo
     * never stores it.
     */
    public final int rowId;

    public ReportRecord(int rowId, String serializedContent, String serializedType) {
        this.rowId = rowId;
        this.serializedContent = serializedContent;
        this.serializedType = serializedType;
    }

    /**
     * Keeps the report's canonical class name in serializedType beside its serialized text.
     */
    public ReportRecord(AbstractClickReport report) {
        this.serializedContent = report.serialize();
        this.serializedType = report.getClass().getCanonicalName();
        this.rowId = report.serializedId();
    }

    @Override
    public void writeTo(final ContentValues values) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[95] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(values, this, 53564).isSupported) {
            return;
        }
        values.put("serialized_content", this.serializedContent);
        values.put("serialized_type", this.serializedType);
        // The day is taken when the row is written, not when the record is built, so a record
        // created one day and written the next gets the later day.
        values.put("insert_time", DATE_FORMAT.format(new Date()));
    }
}
