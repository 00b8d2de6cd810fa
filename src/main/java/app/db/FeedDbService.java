/*
 * Stores feed entries in the TABLE_FEED_JCE table, grouped by a numeric category, and UGC records
 * in the ugc_data table, keyed by ugc_id. Each method except the constructor first tests one bit
 * of SwordSwitches.switches22. When the array exists, the bit is set and SwordProxy marks the call
 * as supported, the proxy's result is returned instead of running the body. Otherwise the method
 * fetches its table manager again through the inherited ensureManager, stores it in the shared
 * field, and returns early when it is null. All table access happens while holding that table's
 * own lock object.
 */
package app.db;

import com.tencent.component.cache.database.DbCacheManager;
import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import dbcache.FeedCacheData;
import dbcache.UgcCacheData;
import feed.data.FeedCells;
import app.db3.KaraokeDbService;
import torlevex.SingleFeed;
import torlevex.cell_comm;

public class FeedDbService extends KaraokeDbService {
    /**
     * Volatile so that, under the double-checked locking in getInstance, a thread that reads a
     * non-null value also sees a fully constructed object.
     */
    public static volatile FeedDbService instance;
    public final Object feedLock = new Object();
    public final Object ugcLock = new Object();
    public DbCacheManager<FeedCacheData> feedManager;
    public DbCacheManager<UgcCacheData> ugcManager;

    public FeedDbService() {
    }

    public static FeedDbService getInstance() {
        // Bit test example: if switches22[152] holds 0x10, shifting right by 4 and masking with
        // 0x1 gives 1, so the proxy is consulted.
        if (SwordSwitches.switches22 != null && ((SwordSwitches.switches22[152] >> 4) & 0x1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 51621);
            if (proxyResult.isSupported) {
                return (FeedDbService) proxyResult.result;
            }
        }

        // The outer check skips the class lock once the instance exists; the inner check stops two
        // racing first calls from each creating one.
        if (instance == null) {
            synchronized (FeedDbService.class) {
                if (instance == null) {
                    instance = new FeedDbService();
                }
            }
        }
        return instance;
    }

    public void deleteFeedsByCategory(long category) {
        if (SwordSwitches.switches22 != null && ((SwordSwitches.switches22[154] >> 6) & 0x1) > 0) {
            if (SwordProxy.proxyOneArg(category, this, 51639).isSupported) {
                return;
            }
        }
        this.feedManager = ensureManager(FeedCacheData.class, "TABLE_FEED_JCE");
        if (this.feedManager == null) {
            return;
        }
        synchronized (this.feedLock) {
            // The category is numeric, so it goes into the filter unquoted; for example, category
            // 3 gives the filter feed_category = 3.
            this.feedManager.deleteData2("feed_category = " + category);
            return;
        }
    }

    public void deleteUgcData(String ugcId) {
        if (SwordSwitches.switches22 != null && ((SwordSwitches.switches22[153] >> 3) & 0x1) > 0) {
            if (SwordProxy.proxyOneArg(ugcId, this, 51628).isSupported) {
                return;
            }
        }
        this.ugcManager = ensureManager(UgcCacheData.class, "ugc_data");
        if ((this.ugcManager == null) || (ugcId == null)) {
            return;
        }
        synchronized (this.ugcLock) {
            // Doubling single quotes keeps the id inside the SQL string literal: an id of a'b
            // becomes ugc_id = 'a''b'.
            this.ugcManager.deleteData2("ugc_id = '" + ugcId.replace("'", "''") + "'");
            return;
        }
    }

