/*
 * Database row type holding one timestamp and one network-type string. writeTo puts both into
 * ContentValues under fixed column names. DB_CREATOR reads them back from a Cursor by the same
 * names, declares the columns and their SQL types, and asks for rows ordered newest first. The
 * column names must match in writeTo, createFromCursor and structure, or reads will not find what
 * writes stored.
 */
package recent.cache;

import android.content.ContentValues;
import android.database.Cursor;

import com.tencent.component.cache.database.DbCacheable;
import com.tencent.component.cache.database.DbColumnTypes;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public class RecentEntry extends DbColumnTypes {
    public long lastReceiveTime;
    public String updateNetworkType;

    public RecentEntry() {

    }

    @Override
    public void writeTo(ContentValues contentValues) {
        byte[] switches18 = SwordSwitches.switches18;
        // If the switch bit is set and the proxy handles the call, nothing is written.
        if (switches18 != null && (switches18[169] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(contentValues, this, 42156).isSupported) {
            return;
        }
        contentValues.put("last_receive_time", Long.valueOf(lastReceiveTime));
        contentValues.put("update_network_type", updateNetworkType);
    }

    /**
     * Static factory and schema description used to rebuild entries from query results.
     */
    public static final DbCacheable.DBCreator<RecentEntry> DB_CREATOR =
            new DbCacheable.DBCreator<RecentEntry>() {
                @Override
                public RecentEntry createFromCursor(Cursor cursor) {
                    byte[] switches18 = SwordSwitches.switches18;
                    // When the proxy handles the call, its result is cast and returned in place of
                    // a cursor read.
                    if (switches18 != null && (switches18[169] >> 6 & 1) > 0) {
                        SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(cursor, this, 42159);
                        if (swordProxyResult.isSupported) {
                            return (RecentEntry) swordProxyResult.result;
                        }
                    }
                    RecentEntry entry = new RecentEntry();
                    // Columns are looked up by name, so their position in the result set does not
                    // matter.
                    entry.lastReceiveTime
                            = cursor.getLong(cursor.getColumnIndex("last_receive_time"));
                    entry.updateNetworkType
                            = cursor.getString(cursor.getColumnIndex("update_network_type"));
                    return entry;
                }

                @Override
                public String sortOrder() {
                    // Sorts by last_receive_time descending, so the most recent entry comes first.
                    return "last_receive_time desc";
                }

                @Override
                public DbCacheable.Structure[] structure() {
                    byte[] switches18 = SwordSwitches.switches18;
                    if (switches18 != null && (switches18[169] >> 0 & 1) > 0) {
                        SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(null

                                , this, 42153);
                        if (swordProxyResult.isSupported) {
                            return (DbCacheable.Structure[]) swordProxyResult.result;
                        }
                    }
                    // INTEGER holds the long timestamp and TEXT holds the network type, matching
                    // what writeTo puts.
                    return new DbCacheable.Structure[]{
                            new DbCacheable.Structure("last_receive_time", "INTEGER"),
                            new DbCacheable.Structure("update_network_type", "TEXT")
                    };
                }

                @Override
                public int version() {
                    return 1;
                }
            };
}
