/*
 * Stores live room configuration records in the LIVE_ROOM_CONF table, keyed by their KEY column,
 * behind a lazily created shared instance. getRoomConfList returns every row, and
 * updateRoomConfData replaces the row for a record's key. Both fetch the manager again through
 * ensureManager and touch the table only while holding lock. Each method except the constructor
 * first hands the call to SwordProxy when the tested bit of switches8 is set.
 */
package app.db;

import com.tencent.component.cache.database.DbCacheManager;
import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.List;

import app.db2.RoomContentRecord;
import app.db3.KaraokeDbService;

public class LiveRoomConfDbService extends KaraokeDbService {

    public DbCacheManager<RoomContentRecord> manager;

    public final Object lock = new Object();

    public static volatile LiveRoomConfDbService instance = null;
    /**
     * This monitor is used for creating the instance, in place of the class object.
     */
    public static final Object instanceLock = new Object();

    public LiveRoomConfDbService() {
    }

    public static LiveRoomConfDbService getInstance() {
        if (SwordSwitches.switches8 != null && ((SwordSwitches.switches8[41] >> 0) & 0x1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 17129);
            if (proxyResult.isSupported) {
                return (LiveRoomConfDbService) proxyResult.result;
            }
        }

        // Double-checked locking on instanceLock, together with the volatile field, makes racing
        // first calls build a single instance through this method.
        if (instance == null) {
            synchronized (instanceLock) {
                if (instance == null) {
                    instance = new LiveRoomConfDbService();
                }
            }
        }
        return instance;
    }

    public List<RoomContentRecord> getRoomConfList() {
        if (SwordSwitches.switches8 != null && ((SwordSwitches.switches8[41] >> 5) & 0x1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 17134);
            if (proxyResult.isSupported) {
                return (List) proxyResult.result;
            }
        }
        LogUtil.i("LiveConfigDbService", "getRoomConfData");
        this.manager = ensureManager(RoomContentRecord.class, "LIVE_ROOM_CONF");
        if (this.manager != null) {
            synchronized (this.lock) {
                return this.manager.getAllData();
            }
        }
        // A missing manager yields null here rather than an empty list, so callers must check for
        // null.
        LogUtil.e("LiveConfigDbService", "manager is not ready");
        return null;
    }

    public void updateRoomConfData(RoomContentRecord paramConfData) {
        if (SwordSwitches.switches8 != null && ((SwordSwitches.switches8[43] >> 2) & 0x1) > 0) {
            if (SwordProxy.proxyOneArg(paramConfData, this, 17147).isSupported) {
                return;
            }
        }
        LogUtil.i("LiveConfigDbService", "updateAllRoomConfData");
        if (paramConfData == null) {
            LogUtil.e("LiveConfigDbService", "data is null");
        } else {
            this.manager = ensureManager(RoomContentRecord.class, "LIVE_ROOM_CONF");
            if (this.manager != null) {
                synchronized (this.lock) {
                    // Deleting the row with the same KEY before inserting makes this an upsert: a
                    // record with key 7 first removes the old KEY = 7 row and then adds itself.
                    this.manager.deleteData2("KEY = ".concat(String.valueOf(paramConfData.key)));
                    this.manager.insertData(paramConfData, 1);
                }
            } else {
                LogUtil.e("LiveConfigDbService", "manager is not ready");
            }
        }
    }

}