    public ArrayList<SingleFeed> getFeedsByCategory(int category) {
        if (SwordSwitches.switches22 != null && ((SwordSwitches.switches22[153] >> 6) & 0x1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(category, this, 51631);
            if (proxyResult.isSupported) {
                return (ArrayList) proxyResult.result;
            }
        }
        this.feedManager = ensureManager(FeedCacheData.class, "TABLE_FEED_JCE");
        // The list is created before the manager check, so callers get an empty list, never null,
        // when the manager is missing.
        ArrayList<SingleFeed> feeds = new ArrayList<>();
        if (this.feedManager == null) {
            LogUtil.i("FeedsDbService", "mFeedManager is null.");
            return feeds;
        }
        synchronized (this.feedLock) {
            List rows = this.feedManager.getAllDataByFilter("feed_category = " + category, null);
            if (rows != null) {
                Iterator rowIterator = rows.iterator();
                while (rowIterator.hasNext()) {
                    FeedCacheData feedCacheData = (FeedCacheData) rowIterator.next();
                    SingleFeed singleFeed = feedCacheData.singleFeed;
                    // Rows whose stored feed is null are skipped, so the result can be shorter
                    // than the number of matching rows.
                    if (singleFeed != null) {
                        feeds.add(singleFeed);
                    }
                }
            }
        }
        return feeds;
    }

    public UgcCacheData getUgcData(String ugcId) {
        if (SwordSwitches.switches22 != null && ((SwordSwitches.switches22[152] >> 6) & 0x1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(ugcId, this, 51623);
            if (proxyResult.isSupported) {
                return (UgcCacheData) proxyResult.result;
            }
        }
        this.ugcManager = ensureManager(UgcCacheData.class, "ugc_data");
        if (this.ugcManager == null) {
            LogUtil.i("FeedsDbService", "mUgcDataManager is null.");
            return null;
        }
        synchronized (this.ugcLock) {
            UgcCacheData ugcCacheData = null;
            // String.valueOf turns a null id into the text null, so a null id is matched against
            // that text instead of throwing.
            String id = String.valueOf(ugcId).replace("'", "''");
            // The filter is state held on the shared manager. Holding ugcLock from setFilter
            // through getCount and getData(0) keeps other calls in this class from changing it in
            // between. An id matches either ugc_id or share_id, and only the first match is
            // returned.
            this.ugcManager.setFilter("ugc_id = '" + id + "' OR share_id= '" + id + "'");
            if (this.ugcManager.getCount() > 0) {
                ugcCacheData = this.ugcManager.getData(0);
            }
            return ugcCacheData;
        }
    }

    public void saveFeeds(ArrayList<SingleFeed> feeds, long category) {
        if (SwordSwitches.switches22 != null && ((SwordSwitches.switches22[154] >> 2) & 0x1) > 0) {
            Object[] arrayOfObject = new Object[2];
            arrayOfObject[0] = feeds;
            arrayOfObject[1] = Long.valueOf(category);
            if (SwordProxy.proxyMoreArgs(arrayOfObject, this, 51635).isSupported) {
                return;
            }
        }
        this.feedManager = ensureManager(FeedCacheData.class, "TABLE_FEED_JCE");
        if ((this.feedManager == null) || (feeds == null) || (feeds.isEmpty())) {
            return;
        }
        List rows = new ArrayList(feeds.size());
        synchronized (this.feedLock){
            Iterator feedIterator = feeds.iterator();
            while (feedIterator.hasNext()) {
                SingleFeed singleFeed = (SingleFeed) feedIterator.next();
                // FeedCells.parseCell fills a cell_comm from mapFeedInfo; its strFeedId becomes
                // the stored row's feed id.
                cell_comm commCell = FeedCells.parseCell(singleFeed.mapFeedInfo, 0, new cell_comm());
                // A feed without an info map or without a parsed common cell is dropped rather
                // than stored.
                if ((singleFeed.mapFeedInfo != null) && (commCell != null)) {
                    // The long category is narrowed to int here, so only values inside int range
                    // are stored unchanged.
                    FeedCacheData feedCacheData = new FeedCacheData((int) category, commCell.strFeedId, singleFeed);
                    rows.add(feedCacheData);
                }
            }
            // All rows go in through one insertAllData call; if every feed was dropped, no insert
            // is made.
            if (!rows.isEmpty()) {
                this.feedManager.insertAllData(rows, 1);
            }
        }
    }

    public void saveUgcData(UgcCacheData paramUgcCacheData) {
        if (SwordSwitches.switches22 != null && ((SwordSwitches.switches22[153] >> 1) & 0x1) > 0) {
            if (SwordProxy.proxyOneArg(paramUgcCacheData, this, 51626).isSupported) {
                return;
            }
        }
        this.ugcManager = ensureManager(UgcCacheData.class, "ugc_data");
        if ((this.ugcManager == null) || (paramUgcCacheData == null)) {
            return;
        }
        synchronized (this.ugcLock) {
            // Removing any row with the same ugc_id before inserting means that saving a record
            // twice replaces it instead of adding a second row under that id.
            this.ugcManager.deleteData2("ugc_id = '" + String.valueOf(paramUgcCacheData.ugcId).replace("'", "''") + "'");
            this.ugcManager.insertData(paramUgcCacheData, 1);
            return;
        }
    }

    @Override
    public void init(String uid) {
        if (SwordSwitches.switches22 != null && ((SwordSwitches.switches22[152] >> 5) & 0x1) > 0) {
            if (SwordProxy.proxyOneArg(uid, this, 51622).isSupported) {
                return;
            }
        }
        LogUtil.i("FeedsDbService", "DB service init, init uin is" + uid);
        super.init(uid);
    }
}
