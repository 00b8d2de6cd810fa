/*
 * Maps one recommended user, held as a UserInfo, to and from a row of the RECOMMEND_INFO cache
 * table, together with the id of the user the recommendation belongs to. createFromResponse wraps
 * a server UserInfo and the current user id. writeTo flattens both into ContentValues. DB_CREATOR
 * declares the table's columns and rebuilds an instance from a cursor row. The column-name
 * constants link writeTo, structure and createFromCursor, so a renamed or retyped column must
 * change in all three places.
 */
package com.tencent.karaoke.module.user.data;

import android.content.ContentValues;
import android.database.Cursor;

import com.tencent.component.cache.database.DbCacheable.DBCreator;
import com.tencent.component.cache.database.DbCacheable.Structure;
import com.tencent.component.cache.database.DbColumnTypes;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import nornetia.UserInfo;

public class RecommendFollowData extends DbColumnTypes {
    public static final String TABLE_NAME = "RECOMMEND_INFO";
    /**
     * SQL column types, paired with the names below in structure(). Ids, timestamps and the
     * followed flag are stored as INTEGER.
     */
    public static final String TYPE_TIMESTAMP = "INTEGER";
    public static final String TYPE_FOLLOWED = "INTEGER";
    public static final String TYPE_USER_ID = "INTEGER";
    public static final String TYPE_REASON_ID = "INTEGER";
    public static final String TYPE_REASON_STR = "TEXT";
    public static final String TYPE_CURRENT_ID = "INTEGER";
    public static final String TYPE_SIGN_STR = "TEXT";
    public static final String TYPE_USER_NAME = "TEXT";

    public static final String TIMESTAMP = "timestamp";
    public static final String FOLLOWED = "is_followed";
    public static final String USER_ID = "user_id";
    public static final String REASON_ID = "reason_id";
    public static final String REASON_STR = "reason_str";
    public static final String CURRENT_ID = "current_user_id";
    public static final String SIGN_STR = "sign_str";
    public static final String USER_NAME = "user_name";

    /**
     * Kept as the same reference that was passed in. writeTo reads its fields directly, and
     * createFromCursor fills them through this reference.
     */
    private UserInfo mUserInfo;
    /**
     * Stays 0 when the object is built with the constructor alone. createFromResponse and
     * createFromCursor set it.
     */
    private long mCurrentUid;

    public RecommendFollowData(UserInfo info) {
        this.mUserInfo = info;
    }

    /**
     * When the proxy handles the call, its result is returned instead of a new instance.
     */
    public static RecommendFollowData createFromResponse(UserInfo info, long currentUid) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[77] >> 5 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{info, currentUid}, null, 51022);
            if (result.isSupported) {
                return (RecommendFollowData) result.result;
            }
        }

        RecommendFollowData data = new RecommendFollowData(info);
        data.mCurrentUid = currentUid;
        return data;
    }

    public UserInfo getUserInfo() {
        return this.mUserInfo;
    }

    @Override
    public void writeTo(ContentValues value) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[78] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(value, this, 51025).isSupported) {
            return;
        }

        // mUserInfo must be non-null here. Example: a followed user is written as is_followed 1
        // and any other user as 0.
        value.put(CURRENT_ID, this.mCurrentUid);
        value.put(USER_ID, this.mUserInfo.uUid);
        value.put(USER_NAME, this.mUserInfo.strUserName);
        value.put(REASON_STR, this.mUserInfo.strReason);
        value.put(TIMESTAMP, this.mUserInfo.uTimeStamp);
        value.put(REASON_ID, this.mUserInfo.iReason);
        value.put(FOLLOWED, this.mUserInfo.bIsFollowed ? 1 : 0);
    }

    /**
     * Gives the cache layer the table schema and turns rows back into objects. It holds no state,
     * so one shared instance serves every read.
     */
    public static final DBCreator<RecommendFollowData> DB_CREATOR = new DBCreator<RecommendFollowData>() {
        @Override
        public Structure[] structure() {
            byte[] switches22 = SwordSwitches.switches22;
            if (switches22 != null && (switches22[77] >> 4 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 51021);
                if (result.isSupported) {
                    return (Structure[]) result.result;
                }
            }

            // This array sets the declared column order. createFromCursor looks columns up by
            // name, so it does not depend on this order.
            return new Structure[]{
                    new Structure(CURRENT_ID, TYPE_CURRENT_ID),
                    new Structure(USER_ID, TYPE_USER_ID),
                    new Structure(USER_NAME, TYPE_USER_NAME),
                    new Structure(REASON_STR, TYPE_REASON_STR),
                    new Structure(REASON_ID, TYPE_REASON_ID),
                    new Structure(SIGN_STR, TYPE_SIGN_STR),
                    new Structure(TIMESTAMP, TYPE_TIMESTAMP),
                    new Structure(FOLLOWED, TYPE_FOLLOWED)
            };
        }

        @Override
        public int version() {
            return 0;
        }

        @Override
        public String sortOrder() {
            return null;
        }

        @Override
        public RecommendFollowData createFromCursor(Cursor c) {
            byte[] switches22 = SwordSwitches.switches22;
            if (switches22 != null && (switches22[78] >> 1 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(c, this, 51026);
                if (result.isSupported) {
                    return (RecommendFollowData) result.result;
                }
            }

            UserInfo info = new UserInfo();
            RecommendFollowData data = new RecommendFollowData(info);

            // Reads only the row the cursor already points at, since this method never moves it.
            // info is filled after being wrapped, which works because data holds that same
            // UserInfo reference.
            data.mCurrentUid = c.getLong(c.getColumnIndex(CURRENT_ID));
            info.uUid = c.getLong(c.getColumnIndex(USER_ID));
            info.strUserName = c.getString(c.getColumnIndex(USER_NAME));
            info.uTimeStamp = c.getLong(c.getColumnIndex(TIMESTAMP));
            info.iReason = c.getInt(c.getColumnIndex(REASON_ID));
            info.strReason = c.getString(c.getColumnIndex(REASON_STR));
            // Any stored value other than 1 reads back as not followed.
            info.bIsFollowed = c.getInt(c.getColumnIndex(FOLLOWED)) == 1;

            return data;
        }
    };
}
