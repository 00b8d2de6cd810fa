/*
 * Turns a FeedbackListRsp response into a plain holder of a last-modified stamp, a notice text and
 * a list of feedback type records. The nested record type also knows how to go into and come back
 * out of a DbCacheable database cache as two TEXT columns. It writes through writeTo and reads
 * back through DB_CREATOR.createFromCursor. The constructor accepts null at every level: a null
 * response leaves all fields at their defaults, a null notice leaves noticeText null, a null type
 * list leaves types null rather than empty, and null entries are skipped.
 */
package feedback;

import android.content.ContentValues;
import android.database.Cursor;

import com.tencent.component.cache.database.DbCacheable;
import com.tencent.component.cache.database.DbColumnTypes;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.ArrayList;
import java.util.List;

import draravan.FeedbackListRsp;
import draravan.FeedbackNotice;
import draravan.FeedbackType;

// The SwordSwitches checks let a hot patch take over a call through SwordProxy.
public class FeedbackList {
    /**
     * Copied as is from iLastmodified; stays 0 when the response is null.
     */
    public long lastModified;
    public String noticeText;
    /**
     * Null when the response or its vecType is null; otherwise holds only the non-null entries, in
     * response order.
     */
    public List<FeedbackTypeRecord> types;

    /**
     * Immutable row for one feedback type. The column names "type_name" and
     * "type_default_feedback_content" appear in structure, createFromCursor and writeTo, and all
     * three must agree.
     */
    public static class FeedbackTypeRecord extends DbColumnTypes {
        public final String typeName;
        public final String tips;

        public FeedbackTypeRecord(String typeName, String tips) {
            this.typeName = typeName;
            this.tips = tips;
        }

        /**
         * Assumes a non-null FeedbackType; the outer constructor filters out null entries before
         * calling this.
         */
        public FeedbackTypeRecord(FeedbackType feedbackType) {
            this.typeName = feedbackType.strType;
            this.tips = feedbackType.strTips;
        }

        /**
         * Describes the cached table to the DbCacheable layer and rebuilds records from query
         * rows.
         */
        public static final DbCacheable.DBCreator<FeedbackTypeRecord> DB_CREATOR = new DbCacheable.DBCreator<FeedbackTypeRecord>() {
            @Override
            public DbCacheable.Structure[] structure() {
                byte[] switches23 = SwordSwitches.switches23;
                // Tests bit 3 of byte 89 in switches23; the local schema is used unless that bit
                // is set and the proxy reports it handled the call.
                if (switches23 != null && (switches23[89] >> 3 & 1) > 0) {
                    SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 53516);
                    if (result.isSupported) {
                        return (DbCacheable.Structure[]) result.result;
                    }
                }
                // Both columns are TEXT, so a null typeName or tips is stored as SQL NULL and read
                // back as null.
                return new DbCacheable.Structure[] {
                        new DbCacheable.Structure("type_name", "TEXT"),
                        new DbCacheable.Structure("type_default_feedback_content", "TEXT")
                };
            }

            @Override
            public FeedbackTypeRecord createFromCursor(Cursor cursor) {
                byte[] switches23 = SwordSwitches.switches23;
                if (switches23 != null && (switches23[90] >> 0 & 1) > 0) {
                    SwordProxyResult result = SwordProxy.proxyOneArg(cursor, this, 53521);
                    if (result.isSupported) {
                        return (FeedbackTypeRecord) result.result;
                    }
                }
                // Columns are found by name rather than by position, so the order in structure()
                // does not matter. A renamed column would make getColumnIndex return -1.
                return new FeedbackTypeRecord(
                        cursor.getString(cursor.getColumnIndex("type_name")),
                        cursor.getString(cursor.getColumnIndex("type_default_feedback_content"))
                );
            }

            @Override
            public int version() {
                return 1;
            }

            @Override
            public String sortOrder() {
                return "";
            }
        };

        @Override
        public void writeTo(ContentValues contentValues) {
            byte[] switches23 = SwordSwitches.switches23;
            // The && chain calls the proxy only when the bit is set; a supported result skips both
            // puts, leaving contentValues untouched.
            if (switches23 != null && (switches23[90] >> 4 & 1) > 0
                    && SwordProxy.proxyOneArg(contentValues, this, 53525).isSupported) {
                return;
            }
            contentValues.put("type_name", typeName);
            contentValues.put("type_default_feedback_content", tips);
        }
    }

    public FeedbackList(FeedbackListRsp rsp) {
        if (rsp == null) {
            return;
        }

        this.lastModified = rsp.iLastmodified;

        FeedbackNotice notice = rsp.stNotice;
        if (notice != null) {
            this.noticeText = notice.strNotice;
        }

        if (rsp.vecType != null) {
            // Sized from vecType, but null entries are skipped, so the list can end up shorter
            // than that capacity; for example 3 entries with one null give 2 records.
            types = new ArrayList<>(rsp.vecType.size());
            for (FeedbackType feedbackType : rsp.vecType) {
                if (feedbackType != null) {
                    types.add(new FeedbackTypeRecord(feedbackType));
                }
            }
        }
    }
}
