/*
 * Keeps locally recorded chorus entries in the LOCAL_CHORUS table, identified by chorus_global_id,
 * behind a lazily created shared instance. Callers add, update, look up, list or delete entries.
 * Each method except the constructor first tests a bit of switches19 and lets SwordProxy answer
 * instead when the bit is set and the call is supported. Otherwise the method fetches the manager
 * again through ensureManager into the shared field, stops when it is null, and runs its table
 * call while holding lock, so this class's operations on the table do not interleave.
 */
package app.db;

import android.text.TextUtils;

import com.tencent.component.cache.database.DbCacheManager;
import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.List;

import app.chorus3.LocalChorusCacheData;
import app.db3.KaraokeDbService;

public class LocalChorusDbService extends KaraokeDbService {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built object to
     * other threads.
     */
    public static volatile LocalChorusDbService instance;
    public final Object lock = new Object();
    public DbCacheManager<LocalChorusCacheData> manager;

    public LocalChorusDbService() {
    }

    public static LocalChorusDbService getInstance() {
        if (SwordSwitches.switches19 != null && ((SwordSwitches.switches19[178] >> 1) & 0x1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 44626);
            if (proxyResult.isSupported) {
                return (LocalChorusDbService) proxyResult.result;
            }
        }

        // The first check avoids the class lock after creation; the second, inside the lock, stops
        // two racing first calls from each creating an instance.
        if (instance == null) {
            synchronized (LocalChorusDbService.class) {
                if (instance == null) {
                    instance = new LocalChorusDbService();
                }
            }
        }
        return instance;
    }

    public void addChorus(LocalChorusCacheData paramLocalChorusCacheData) {
        if (SwordSwitches.switches19 != null && ((SwordSwitches.switches19[180] >> 5) & 0x1) > 0) {
            if (SwordProxy.proxyOneArg(paramLocalChorusCacheData, this, 44646).isSupported) {
                return;
            }
        }
        LogUtil.i("KaraokeDbService", "addLocalChorus");
        // The manager is fetched before the record's null check, so it is looked up even when
        // nothing will be inserted.
        this.manager = ensureManager(LocalChorusCacheData.class, "LOCAL_CHORUS");
        if (paramLocalChorusCacheData == null) {
            return;
        }
        LogUtil.d("KaraokeDbService", "addLocalChorus:data.SongName:" + paramLocalChorusCacheData.songName);
        TextUtils.isEmpty(paramLocalChorusCacheData.songName);
        // A missing manager drops the record silently, with no error logged.
        if (this.manager == null) {
            return;
        }
        synchronized (this.lock) {
            this.manager.insertData(paramLocalChorusCacheData, 1);
            return;
        }
    }

    public void deleteAllChorus() {
        if (SwordSwitches.switches19 != null && ((SwordSwitches.switches19[182] >> 4) & 0x1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 44661).isSupported) {
                return;
            }
        }
        LogUtil.i("KaraokeDbService", "deleteLocalChorus");
        this.manager = ensureManager(LocalChorusCacheData.class, "LOCAL_CHORUS");
        if (this.manager == null) {
            return;
        }
        synchronized (this.lock) {
            this.manager.deleteData2("");
            return;
        }
    }

    public void deleteChorus(String chorusGlobalId) {
        if (SwordSwitches.switches19 != null && ((SwordSwitches.switches19[181] >> 6) & 0x1) > 0) {
            if (SwordProxy.proxyOneArg(chorusGlobalId, this, 44655).isSupported) {
                return;
            }
        }
        StringBuilder logBuilder = new StringBuilder();
        LogUtil.i("KaraokeDbService", logBuilder.append("deleteLocalChorus ").append(chorusGlobalId).toString());
        this.manager = ensureManager(LocalChorusCacheData.class, "LOCAL_CHORUS");
        // A null id is ignored instead of being turned into a filter.
        if ((this.manager == null) || (chorusGlobalId == null)) {
            return;
        }
        synchronized (this.lock) {
            // Doubling single quotes keeps the id inside the SQL literal: the id x'y gives
            // chorus_global_id='x''y'.
            this.manager.deleteData2("chorus_global_id='" + chorusGlobalId.replace("'", "''") + "'");
        }
    }

    public LocalChorusCacheData getChorus(String chorusGlobalId) {
        if (SwordSwitches.switches19 != null && ((SwordSwitches.switches19[179] >> 3) & 0x1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(chorusGlobalId, this, 44636);
            if (proxyResult.isSupported) {
                return (LocalChorusCacheData) proxyResult.result;
            }
        }
        this.manager = ensureManager(LocalChorusCacheData.class, "LOCAL_CHORUS");
        if (this.manager == null) {
            return null;
        }
        synchronized (this.lock) {
            // String.valueOf turns a null id into the text null, so the lookup runs instead of
            // throwing.
            LocalChorusCacheData chorus = this.manager.getDataByFilter("chorus_global_id= '" + String.valueOf(chorusGlobalId).replace("'", "''") + "'", null, 0);
            return chorus;
        }
    }

    public List<LocalChorusCacheData> getAllChorus() {
        if (SwordSwitches.switches19 != null && ((SwordSwitches.switches19[180] >> 0) & 0x1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 44641);
            if (proxyResult.isSupported) {
                return (List) proxyResult.result;
            }
        }
        this.manager = ensureManager(LocalChorusCacheData.class, "LOCAL_CHORUS");
        if (this.manager == null) {
            return null;
        }
        synchronized (this.lock) {
            // Rows come back sorted by updata_time in descending order, so larger values come
            // first.
            List<LocalChorusCacheData> choruses = this.manager.queryAllData(null, " updata_time desc ", 0, -1);
            return choruses;
        }
    }

    public int updateChorus(LocalChorusCacheData paramLocalChorusCacheData) {
        if (SwordSwitches.switches19 != null && ((SwordSwitches.switches19[183] >> 2) & 0x1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(paramLocalChorusCacheData, this, 44667);
            if (proxyResult.isSupported) {
                return (int) proxyResult.result;
            }
        }
        LogUtil.i("KaraokeDbService", "updateLocalChorus");
        this.manager = ensureManager(LocalChorusCacheData.class, "LOCAL_CHORUS");
        TextUtils.isEmpty(paramLocalChorusCacheData.songName);
        if (this.manager == null) {
            // Returns 0 when the manager is missing; otherwise the int result of updateData is
            // returned as is.
            return 0;
        }
        synchronized (this.lock) {
            // The row to change is chosen by the record's own chorusGlobalId, so that field must
            // match a stored row for anything to change.
            int i = this.manager.updateData(paramLocalChorusCacheData, "chorus_global_id= '" + String.valueOf(paramLocalChorusCacheData.chorusGlobalId).replace("'", "''") + "'");
            return i;
        }
    }

    @Override
    public void init(String uid) {
        if (SwordSwitches.switches19 != null && ((SwordSwitches.switches19[178] >> 7) & 0x1) > 0) {
            if (SwordProxy.proxyOneArg(uid, this, 44632).isSupported) {
                return;
            }
        }
        StringBuilder logBuilder = new StringBuilder();
        LogUtil.i("KaraokeDbService", logBuilder.append("DB service init, init uin is").append(uid).toString());
        super.init(uid);
    }
}
