/*
 * Caches song-station home data in three database tables: semi-duet entries, song entries and home
 * sub-configs, each reached through its own DbCacheManager. Every public method first lets
 * SwordProxy take the call when its SwordSwitches.switches14 bit is set and the proxy reports
 * support. It then obtains the table's manager through ensureManager and reads, inserts or deletes
 * rows while holding that table's own lock. Rows are selected by song station tab type, and in the
 * two list tables also by first and sub module name, so callers save, query and clear per tab.
 */
package app.vod.db

import app.db3.KaraokeDbService
import com.tencent.component.cache.database.DbCacheManager
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.util.StringUtils
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.vodservice_interface.model.VodSemiDuetCache as UgcPlayInfo
import com.tencent.ralroza.vodservice_interface.model.VodHomeSubConfig
import com.tencent.ralroza.vodservice_interface.model.VodSongInfoCacheData

object VodConfigDbService : KaraokeDbService() {
    /** This service, under the name that its Java callers read. */
    @JvmField
    val instance: VodConfigDbService = this
    /**
     * Each manager stays null until a method for its table runs, because every such method
     * reassigns it from ensureManager before use. The calls below still guard with ?. because the
     * field is nullable.
     */
    private var daoHomeSubConfig: DbCacheManager<VodHomeSubConfig>? = null
    private var daoSemiDuet: DbCacheManager<UgcPlayInfo>? = null
    private var daoSong: DbCacheManager<VodSongInfoCacheData>? = null

    /**
     * Inserts one semi-duet entry. A null argument still sets up the table's manager but writes
     * nothing.
     */
    fun saveSemiDuetInfo(ugcPlayInfo: UgcPlayInfo?) {
        val switches14 = SwordSwitches.switches14
        // When the proxy reports support, it has handled the save and the local insert is skipped.
        if (switches14 != null && ((switches14[221].toInt() shr 3) and 1) > 0
            && SwordProxy.proxyOneArg(ugcPlayInfo, this, 32972).isSupported
        ) {
            return
        }
        daoSemiDuet = ensureManager(UgcPlayInfo::class.java, "VOD_SEMI_DUET_INFO")
        if (ugcPlayInfo != null) {
            // Writes are made under LOCK_SEMI_DUET, the same lock that this table's query and
            // deletes take, so they do not interleave.
            synchronized(LOCK_SEMI_DUET) {
                daoSemiDuet?.insertData(ugcPlayInfo, 1)
            }
        }
    }

