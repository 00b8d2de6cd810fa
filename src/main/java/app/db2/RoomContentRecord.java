/*
 * Maps a room's raw content bytes, its version string and a numeric key to and from a three-column
 * database row. DB_CREATOR rebuilds a record from a Cursor and declares the schema (INTEGER key,
 * TEXT version, BLOB content) at schema version 2. writeTo fills ContentValues with the same three
 * columns, and fromRoomContent builds a record from a RoomContent message. The column-name
 * constants tie these together: createFromCursor, structure and writeTo must use the same names,
 * or rows written by one will not be read back by another. When its switch bit is set and
 * SwordProxy reports support, the proxy's result replaces each method's own body.
 */
package app.db2;

import android.content.ContentValues;
import android.database.Cursor;

import com.tencent.component.cache.database.DbCacheable;
import com.tencent.component.cache.database.DbColumnTypes;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import ralvibex.RoomContent;

public class RoomContentRecord extends DbColumnTypes {

    /**
     * 数据库表字段属性
     */
    private static final String S_KEY = "KEY";                    		// 主键，INTEGER
    private static final String S_VERSION = "VERSION";                  // 版本，TEXT
    private static final String S_CONTENT = "ROOM_CONTENT";   // 房间完整消息，BLOB

    /**
     * Row key, taken from the caller's key argument in fromRoomContent rather than from the
     * message.
     */
    public long key;
    public String version;
    /**
     * Content bytes stored as they are in the BLOB column and not parsed here.
     */
    public byte[] roomContent;

    public RoomContentRecord() {
    }

    /**
     * DbCacheable数据库对象创建器
     */
    public static final DbCacheable.DBCreator<RoomContentRecord> DB_CREATOR = new DbCacheable.DBCreator<RoomContentRecord>() {
        @Override
        public RoomContentRecord createFromCursor(Cursor c) {
            // The row is read column by column only when the switch array is missing, the bit is
            // clear, or the proxy does not support the call.
            byte[] switches8 = SwordSwitches.switches8;
            if (switches8 != null && (switches8[37] >> 0 & 1) > 0) {
                SwordProxyResult localSwordProxyResult = SwordProxy.proxyOneArg(c, this, 17097);
                if (localSwordProxyResult.isSupported) {
                    return (RoomContentRecord) localSwordProxyResult.result;
                }
            }
            RoomContentRecord record = new RoomContentRecord();
            // Columns are looked up by name, so the order declared in structure() does not affect
            // reading.
            record.key = c.getLong(c.getColumnIndex(S_KEY));
            record.version = c.getString(c.getColumnIndex(S_VERSION));
            record.roomContent = c.getBlob(c.getColumnIndex(S_CONTENT));
            return record;
        }

        @Override
        public String sortOrder() {
            // Returning null asks for no sort order.
            return null;
        }

        @Override
        public DbCacheable.Structure[] structure() {
            byte[] switches8 = SwordSwitches.switches8;
            if (switches8 != null && (switches8[36] >> 0 & 1) > 0) {
                SwordProxyResult localSwordProxyResult = SwordProxy.proxyOneArg(null, this, 17089);
                if (localSwordProxyResult.isSupported) {
                    return (DbCacheable.Structure[]) localSwordProxyResult.result;
                }
            }
            return new DbCacheable.Structure[]{
                    new DbCacheable.Structure(S_KEY, "INTEGER"),
                    new DbCacheable.Structure(S_VERSION, "TEXT"),
                    new DbCacheable.Structure(S_CONTENT, "BLOB")
            };
        }

        @Override
        public int version() {
            return 2;
        }
    };

    /**
     * 数据库声明周期回调
     * 更新数据库时调用
     */
    @Override
    public void writeTo(ContentValues cv) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[35] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(cv, this, 17081).isSupported) {
            return;
        }
        // These are the same three names used by structure() and createFromCursor, so a record
        // written here reads back with the same key, version and bytes.
        cv.put(S_KEY, key);
        cv.put(S_VERSION, version);
        cv.put(S_CONTENT, roomContent);
    }

    public static RoomContentRecord fromRoomContent(RoomContent internalRoomContent, long key) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[35] >> 4 & 1) > 0) {
            SwordProxyResult localSwordProxyResult = SwordProxy.proxyMoreArgs(new Object[]{internalRoomContent, Long.valueOf(key)}, null, 17085);
            if (localSwordProxyResult.isSupported) {
                return (RoomContentRecord) localSwordProxyResult.result;
            }
        }
        // A null message or null content gives null rather than a record with an empty BLOB, so
        // callers must check the result. A null strVersion is still accepted and stored.
        if ((internalRoomContent == null) || (internalRoomContent.strRoomContent == null)) {
            return null;
        }
        RoomContentRecord record = new RoomContentRecord();
        record.key = key;
        record.version = internalRoomContent.strVersion;
        // Plain array assignment: the record shares the message's byte array rather than holding a
        // copy.
        record.roomContent = internalRoomContent.strRoomContent;
        return record;
    }
}
