/*
 * Process-wide singleton that keeps MarqueeItem rows in a cache table named "TABLE_MARQUEE", using
 * a DbCacheManager obtained from the inherited ensureManager. Each method first tests a
 * SwordSwitches bit; when the bit is set and SwordProxy reports support, the proxy decides the
 * outcome instead of the code below. Otherwise the method fetches the table again into the shared
 * table field and gives up with 0, null or no action when none is available. It then runs its
 * database call while holding lock, so inserts, deletes, clears and queries made through this
 * class never interleave.
 */
package marquee;

import com.tencent.component.cache.database.DbCacheManager;
import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.List;

import app.db3.KaraokeDbService;

public class MarqueeDbManager extends KaraokeDbService {
    /**
     * volatile, so the double-checked locking in getInstance never hands another thread a
     * reference to a half-built instance.
     */
    public static volatile MarqueeDbManager instance;
    /**
     * Per-instance monitor that every table operation in this class holds while it runs.
     */
    public final Object lock = new Object();
    /**
     * Overwritten by each method through ensureManager before use, so it holds whatever the most
     * recent call obtained.
     */
    public DbCacheManager<MarqueeItem> table;

    public static MarqueeDbManager getInstance() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[205] >> 5 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 54446);
            if (result.isSupported) {
                return (MarqueeDbManager) result.result;
            }
        }

        // The first check skips locking once the instance exists. The second, inside the lock,
        // stops two threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (MarqueeDbManager.class) {
                if (instance == null) {
                    instance = new MarqueeDbManager();
                }
            }
        }
        return instance;
    }

    /**
     * Returns what insertAllData reports. It returns 0 when the table is unavailable or the list
     * is null, and no rows are touched in that case.
     */
    public int insertItems(List<MarqueeItem> list) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[211] >> 5 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(list, this, 54494);
            if (result.isSupported) {
                return (Integer) result.result;
            }
        }

        table = ensureManager(MarqueeItem.class, "TABLE_MARQUEE");
        if (table == null || list == null) {
            return 0;
        }
        // Example: for items with ids 5 and 7, "id=5" and "id=7" are deleted before both are
        // inserted, so sending the same item again keeps one row per id rather than adding a
        // duplicate. An empty list deletes nothing.
        synchronized (lock) {
            // Remove rows with the same id before inserting the new ones.
            for (MarqueeItem item : list) {
                table.deleteData("id=" + item.itemId);
            }
            // The lock is still held here, so no other method of this class can see the table
            // after the deletes but before the insert.
            return table.insertAllData(list, 1);
        }
    }

    public void clearAll() {
        byte[] switches23 = SwordSwitches.switches23;
        // Unlike the other methods, this one ignores the proxy's result value; isSupported alone
        // decides the early return.
        if (switches23 != null && (switches23[210] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 54487).isSupported) {
            return;
        }

        // Removes every row whatever its type_id. Nothing happens if the table cannot be obtained.
        table = ensureManager(MarqueeItem.class, "TABLE_MARQUEE");
        if (table == null) {
            return;
        }
        synchronized (lock) {
            table.clearData();
        }
    }

    /**
     * Returns what deleteData reports, or 0 when the table or the item is null. Matching uses only
     * itemId, so every row with that id is removed, not just one equal to this object.
     */
    public int deleteItem(MarqueeItem marqueeItem) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[213] >> 0 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(marqueeItem, this, 54505);
            if (result.isSupported) {
                return (Integer) result.result;
            }
        }

        table = ensureManager(MarqueeItem.class, "TABLE_MARQUEE");
        if (table == null || marqueeItem == null) {
            return 0;
        }
        synchronized (lock) {
            return table.deleteData("id=" + marqueeItem.itemId);
        }
    }

    /**
     * Returns every row except those whose type_id is 1004. The result is null, not an empty list,
     * when the table is unavailable, so callers must check for null.
     */
    public List<MarqueeItem> queryAll() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[208] >> 5 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 54470);
            if (result.isSupported) {
                return (List) result.result;
            }
        }

        table = ensureManager(MarqueeItem.class, "TABLE_MARQUEE");
        if (table == null) {
            return null;
        }
        synchronized (lock) {
            return table.getAllDataByFilter("type_id!=1004", null);
        }
    }

    @Override
    public void init(String uin) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[207] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(uin, this, 54459).isSupported) {
            return;
        }

        // Logs the uin it was given, then leaves the rest of the setup to the parent service.
        LogUtil.i("KaraokeDbService", "DB service init, init uin is" + uin);
        super.init(uin);
    }
}
