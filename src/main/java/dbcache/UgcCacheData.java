/*
 * Stores one cached work record as a 32-column database row. DB_CREATOR lists the columns and
 * builds an instance from a Cursor, and writeTo writes the same 32 names back, so a column added
 * in one place needs the other two as well. Most fields map one to one. contentVersion goes
 * through versionMapToJson and parseVersionMap as a JSON array, authInfo goes through NameUtil,
 * and hcOtherSequence is stored as 1 or 0. ugcKey, fbCover and shareDesc have no column, so a
 * write followed by a read loses them. Every overridable entry point first checks a SwordSwitches
 * bit and defers to SwordProxy when it reports support.
 */
package dbcache;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.tencent.component.cache.database.DbCacheable;
import com.tencent.component.cache.database.DbColumnTypes;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.util.NameUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UgcCacheData extends DbColumnTypes {
    public static final DbCacheable.DBCreator<UgcCacheData> DB_CREATOR = new DbCacheable.DBCreator<UgcCacheData>() {
        @Override
        public int version() {
            return 17;
        }

        @Override
        public String sortOrder() {
            return null;
        }

        @Override
        public DbCacheable.Structure[] structure() {
            byte[] switches22 = SwordSwitches.switches22;
            if (switches22 != null && ((switches22[157] >> 1) & 1) > 0) {
                SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, this, 51658);
                if (proxyOneArg.isSupported) {
                    return (DbCacheable.Structure[]) proxyOneArg.result;
                }
            }
            // The declared types decide how values are read back. time is INTEGER and handled as a
            // Java int, while uid, other_uid, ugc_mask and the two timestamps are read with
            // getLong. auth_info and content_version hold serialized maps as TEXT.
            return new DbCacheable.Structure[]{new DbCacheable.Structure("ugc_id", "TEXT"), new DbCacheable.Structure("cover_url", "TEXT"), new DbCacheable.Structure("num_flower", "INTEGER"), new DbCacheable.Structure("num_comment", "INTEGER"), new DbCacheable.Structure("num_play", "INTEGER"), new DbCacheable.Structure("title", "TEXT"), new DbCacheable.Structure("content", "TEXT"), new DbCacheable.Structure("name", "TEXT"), new DbCacheable.Structure("uid", "INTEGER"), new DbCacheable.Structure("time", "INTEGER"), new DbCacheable.Structure("level", "INTEGER"), new DbCacheable.Structure("privinix_mid", "TEXT"), new DbCacheable.Structure("is_segment", "INTEGER"), new DbCacheable.Structure("segment_start", "INTEGER"), new DbCacheable.Structure("vid", "TEXT"), new DbCacheable.Structure("score_rank", "INTEGER"), new DbCacheable.Structure("num_score", "INTEGER"), new DbCacheable.Structure("ugc_mask", "INTEGER"), new DbCacheable.Structure("phone_tail", "TEXT"), new DbCacheable.Structure("share_id", "TEXT"), new DbCacheable.Structure("auth_name", "TEXT"), new DbCacheable.Structure("other_name", "TEXT"), new DbCacheable.Structure("other_uid", "INTEGER"), new DbCacheable.Structure("other_auth", "TEXT"), new DbCacheable.Structure("auth_info", "TEXT"), new DbCacheable.Structure("mail_share", "TEXT"), new DbCacheable.Structure("content_version", "TEXT"), new DbCacheable.Structure("collection_flag", "INTEGER"), new DbCacheable.Structure("hc_other_sequence", "INTEGER"), new DbCacheable.Structure("share_uid", "TEXT"), new DbCacheable.Structure("hostUserTimeStamp", "INTEGER"), new DbCacheable.Structure("guestUserTimeStamp", "INTEGER")};
        }

        @Override
        public UgcCacheData createFromCursor(Cursor cursor) {
            boolean hcOtherSequence;
            byte[] switches22 = SwordSwitches.switches22;
            if (switches22 != null && ((switches22[158] >> 6) & 1) > 0) {
                SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(cursor, this, 51671);
                if (proxyOneArg.isSupported) {
                    return (UgcCacheData) proxyOneArg.result;
                }
            }
            // Every field is read by column name. A name missing from structure() makes
            // getColumnIndex return -1 instead of a real column.
            UgcCacheData ugcCacheData = new UgcCacheData();
            ugcCacheData.ugcId = cursor.getString(cursor.getColumnIndex("ugc_id"));
            ugcCacheData.coverUrl = cursor.getString(cursor.getColumnIndex("cover_url"));
            ugcCacheData.flowerCount = cursor.getInt(cursor.getColumnIndex("num_flower"));
            ugcCacheData.commentCount = cursor.getInt(cursor.getColumnIndex("num_comment"));
            ugcCacheData.playCount = cursor.getInt(cursor.getColumnIndex("num_play"));
            ugcCacheData.title = cursor.getString(cursor.getColumnIndex("title"));
            ugcCacheData.content = cursor.getString(cursor.getColumnIndex("content"));
            ugcCacheData.name = cursor.getString(cursor.getColumnIndex("name"));
            ugcCacheData.uid = cursor.getLong(cursor.getColumnIndex("uid"));
            ugcCacheData.time = cursor.getInt(cursor.getColumnIndex("time"));
            ugcCacheData.level = cursor.getInt(cursor.getColumnIndex("level"));
            ugcCacheData.privinixMid = cursor.getString(cursor.getColumnIndex("privinix_mid"));
            ugcCacheData.isSegment = cursor.getInt(cursor.getColumnIndex("is_segment"));
            ugcCacheData.segmentStart = cursor.getInt(cursor.getColumnIndex("segment_start"));
            ugcCacheData.vid = cursor.getString(cursor.getColumnIndex("vid"));
            ugcCacheData.scoreRank = cursor.getInt(cursor.getColumnIndex("score_rank"));
            ugcCacheData.scoreCount = cursor.getInt(cursor.getColumnIndex("num_score"));
            ugcCacheData.ugcMask = cursor.getLong(cursor.getColumnIndex("ugc_mask"));
            ugcCacheData.phoneTail = cursor.getString(cursor.getColumnIndex("phone_tail"));
            ugcCacheData.shareId = cursor.getString(cursor.getColumnIndex("share_id"));
            ugcCacheData.authName = cursor.getString(cursor.getColumnIndex("auth_name"));
            ugcCacheData.otherName = cursor.getString(cursor.getColumnIndex("other_name"));
            ugcCacheData.otherUid = cursor.getLong(cursor.getColumnIndex("other_uid"));
            ugcCacheData.otherAuth = cursor.getString(cursor.getColumnIndex("other_auth"));
            // The field's initial empty HashMap is overwritten here with whatever NameUtil parses
            // from the stored text.
            ugcCacheData.authInfo = NameUtil.parseAuthMap(cursor.getString(cursor.getColumnIndex("auth_info")));
            ugcCacheData.mailShare = cursor.getString(cursor.getColumnIndex("mail_share"));
            // Empty text, a stored "[]" or unparsable text all give an empty map rather than null;
            // parseVersionMap shows the cases.
            ugcCacheData.contentVersion = UgcCacheData.parseVersionMap(cursor.getString(cursor.getColumnIndex("content_version")));
            ugcCacheData.collectionFlag = cursor.getInt(cursor.getColumnIndex("collection_flag"));
            // Only the stored value 1 gives true; 0 and any other integer give false. The field's
            // default of true therefore holds only for instances that were not loaded from a row.
            if (cursor.getInt(cursor.getColumnIndex("hc_other_sequence")) == 1) {
                hcOtherSequence = true;
            } else {
                hcOtherSequence = false;
            }
            ugcCacheData.hcOtherSequence = hcOtherSequence;
            ugcCacheData.shareUid = cursor.getString(cursor.getColumnIndex("share_uid"));
            ugcCacheData.hostUserTimeStamp = cursor.getLong(cursor.getColumnIndex("hostUserTimeStamp"));
            ugcCacheData.guestUserTimeStamp = cursor.getLong(cursor.getColumnIndex("guestUserTimeStamp"));
            return ugcCacheData;
        }
    };
    public static String TAG = "UGCDataCacheData";
    /**
     * Starts as an empty map for new instances, so writeTo hands NameUtil.toAuthJson a map even
     * when nothing was set.
     */
    public Map<Integer, String> authInfo = new HashMap();
    public String authName;
    public int collectionFlag;
    public String content;
    /**
     * Only the entry under key 1 is persisted. A null map and a map without key 1 are both
     * written, with the different results shown in versionMapToJson.
     */
    public Map<Integer, String> contentVersion;
    public int flowerCount;
    public int commentCount;
    public int playCount;
    public String title;
    public String coverUrl;
    public int isSegment;
    public int segmentStart;
    public String privinixMid;
    public boolean hcOtherSequence = true;
    public String shareUid;
    public long guestUserTimeStamp = 0;
    public long hostUserTimeStamp = 0;
    public String mailShare;
    public String name;
    public String otherAuth;
    public String otherName;
    public int scoreCount;
    public int scoreRank;
    public String phoneTail;
    public String shareId;
    /** The work's Facebook cover and share text, as the detail page and the UGC service copy them from the topic (not stored in the table). */
    public String fbCover;
    public String shareDesc;

    public String ugcId;
    public String ugcKey;
    public long ugcMask;
    public int level;
    public long uid;
    public int time;
    public long otherUid;
    public String vid;

    /**
     * Builds a flat JSON object from string pairs, and a null or empty map gives "{}". Entries
     * with a null value are left out, because JSONObject.put removes the key for a null value. A
     * JSONException ends the loop, but the pairs added before it are still returned.
     */
    public static String mapToJson(Map<String, String> map) {
        byte[] switches22 = SwordSwitches.switches22;
        // The flag is cleared when the switch array is missing or bit 4 of byte 163 is clear, so
        // the proxy is consulted only when that bit is set.
        boolean proxyEnabled = true;
        if (switches22 == null || ((switches22[163] >> 4) & 1) <= 0) {
            proxyEnabled = false;
        }
        if (proxyEnabled) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(map, null, 51709);
            if (proxyOneArg.isSupported) {
                return (String) proxyOneArg.result;
            }
        }
        JSONObject object = new JSONObject();
        if (map == null || map.isEmpty()) {
            return object.toString();
        }
        try {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                object.put(entry.getKey(), entry.getValue());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object.toString();
    }

    // Only the version stored under key 1 is serialized, at array index 1.
    public static String versionMapToJson(Map<Integer, String> map) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && ((switches22[160] >> 0) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(map, null, 51681);
            if (proxyOneArg.isSupported) {
                return (String) proxyOneArg.result;
            }
        }
        // Putting at index 1 of an empty JSONArray pads index 0 with null. For example, {1: "v3"}
        // gives [null,"v3"], a map without key 1 gives [null,null], and a null map skips the put
        // and gives [].
        JSONArray array = new JSONArray();
        if (map != null) {
            try {
                array.put(1, map.get(1));
            } catch (JSONException e) {
                // The exception is logged, not thrown, and the array is still serialized and
                // returned.
                LogUtil.w(TAG, e);
            }
        }
        return array.toString();
    }

    /**
     * Reverses versionMapToJson by reading array element 1 into key 1. Null or empty text gives an
     * empty map without parsing. An array shorter than two elements or malformed JSON makes the
     * JSON call throw; that is logged and also leaves the map empty.
     */
    public static Map<Integer, String> parseVersionMap(String json) {
        byte[] switches22 = SwordSwitches.switches22;
        String version = null;
        if (switches22 != null && ((switches22[161] >> 5) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(json, null, 51694);
            if (proxyOneArg.isSupported) {
                return (Map) proxyOneArg.result;
            }
        }
        HashMap<Integer, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(json)) {
            try {
                // A JSON null at index 1 comes back from getString as the text "null", and the
                // next check turns it into a Java null. So [null,null] gives {1: null}, while
                // [null,"v3"] gives {1: "v3"}.
                String string = new JSONArray(json).getString(1);
                if (!"null".equals(string)) {
                    version = string;
                }
                // Key 1 is put even when its value is null, so any parsed array with at least two
                // elements yields a one-entry map.
                map.put(1, version);
            } catch (JSONException e) {
                LogUtil.w(TAG, e);
            }
        }
        return map;
    }

    @Override
    public void writeTo(ContentValues contentValues) {
        byte[] switches22 = SwordSwitches.switches22;
        // When the switch bit is set and the proxy reports support, the proxy call made in this
        // test takes the place of the whole write, and no column is filled.
        if (switches22 == null || ((switches22[158] >> 1) & 1) <= 0 || !SwordProxy.proxyOneArg(contentValues, this, 51666).isSupported) {
            contentValues.put("ugc_id", this.ugcId);
            contentValues.put("cover_url", this.coverUrl);
            contentValues.put("num_flower", Integer.valueOf(this.flowerCount));
            contentValues.put("num_comment", Integer.valueOf(this.commentCount));
            contentValues.put("num_play", Integer.valueOf(this.playCount));
            contentValues.put("title", this.title);
            contentValues.put("content", this.content);
            contentValues.put("name", this.name);
            contentValues.put("uid", Long.valueOf(this.uid));
            contentValues.put("time", Integer.valueOf(this.time));
            contentValues.put("level", Integer.valueOf(this.level));
            contentValues.put("privinix_mid", this.privinixMid);
            contentValues.put("is_segment", Integer.valueOf(this.isSegment));
            contentValues.put("segment_start", Integer.valueOf(this.segmentStart));
            contentValues.put("vid", this.vid);
            contentValues.put("score_rank", Integer.valueOf(this.scoreRank));
            contentValues.put("num_score", Integer.valueOf(this.scoreCount));
            contentValues.put("ugc_mask", Long.valueOf(this.ugcMask));
            contentValues.put("phone_tail", this.phoneTail);
            contentValues.put("share_id", this.shareId);
            contentValues.put("auth_name", this.authName);
            contentValues.put("other_name", this.otherName);
            contentValues.put("other_uid", Long.valueOf(this.otherUid));
            contentValues.put("other_auth", this.otherAuth);
            contentValues.put("mail_share", this.mailShare);
            // A null contentVersion is written here as "[]" and reads back through parseVersionMap
            // as an empty map, not null.
            contentValues.put("content_version", UgcCacheData.versionMapToJson(this.contentVersion));
            contentValues.put("auth_info", NameUtil.toAuthJson(this.authInfo));
            contentValues.put("collection_flag", Integer.valueOf(this.collectionFlag));
            contentValues.put("hc_other_sequence", Integer.valueOf(this.hcOtherSequence ? 1 : 0));
            contentValues.put("share_uid", this.shareUid);
            contentValues.put("hostUserTimeStamp", Long.valueOf(this.hostUserTimeStamp));
            contentValues.put("guestUserTimeStamp", Long.valueOf(this.guestUserTimeStamp));
        }
    }
}
