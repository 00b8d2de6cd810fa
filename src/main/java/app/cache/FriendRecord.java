/*
 * Converts one friend entry into a cached row and back. A record can be built from either a
 * friendInfo or a RelationUserInfo plus owner uid, and the two factories fill different subsets of
 * fields. writeTo writes eight columns, and DB_CREATOR reads the same eight back and declares
 * their types. Each method first offers the work to SwordProxy when its bit in
 * SwordSwitches.switches23 is set.
 */
package app.cache;

import RENLARO.friendInfo;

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
 * 好友缓存项
 */
public class FriendRecord extends DbColumnTypes {

    /**
     * Set only by fromUserInfo from its uid argument. fromFriendInfo leaves it at 0.
     */
    public long userId;

    //好友id
    public long friendId;

    //好友昵称
    public String friendName;

    //好友头像时间戳
    public long timestamp;

    //好友等级
    public long friendLevel;

    //好友认证信息
    public Map<Integer, String> authInfo = new HashMap<>();

    //我与好友的关注关系
    public short relation;

    //好友第三方昵称
    public String thirdPartyNick;

    /**
     * Bit 7 of switches23[99] gates a SwordProxy.proxyOneArg call. Otherwise the friendInfo fields
     * are copied, and this method sets neither userId nor authInfo, which stay 0 and the empty
     * default map.
     */
    public static FriendRecord fromFriendInfo(friendInfo user) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null) {
            if (((switches[99] >> 7) & 1) > 0) {
                SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(user, null, 53600);
                if (proxyOneArg.isSupported) {
                    return (FriendRecord) proxyOneArg.result;
                }
            }
        }
        FriendRecord friendRecord = new FriendRecord();
        friendRecord.friendId = user.uid;
        friendRecord.friendName = user.nick;
        friendRecord.friendLevel = user.level;
        friendRecord.timestamp = user.timestap;
        // mask is narrowed to short, so only its low 16 bits are kept.
        friendRecord.relation = (short) user.mask;
        friendRecord.thirdPartyNick = user.strThridNick;
        return friendRecord;
    }

    /**
     * Bit 4 of switches23[98] gates the proxy. This path sets userId and authInfo but not
     * thirdPartyNick, which stays null.
     */
    public static FriendRecord fromUserInfo(RelationUserInfo info, long uid) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null) {
            if (((switches[98] >> 4) & 1) > 0) {
                SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{info, uid}, null, 53589);
                if (proxyMoreArgs.isSupported) {
                    return (FriendRecord) proxyMoreArgs.result;
                }
            }
        }
        FriendRecord friendRecord = new FriendRecord();
        friendRecord.userId = uid;
        friendRecord.friendId = info.lUid;
        friendRecord.friendName = info.strNickname;
        friendRecord.friendLevel = info.uLevel;
        friendRecord.timestamp = info.uTimestamp;
        friendRecord.authInfo = info.mapAuth;
        friendRecord.relation = (short) info.flag;
        return friendRecord;
    }

    @Override
    public void writeTo(ContentValues cv) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null) {
            // Only when the array exists and bit 6 of switches23[100] is set is the proxy asked,
            // and a supported answer skips every put below.
            if (((switches[100] >> 6) & 1) > 0) {
                if (SwordProxy.proxyOneArg(cv, this, 53607).isSupported) {
                    return;
                }
            }
        }
        cv.put("user_id", userId);
        cv.put("friend_id", friendId);
        // friendName is written under the column fans_name, the same name that structure() and
        // createFromCursor use, so renaming it means changing all three.
        cv.put("fans_name", friendName);
        cv.put("timestamp", timestamp);
        cv.put("friend_level", friendLevel);
        // The auth map becomes TEXT in friend_auth_info, and createFromCursor reverses it with
        // NameUtil.parseAuthMap.
        cv.put("friend_auth_info", NameUtil.toAuthJson(authInfo));
        cv.put("relation", relation);
        // thirdPartyNick is stored under the column strThridNick, spelled exactly as in
        // structure() and createFromCursor.
        cv.put("strThridNick", thirdPartyNick);

    }

    public static final DBCreator<FriendRecord> DB_CREATOR = new DBCreator<FriendRecord>() {

        @Override
        public String sortOrder() {
            return null;
        }

        @Override
        public FriendRecord createFromCursor(Cursor cursor) {
            byte[] switches = SwordSwitches.switches23;
            if (switches != null) {
                // Bit 2 of switches23[99] lets SwordProxy build the record from the cursor.
                // Otherwise all eight columns are read by name.
                if (((switches[99] >> 2) & 1) > 0) {
                    SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(cursor, this, 53595);
                    if (proxyOneArg.isSupported) {
                        return (FriendRecord) proxyOneArg.result;
                    }
                }
            }
            FriendRecord friendRecord = new FriendRecord();
            // A name the cursor lacks gives index -1 from getColumnIndex, so each name here must
            // appear in structure().
            friendRecord.userId = cursor.getLong(cursor.getColumnIndex("user_id"));
            friendRecord.friendId = cursor.getLong(cursor.getColumnIndex("friend_id"));
            friendRecord.friendName = cursor.getString(cursor.getColumnIndex("fans_name"));
            friendRecord.timestamp = cursor.getLong(cursor.getColumnIndex("timestamp"));
            friendRecord.friendLevel = cursor.getLong(cursor.getColumnIndex("friend_level"));
            String jsonAuthInfo = cursor.getString(cursor.getColumnIndex("friend_auth_info"));
            friendRecord.authInfo = NameUtil.parseAuthMap(jsonAuthInfo);
            friendRecord.relation = cursor.getShort(cursor.getColumnIndex("relation"));
            friendRecord.thirdPartyNick = cursor.getString(cursor.getColumnIndex("strThridNick"));
            return friendRecord;
        }

        @Override
        public Structure[] structure() {
            byte[] switches = SwordSwitches.switches23;
            if (switches != null && ((switches[97] >> 4) & 1) > 0) {
                SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, this, 53581);
                if (proxyOneArg.isSupported) {
                    return (Structure[]) proxyOneArg.result;
                }
            }
            // Eight columns, matching the keys writeTo puts and createFromCursor reads.
            return new Structure[]{
                    new Structure("user_id", "INTEGER"),
                    new Structure("friend_id", "INTEGER"),
                    new Structure("fans_name", "TEXT"),
                    new Structure("timestamp", "INTEGER"),
                    new Structure("friend_level", "INTEGER"),
                    new Structure("friend_auth_info", "TEXT"),
                    new Structure("relation", "INTEGER"),
                    new Structure("strThridNick", "TEXT")
            };
        }

        @Override
        public int version() {
            return 4;
        }
    };
}
