/*
 * Maps one cached record, an integer interface type plus a long timestamp, to and from a database
 * row. DB_CREATOR declares two INTEGER columns, rebuilds an entry from a Cursor by column name and
 * reports schema version 2 with no sort order. writeTo fills ContentValues under the same keys, so
 * interface_type and time_stamp must stay identical in all three places.
 */
package app.cache.entity;

import android.content.ContentValues;
import android.database.Cursor;

import com.tencent.component.cache.database.DbCacheable;
import com.tencent.component.cache.database.DbColumnTypes;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public class InterfaceTimeEntry extends DbColumnTypes {

    public static final DbCacheable.DBCreator<InterfaceTimeEntry> DB_CREATOR = new DbCacheable.DBCreator<InterfaceTimeEntry>() {
        @Override
        public InterfaceTimeEntry createFromCursor(Cursor c) {
            byte[] switches22 = SwordSwitches.switches22;
            // When switches22 exists and bit 5 of its element 99 is set, the proxy is asked first,
            // and only a result marked supported replaces the normal read.
            if (switches22 != null && (switches22[99] >> 5 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(c, this, 51198);
                if (result.isSupported) {
                    return (InterfaceTimeEntry) result.result;
                }
            }
            InterfaceTimeEntry data = new InterfaceTimeEntry();
            // Columns are found by name, so their order in the cursor does not matter.
            data.interfaceType = c.getInt(c.getColumnIndex("interface_type"));
            data.timeStamp = c.getLong(c.getColumnIndex("time_stamp"));
            return data;
        }

        @Override
        public DbCacheable.Structure[] structure() {
            byte[] switches22 = SwordSwitches.switches22;
            if (switches22 != null && (switches22[98] >> 5 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 51190);
                if (result.isSupported) {
                    return (DbCacheable.Structure[]) result.result;
                }
            }
            return new DbCacheable.Structure[]{
                    new DbCacheable.Structure("interface_type", "INTEGER"),
                    new DbCacheable.Structure("time_stamp", "INTEGER")
            };
        }

        @Override
        public int version() {
            return 2;
        }

        @Override
        public String sortOrder() {
            return null;
        }
    };

    public int interfaceType;
    public long timeStamp;

    @Override
    public void writeTo(ContentValues cv) {
        byte[] switches22 = SwordSwitches.switches22;
        // Short-circuit order means the proxy is called only when the bit is set; if it reports
        // supported, cv is left untouched.
        if (switches22 != null && (switches22[100] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(cv, this, 51203).isSupported) {
            return;
        }
        cv.put("interface_type", interfaceType);
        cv.put("time_stamp", timeStamp);
    }

}
