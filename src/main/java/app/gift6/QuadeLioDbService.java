/*
 * Caches gift data in three local tables: the gift list, per-ugc billboard totals and per-ugc
 * billboard detail rows. Each method fetches its table's DbCacheManager through ensureManager,
 * stores it in the matching public field and returns early when it is null. Access to each table
 * is serialized on that table's own lock object. Billboard saves replace only the rows matching a
 * ugc_id and data_type pair, and reads select with the same clause. The gift-list save instead
 * wipes the whole table before inserting.
 */
package app.gift6;

import android.text.TextUtils;

import com.tencent.component.cache.database.DbCacheManager;
import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.List;

import app.db3.KaraokeDbService;
import app.gift7.GiftRecord;
import util.text.StringUtils;

/**
 * 礼物面板缓存到DB中的接口
 */
public class QuadeLioDbService extends KaraokeDbService {

    private static final String TAG = "QuadeLioDbService";

    /**
     * One lock per table, so work on different tables never blocks each other. Readers holding the
     * same lock cannot see a table between its delete and insert steps. This only covers callers
     * that go through this class.
     */
    public final Object giftListLock = new Object();
    public final Object totalLock = new Object();
    public final Object billboardLock = new Object();


    /**
     * volatile makes a fully constructed instance visible to threads that skip the synchronized
     * block in getInstance.
     */
    public volatile static QuadeLioDbService instance = null;

    public DbCacheManager<GiftRecord> giftListManager;
    public DbCacheManager<BillboardGiftTotalCache> totalManager;
    public DbCacheManager<BillboardGiftCache> billboardManager;

    public QuadeLioDbService() {
    }

