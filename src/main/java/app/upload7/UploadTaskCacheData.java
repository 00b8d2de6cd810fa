/*
 * Holds one cached upload task and maps it to and from a database row. DB_CREATOR builds an
 * instance from a Cursor, declares six columns and sorts rows newest retry first, while writeTo
 * fills ContentValues with the same six columns. Both sides use the shared column-name constants,
 * so they must stay in step. lastRetryMsg, retryCount and retrying have no column and live in
 * memory only. Two instances with the same non-empty opusId are equal and hash alike.
 */
package app.upload7;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tencent.component.cache.database.DbCacheable;
import com.tencent.component.cache.database.DbColumnTypes;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public class UploadTaskCacheData extends DbColumnTypes {
    /**
     * These names are shared by createFromCursor, structure and writeTo, so changing one here
     * changes the read, the schema and the write together.
     */
    private static final String COLUMN_IS_PRIVATE = "is_private";
    private static final String COLUMN_IS_UPLOAD_NEED_WIFI = "is_upload_need_wifi";
    // 趟级别任务信息
    private static final String COLUMN_LAST_RETRY_ERROR = "last_retry_error";
    private static final String COLUMN_LAST_RETRY_TIMESTAMP = "last_retry_timestamp";
    private static final String COLUMN_OPUSID = "opus_id";
    // song数据库字段
    private static final String COLUMN_SONG_NAME = "song_name";

    /**
     * createFromCursor and structure first offer the call to SwordProxy and return the proxied
     * result when it is supported; sortOrder and version always answer directly.
     */
    public static final DbCacheable.DBCreator<UploadTaskCacheData> DB_CREATOR = new DbCacheable.DBCreator<UploadTaskCacheData>() {

        @Override
        public UploadTaskCacheData createFromCursor(Cursor c) {
            byte[] switches22 = SwordSwitches.switches22;
            if (switches22 != null && (switches22[35] >> 1 & 1) > 0) {
                SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(c, this, 50682);
                if (proxyOneArg.isSupported) {
                    return (UploadTaskCacheData) proxyOneArg.result;
                }
            }
            // Fields without a column keep their declared defaults here: retryCount is 0, retrying
            // is false and lastRetryMsg is null.
            UploadTaskCacheData songData = new UploadTaskCacheData();
            songData.songName =
                    c.getString(
                            c.getColumnIndex(
                                    COLUMN_SONG_NAME));
            songData.opusId =
                    c.getString(
                            c.getColumnIndex(
                                    COLUMN_OPUSID));
            // Booleans are stored as INTEGER and read as true only for 1, so a stored 0, or any
            // other number, gives false.
            songData.isPrivate =
                    c.getInt(
                            c.getColumnIndex(
                                    COLUMN_IS_PRIVATE))
                            == 1;
            songData.isUploadNeedWifi =
                    c.getInt(
                            c.getColumnIndex(
                                    COLUMN_IS_UPLOAD_NEED_WIFI))
                            == 1;
            songData.lastRetryError =
                    c.getInt(
                            c.getColumnIndex(
                                    COLUMN_LAST_RETRY_ERROR));
            // This is read with getLong to match the long field, so timestamps beyond the int
            // range survive the round trip.
            songData.lastRetryTimestamp =
                    c.getLong(
                            c.getColumnIndex(
                                    COLUMN_LAST_RETRY_TIMESTAMP));
            return songData;
        }

        @Override
        public DbCacheable.Structure[] structure() {
            byte[] switches22 = SwordSwitches.switches22;
            if (switches22 != null && (switches22[34] >> 3 & 1) > 0) {
                SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, this, 50676);
                if (proxyOneArg.isSupported) {
                    return (DbCacheable.Structure[]) proxyOneArg.result;
                }
            }
            return new DbCacheable.Structure[]{
                new DbCacheable.Structure(
                        COLUMN_SONG_NAME, "TEXT"),
                new DbCacheable.Structure(
                        COLUMN_OPUSID, "TEXT"),
                new DbCacheable.Structure(
                        COLUMN_IS_PRIVATE,
                        "INTEGER"),
                new DbCacheable.Structure(
                        COLUMN_IS_UPLOAD_NEED_WIFI,
                        "INTEGER"),
                new DbCacheable.Structure(
                        COLUMN_LAST_RETRY_TIMESTAMP,
                        "LONG"),
                new DbCacheable.Structure(
                        COLUMN_LAST_RETRY_ERROR,
                        "INTEGER")
            };
        }

        @Override
        public String sortOrder() {
            // Newest retry comes first: rows with timestamps 200 and 100 come back as 200, then
            // 100.
            return COLUMN_LAST_RETRY_TIMESTAMP
                    + " desc";
        }

        @Override
        public int version() {
            return 1;
        }
    };
    // 是否私密
    public boolean isPrivate;
    // 是否只在WiFi的时候上传
    public boolean isUploadNeedWifi;
    /**
     * Message of the last retry. toString prints it, but writeTo never writes it and
     * createFromCursor never reads it, so it is lost after a reload.
     */
    public String lastRetryMsg;
    // 用于标记重试次数
    public int retryCount = 0;
    /**
     * In-memory flag only, with no column and no place in toString.
     */
    public boolean retrying = false;
    public String songName;
    public String opusId;
    // 上次重试后的失败原因
    public int lastRetryError;
    // 上次重试的时间。
    public long lastRetryTimestamp;

    @Override
    public boolean equals(Object obj) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[36] >> 3 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(obj, this, 50692);
            if (proxyOneArg.isSupported) {
                return ((Boolean)proxyOneArg.result).booleanValue();
            }
        }
        // opusId decides equality only when the other object is an UploadTaskCacheData and this
        // one has a non-empty opusId. So two tasks with opusId "a" but different song names are
        // equal; otherwise the superclass equals decides. A null opusId on the other object makes
        // the comparison false.
        if (!(obj instanceof UploadTaskCacheData) || TextUtils.isEmpty(this.opusId)) {
            return super.equals(obj);
        }
        return this.opusId.equals(((UploadTaskCacheData)obj).opusId);
    }

    @Override
    public int hashCode() {
        // Mirrors equals: a non-empty opusId gives its string hash, so equal tasks share a hash
        // code; without one, the superclass hash is used.
        if (TextUtils.isEmpty(this.opusId)) {
            return super.hashCode();
        }
        return this.opusId.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[37] >> 4 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, this, 50701);
            if (proxyOneArg.isSupported) {
                return (String) proxyOneArg.result;
            }
        }
        // The text lists every stored field plus lastRetryMsg and retryCount, but leaves out
        // retrying.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("UploadTaskCacheData{SongName='");
        stringBuilder.append(this.songName);
        stringBuilder.append('\'');
        stringBuilder.append(", OpusId='");
        stringBuilder.append(this.opusId);
        stringBuilder.append('\'');
        stringBuilder.append(", IsPrivate=");
        stringBuilder.append(this.isPrivate);
        stringBuilder.append(", IsUploadNeedWifi=");
        stringBuilder.append(this.isUploadNeedWifi);
        stringBuilder.append(", LastRetryTimestamp=");
        stringBuilder.append(this.lastRetryTimestamp);
        stringBuilder.append(", LastRetryError=");
        stringBuilder.append(this.lastRetryError);
        stringBuilder.append(", LastRetryMsg='");
        stringBuilder.append(this.lastRetryMsg);
        stringBuilder.append('\'');
        stringBuilder.append(", RetryCount=");
        stringBuilder.append(this.retryCount);
        stringBuilder.append('}');
        return stringBuilder.toString();
    }

    @Override
    public void writeTo(ContentValues values) {
        byte[] switches22 = SwordSwitches.switches22;
        // When the switch bit is set and SwordProxy handles the call, nothing is put into values.
        if (switches22 != null && (switches22[35] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(values, this, 50685).isSupported) {
            return;
        }
        values.put(COLUMN_SONG_NAME, this.songName);
        values.put(COLUMN_OPUSID, this.opusId);
        // Booleans become 1 or 0, matching the == 1 test in createFromCursor.
        values.put(COLUMN_IS_PRIVATE, this.isPrivate ? 1 : 0);
        values.put(COLUMN_IS_UPLOAD_NEED_WIFI, this.isUploadNeedWifi ? 1 : 0);
        values.put(COLUMN_LAST_RETRY_ERROR, Integer.valueOf(this.lastRetryError));
        values.put(COLUMN_LAST_RETRY_TIMESTAMP, Long.valueOf(this.lastRetryTimestamp));
    }
}
