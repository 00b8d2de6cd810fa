/*
 * Converts one mail session list entry to a database row and back. fromMailSession copies a
 * MailSessionItem and its optional target info into the public fields. writeTo puts those fields
 * into ContentValues, and DB_CREATOR rebuilds a row from a Cursor using the columns declared in
 * its structure. The same fourteen column names appear in structure, createFromCursor and writeTo,
 * so a column renamed in one place must be renamed in the other two. createFromCursor, structure,
 * fromMailSession, equals and writeTo each first test a bit of SwordSwitches.switches15, and when
 * SwordProxy reports the call supported they return the proxy's result instead of running their
 * own body.
 */
package app.mail.cache;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.Nullable;

import com.tencent.component.cache.database.DbCacheable.DBCreator;
import com.tencent.component.cache.database.DbCacheable.Structure;
import com.tencent.component.cache.database.DbColumnTypes;
import com.tencent.karaoke.util.NameUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.HashMap;
import java.util.Objects;

import cytetro.MailSessionItem;
import cytetro.MailTargetInfo;

public class MailSessionRow extends DbColumnTypes {

    /**
     * Describes the table's columns and version and reads rows back from a Cursor.
     */
    public static final DBCreator<MailSessionRow> DB_CREATOR = new DBCreator<MailSessionRow>() {

        @Override
        public MailSessionRow createFromCursor(Cursor c) {
            // If bit 6 of switches15[111] is set and the proxy reports the call supported, its
            // result is returned and the cursor is not read at all.
            byte[] switches15 = SwordSwitches.switches15;
            if (switches15 != null && (switches15[111] >> 6 & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(c, this, 34495);
                if (proxyResult.isSupported) {
                    return (MailSessionRow) proxyResult.result;
                }
            }
            MailSessionRow row = new MailSessionRow();
            // Columns are found by name, so their order in the cursor does not matter, but each
            // name must match the key used in writeTo.
            row.uid = c.getLong(c.getColumnIndex("u_i_d"));
            row.name = c.getString(c.getColumnIndex("name"));
            row.desc = c.getString(c.getColumnIndex("desc"));
            row.latestTime = c.getInt(c.getColumnIndex("time"));
            row.imageUrl = c.getString(c.getColumnIndex("img_url"));
            row.redPoint = c.getInt(c.getColumnIndex("red_point"));
            row.unreadCount = c.getInt(c.getColumnIndex("unread"));
            row.showType = c.getInt(c.getColumnIndex("show_type"));
            row.jumpUrl = c.getString(c.getColumnIndex("jump_url"));
            row.privMask = c.getLong(c.getColumnIndex("priv_mask"));
            row.timestamp = c.getLong(c.getColumnIndex("timestamp"));
            row.listType = c.getInt(c.getColumnIndex("list_type"));
            // The auth map lives in one TEXT column that writeTo fills with NameUtil.toAuthJson,
            // and it is turned back into a map here.
            row.userAuthMap = NameUtil.parseAuthMap(c.getString(c.getColumnIndex("user_auth_name")));
            row.labelType = c.getLong(c.getColumnIndex("label_type"));
            return row;
        }

        @Override
        public Structure[] structure() {
            byte[] switches15 = SwordSwitches.switches15;
            if (switches15 != null && (switches15[111] >> 3 & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 34492);
                if (proxyResult.isSupported) {
                    return (Structure[]) proxyResult.result;
                }
            }
            // Each name here is the key that createFromCursor reads and writeTo puts, paired with
            // its column type.
            return new Structure[]{
                    new Structure("u_i_d", "INTEGER"),
                    new Structure("name", "TEXT"),
                    new Structure("desc", "TEXT"),
                    new Structure("time", "INTEGER"),
                    new Structure("img_url", "TEXT"),
                    new Structure("red_point", "INTEGER"),
                    new Structure("unread", "INTEGER"),
                    new Structure("show_type", "INTEGER"),
                    new Structure("jump_url", "TEXT"),
                    new Structure("priv_mask", "INTEGER"),
                    new Structure("timestamp", "INTEGER"),
                    new Structure("list_type", "INTEGER"),
                    new Structure("user_auth_name", "TEXT"),
                    new Structure("label_type", "LONG")
            };
        }

        @Override
        public int version() {
            // Fixed table version number reported alongside the structure.
            return 7;
        }

        @Override
        public String sortOrder() {
            // No sort order is supplied for reads.
            return null;
        }

    };

    public long uid;

    public String name;

    public String desc;

    /**
     * Stored in the "time" column and filled from the item's latest_ts narrowed to int.
     */
    public int latestTime;

    public String imageUrl;

    public int redPoint;

    public int unreadCount;

    public int showType;

    public String jumpUrl;

    public long privMask;

    public long timestamp;

    public int listType;

    /**
     * Not null after the constructor or fromMailSession; createFromCursor replaces it with
     * whatever NameUtil.parseAuthMap returns.
     */
    public HashMap<Integer, String> userAuthMap;

    public long labelType;

    /**
     * Starting with an empty map means a row built without target info still hands a map to
     * NameUtil.toAuthJson in writeTo.
     */
    public MailSessionRow() {
        userAuthMap = new HashMap<>();
    }

    /**
     * listType comes from the caller rather than the item and ends up in the list_type column.
     */
    public static MailSessionRow fromMailSession(MailSessionItem item, int listType) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[113] >> 3 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{item, listType}, null, 34508);
            if (proxyResult.isSupported) {
                return (MailSessionRow) proxyResult.result;
            }
        }
        MailSessionRow newRow = new MailSessionRow();
        MailTargetInfo targetInfo = item.t_info;
        // Without target info, uid, privMask, timestamp and labelType stay 0, name and imageUrl
        // stay null, and userAuthMap keeps the constructor's empty map.
        if (targetInfo != null) {
            newRow.uid = targetInfo.to_uid;
            newRow.name = targetInfo.nick_name;
            newRow.imageUrl = targetInfo.img_url;
            newRow.privMask = targetInfo.priv_mask;
            newRow.timestamp = targetInfo.head_uptime;
            // Copying into a new HashMap means later edits to the row's map do not change the
            // item's map.
            newRow.userAuthMap = new HashMap<>(item.t_info.mapAuth);
            newRow.labelType = item.t_info.label;
        }
        newRow.latestTime = (int) item.latest_ts;
        newRow.redPoint = item.redpoint;
        newRow.unreadCount = item.unread_num;
        newRow.jumpUrl = item.jump_url;
        newRow.showType = item.show_type;
        newRow.desc = item.desc;
        newRow.listType = listType;
        return newRow;
    }

    /**
     * Rows are equal when uid and name match, with Objects.equals so two null names match; every
     * other field is ignored, e.g. rows with uid 5, name "a" and unread counts 1 and 3 are equal.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[112] >> 2 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(obj, this, 34499);
            if (proxyResult.isSupported) {
                return (boolean) proxyResult.result;
            }
        }
        if (this == obj) {
            return true;
        }
        if (obj instanceof MailSessionRow) {
            MailSessionRow tmp = (MailSessionRow) obj;
            if (this.uid != tmp.uid) {
                return false;
            }
            if (!Objects.equals(this.name, tmp.name)) {
                return false;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Hashes exactly the two fields equals compares, so equal rows get equal hash codes.
        return Objects.hash(uid, name);
    }

    @Override
    public void writeTo(ContentValues values) {
        byte[] switches15 = SwordSwitches.switches15;
        // When the proxy reports the call supported, the method returns without putting any value
        // into values.
        if (switches15 != null && (switches15[112] >> 7 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(values, this, 34504);
            if (proxyResult.isSupported) {
                return;
            }
        }
        values.put("u_i_d", uid);
        values.put("name", name);
        values.put("desc", desc);
        values.put("time", latestTime);
        values.put("img_url", imageUrl);
        values.put("red_point", redPoint);
        values.put("unread", unreadCount);
        values.put("show_type", showType);
        values.put("jump_url", jumpUrl);
        values.put("priv_mask", privMask);
        values.put("timestamp", timestamp);
        values.put("list_type", listType);
        // The map is flattened into one string so it fits the TEXT column read back in
        // createFromCursor.
        values.put("user_auth_name", NameUtil.toAuthJson(userAuthMap));
        values.put("label_type", labelType);
    }

}
