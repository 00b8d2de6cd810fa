/*
 * Moves one follower entry between a RelationUserInfo, a ContentValues row and a Cursor row.
 * fromUserInfo builds a record from the entry plus the owner uid. writeTo flattens it into nine
 * columns, and DB_CREATOR reads the same columns back and declares their types. Each method first
 * checks one bit of SwordSwitches.switches23; when that bit is set it lets SwordProxy supply the
 * result. For a row to round-trip, the column names in writeTo, createFromCursor and structure
 * must match.
 */
package app.cache;

import android.content.ContentValues;
import android.database.Cursor;

import com.tencent.component.cache.database.DbColumnTypes;
import com.tencent.component.cache.database.DbCacheable.DBCreator;
import com.tencent.component.cache.database.DbCacheable.Structure;
import com.tencent.karaoke.util.NameUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.HashMap;
import java.util.Map;

import belrino.RelationUserInfo;

/**
 * 粉丝缓存数据库项
 */
public class FansRecord extends DbColumnTypes {

    /**
     * Owner uid, taken from the uid argument of fromUserInfo, while fansId is the entry's own uid
     * from info.lUid.
     */
    public long userId;

    //粉丝ID
    public long fansId;

    //粉丝昵称
    public String fansName;

    //粉丝头像时间戳
    public long timestamp;

    //关注用户时间戳
    public long followTimestamp;

    //粉丝等级
    public long fansLevel;

    //关注关系
    public short relation;
    /**
     * Starts as an empty map, but fromUserInfo and createFromCursor replace it with whatever
     * info.mapAuth or NameUtil.parseAuthMap return.
     */
    public Map<Integer, String> authInfo = new HashMap<>();
    public String followSource;


    /**
     * When bit 1 of switches23[97] is set, SwordProxy.proxyMoreArgs gets info and uid first, and a
     * result marked isSupported is returned as is. With a null array, a clear bit or an
     * unsupported result, the fields are copied below.
     */
    public static FansRecord fromUserInfo(RelationUserInfo info, long uid) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null) {
            if (((switches[97] >> 1) & 1) > 0) {
                SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{info, uid}, null, 53578);
                if (proxyMoreArgs.isSupported) {
                    return (FansRecord) proxyMoreArgs.result;
                }
            }
        }
        FansRecord fansRecord = new FansRecord();
        fansRecord.userId = uid;
        fansRecord.fansId = info.lUid;
        fansRecord.fansName = info.strNickname;
        fansRecord.fansLevel = info.uLevel;
        fansRecord.timestamp = info.uHeadTimestamp;
        fansRecord.followTimestamp = info.uTimestamp;
        // The cast keeps only the low 16 bits of flag, so a flag of 65537 would be stored as 1.
        fansRecord.relation = (short) info.flag;
        // Only the reference is assigned, so the record shares the entry's map instead of keeping
        // the default empty one.
        fansRecord.authInfo = info.mapAuth;
        fansRecord.followSource = info.strSource;
        return fansRecord;
    }

    @Override
    public void writeTo(ContentValues cv) {
        byte[] switches = SwordSwitches.switches23;
        // Short-circuit order matters here. The proxy is called only when the array is non-null
        // and bit 7 of switches23[98] is set, and the local write runs unless that call reports
        // isSupported.
        if (switches == null || ((switches[98] >> 7) & 1) <= 0 || !SwordProxy.proxyOneArg(cv, this, 53592).isSupported) {
            cv.put("user_id", userId);
            cv.put("fans_id", fansId);
            cv.put("fans_name", fansName);
            cv.put("timestamp", timestamp);
            cv.put("follow_timestamp", followTimestamp);
            cv.put("fans_level", fansLevel);
            cv.put("relation", relation);
            // The auth map is stored as TEXT through NameUtil.toAuthJson and rebuilt by
            // NameUtil.parseAuthMap in createFromCursor, so the two must stay inverse.
            cv.put("auth_info", NameUtil.toAuthJson(authInfo));
            cv.put("follow_source", followSource);
        }
    }

    public static final DBCreator<FansRecord> DB_CREATOR = new DBCreator<FansRecord>() {

        @Override
        public String sortOrder() {
            // No sort order is supplied for rows read through this creator.
            return null;
        }

        @Override
        public FansRecord createFromCursor(Cursor cursor) {
            byte[] switches = SwordSwitches.switches23;
            if (switches != null) {
                if (((switches[98] >> 2) & 1) > 0) {
                    SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(cursor, this, 53587);
                    if (proxyOneArg.isSupported) {
                        return (FansRecord) proxyOneArg.result;
                    }
                }
            }
            FansRecord fansRecord = new FansRecord();
            // getColumnIndex returns -1 for a column the cursor lacks, so every name read here
            // must match one declared in structure().
            fansRecord.userId = cursor.getLong(cursor.getColumnIndex("user_id"));
            fansRecord.fansId = cursor.getLong(cursor.getColumnIndex("fans_id"));
            fansRecord.fansName = cursor.getString(cursor.getColumnIndex("fans_name"));
            fansRecord.timestamp = cursor.getLong(cursor.getColumnIndex("timestamp"));
            fansRecord.followTimestamp = cursor.getLong(cursor.getColumnIndex("follow_timestamp"));
            fansRecord.fansLevel = cursor.getLong(cursor.getColumnIndex("fans_level"));
            fansRecord.relation = cursor.getShort(cursor.getColumnIndex("relation"));
            String authJson = cursor.getString(cursor.getColumnIndex("auth_info"));
            fansRecord.authInfo = NameUtil.parseAuthMap(authJson);
            fansRecord.followSource = cursor.getString(cursor.getColumnIndex("follow_source"));
            return fansRecord;
        }

        @Override
        public Structure[] structure() {
            byte[] switches = SwordSwitches.switches23;
            if (switches != null && ((switches[96] >> 3) & 1) > 0) {
                SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, this, 53572);
                if (proxyOneArg.isSupported) {
                    return (Structure[]) proxyOneArg.result;
                }
            }
            // Nine columns, one per field written by writeTo: ids, timestamps, level and relation
            // as INTEGER, and name, auth text and source as TEXT.
            return new Structure[]{
                    new Structure("user_id", "INTEGER"),
                    new Structure("fans_id", "INTEGER"),
                    new Structure("fans_name", "TEXT"),
                    new Structure("timestamp", "INTEGER"),
                    new Structure("follow_timestamp", "INTEGER"),
                    new Structure("fans_level", "INTEGER"),
                    new Structure("relation", "INTEGER"),
                    new Structure("auth_info", "TEXT"),
                    new Structure("follow_source", "TEXT")
            };
        }

        @Override
        public int version() {
            return 3;
        }
    };
}
