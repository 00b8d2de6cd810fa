/*
 * Moves one followed-user entry between RelationUserInfo, ContentValues and a Cursor row. It has
 * the same shape as the fans record but uses follow_id, follow_name, follow_level and source
 * columns. fromUserInfo fills a record from the entry and the owner uid, writeTo writes nine
 * columns, and DB_CREATOR reads them back and lists their types. Each method may hand its work to
 * SwordProxy when its bit in SwordSwitches.switches23 is set.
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
 * 关注用户缓存项
 */
public class FollowRecord extends DbColumnTypes{
    /**
     * Owner uid from the uid argument of fromUserInfo, while followId is the followed user's uid
     * from info.lUid.
     */
    public long userId;

    //被关注用户id
    public long followId;

    //被关注用户昵称
    public String followName;

    //被关注用户头像时间戳
    public long timestamp;

    //被关注时间
    public long followTimestamp;

    //被关注用户等级
    public long followLevel;

    //关注关系
    public short relation;

    //认证信息
    public Map<Integer, String> authInfo = new HashMap<>();

    //关注来源
    public String source;

    @Override
    public void writeTo(ContentValues cv) {
        // The proxy is asked only when the array exists and bit 3 of switches23[99] is set, and a
        // supported answer skips the whole local write.
        byte[] switches = SwordSwitches.switches23;
        if (switches != null) {
            if (((switches[99] >> 3) & 1) > 0) {
                if (SwordProxy.proxyOneArg(cv, this, 53596).isSupported) {
                    return;
                }
            }
        }
        cv.put("user_id", userId);
        cv.put("follow_id", followId);
        cv.put("follow_name", followName);
        cv.put("timestamp", timestamp);
        cv.put("follow_timestamp", followTimestamp);
        cv.put("follow_level", followLevel);
        cv.put("relation", relation);
        // Stored as TEXT via NameUtil.toAuthJson, and turned back into a map by
        // NameUtil.parseAuthMap when the row is read.
        cv.put("auth_info", NameUtil.toAuthJson(authInfo));
        // Written under the column source, not follow_source as in the fans table, matching
        // structure() and createFromCursor here.
        cv.put("source", source);
    }

    public static FollowRecord fromUserInfo(RelationUserInfo info, long uid) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null) {
            // Bit 7 of switches23[97] gates the proxy. Otherwise, or if the proxy declines, the
            // record is built from info with userId set to uid.
            if (((switches[97] >> 7) & 1) > 0) {
                SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{info, uid}, null, 53584);
                if (proxyMoreArgs.isSupported) {
                    return (FollowRecord) proxyMoreArgs.result;
                }
            }
        }
        FollowRecord followRecord = new FollowRecord();
        followRecord.userId = uid;
        followRecord.followId = info.lUid;
        followRecord.followName = info.strNickname;
        followRecord.followLevel = info.uLevel;
        // timestamp takes the head-image stamp uHeadTimestamp, while followTimestamp takes
        // uTimestamp.
        followRecord.timestamp = info.uHeadTimestamp;
        followRecord.followTimestamp = info.uTimestamp;
        // Narrowed to short, so only the low 16 bits of flag survive.
        followRecord.relation = (short) info.flag;
        followRecord.authInfo = info.mapAuth;
        followRecord.source = info.strSource;
        return followRecord;
    }

    public static final DBCreator<FollowRecord> DB_CREATOR = new DBCreator<FollowRecord>() {

        @Override
        public String sortOrder() {
            return null;
        }

        @Override
        public FollowRecord createFromCursor(Cursor cursor) {
            byte[] switches = SwordSwitches.switches23;
            if (switches != null) {
                // Bit 6 of switches23[98] lets SwordProxy build the record from the cursor.
                // Otherwise each column is read by name below.
                if (((switches[98] >> 6) & 1) > 0) {
                    SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(cursor, this, 53591);
                    if (proxyOneArg.isSupported) {
                        return (FollowRecord) proxyOneArg.result;
                    }
                }
            }
            FollowRecord followRecord = new FollowRecord();
            // Each name must exist in the cursor, since getColumnIndex gives -1 for a missing
            // column, so these names must follow structure().
            followRecord.userId = cursor.getLong(cursor.getColumnIndex("user_id"));
            followRecord.followId = cursor.getLong(cursor.getColumnIndex("follow_id"));
            followRecord.followName = cursor.getString(cursor.getColumnIndex("follow_name"));
            followRecord.timestamp = cursor.getLong(cursor.getColumnIndex("timestamp"));
            followRecord.followTimestamp = cursor.getLong(cursor.getColumnIndex("follow_timestamp"));
            followRecord.followLevel = cursor.getLong(cursor.getColumnIndex("follow_level"));
            followRecord.relation = cursor.getShort(cursor.getColumnIndex("relation"));
            // The stored auth text is parsed back into the map that writeTo serialised.
            followRecord.authInfo = NameUtil.parseAuthMap(cursor.getString(cursor.getColumnIndex("auth_info")));
            followRecord.source = cursor.getString(cursor.getColumnIndex("source"));
            return followRecord;
        }

        @Override
        public Structure[] structure() {
            byte[] switches = SwordSwitches.switches23;
            if (switches != null && ((switches[97] >> 3) & 1) > 0) {
                SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, this, 53580);
                if (proxyOneArg.isSupported) {
                    return (Structure[]) proxyOneArg.result;
                }
            }
            // Same nine columns that writeTo puts and createFromCursor reads. Adding a field means
            // updating all three lists.
            return new Structure[]{
                    new Structure("user_id", "INTEGER"),
                    new Structure("follow_id", "INTEGER"),
                    new Structure("follow_name", "TEXT"),
                    new Structure("timestamp", "INTEGER"),
                    new Structure("follow_timestamp", "INTEGER"),
                    new Structure("follow_level", "INTEGER"),
                    new Structure("relation", "INTEGER"),
                    new Structure("auth_info", "TEXT"),
                    new Structure("source", "TEXT")
            };
        }

        @Override
        public int version() {
            return 3;
        }
    };
}
