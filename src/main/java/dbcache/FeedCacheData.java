/*
 * Maps one cached feed item to and from a database row through DbCacheable. DB_CREATOR declares
 * three columns and rebuilds an instance from a Cursor, while writeTo fills ContentValues under
 * the same three names, so the names in structure, createFromCursor and writeTo have to match. The
 * SingleFeed is stored as a BLOB produced by JceEncoder. Each overridable method first tests a
 * SwordSwitches bit and, when the SwordProxy call reports support, returns its result instead of
 * running the local logic.
 */
package dbcache;

import android.content.ContentValues;
import android.database.Cursor;

import com.tencent.component.cache.database.DbCacheable;
import com.tencent.component.cache.database.DbColumnTypes;
import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import jce.JceEncoder;

import torlevex.SingleFeed;

public class FeedCacheData extends DbColumnTypes {
    public static final DbCacheable.DBCreator<FeedCacheData> DB_CREATOR = new DbCacheable.DBCreator<FeedCacheData>() {
        @Override
        public int version() {
            return 30;
        }

        @Override
        public String sortOrder() {
            return null;
        }

        @Override
        public DbCacheable.Structure[] structure() {
            byte[] switches22 = SwordSwitches.switches22;
            if (switches22 != null && ((switches22[156] >> 5) & 1) > 0) {
                SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, this, 51654);
                if (proxyOneArg.isSupported) {
                    return (DbCacheable.Structure[]) proxyOneArg.result;
                }
            }
            return new DbCacheable.Structure[]{new DbCacheable.Structure("feed_category", "INTEGER"), new DbCacheable.Structure("single_feed", "BLOB"), new DbCacheable.Structure("feed_id", "TEXT")};
        }

        @Override
        public FeedCacheData createFromCursor(Cursor cursor) {
            byte[] switches22 = SwordSwitches.switches22;
            if (switches22 != null && ((switches22[156] >> 7) & 1) > 0) {
                SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(cursor, this, 51656);
                if (proxyOneArg.isSupported) {
                    return (FeedCacheData) proxyOneArg.result;
                }
            }
            FeedCacheData feedCacheData = new FeedCacheData();
            // Columns are looked up by name, so a name missing from structure() would make
            // getColumnIndex return -1.
            feedCacheData.feedCategory = cursor.getInt(cursor.getColumnIndex("feed_category"));
            feedCacheData.feedId = cursor.getString(cursor.getColumnIndex("feed_id"));
            try {
                // A decode failure is only logged. The row is still returned with feedCategory and
                // feedId filled in and singleFeed left null.
                feedCacheData.singleFeed = JceEncoder.decodeStruct(SingleFeed.class, cursor.getBlob(cursor.getColumnIndex("single_feed")));
            } catch (Exception e) {
                LogUtil.e("FeedCacheData", "createFromCursor Exception " + e);
                e.printStackTrace();
            }
            return feedCacheData;
        }
    };
    public int feedCategory;
    public String feedId;
    public SingleFeed singleFeed;

    public FeedCacheData() {
    }

    public FeedCacheData(int feedCategory, String feedId, SingleFeed singleFeed) {
        this.feedCategory = feedCategory;
        this.feedId = feedId;
        this.singleFeed = singleFeed;
    }

    @Override
    public void writeTo(ContentValues contentValues) {
        byte[] switches22 = SwordSwitches.switches22;
        // Columns are written only when the switch bit is clear or the proxy call is unsupported.
        // The proxy call runs inside this test, so when it is supported this method writes
        // nothing.
        if (switches22 == null || ((switches22[156] >> 6) & 1) <= 0 || !SwordProxy.proxyOneArg(contentValues, this, 51655).isSupported) {
            contentValues.put("feed_category", Integer.valueOf(this.feedCategory));
            contentValues.put("single_feed", JceEncoder.encodeStruct(this.singleFeed));
            contentValues.put("feed_id", this.feedId);
        }
    }
}