    /**
     * Double-checked locking: the outer null test avoids locking once the instance exists. The
     * inner test stops two threads that both saw null from each creating one. The proxy path, when
     * taken, returns its own result before any of this runs.
     */
    public static QuadeLioDbService getInstance() {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[188] >> 4) & 1) > 0) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(null, null, 54309);
            if (swordProxyResult.isSupported) {
                return (QuadeLioDbService) swordProxyResult.result;
            }
        }
        if (instance == null) {
            synchronized (QuadeLioDbService.class) {
                if (instance == null) {
                    instance = new QuadeLioDbService();
                }
            }
        }
        return instance;
    }

    // Doubles single quotes so an id cannot break out of the SQL string literal
    private static String escapeSql(String value) {
        return value == null ? null : value.replace("'", "''");
    }


    /**
     * Logs the uin and then hands it to KaraokeDbService.init; the proxy path can skip both steps.
     */
    @Override
    public void init(String uin) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[190] >> 5) & 1) > 0 && SwordProxy.proxyOneArg(uin, this, 54326).isSupported) {
            return;
        }
        LogUtil.i("QuadeLioDbService", "DB service init, init uin is" + uin);
        super.init(uin);
    }


    /**
     * Returns null when no manager is available; otherwise it reads every row of the gift-list
     * table under giftListLock.
     */
    public List<GiftRecord> getGiftList() {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[191] >> 7) & 1) > 0) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(null, this, 54336);
            if (swordProxyResult.isSupported) {
                return (List) swordProxyResult.result;
            }
        }
        DbCacheManager<GiftRecord> manager = ensureManager(GiftRecord.class, "TABLE_QUADELIO_LIST");
        giftListManager = manager;
        if (manager == null) {
            return null;
        }

        synchronized (giftListLock) {
            return manager.getAllData();
        }
    }

    /**
     * A null list returns before clearData, so the old rows survive. An empty list clears the
     * table and inserts nothing. The clear and the insert share one lock hold, so readers see
     * either the old list or the new one.
     */
    public void saveGiftList(List<GiftRecord> list) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[193] >> 3) & 1) > 0 && SwordProxy.proxyOneArg(list, this, 54348).isSupported) {
            return;
        }
        DbCacheManager<GiftRecord> manager = ensureManager(GiftRecord.class, "TABLE_QUADELIO_LIST");
        giftListManager = manager;
        if (manager == null || list == null) {
            return;
        }

        synchronized (giftListLock) {
            manager.clearData();
            manager.insertAllData(list, 1);
        }
    }

    /**
     * The delete key takes the ugc id from data.ugcId but data_type from the dataType argument.
     * Only a stored row whose data_type equals the argument is replaced, while the inserted row
     * carries data.dataType. A null data returns before anything is deleted.
     */
    public void saveZalteRelTotal(BillboardGiftTotalCache data, int dataType) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[195] >> 6) & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{data, Integer.valueOf(dataType)}, this, 54367).isSupported) {
            return;
        }
        DbCacheManager<BillboardGiftTotalCache> manager = ensureManager(BillboardGiftTotalCache.class, "TABLE_GIFT_TOTAL_BILLBOARD");
        totalManager = manager;
        if (manager == null || data == null) {
            return;
        }
        synchronized (totalLock) {
            // Example: ugcId a'b with dataType 3 gives the filter ugc_id='a''b' and data_type=3.
            manager.deleteData2("ugc_id=\'" + escapeSql(data.ugcId) + "\' and data_type=" + dataType);
            manager.insertData(data, 1);
        }
    }

    /**
     * Deletes every row for the ugcId and dataType arguments, then inserts the whole list. An
     * empty list therefore leaves that pair with no rows, while a null list leaves the old rows in
     * place.
     */
    public void saveZalteRel(List<BillboardGiftCache> data, String ugcId, int dataType) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[204] >> 7) & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{data, ugcId, Integer.valueOf(dataType)}, this, 54440).isSupported) {
            return;
        }
        DbCacheManager<BillboardGiftCache> manager = ensureManager(BillboardGiftCache.class, "TABLE_GIFT_BILLBOARD");
        billboardManager = manager;
        if (manager == null || data == null) {
            return;
        }
        synchronized (billboardLock) {
            manager.deleteData2("ugc_id=\'" + escapeSql(ugcId) + "\' and data_type=" + dataType);
            manager.insertAllData(data, 1);
        }
    }

    /**
     * A null or empty ugcId returns null before any query is made. Otherwise it returns one record
     * matching the ugc_id and data_type filter, read under totalLock.
     */
    public BillboardGiftTotalCache getZalteRelTotal(String ugcId, int dataType) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[201] >> 7) & 1) > 0) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyMoreArgs(new Object[]{ugcId, Integer.valueOf(dataType)}, this, 54416);
            if (swordProxyResult.isSupported) {
                return (BillboardGiftTotalCache) swordProxyResult.result;
            }
        }
        LogUtil.d(TAG, StringUtils.INSTANCE.format("getZalteRelTotal ugcId = [%s] and dataType = [%d]", ugcId, Integer.valueOf(dataType)));
        DbCacheManager<BillboardGiftTotalCache> manager = ensureManager(BillboardGiftTotalCache.class, "TABLE_GIFT_TOTAL_BILLBOARD");
        totalManager = manager;
        if (manager == null || TextUtils.isEmpty(ugcId)) {
            LogUtil.d(TAG, "getZalteRelTotal return null case of null input");
            return null;
        }

        synchronized (totalLock) {
            LogUtil.d(TAG, "getZalteRelTotal return data");
            return manager.getDataByFilter("ugc_id=\'" + escapeSql(ugcId) + "\' and data_type=" + dataType, null, 0);
        }
    }

    /**
     * Uses the same filter as getZalteRelTotal but returns every matching detail row rather than
     * one record.
     */
    public List<BillboardGiftCache> getZalteRelDetail(String ugcId, int dataType) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[207] >> 5) & 1) > 0) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyMoreArgs(new Object[] { ugcId, Integer.valueOf(dataType) }, this, 54462);
            if (swordProxyResult.isSupported) {
                return (List) swordProxyResult.result;
            }
        }
        LogUtil.d(TAG, "getZalteRelDetail");
        DbCacheManager<BillboardGiftCache> manager = ensureManager(BillboardGiftCache.class, "TABLE_GIFT_BILLBOARD");
        billboardManager = manager;
        if (manager == null || TextUtils.isEmpty(ugcId)) {
            return null;
        }
        synchronized (billboardLock) {
            return manager.getAllDataByFilter("ugc_id=\'" + escapeSql(ugcId) + "\' and data_type=" + dataType, null);
        }
    }

    /**
     * The three clear methods each empty one whole table under its own lock, ignoring ugc id and
     * data type; none of them touches the other two tables.
     */
    public void clearGiftCache() {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[200] >> 5) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 54406).isSupported) {
            return;
        }
        LogUtil.d(TAG, "clearGiftCacheData");
        DbCacheManager<GiftRecord> manager = ensureManager(GiftRecord.class, "TABLE_QUADELIO_LIST");
        giftListManager = manager;
        if (manager == null) {
            return;
        }
        synchronized (giftListLock) {
            manager.clearData();
        }
    }

    public void clearBillboardGiftTotalCache() {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[197] >> 5) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 54382).isSupported) {
            return;
        }
        LogUtil.d(TAG, "clearBillboardGiftTotalCacheData");
        DbCacheManager<BillboardGiftTotalCache> manager = ensureManager(BillboardGiftTotalCache.class, "TABLE_GIFT_TOTAL_BILLBOARD");
        totalManager = manager;
        if (manager == null) {
            return;
        }
        synchronized (totalLock) {
            manager.clearData();
        }
    }

    public void clearBillboardGiftCache() {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[198] >> 7) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 54392).isSupported) {
            return;
        }
        LogUtil.d(TAG, "clearBillboardGiftCacheData");
        DbCacheManager<BillboardGiftCache> manager = ensureManager(BillboardGiftCache.class, "TABLE_GIFT_BILLBOARD");
        billboardManager = manager;
        if (manager == null) {
            return;
        }
        synchronized (billboardLock) {
            manager.clearData();
        }
    }
}
