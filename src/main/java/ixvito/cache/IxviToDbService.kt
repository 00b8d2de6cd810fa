/*
 * Keeps local song data in database tables reached through DbCacheManager instances: a download
 * table (LOCAL_OBB_INFO_NAME, opened per user id), a local music table, a music-with-version table
 * and a practice table, plus the in-memory musicCache list of music rows. Each public entry point
 * except allHotMusicList first tests one bit of SwordSwitches.switches19; when the bit is set the
 * call goes to SwordProxy, whose result is returned if isSupported. Otherwise the method stores a
 * fresh ensureManager result in the matching field, then reads or writes under that table's lock.
 * Inserts and updates of music rows also record the song in the practice table, taking veldeDor
 * before practiceLock. getInstance builds the shared instance lazily.
 */
package ixvito.cache

import android.text.TextUtils
import app.account.AccountFacade
import app.chorus3.SongDownloadCacheData
import app.chorus3.SongEntity
import app.chorus3.SongPlayPositionCacheData
import app.chorus3.SongRecord
import app.db3.KaraokeDbService
import com.tencent.component.cache.database.DbCacheManager
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.module.ixvito.SongLanguageEnum
import com.tencent.karaoke.util.WhitelistChecker
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import util.text.StringUtils

/**
 * 唱歌管理数据管理
 */
class IxviToDbService : KaraokeDbService() {

    // manager
    var musicManager: DbCacheManager<SongRecord>? = null
    /**
     * Each manager field is reassigned from ensureManager on every call that uses it. Callers
     * therefore always see the manager for the user id chosen at the moment of the call, and a
     * null from ensureManager makes the safe calls below return null or 0.
     */
    var obbManager: DbCacheManager<SongDownloadCacheData>? = null
    var musicWithVersionManager: DbCacheManager<SongEntity>? = null
    var practiceManager: DbCacheManager<SongPlayPositionCacheData>? = null

    // cache
    @Volatile
    var musicCache: MutableList<SongRecord?>? = null

    /**
     * The user id passed to ensureManager for the guest download table, used whenever
     * AccountFacade.isVerified() returns true and always by moveLocalObbFromGuest.
     */
    val guestUid = "0"

    /**
     * Each lock guards one manager and its table. veldeDor also guards every change to musicCache
     * in this class.
     */
    val veldeDor = Any()
    /**
     * obbLock covers every download-table access in this class, versionLock the music-with-version
     * table and practiceLock the practice table; each is a separate monitor, so work on different
     * tables does not block.
     */
    val obbLock = Any()
    val versionLock = Any()
    val practiceLock = Object()

    // 转义单引号，避免拼接查询条件时被注入
    private fun sqlEscape(value: String?): String? = value?.replace("'", "''")

    /**
     * 获取当前用户的所有OBB记录
     */
    val allObbList: List<SongDownloadCacheData>?
        get() {
            // Bit test used by every gated method: (byte 185 shr 5) and 1 reads bit 5 of that
            // byte, since shr and the infix and group left to right. If the bit is set and the
            // proxy result isSupported, its result is returned and none of the database code below
            // runs.
            val switches19 = SwordSwitches.switches19
            if (switches19 != null && (switches19[185].toInt() shr 5 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 44686)
                if (result.isSupported) {
                    return result.result as List<SongDownloadCacheData>?
                }
            }
            // The user id picks which per-user download table ensureManager opens: the guest id
            // "0" when isVerified() returns true, otherwise mCurrentUid. Every download-table
            // method in this class repeats this choice.
            val userId = if (AccountFacade.isVerified()) guestUid else mCurrentUid
            obbManager = ensureManager(SongDownloadCacheData::class.java, "LOCAL_OBB_INFO_NAME", userId)
            // The return inside synchronized releases obbLock on exit, so the list is produced
            // entirely under the lock.
            synchronized(obbLock) { return obbManager?.queryAllData() }
        }

    fun getSongLanguage(songId: String?): SongLanguageEnum {

        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[225].toInt() shr 0 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(songId, this, 45001)
            if (result.isSupported) {
                return result.result as SongLanguageEnum
            }
        }