    /**
     * Song-table counterpart of saveSemiDuetInfo, serialized on LOCK_SONG.
     */
    fun saveSongInfo(songInfo: VodSongInfoCacheData?) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[228].toInt() shr 6) and 1) > 0
            && SwordProxy.proxyOneArg(songInfo, this, 33031).isSupported
        ) {
            return
        }
        daoSong = ensureManager(VodSongInfoCacheData::class.java, "VOD_SONG_INFO")
        if (songInfo != null) {
            synchronized(LOCK_SONG) { daoSong?.insertData(songInfo, 1) }
        }
    }

    /**
     * Returns the semi-duet rows of one tab and module, narrowed to a sub-module only when
     * subModuleName is non-empty. The result is null when the manager is null.
     */
    fun getSemiDuetList(
        songStationTabType: Int,
        moduleName: String,
        subModuleName: String
    ): MutableList<UgcPlayInfo>? {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[219].toInt() shr 4) and 1) > 0) {
            val proxyResult: SwordProxyResult = SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(songStationTabType, moduleName, subModuleName),
                this,
                32957
            )
            if (proxyResult.isSupported) {
                @Suppress("UNCHECKED_CAST")
                return proxyResult.result as MutableList<UgcPlayInfo>?
            }
        }
        daoSemiDuet = ensureManager(UgcPlayInfo::class.java, "VOD_SEMI_DUET_INFO")
        synchronized(LOCK_SEMI_DUET) {
            // single quotes are doubled so the names stay inside their SQL literals
            return if (StringUtils.isEmpty(subModuleName)) {
                return daoSemiDuet?.getAllDataByFilter(
                    "song_station_tab_type=$songStationTabType and first_module_name='${moduleName.replace("'", "''")}'",
                    null
                )
            } else {
                // With sub-module "New", the same call appends and sub_module_name='New', so rows
                // must match all three columns.
                return daoSemiDuet?.getAllDataByFilter(
                    "song_station_tab_type=$songStationTabType and first_module_name='${moduleName.replace("'", "''")}' and sub_module_name='${subModuleName.replace("'", "''")}'",
                    null
                )
            }
        }
    }

    /**
     * Applies the same filtering as getSemiDuetList to the song table, under LOCK_SONG.
     */
    fun getSongList(
        songStationTabType: Int,
        moduleName: String,
        subModuleName: String
    ): MutableList<VodSongInfoCacheData>? {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[227].toInt() shr 4) and 1) > 0) {
            val proxyResult: SwordProxyResult = SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(songStationTabType, moduleName, subModuleName),
                this,
                33021
            )
            if (proxyResult.isSupported) {
                @Suppress("UNCHECKED_CAST")
                return proxyResult.result as MutableList<VodSongInfoCacheData>?
            }
        }
        daoSong = ensureManager(VodSongInfoCacheData::class.java, "VOD_SONG_INFO")
        synchronized(LOCK_SONG) {
            // single quotes are doubled so the names stay inside their SQL literals
            return if (StringUtils.isEmpty(subModuleName)) {
                return daoSong?.getAllDataByFilter(
                    "song_station_tab_type=$songStationTabType and first_module_name='${moduleName.replace("'", "''")}'",
                    null
                )
            } else {
                return daoSong?.getAllDataByFilter(
                    "song_station_tab_type=$songStationTabType and first_module_name='${moduleName.replace("'", "''")}' and sub_module_name='${subModuleName.replace("'", "''")}'",
                    null
                )
            }
        }
    }

    /**
     * Deletes the semi-duet rows whose ugc_id equals ugcID, with quotes doubled as in the queries.
     */
    fun removeHomeDuet(ugcID: String) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[222].toInt() shr 3) and 1) > 0
            && SwordProxy.proxyOneArg(ugcID, this, 32980).isSupported
        ) {
            return
        }
        // The manager is set up before the empty-ID check, so an empty ugcID still initializes it
        // but deletes nothing.
        daoSemiDuet = ensureManager(UgcPlayInfo::class.java, "VOD_SEMI_DUET_INFO")
        if (StringUtils.isEmpty(ugcID)) {
            return
        }
        synchronized(LOCK_SEMI_DUET) {
            val deleteCount: Int? = daoSemiDuet?.deleteData2("ugc_id='${ugcID.replace("'", "''")}'")
            // deleteCount is null when the manager is null, and the log then shows null.
            LogUtil.d("VodConfigDbService", "removeVodHomeDuet:$deleteCount")
        }
    }

    /**
     * Deletes every semi-duet row of one tab, whatever its module names.
     */
    fun clearHomeDuetList(songStationTabType: Int) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[223].toInt() shr 5) and 1) > 0
            && SwordProxy.proxyOneArg(songStationTabType, this, 32990).isSupported
        ) {
            return
        }
        daoSemiDuet = ensureManager(UgcPlayInfo::class.java, "VOD_SEMI_DUET_INFO")
        synchronized(LOCK_SEMI_DUET) {
            val deleteCount: Int? =
                daoSemiDuet?.deleteData2("song_station_tab_type=$songStationTabType")
            LogUtil.d("VodConfigDbService", "clearVodHomeDuetList:$deleteCount")
        }
    }

    /**
     * Deletes every song row of one tab. Unlike the semi-duet clear, it skips locking and logging
     * entirely when the manager is null.
     */
    fun clearHomeSongList(songStationTabType: Int) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[230].toInt() shr 4) and 1) > 0
            && SwordProxy.proxyOneArg(songStationTabType, this, 33045).isSupported
        ) {
            return
        }
        daoSong = ensureManager(VodSongInfoCacheData::class.java, "VOD_SONG_INFO")
        if (null != daoSong) {
            synchronized(LOCK_SONG) {
                val deleteCount: Int =
                    daoSong!!.deleteData2("song_station_tab_type=$songStationTabType")
                LogUtil.d("VodConfigDbService", "clearVodHomeSongList:$deleteCount")
            }
        }
    }

    /**
     * Returns the sub-config rows of one tab. This table has no module filter.
     */
    fun getHomeSubConfigList(songStationTabType: Int): MutableList<VodHomeSubConfig>? {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[231].toInt() shr 3) and 1) > 0) {
            val proxyResult: SwordProxyResult = SwordProxy.proxyOneArg(songStationTabType, this, 33052)
            if (proxyResult.isSupported) {
                @Suppress("UNCHECKED_CAST")
                return proxyResult.result as MutableList<VodHomeSubConfig>?
            }
        }
        daoHomeSubConfig = ensureManager(VodHomeSubConfig::class.java, "VOD_HOME_SUB_CONFIG")
        synchronized(LOCK_HOME_SUB_CONFIG) {
            return daoHomeSubConfig?.getAllDataByFilter(
                "song_station_tab_type=$songStationTabType",
                null
            )
        }
    }

    /**
     * Inserts one sub-config. A null argument is ignored once the manager is set up.
     */
    fun saveHomeSubConfig(homeSubConfig: VodHomeSubConfig?) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[232].toInt() shr 4) and 1) > 0
            && SwordProxy.proxyOneArg(homeSubConfig, this, 33061).isSupported
        ) {
            return
        }
        daoHomeSubConfig = ensureManager(VodHomeSubConfig::class.java, "VOD_HOME_SUB_CONFIG")
        if (homeSubConfig != null) {
            synchronized(LOCK_HOME_SUB_CONFIG) {
                daoHomeSubConfig?.insertData(
                    homeSubConfig,
                    1
                )
            }
        }
    }

    /**
     * Removes the sub-configs of a single tab and logs the tab and the delete count at info level.
     */
    fun removeHomeSubConfigList(songStationTabType: Int) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[225].toInt() shr 1) and 1) > 0
            && SwordProxy.proxyOneArg(songStationTabType, this, 33002).isSupported
        ) {
            return
        }
        daoHomeSubConfig = ensureManager(VodHomeSubConfig::class.java, "VOD_HOME_SUB_CONFIG")
        if (null != daoHomeSubConfig) {
            synchronized(LOCK_HOME_SUB_CONFIG) {
                val deleteCount: Int =
                    daoHomeSubConfig!!.deleteData2("song_station_tab_type=$songStationTabType")
                LogUtil.i(
                    "VodConfigDbService",
                    "removeVodHomeSubConfigList_SONG_STATION_TAB_TYPE:" + songStationTabType + " deleteCount:" + deleteCount
                )
            }
        }
    }

    /**
     * Empties the whole sub-config table across all tabs, whereas removeHomeSubConfigList removes
     * only one tab.
     */
    fun clearHomeSubConfigList() {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[233].toInt() shr 4) and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 33069).isSupported
        ) {
            return
        }
        daoHomeSubConfig = ensureManager(VodHomeSubConfig::class.java, "VOD_HOME_SUB_CONFIG")
        synchronized(LOCK_HOME_SUB_CONFIG) {
            daoHomeSubConfig?.clearData()
        }
    }

    /**
     * There is one lock per table, so work on different tables never waits on each other, while
     * calls on the same table run one at a time within this process.
     */
    private val LOCK_SEMI_DUET: Any = Any()
    private val LOCK_SONG: Any = Any()
    private val LOCK_HOME_SUB_CONFIG: Any = Any()
}
