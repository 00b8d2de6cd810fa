/*
 * Keeps the received config record for one user, both in memory and in a per-uin database cache
 * named "RECEIVE_CONFIG". init(uin) opens that cache. saveConfig stores a record in memory and
 * replaces the stored rows with it. getCachedConfig returns the memory copy or loads the first
 * stored row. These three methods share cacheLock, which guards dbCache and cachedData, while
 * getConfig and getConfigInt only forward to KaraokeConfigManager.
 */
package com.tencent.karaoke.common.config;

import com.tencent.component.cache.database.DbCacheManager;
import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import app.db3.KaraokeDbService;

import java.util.List;

public class ReceiveConfigDbService extends KaraokeDbService {
    public static volatile ReceiveConfigDbService instance = null;
    public static final Object instanceLock = new Object();

    public static ReceiveConfigDbService getInstance() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[78] >> 6 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 53431);
            if (proxyResult.isSupported) {
                return (ReceiveConfigDbService) proxyResult.result;
            }
        }
        // Double-checked locking on the class object; instance is volatile, so other threads see a
        // fully built object.
        if (instance == null) {
            synchronized (ReceiveConfigDbService.class) {
                if (instance == null) {
                    instance = new ReceiveConfigDbService();
                }
            }
        }
        return instance;
    }

    public final Object cacheLock = new Object();
    public DbCacheManager<ReciveConfigCacheData> dbCache;
    public volatile ReciveConfigCacheData cachedData;

    public ReceiveConfigDbService() {
    }

    public ReciveConfigCacheData getCachedConfig() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[82] >> 2 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 53459);
            if (proxyResult.isSupported) {
                return (ReciveConfigCacheData) proxyResult.result;
            }
        }
        synchronized (cacheLock) {
            // Before init has opened the cache, null is returned even if saveConfig has already
            // set cachedData.
            if (dbCache == null) {
                return null;
            }
            if (cachedData != null) {
                LogUtil.d("ConfigDbService", "get config data from cache");
                return cachedData;
            }
            LogUtil.d("ConfigDbService", "get config data from db");
            // Only the first row is used; saveConfig clears the table before inserting its record.
            List<ReciveConfigCacheData> list = dbCache.getAllData();
            // An empty table leaves cachedData null, so each later call queries the database
            // again.
            if (list != null && !list.isEmpty()) {
                cachedData = list.get(0);
            }
            return cachedData;
        }
    }

    public void saveConfig(ReciveConfigCacheData msg) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[83] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(msg, this, 53471).isSupported) {
            return;
        }
        LogUtil.i("ConfigDbService", "updateReceiveConfigInfoList() enter");
        if (msg == null) {
            return;
        }
        LogUtil.i("ConfigDbService", "updateReceiveConfigInfoList() start");
        synchronized (cacheLock) {
            // The memory copy is updated before the database check, so a save made before init is
            // kept in memory but not written to the database.
            cachedData = msg;
            LogUtil.d("ConfigDbService", "update config data cache");
            if (dbCache == null) {
                return;
            }
            // Clearing first means the table is replaced rather than appended to.
            dbCache.clearData();
            dbCache.insertData(msg, 1);
        }
    }

    /**
     * One value of the received config, read through KaraokeConfigManager, which holds it parsed
     * by section and key.
     */
    public String getConfig(String section, String key, String defaultValue) {
        return KaraokeConfigManager.getInstance().getConfig(section, key, defaultValue);
    }

    /** One number of the received config, as KaraokeConfigManager.getInt reads it. */
    public int getConfigInt(String section, String key, int defaultValue) {
        return KaraokeConfigManager.getInstance().getInt(section, key, defaultValue);
    }

    @Override
    public void init(String uin) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[80] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(uin, this, 53446).isSupported) {
            return;
        }
        LogUtil.i("ConfigDbService", "DB service init, init uin is" + uin);
        synchronized (cacheLock) {
            // Only a null or closed cache is reopened for this uin. An open cache is kept even
            // when uin differs from the one it was opened for.
            if (dbCache == null || dbCache.isClosed()) {
                dbCache = mDbCacheService.getCacheManager(
                        ReciveConfigCacheData.class, uin, "RECEIVE_CONFIG");
            }
        }
        super.init(uin);
    }

    /** getCachedConfig, under the name the mail screen calls it. */
    public ReciveConfigCacheData getConfigCache() {
        return getCachedConfig();
    }
}