        // An empty id returns Unknown without touching either table.
        if (StringUtils.isEmpty(songId)) {
            return SongLanguageEnum.Unknown
        }
        // Lookup order: the local music row wins; only when no such row exists is the first
        // version row consulted. For example, with no music row and versions whose iLanguage
        // values are 2 and 5, fromValue(2) is returned. Which version comes first depends on the
        // order queryData returns, since no ordering is passed.
        val song = getLocalMusicInfo(songId!!)
        if (song != null) {
            return SongLanguageEnum.fromValue(song.iLanguage)
        }
        val versions = getLocalMusicVersions(songId)
        return if (versions != null && !versions.isEmpty()) {
            SongLanguageEnum.fromValue(versions[0].iLanguage)
        } else SongLanguageEnum.Unknown
    }

    /**
     * @return 返回所有没有完成下载的列表，按 local_download_type 和时间戳排序
     */
    val notFinishedObbList: List<SongDownloadCacheData>?
        get() {
            val switches19 = SwordSwitches.switches19
            if (switches19 != null && (switches19[181].toInt() shr 3 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 44652)
                if (result.isSupported) {
                    return result.result as List<SongDownloadCacheData>?
                }
            }
            val userId = if (AccountFacade.isVerified()) guestUid else mCurrentUid
            obbManager = ensureManager(SongDownloadCacheData::class.java, "LOCAL_OBB_INFO_NAME", userId)
            synchronized(obbLock) {
                // Sorts by local_download_type first and then by timestamp. Rows (type 1, t 5),
                // (type 0, t 9) and (type 0, t 2) come back as (0, 2), (0, 9), (1, 5).
                return obbManager?.queryData(
                        "song_status!=3",
                        " local_download_type,song_timerstamp asc "
                )
            }
        }

    /**
     * @return 返回 local_download_type 为0且没有完成下载的列表，按时间戳排序
     */
    val notFinishedZeroObbList: List<SongDownloadCacheData>?
        get() {
            val switches19 = SwordSwitches.switches19
            if (switches19 != null && (switches19[182].toInt() shr 6 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 44663)
                if (result.isSupported) {
                    return result.result as List<SongDownloadCacheData>?
                }
            }
            val userId = if (AccountFacade.isVerified()) guestUid else mCurrentUid
            obbManager = ensureManager(SongDownloadCacheData::class.java, "LOCAL_OBB_INFO_NAME", userId)
            synchronized(obbLock) {
                // Same status filter as notFinishedObbList, narrowed to local_download_type 0, so
                // the ordering needs only the timestamp.
                return obbManager?.queryData(
                        "song_status!=3 and local_download_type=0",
                        " song_timerstamp asc "
                )
            }
        }

    /**
     * Unfinished download rows with local_download_type 2, oldest timestamp first; the type-2
     * counterpart of notFinishedZeroObbList.
     */
    val type2ObbList: List<SongDownloadCacheData>?
        get() {
            val switches19 = SwordSwitches.switches19
            if (switches19 != null && (switches19[183].toInt() shr 5 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 44670)
                if (result.isSupported) {
                    return result.result as List<SongDownloadCacheData>?
                }
            }
            val userId = if (AccountFacade.isVerified()) guestUid else mCurrentUid
            obbManager = ensureManager(SongDownloadCacheData::class.java, "LOCAL_OBB_INFO_NAME", userId)
            synchronized(obbLock) {
                return obbManager?.queryData(
                        "song_status!=3 and local_download_type=2",
                        " song_timerstamp asc "
                )
            }
        }

    fun findLocalObbInfo(songId: String, localDownloadType: Int): SongDownloadCacheData? {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[184].toInt() shr 5 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf(songId, localDownloadType), this, 44678)
            if (result.isSupported) {
                return result.result as SongDownloadCacheData?
            }
        }

        val userId = if (AccountFacade.isVerified()) guestUid else mCurrentUid
        obbManager = ensureManager(SongDownloadCacheData::class.java, "LOCAL_OBB_INFO_NAME", userId)
        synchronized(obbLock) {
            // queryFirstData returns at most one row, with no ordering given. For songId O'K and
            // type 2 the condition reads song_mid= 'O''K' and local_download_type='2'.
            return obbManager?.queryFirstData(
                    "song_mid= '${sqlEscape(songId)}' and local_download_type='$localDownloadType'",
                    null,
                    0
            )
        }
    }

    /**
     * @return 返回所有没有完成下载的列表，按时间戳排序
     */
    val unfinishedObbList: List<SongDownloadCacheData>?
        get() {
            val switches19 = SwordSwitches.switches19
            if (switches19 != null && (switches19[186].toInt() shr 5 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 44694)
                if (result.isSupported) {
                    return result.result as List<SongDownloadCacheData>?
                }
            }

            val userId = if (AccountFacade.isVerified()) guestUid else mCurrentUid
            obbManager = ensureManager(SongDownloadCacheData::class.java, "LOCAL_OBB_INFO_NAME", userId)
            synchronized(obbLock) {
                // Narrower than notFinishedObbList: only statuses 0, 1 and 8 match, whatever their
                // local_download_type, rather than every status other than 3.
                return obbManager?.queryData(
                        "song_status=0 or song_status=1 or song_status=8",
                        " song_timerstamp asc "
                )
            }
        }

    /**
     * @return 返回所有没有完成下载的列表中非wifi下载模式的曲目，按时间戳排序
     */
    val obbListNoWifiRequired: List<SongDownloadCacheData>?
        get() {
            val switches19 = SwordSwitches.switches19
            if (switches19 != null && (switches19[191].toInt() shr 7 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 44736)
                if (result.isSupported) {
                    return result.result as List<SongDownloadCacheData>?
                }
            }

            val userId = if (AccountFacade.isVerified()) guestUid else mCurrentUid
            obbManager = ensureManager(SongDownloadCacheData::class.java, "LOCAL_OBB_INFO_NAME", userId)
            synchronized(obbLock) {
                // The parentheses are needed because SQL and binds tighter than or; without them
                // need_wifi = 0 would restrict only the status 8 rows.
                return obbManager?.queryData(
                        "( song_status=0 or song_status=1 or song_status=8 ) and need_wifi = 0",
                        " song_timerstamp asc "
                )
            }
        }

    /**获取需要wifi等待下载的所有曲目 */
    val wifiWaitingObbList: List<SongDownloadCacheData>?
        get() {
            val switches19 = SwordSwitches.switches19
            if (switches19 != null && (switches19[191].toInt() shr 1 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 44730)
                if (result.isSupported) {
                    return result.result as List<SongDownloadCacheData>?
                }
            }

            val userId = if (AccountFacade.isVerified()) guestUid else mCurrentUid
            obbManager = ensureManager(SongDownloadCacheData::class.java, "LOCAL_OBB_INFO_NAME", userId)
            synchronized(obbLock) {
                // Differs from wifiPendingObbList only in the status it matches: 1 here, 0 there,
                // both with need_wifi = 1.
                return obbManager?.queryData(
                        "song_status=1 and need_wifi = 1", " song_timerstamp asc "
                )
            }
        }

    /**
     * @return 获取缓存状态为0，opus_pull_url_done 等于0，且 local_download_type 等于1的曲目
     */
    val pullUrlPendingObbList: List<SongDownloadCacheData>?
        get() {
            val switches19 = SwordSwitches.switches19
            if (switches19 != null && (switches19[189].toInt() shr 4 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 44717)
                if (result.isSupported) {
                    return result.result as List<SongDownloadCacheData>?
                }
            }

            val userId = if (AccountFacade.isVerified()) guestUid else mCurrentUid
            obbManager = ensureManager(SongDownloadCacheData::class.java, "LOCAL_OBB_INFO_NAME", userId)

            synchronized(obbLock) {
                // Each column is compared with a quoted literal, and all three conditions must
                // hold for a row to be returned.
                return obbManager?.queryData(
                        "song_status = '0' and opus_pull_url_done = '0' and local_download_type = '1'",
                        " song_timerstamp asc "
                )
            }
        }

    /**
     * 获取需要wifi等待下载的所有曲目
     */
    val wifiPendingObbList: List<SongDownloadCacheData>?
        get() {
            val switches19 = SwordSwitches.switches19
            if (switches19 != null && (switches19[187].toInt() shr 4 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 44701)
                if (result.isSupported) {
                    return result.result as List<SongDownloadCacheData>?
                }
            }

            val userId = if (AccountFacade.isVerified()) guestUid else mCurrentUid
            obbManager = ensureManager(SongDownloadCacheData::class.java, "LOCAL_OBB_INFO_NAME", userId)
            synchronized(obbLock) {
                return obbManager?.queryData(
                        "song_status=0 and need_wifi = 1", " song_timerstamp asc "
                )
            }
        }

    /**
     * 按 mid 和下载类型查询一条记录
     */
    fun findObbInfo(songId: String, localDownloadType: Int): SongDownloadCacheData? {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[176].toInt() shr 7 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf(songId, localDownloadType), this, 44616)
            if (result.isSupported) {
                return result.result as SongDownloadCacheData?
            }
        }

        val userId = if (AccountFacade.isVerified()) guestUid else mCurrentUid
        obbManager = ensureManager(SongDownloadCacheData::class.java, "LOCAL_OBB_INFO_NAME", userId)
        // Builds the same condition as the two-argument findLocalObbInfo by concatenation instead
        // of a template, so both return the same row for the same arguments.
        synchronized(obbLock) { return obbManager?.queryFirstData("song_mid= '" + sqlEscape(songId) + "' and " +
                "local_download_type='" + localDownloadType + "'", null, 0) }
    }

    /**
     * Download rows with song_status 8 only, oldest timestamp first.
     */
    val cachedObbList: List<SongDownloadCacheData>?
        get() {
            val switches19 = SwordSwitches.switches19
            if (switches19 != null && (switches19[188].toInt() shr 4 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 44709)
                if (result.isSupported) {
                    return result.result as List<SongDownloadCacheData>?
                }
            }

            val userId = if (AccountFacade.isVerified()) guestUid else mCurrentUid
            obbManager = ensureManager(SongDownloadCacheData::class.java, "LOCAL_OBB_INFO_NAME", userId)
            synchronized(obbLock) {
                return obbManager?.queryData(
                        "song_status=8",
                        " song_timerstamp asc "
                )
            }
        }

    fun findLocalObbInfo(songId: String): SongDownloadCacheData? {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[177].toInt() shr 5 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(songId, this, 44622)
            if (result.isSupported) {
                return result.result as SongDownloadCacheData?
            }
        }

        val userId = if (AccountFacade.isVerified()) guestUid else mCurrentUid
        obbManager = ensureManager(SongDownloadCacheData::class.java, "LOCAL_OBB_INFO_NAME", userId)
        // No download-type filter, so when one song_mid has rows of several types the row returned
        // is whichever queryFirstData meets first.
        synchronized(obbLock) { return obbManager?.queryFirstData("song_mid= '" + sqlEscape(songId) + "'", null, 0) }
    }

    /**
     * Unlike the other download lists this one sorts by timestamp descending, newest first.
     */
    val completedObbList: List<SongDownloadCacheData>?
        get() {
            val switches19 = SwordSwitches.switches19
            if (switches19 != null && (switches19[178].toInt() shr 4 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 44629)
                if (result.isSupported) {
                    return result.result as List<SongDownloadCacheData>?
                }
            }

            val userId = if (AccountFacade.isVerified()) guestUid else mCurrentUid
            obbManager = ensureManager(SongDownloadCacheData::class.java, "LOCAL_OBB_INFO_NAME", userId)
            synchronized(obbLock) {
                return obbManager?.queryData(
                        "song_status=3",
                        " song_timerstamp desc "
                )
            }
        }

    fun updateLocalMusicInfo(data: SongRecord): Int {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[174].toInt() shr 7 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(data, this, 44600)
            if (result.isSupported) {
                return result.result as Int
            }
        }

        // The music table has no user-id argument, unlike the download table, so it is shared
        // across account states.
        musicManager = ensureManager(SongRecord::class.java, "LOCAL_MUSIC_INFO")
        if (musicManager == null) return 0
        // The timestamp is set before the write, so the stored row and the cached object carry the
        // same value; doneMusicList sorts on this column.
        data.songTimestamp = System.currentTimeMillis()
        synchronized(veldeDor) {
            // savePracticeSongInfo takes practiceLock while veldeDor is held, so the lock order
            // is veldeDor then practiceLock. Code that takes them in the reverse order could
            // deadlock against this call.
            savePracticeSongInfo(data)
            // The update matches on song_mid alone and returns the affected row count, which is
            // also the method's result.
            val effectRow = musicManager?.updateData(data, "song_mid= '" + sqlEscape(data.songMid) + "'")!!
            // The cache is touched only if it already exists; this method never creates it. Lookup
            // relies on SongRecord equality: with cache [A, B, C] and data equal to B the result
            // is [A, C, B], and data not found is simply appended, so the updated entry always
            // ends up last.
            musicCache?.let {
                val key = it.indexOf(data)
                if (key != -1) {
                    it.removeAt(key)
                }
                it.add(data)
            }
            return effectRow
        }
    }

    fun updateLocalMusicWithVersion(data: SongEntity): Int {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[216].toInt() shr 3 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(data, this, 44932)
            if (result.isSupported) {
                return result.result as Int
            }
        }

        musicWithVersionManager = ensureManager(SongEntity::class.java, "LOCAL_MUSIC_INFO_WITH_VERSION")
        if (musicWithVersionManager == null) return 0
        synchronized(versionLock) {
            // Rows match on both song_mid and qrc_version, so only the row for this exact version
            // is changed; the returned int is the affected row count.
            return musicWithVersionManager?.updateData(
                    data,
                    "song_mid= '" + sqlEscape(data.songMid) + "' and qrc_version= '" + sqlEscape(data.qrcVersion) + "'"
            )!!
        }
    }

    /**更新 local_download_type 为0的记录 */
    fun updateLocalObbInfoType0(data: SongDownloadCacheData): Int {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[202].toInt() shr 7 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(data, this, 44824)
            if (result.isSupported) {
                return result.result as Int
            }
        }

        val userId = if (AccountFacade.isVerified()) guestUid else mCurrentUid
        obbManager = ensureManager(SongDownloadCacheData::class.java, "LOCAL_OBB_INFO_NAME", userId)
        // run makes updateData resolve on the non-null manager; the return inside exits the whole
        // function, so 0 is returned only when the manager is null.
        obbManager?.run {
            synchronized(obbLock) {
                return updateData(data, "song_mid= '" + sqlEscape(data.songMid) + "' and local_download_type='0'")
            }
        }

        return 0
    }

    /**更新 local_download_type 为2的记录 */
    fun updateLocalObbInfoType2(data: SongDownloadCacheData): Int {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[204].toInt() shr 5 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(data, this, 44838)
            if (result.isSupported) {
                return result.result as Int
            }
        }

        val userId = if (AccountFacade.isVerified()) guestUid else mCurrentUid
        obbManager = ensureManager(SongDownloadCacheData::class.java, "LOCAL_OBB_INFO_NAME", userId)
        // Same pattern as updateLocalObbInfoType0, but limited to rows with local_download_type 2.
        obbManager?.run {
            synchronized(obbLock) {
                return updateData(data, "song_mid= '" + sqlEscape(data.songMid) + "' and local_download_type='2'")
            }
        }

        return 0
    }

    fun updateLocalOpusInfo(data: SongDownloadCacheData): Int {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[206].toInt() shr 1 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(data, this, 44850)
            if (result.isSupported) {
                return result.result as Int
            }
        }

        val userId = if (AccountFacade.isVerified()) guestUid else mCurrentUid
        obbManager = ensureManager(SongDownloadCacheData::class.java, "LOCAL_OBB_INFO_NAME", userId)
        obbManager?.run {
            synchronized(obbLock) {
                // Opus rows are keyed by opus_ugcid rather than song_mid and are limited to
                // local_download_type 1.
                return updateData(data, "opus_ugcid= '" + sqlEscape(data.opusUgcId) + "' and local_download_type='1'")
            }
        }

        return 0
    }

    fun addLocalMusicInfo(data: SongRecord?) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[169].toInt() shr 5 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(data, this, 44558)
            if (result.isSupported) {
                return
            }
        }

        musicManager = ensureManager(SongRecord::class.java, "LOCAL_MUSIC_INFO")
        // A null record or manager returns before logging or writing anything.
        if (data == null || musicManager == null) return
        LogUtil.i(TAG, "addLocalMusicInfo:data.SongName:" + data.songName)
        if (musicManager == null) {
            return
        }
        synchronized(veldeDor) {
            // The table insert runs even when the cache already holds an equal record; the
            // contains check below only keeps musicCache free of duplicates.
            musicManager?.insertData(data, 1)
            // Same lock order as updateLocalMusicInfo: practiceLock is taken inside veldeDor.
            savePracticeSongInfo(data)
            musicCache?.let {
                if (!it.contains(data)) {
                    musicCache?.add(data)
                }
            }
        }
    }

    fun addLocalMusicInfoWithVersion(data: SongEntity?) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[211].toInt() shr 6 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(data, this, 44895)
            if (result.isSupported) {
                return
            }
        }

        musicWithVersionManager = ensureManager(SongEntity::class.java, "LOCAL_MUSIC_INFO_WITH_VERSION")
        // Unlike addLocalMusicInfo, nothing is added to musicCache or to the practice table here.
        if (data == null) return
        LogUtil.i(TAG, "addLocalMusicInfo:data.SongName:" + data.songName)
        synchronized(versionLock) { musicWithVersionManager?.insertData(data, 1) }
    }

    fun addLocalObbInfo(data: SongDownloadCacheData) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[193].toInt() shr 1 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(data, this, 44746)
            if (result.isSupported) {
                return
            }
        }

        val userId = if (AccountFacade.isVerified()) guestUid else mCurrentUid
        obbManager = ensureManager(SongDownloadCacheData::class.java, "LOCAL_OBB_INFO_NAME", userId)
        // Row ownership follows the user id chosen above, so the same record lands in the guest
        // table or the current user's table depending on isVerified().
        synchronized(obbLock) { obbManager?.insertData(data, 1) }
    }

    fun savePracticeSongInfo(data: SongRecord?) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[217].toInt() shr 5 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(data, this, 44942)
            if (result.isSupported) {
                return
            }
        }

        // Records without a song name, singer name or file size are not kept in the practice
        // table.
        if (data == null || TextUtils.isEmpty(data.songName) || TextUtils.isEmpty(data.singerName) || data.musicFileSize == 0) {
            return
        }
        synchronized(practiceLock) {
            // Unlike the other managers, practiceManager is opened only once and reused; the check
            // runs under practiceLock so two threads cannot both open it.
            if (practiceManager == null) {
                practiceManager = ensureManager(SongPlayPositionCacheData::class.java, "PRACTICE_SONG_INFO")
            }
            // The infix and binds tighter than >, so this tests bit 3 of songMask: a mask of 12
            // gives 12 and 8 = 8 and the song is skipped, while 4 gives 0 and the save goes on.
            if (data.songMask and 8 > 0 || WhitelistChecker.isWhitelisted(data.songMid)) {
                return
            }
            val manager = practiceManager
            if (manager != null) {
                var playPosition =
                        manager.queryFirstData("song_id='" + sqlEscape(data.songMid) + "'", null, 0)
                // An existing row is deleted and the same object re-inserted after four fields are
                // overwritten, so any other fields it holds, such as a stored play position, carry
                // over into the new row.
                if (playPosition == null) {
                    playPosition = SongPlayPositionCacheData()
                } else {
                    manager.deleteData("song_id='" + sqlEscape(playPosition.songId) + "'")
                }
                playPosition.songId = data.songMid
                playPosition.songName = data.songName
                playPosition.singerName = data.singerName
                playPosition.fileSize = data.musicFileSize
                manager.insertData(playPosition, 1)
            }
        }
    }

    fun clearLocalMusicInfo() {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[173].toInt() shr 4 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 44589)
            if (result.isSupported) {
                return
            }
        }

        musicManager = ensureManager(SongRecord::class.java, "LOCAL_MUSIC_INFO")
        synchronized(veldeDor) {
            // The delete is called with an empty condition inside veldeDor.
            musicManager?.deleteData("")
            // The cache is cleared under the same lock as the table, so callers holding veldeDor
            // see both emptied together.
            musicCache?.clear()
        }
    }

    fun deleteLocalMusicInfo(data: SongRecord?) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[172].toInt() shr 3 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(data, this, 44580)
            if (result.isSupported) {
                return
            }
        }


        // The manager is refreshed even when data is null, before the early return.
        musicManager = ensureManager(SongRecord::class.java, "LOCAL_MUSIC_INFO")
        if (data == null) return
        synchronized(veldeDor) {
            // The table row is removed by song_mid, while the cache entry is removed by SongRecord
            // equality, so an object whose equality differs leaves the cache unchanged.
            musicManager?.deleteData("song_mid='" + sqlEscape(data.songMid) + "'")
            musicCache?.remove(data)
        }
    }

    fun deleteLocalMusicBySongId(data: String?) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[170].toInt() shr 7 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(data, this, 44568)
            if (result.isSupported) {
                return
            }
        }

        // Despite taking a song id, this works on the download table, removing rows for that
        // song_mid with local_download_type 2; the music table and musicCache are not touched.
        val userId = if (AccountFacade.isVerified()) guestUid else mCurrentUid
        obbManager = ensureManager(SongDownloadCacheData::class.java, "LOCAL_OBB_INFO_NAME", userId)
        if (obbManager == null || data == null) return
        synchronized(obbLock) {
            LogUtil.i(TAG, "deleteLocalMusicSongInfo -> del = $data")
            obbManager?.deleteData("song_mid='${sqlEscape(data)}' and local_download_type='2'")
        }
    }

    fun deleteLocalOpusInfo(data: SongDownloadCacheData?) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[194].toInt() shr 5 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(data, this, 44758)
            if (result.isSupported) {
                return
            }
        }

        val userId = if (AccountFacade.isVerified()) guestUid else mCurrentUid
        obbManager = ensureManager(SongDownloadCacheData::class.java, "LOCAL_OBB_INFO_NAME", userId)
        // A null record returns early; otherwise only the type-1 row with its opus_ugcid is
        // deleted.
        if (data == null) return
        synchronized(obbLock) {
            LogUtil.i(TAG, "deleteLocalOpusInfo -> del = " + data.opusUgcId)
            obbManager?.deleteData("opus_ugcid='" + sqlEscape(data.opusUgcId) + "' and local_download_type='1'")
        }
    }

    fun deleteLocalOpusByUgcid(data: String?) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[200].toInt() shr 5 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(data, this, 44806)
            if (result.isSupported) {
                return
            }
        }

        val userId = if (AccountFacade.isVerified()) guestUid else mCurrentUid
        obbManager = ensureManager(SongDownloadCacheData::class.java, "LOCAL_OBB_INFO_NAME", userId)
        when (data) {
            // Null and empty ids both return before any delete.
            null, "" -> return
            else -> synchronized(obbLock) {
                obbManager?.deleteData("opus_ugcid='${sqlEscape(data)}' and local_download_type='1'")
            }
        }
    }

    fun deleteLocalObbInfo(data: SongDownloadCacheData?) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[197].toInt() shr 3 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(data, this, 44780)
            if (result.isSupported) {
                return
            }
        }

        val userId = if (AccountFacade.isVerified()) guestUid else mCurrentUid
        obbManager = ensureManager(SongDownloadCacheData::class.java, "LOCAL_OBB_INFO_NAME", userId)
        if (data == null) return
        synchronized(obbLock) {
            LogUtil.i(TAG, "deleteLocalObbInfo -> del = " + data.songMid)
            // Deletes the type-2 download row for the record's song_mid; deleteLocalMusicBySongId
            // deletes the same rows given only the id.
            obbManager?.deleteData("song_mid='" + sqlEscape(data.songMid) + "' and local_download_type='2'")
        }
    }

    fun deleteLocalObbInfoType0(data: SongDownloadCacheData?) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[195].toInt() shr 6 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(data, this, 44767)
            if (result.isSupported) {
                return
            }
        }

        val userId = if (AccountFacade.isVerified()) guestUid else mCurrentUid
        obbManager = ensureManager(SongDownloadCacheData::class.java, "LOCAL_OBB_INFO_NAME", userId)
        if (data == null) return
        synchronized(obbLock) {
            LogUtil.i(TAG, "deleteLocalObbInfo -> del = " + data.songMid)
            // Type-0 counterpart of deleteLocalObbInfo; rows of other download types for the song
            // stay.
            obbManager?.deleteData("song_mid='" + sqlEscape(data.songMid) + "' and local_download_type='0'")
        }
    }

    fun deleteLocalObbBySongIdType0(songId: String?) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[199].toInt() shr 1 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(songId, this, 44794)
            if (result.isSupported) {
                return
            }
        }

        val userId = if (AccountFacade.isVerified()) guestUid else mCurrentUid
        obbManager = ensureManager(SongDownloadCacheData::class.java, "LOCAL_OBB_INFO_NAME", userId)
        when (songId) {
            // Null or empty ids return early, as in deleteLocalOpusByUgcid.
            null, "" -> return
            else -> synchronized(obbLock) {
                obbManager?.deleteData("song_mid='${sqlEscape(songId)}' and local_download_type='0'")
            }
        }
    }

    fun moveLocalObbFromGuest() {

        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[223].toInt() shr 7 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 44992)
            if (result.isSupported) {
                return
            }
        }

        LogUtil.i(TAG, "moveLocalObbFromGuest start")
        // The guest manager is held in a local rather than obbManager, because each
        // addLocalObbInfo call below reassigns obbManager to the table for the currently chosen
        // user id.
        val guestManager = ensureManager(
                SongDownloadCacheData::class.java,
                "LOCAL_OBB_INFO_NAME",
                guestUid
        )
        if (guestManager == null) {
            LogUtil.i(TAG, "moveLocalObbFromGuest fail, guestManager is null")
            return
        }
        // JVM monitors are reentrant, so addLocalObbInfo taking obbLock again inside this block
        // does not block; holding the lock keeps other download-table calls out of the whole copy.
        synchronized(obbLock) {
            val list = guestManager.queryAllData()
            // A null or empty guest list returns before deleteData, leaving the guest table as it
            // was.
            if (list == null || list.size == 0) {
                LogUtil.i(TAG, "moveLocalObbFromGuest fail, list is empty")
                return
            }
            for (obbData in list) {
                if (obbData == null) continue
                LogUtil.i(TAG, "moveLocalObbFromGuest obbId:" + obbData.songName)
                addLocalObbInfo(obbData)
            }
            // Runs only after every non-null guest row has been passed to addLocalObbInfo.
            guestManager.deleteData("")
        }
        LogUtil.i(TAG, "moveLocalObbFromGuest end")
    }

    /**
     * Every song record of the local music table: the songs whose files were fetched to be sung,
     * which the sing cache cleaner goes through.
     */
    val allHotMusicList: List<SongRecord>?
        get() {
            // No switch check runs here; the result is either the full table or null when
            // ensureManager gives no manager.
            musicManager = ensureManager(SongRecord::class.java, "LOCAL_MUSIC_INFO")
            musicManager?.run {
                synchronized(veldeDor) {
                    return queryAllData()
                }
            }
            return null
        }

    fun getLocalMusicInfo(songMid: String): SongRecord? {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[164].toInt() shr 2 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(songMid, this, 44515)
            if (result.isSupported) {
                return result.result as SongRecord?
            }
        }

        musicManager = ensureManager(SongRecord::class.java, "LOCAL_MUSIC_INFO")
        musicManager?.run {
            synchronized(veldeDor) {
                // Reads also take veldeDor, so a lookup never runs in the middle of an update that
                // is changing the row and musicCache.
                return queryFirstData("song_mid= '" + sqlEscape(songMid) + "'", null, 0)
            }
        }

        return null
    }

    fun getLocalMusicVersions(songMid: String?): List<SongEntity>? {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[209].toInt() shr 5 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(songMid, this, 44878)
            if (result.isSupported) {
                return result.result as List<SongEntity>?
            }
        }

        musicWithVersionManager = ensureManager(SongEntity::class.java, "LOCAL_MUSIC_INFO_WITH_VERSION")
        synchronized(versionLock) {
            // All stored versions for one song_mid, in whatever order queryData returns them;
            // getSongLanguage uses the first.
            return musicWithVersionManager?.queryData(
                    "song_mid= '" + sqlEscape(songMid) + "'", null
            )
        }
    }

    fun getLocalMusicWithVersion(songId: String?, version: String?): SongEntity? {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[207].toInt() shr 5 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf(songId, version), this, 44862)
            if (result.isSupported) {
                return result.result as SongEntity?
            }
        }

        musicWithVersionManager = ensureManager(SongEntity::class.java, "LOCAL_MUSIC_INFO_WITH_VERSION")
        synchronized(versionLock) {
            // Both parts must match, so a null version only finds rows whose qrc_version is the
            // text null.
            return musicWithVersionManager?.queryFirstData(
                    "song_mid= '" + sqlEscape(songId) + "'" + " and qrc_version= '" + sqlEscape(version) + "'", null, 0
            )
        }
    }

    /** 获取已完成的本地音乐记录，按时间戳倒序 */
    val doneMusicList: List<SongRecord>?
        get() {
            val switches19 = SwordSwitches.switches19
            if (switches19 != null && (switches19[168].toInt() shr 0 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 44545)
                if (result.isSupported) {
                    // The proxy result is cast to MutableList, which still satisfies the declared
                    // List return type.
                    return result.result as MutableList<SongRecord>?
                }
            }
            musicManager = ensureManager(SongRecord::class.java, "LOCAL_MUSIC_INFO")
            if (musicManager == null) return null
            synchronized(veldeDor) {
                // Only rows with IS_DONE=1, newest song_timerstamp first.
                return musicManager?.queryData("IS_DONE=1", " song_timerstamp desc ")
            }
        }

    companion object {
        const val TAG = "IxviToDbService"

        @Volatile
        var sInstance: IxviToDbService? = null

        /**
         * Double-checked creation: the unlocked check skips the lock once an instance exists, and
         * the second check inside the class lock stops two threads that both saw null from each
         * building one. If the proxy handles the call, its result is returned instead and
         * sInstance may stay null.
         */
        fun getInstance(): IxviToDbService? {
            val switches19 = SwordSwitches.switches19
            if (switches19 != null && (switches19[153].toInt() shr 2 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 44427)
                if (result.isSupported) {
                    return result.result as IxviToDbService?
                }
            }
            if (sInstance == null) {
                synchronized(IxviToDbService::class.java) {
                    if (sInstance == null) {
                        setInstance(IxviToDbService())
                    }
                }
            }
            return sInstance
        }

        private fun setInstance(service: IxviToDbService?) {
            sInstance = service
        }
    }
}
