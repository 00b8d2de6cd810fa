/*
 * Caches a string-keyed interface type with a long timestamp, using the same column names as
 * InterfaceTimeEntry but reading interface_type with getString. DB_CREATOR defines the two
 * columns, builds entries from a Cursor and reports version 1 without a sort order. writeTo writes
 * the matching keys, so renaming a column must be done in all three methods.
 */
package app.cache.entity;

import android.content.ContentValues;
import android.database.Cursor;

import com.tencent.component.cache.database.DbCacheable;
import com.tencent.component.cache.database.DbColumnTypes;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public class StringInterfaceEntry extends DbColumnTypes {
    public static final DbCacheable.DBCreator<StringInterfaceEntry> DB_CREATOR = new DbCacheable.DBCreator<StringInterfaceEntry>() {
        @Override
        public StringInterfaceEntry createFromCursor(Cursor c) {
            byte[] switches22 = SwordSwitches.switches22;
            // The proxy is consulted only when bit 1 of switches22[100] is set; an unsupported
            // result falls through to the cursor read.
            if (switches22 != null && (switches22[100] >> 1 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(c, this, 51202);
                if (result.isSupported) {
                    return (StringInterfaceEntry) result.result;
                }
            }
            StringInterfaceEntry data = new StringInterfaceEntry();
            data.interfaceType = c.getString(c.getColumnIndex("interface_type"));
            data.timeStamp = c.getLong(c.getColumnIndex("time_stamp"));
            return data;
        }

        @Override
        public DbCacheable.Structure[] structure() {
            byte[] switches22 = SwordSwitches.switches22;
            if (switches22 != null && (switches22[99] >> 3 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 51196);
                if (result.isSupported) {
                    return (DbCacheable.Structure[]) result.result;
                }
            }
            // interface_type is declared with the type name String rather than INTEGER, matching
            // the String field.
            return new DbCacheable.Structure[]{
                    new DbCacheable.Structure("interface_type", "String"),
                    new DbCacheable.Structure("time_stamp", "INTEGER")
            };
        }

        @Override
        public int version() {
            return 1;
        }

        @Override
        public String sortOrder() {
            // Null leaves the row order to the query.
            return null;
        }
    };
    public String interfaceType;
    public long timeStamp;

    @Override
    public void writeTo(ContentValues cv) {
        byte[] switches22 = SwordSwitches.switches22;
        // When the bit is set and the proxy reports supported, it has handled cv and nothing is
        // put here.
        if (switches22 != null && (switches22[99] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(cv, this, 51200).isSupported) {
            return;
        }
        cv.put("interface_type", this.interfaceType);
        cv.put("time_stamp", this.timeStamp);
    }
}
