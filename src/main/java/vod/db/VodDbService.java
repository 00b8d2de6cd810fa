/*
 * Singleton data-access layer over six cache tables: singer info, singer history, song info, two
 * timestamp tables and a RecHcCacheData table. Every method first gives a SwordProxy hook the
 * chance to take over. It then gets the table's DbCacheManager from the inherited ensureManager by
 * a fixed table name, stores it in the matching field, and returns early with null, 0 or nothing
 * if that manager is null. Table work then runs under a per-table lock object, selecting rows with
 * SQL filter strings built from the arguments. The two delete methods are synchronized on the
 * instance, so callers that already hold a table lock take that lock first and the instance
 * monitor second.
 */
package vod.db;

import com.tencent.component.cache.database.DbCacheManager;
import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.vodservice_interface.model.RecHcCacheData;
import com.tencent.ralroza.vodservice_interface.model.SingerRecord;
import com.tencent.ralroza.vodservice_interface.model.SongRecord;

import app.cache.entity.InterfaceTimeEntry;
import app.cache.entity.SingerEntry;
import app.cache.entity.StringInterfaceEntry;
import app.db3.KaraokeDbService;

import java.util.List;

public class VodDbService extends KaraokeDbService {
    /**
     * Volatile, so the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    public static volatile VodDbService instance;
    public final Object ownerLock = new Object();

    /**
     * Guards singerInfoTable reads and the delete-then-insert in saveSingerList.
     */
    public final Object singerListLock = new Object();

    /**
     * Guards every singerHistoryTable read, delete and insert.
     */
    public final Object singerHistoryLock = new Object();

    /**
     * Guards songInfoTable. saveSongInfo takes it again through resetSongInfoByType, which works
     * because Java monitors are reentrant.
     */
    public final Object songInfoLock = new Object();

    /**
     * Guards simpleTimestampTable in the save, get and update methods.
     */
    public final Object simpleTimestampLock = new Object();

    /**
     * Guards singerTimestampTable in the save and get methods.
     */
    public final Object singerTimestampLock = new Object();

    /**
     * Guards recHcTable for both the read and the delete-then-insert.
     */
    public final Object recHcLock = new Object();

    public final Object dbLock = new Object();
    /**
     * Each manager field is overwritten with the ensureManager result at the start of every method
     * that uses its table.
     */
    public DbCacheManager<SingerRecord> singerInfoTable;
    public DbCacheManager<SingerEntry> singerHistoryTable;
    public DbCacheManager<SongRecord> songInfoTable;
    public DbCacheManager<InterfaceTimeEntry> simpleTimestampTable;
    public DbCacheManager<StringInterfaceEntry> singerTimestampTable;
    public DbCacheManager<RecHcCacheData> recHcTable;

    /**
     * Returns the proxy's instance if the hook handles the call. Otherwise it creates the
     * singleton once, using double-checked locking on the class object, so concurrent first calls
     * still build a single instance.
     */
    public static VodDbService getInstance() {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[100] >> 3 & 1) > 0) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(null, null, 51204);
            if (swordProxyResult.isSupported) {
                return (VodDbService) swordProxyResult.result;
            }
        }
        if (instance == null) {
            synchronized (VodDbService.class) {
                if (instance == null) {
                    instance = new VodDbService();
                }
            }
        }
        return instance;
    }

    /**
     * Inserts one entry under simpleTimestampLock; a null entry or a null manager makes the call
     * do nothing.
     */
    public void saveSimpleTimestamp(InterfaceTimeEntry entry) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[107] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(entry, this, 51260).isSupported) {
            return;
        }
        simpleTimestampTable = ensureManager(InterfaceTimeEntry.class, "VOD_SIMPLE_TIMESTAMP_TABLE");
        if (simpleTimestampTable == null || entry == null) {
            return;
        }
        synchronized (simpleTimestampLock) {
            simpleTimestampTable.insertData(entry, 1);
        }

    }

    /**
     * Same flow as saveSimpleTimestamp, applied to the singer timestamp table under
     * singerTimestampLock.
     */
    public void saveSingerTimestamp(StringInterfaceEntry entry) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[108] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(entry, this, 51266).isSupported) {
            return;
        }
        singerTimestampTable = ensureManager(StringInterfaceEntry.class, "VOD_SINGER_TIMESTAMP_TABLE");
        if (singerTimestampTable == null || entry == null) {
            return;
        }
        synchronized (singerTimestampLock) {
            singerTimestampTable.insertData(entry, 1);
        }
    }

    /**
     * Deletes the singer-history rows whose list_type equals listType and returns deleteData2's
     * result, or 0 when no manager is available.
     */
    public int countSingerHistory(int listType) {
        int i;
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[102] >> 3 & 1) > 0) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(Integer.valueOf(listType), this, 51220);
            if (swordProxyResult.isSupported) {
                return ((Integer) swordProxyResult.result).intValue();
            }
        }
        singerHistoryTable = ensureManager(SingerEntry.class, "SINGER_HISTORY");
        if (singerHistoryTable == null) {
            return 0;
        }
        synchronized (singerHistoryLock) {
            // The value is left unquoted, so listType 3 yields the filter list_type= 3.
            StringBuilder append = new StringBuilder().append("list_type= ");
            String spec_code = String.valueOf(listType);
            i = singerHistoryTable.deleteData2(append.append(spec_code).toString());
        }
        return i;
    }

    /**
     * Synchronized on the instance rather than on singerListLock, so it can run alone or from
     * saveSingerList, which already holds singerListLock.
     */
    public final synchronized void deleteSingerList(int type, int filter, int pageSize) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[104] >> 2 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{type, filter, pageSize}, this, 51235).isSupported) {
            return;
        }
        singerInfoTable = ensureManager(SingerRecord.class, "SINGER_INFO");
        if (singerInfoTable == null) {
            return;
        }
        // Key format is singerlist_<type>_<filter>_<pageSize>; for example, type 2, filter 0 and
        // pageSize 20 give the filter spec_code= 'singerlist_2_0_20'.
        String spec_code = "singerlist_" + type + "_" + filter + "_" + pageSize;
        singerInfoTable.deleteData2("spec_code= '" + spec_code + "'");
    }

    /**
     * Wraps deleteSongInfoByType in songInfoLock, so the lock order is songInfoLock and then the
     * instance monitor. A null listType or manager returns before any lock is taken.
     */
    public void resetSongInfoByType(String listType) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[106] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(listType, this, 51252).isSupported) {
            return;
        }
        songInfoTable = ensureManager(SongRecord.class, "SONG_INFO");
        if (songInfoTable == null || listType == null) {
            return;
        }
        synchronized (songInfoLock) {
            deleteSongInfoByType(listType);
        }
    }

    /**
     * Deletes song rows whose list_type equals the quoted listType; for example, x1 gives the
     * filter list_type= 'x1'.
     */
    public final synchronized void deleteSongInfoByType(String listType) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[106] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(listType, this, 51255).isSupported) {
            return;
        }
        songInfoTable = ensureManager(SongRecord.class, "SONG_INFO");
        if (songInfoTable == null || listType == null) {
            return;
        }
        songInfoTable.deleteData2("list_type= '" + listType + "'");
    }

    /**
     * Returns all rows of TABLE_VOD_REC_HC read under recHcLock, or null when no manager is
     * available.
     */
    public List<RecHcCacheData> getRecHcCache() {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[108] >> 5 & 1) > 0) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(null, this, 51270);
            if (swordProxyResult.isSupported) {
                return (List) swordProxyResult.result;
            }
        }
        recHcTable = ensureManager(RecHcCacheData.class, "TABLE_VOD_REC_HC");
        if (recHcTable == null) {
            return null;
        }
        synchronized (recHcLock) {
            List<RecHcCacheData> allData = recHcTable.getAllData();
            return allData;
        }
    }

    /**
     * Returns all singer-history rows regardless of list_type, or null when no manager is
     * available.
     */
    public List<SingerEntry> getSingerHistory() {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[101] >> 1 & 1) > 0) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(null, this, 51210);
            if (swordProxyResult.isSupported) {
                return (List) swordProxyResult.result;
            }
        }
        singerHistoryTable = ensureManager(SingerEntry.class, "SINGER_HISTORY");
        if (singerHistoryTable == null) {
            return null;
        }
        synchronized (singerHistoryLock) {
            List<SingerEntry> allData = singerHistoryTable.getAllData();
            return allData;
        }
    }

    /**
     * Logs the uin passed in, then defers to KaraokeDbService.init; a supported proxy call skips
     * both.
     */
    @Override
    public void init(String s) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[100] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(s, this, 51208).isSupported) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        LogUtil.i("VodDbService", sb.append("DB service init, init uin is").append(s).toString());
        super.init(s);
    }

    /**
     * Uses the same unquoted list_type filter as countSingerHistory, but reads the matching rows
     * instead of deleting them.
     */
    public List<SingerEntry> getSingerHistoryByType(int listType) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[101] >> 5 & 1) > 0) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(Integer.valueOf(listType), this, 51214);
            if (swordProxyResult.isSupported) {
                return (List) swordProxyResult.result;
            }
        }
        singerHistoryTable = ensureManager(SingerEntry.class, "SINGER_HISTORY");
        if (singerHistoryTable == null) {
            return null;
        }
        synchronized (singerHistoryLock) {
            StringBuilder append = new StringBuilder().append("list_type= ");
            String spec_code = String.valueOf(listType);
            List<SingerEntry> allDataByFilter = singerHistoryTable.getAllDataByFilter(append.append(spec_code).toString(), null);
            return allDataByFilter;
        }
    }

    /**
     * Reads rows under singerListLock whose spec_code matches the key that deleteSingerList builds
     * from the same three values in the same order.
     */
    public List<SingerRecord> getSingerList(int type, int upin, int pagenum) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[103] >> 2 & 1) > 0) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyMoreArgs(new Object[]{type, upin, pagenum}, this, 51227);
            if (swordProxyResult.isSupported) {
                return (List) swordProxyResult.result;
            }
        }
        singerInfoTable = ensureManager(SingerRecord.class, "SINGER_INFO");
        if (singerInfoTable == null) {
            return null;
        }
        synchronized (singerListLock) {
            // For example, type 1, upin 0 and pagenum 2 give singerlist_1_0_2.
            String str = "singerlist_" + type + "_" + upin + "_" + pagenum;
            List<SingerRecord> allDataByFilter = singerInfoTable.getAllDataByFilter("spec_code= '" + str + "'", null);
            return allDataByFilter;
        }
    }

    /**
     * Quotes listType in the filter, matching deleteSongInfoByType, and returns null for a null
     * listType or manager.
     */
    public List<SongRecord> getSongInfoByType(String listType) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[104] >> 5 & 1) > 0) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(listType, this, 51238);
            if (swordProxyResult.isSupported) {
                return (List) swordProxyResult.result;
            }
        }
        songInfoTable = ensureManager(SongRecord.class, "SONG_INFO");
        if (songInfoTable == null || listType == null) {
            return null;
        }
        synchronized (songInfoLock) {
            StringBuilder append = new StringBuilder().append("list_type= '");
            String obj = listType.toString();
            List<SongRecord> allDataByFilter = songInfoTable.getAllDataByFilter(append.append(obj).append("'").toString(), null);
            return allDataByFilter;
        }
    }

    /**
     * Fetches a single entry whose interface_type equals interfaceType unquoted; for example, 4
     * gives the filter interface_type= 4.
     */
    public InterfaceTimeEntry getSimpleTimestamps(int interfaceType) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[107] >> 1 & 1) > 0) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(Integer.valueOf(interfaceType), this, 51258);
            if (swordProxyResult.isSupported) {
                return (InterfaceTimeEntry) swordProxyResult.result;
            }
        }
        simpleTimestampTable = ensureManager(InterfaceTimeEntry.class, "VOD_SIMPLE_TIMESTAMP_TABLE");
        if (simpleTimestampTable == null) {
            return null;
        }
        synchronized (simpleTimestampLock) {
            StringBuilder append = new StringBuilder().append("interface_type= ");
            String spec_code = String.valueOf(interfaceType);
            InterfaceTimeEntry interfaceTimeEntry = simpleTimestampTable.getDataByFilter(append.append(spec_code).toString(), null, 0);
            return interfaceTimeEntry;
        }
    }

    /**
     * Builds the key in the order pageNum, upIn, type and matches it as a quoted string against
     * interface_type, so pageNum 1, upIn 0 and type 3 look up 'singerlist_1_0_3'.
     */
    public StringInterfaceEntry getSingerTimestamps(int pageNum, int upIn, int type) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[107] >> 7 & 1) > 0) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyMoreArgs(new Object[]{pageNum, upIn, type}, this, 51264);
            if (swordProxyResult.isSupported) {
                return (StringInterfaceEntry) swordProxyResult.result;
            }
        }
        singerTimestampTable = ensureManager(StringInterfaceEntry.class, "VOD_SINGER_TIMESTAMP_TABLE");
        if (singerTimestampTable == null) {
            return null;
        }
        synchronized (singerTimestampLock) {
            String str = "singerlist_" + pageNum + "_" + upIn + "_" + type;
            StringInterfaceEntry dataByFilter = singerTimestampTable.getDataByFilter("interface_type= '" + str + "'", null, 0);
            return dataByFilter;
        }
    }

    /**
     * Under recHcLock, calls deleteData2 with an empty filter and then inserts the list, so
     * getRecHcCache, which takes the same lock, never runs between the two calls.
     */
    public void saveRecHcCache(List<RecHcCacheData> cacheEntities) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[108] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(cacheEntities, this, 51271).isSupported) {
            return;
        }
        recHcTable = ensureManager(RecHcCacheData.class, "TABLE_VOD_REC_HC");
        if (recHcTable == null) {
            return;
        }
        synchronized (recHcLock) {
            recHcTable.deleteData2("");
            recHcTable.insertAllData(cacheEntities, 1);
        }
    }

    /**
     * Inserts the given entries under singerHistoryLock without calling deleteData2 first; null or
     * empty lists are ignored.
     */
    public void saveSingerHistory(List<SingerEntry> cacheEntities) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[101] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(cacheEntities, this, 51216).isSupported) {
            return;
        }
        singerHistoryTable = ensureManager(SingerEntry.class, "SINGER_HISTORY");
        if (singerHistoryTable == null || cacheEntities == null || cacheEntities.isEmpty()) {
            return;
        }
        synchronized (singerHistoryLock) {
            singerHistoryTable.insertAllData(cacheEntities, 1);
        }
    }

    /**
     * Under singerListLock, deletes the rows keyed by index, counter and length through
     * deleteSingerList, then inserts the new list. The lock order is singerListLock and then the
     * instance monitor. Null or empty lists leave existing rows untouched.
     */
    public void saveSingerList(List<SingerRecord> cacheEntities, int index, int counter, int length) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[103] >> 6 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{cacheEntities, index, counter, length}, this, 51231).isSupported) {
            return;
        }
        singerInfoTable = ensureManager(SingerRecord.class, "SINGER_INFO");
        if (singerInfoTable == null || cacheEntities == null || cacheEntities.isEmpty()) {
            return;
        }
        synchronized (singerListLock) {
            deleteSingerList(index, counter, length);
            singerInfoTable.insertAllData(cacheEntities, 1);
        }
    }

    /**
     * When multiple is true, rows of this type are deleted first, so the insert replaces them;
     * when it is false, entries are added alongside existing rows. The nested lock order is
     * songInfoLock, taken twice reentrantly, and then the instance monitor.
     */
    public void saveSongInfo(List<SongRecord> cacheEntities, String type, boolean multiple) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[106] >> 0 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{cacheEntities, type, Boolean.valueOf(multiple)}, this, 51249).isSupported) {
            return;
        }
        songInfoTable = ensureManager(SongRecord.class, "SONG_INFO");
        if (songInfoTable == null || type == null || cacheEntities == null || cacheEntities.isEmpty()) {
            return;
        }
        synchronized (songInfoLock) {
            if (multiple) {
                resetSongInfoByType(type);
            }
            songInfoTable.insertAllData(cacheEntities, 1);
        }
    }

    /**
     * Passes the entry to updateData under simpleTimestampLock and returns its result, or 0 for a
     * null entry or a null manager.
     */
    public int countSimpleTimestamps(InterfaceTimeEntry cacheEntities) {
        int i = 0;
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[107] >> 5 & 1) > 0) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(cacheEntities, this, 51262);
            if (swordProxyResult.isSupported) {
                return (Integer) swordProxyResult.result;
            }
        }
        simpleTimestampTable = ensureManager(InterfaceTimeEntry.class, "VOD_SIMPLE_TIMESTAMP_TABLE");
        if (simpleTimestampTable == null || cacheEntities == null) {
            return 0;
        }
        synchronized (simpleTimestampLock) {
            i = simpleTimestampTable.updateData(cacheEntities, "interface_type= " + "interface_type");
        }
        return i;
    }
}
