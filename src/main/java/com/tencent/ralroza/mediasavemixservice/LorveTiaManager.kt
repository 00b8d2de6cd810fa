package com.tencent.ralroza.mediasavemixservice

import app.cache.UserPelraRoLorveTiaData
import app.database.DatabaseHolder
import app.db3.KaraokeDbService
import com.tencent.karaoke.common.database.entity.user.LocalOpusInfoCacheData
import com.tencent.karaoke.common.database.entity.user.OpusInfoCacheData

/**
 * The local opus store: the user's saved works (LocalOpusInfoCacheData) in the LOCAL_OPUS_INFO
 * table of the signed-in user's cache database (init(uid) opens it), one row an opus_id.
 */
class LorveTiaManager private constructor() : KaraokeDbService() {

    private val lock = Any()

    private fun manager() = ensureManager(LocalOpusInfoCacheData::class.java, TABLE_NAME)

    // The manager turns the quoted value into a bound argument; quotes are doubled to stay inside it.
    private fun byOpusId(opusId: String) = String.format("opus_id= '%s'", opusId.replace("'", "''"))

    fun findLocal(opusId: String?): LocalOpusInfoCacheData? {
        if (opusId == null) return null
        val manager = manager() ?: return null
        return synchronized(lock) { manager.getDataByFilter(byOpusId(opusId), null, 0) }
    }

    /** Writes the record back over its row; 0 when it has none. */
    fun updateLocal(data: LocalOpusInfoCacheData): Int {
        val opusId = data.opusId ?: return 0
        val manager = manager() ?: return 0
        return synchronized(lock) { manager.updateData(data, byOpusId(opusId)) }
    }

    /** Writes the record over its row, or adds it when it has none yet. */
    fun save(data: LocalOpusInfoCacheData) {
        if (updateLocal(data) > 0) return
        val manager = manager() ?: return
        synchronized(lock) { manager.insertData(data, 1) }
    }

    /** Writes the record's current state back over its row. */
    fun persist(data: LocalOpusInfoCacheData) {
        updateLocal(data)
    }

    /** All the user's local works, as stored. */
    val localList: MutableList<LocalOpusInfoCacheData>
        get() {
            val manager = manager() ?: return ArrayList()
            return synchronized(lock) { ArrayList(manager.queryAllData(null, null, 0, -1) ?: emptyList()) }
        }

    /** The local works as the lists show them, the latest saved first. */
    val displayList: List<LocalOpusInfoCacheData>
        get() {
            val manager = manager() ?: return emptyList()
            return synchronized(lock) { manager.queryAllData(null, "save_time desc", 0, -1) ?: emptyList() }
        }

    fun count(): Int = manager()?.let { synchronized(lock) { it.count } } ?: 0

    fun getBySendState(sendState: Long): List<LocalOpusInfoCacheData>? {
        val manager = manager() ?: return null
        return synchronized(lock) { manager.getAllDataByFilter("send_state = $sendState", null) }
    }

    /** Stores the record's current state (its send state and publish choice); the rows written. */
    fun indexOf(data: LocalOpusInfoCacheData?): Int {
        if (data == null) return 0
        if (updateLocal(data) > 0) return 1
        val manager = manager() ?: return 0
        return synchronized(lock) { manager.insertData(data, 1) }
    }

    /** The stored send state of the work; -1 when there is none. */
    fun getStatus(opusId: String?): Int = findLocal(opusId)?.sendState ?: -1

    /** Lets go of the signed-in user's open tables; they reopen on the next use. */
    fun clearCache() {
        closeAllManager(mCurrentUid)
    }

    /** The user works cached per user (the opus list pages), from the cache database. */
    fun getOpusInfoList(userId: Long): MutableList<OpusInfoCacheData> =
        ArrayList(DatabaseHolder.cacheDb.getSbDao().findByUserId(userId))

    fun saveOpusInfos(list: List<OpusInfoCacheData>?) {
        if (list.isNullOrEmpty()) return
        DatabaseHolder.cacheDb.getSbDao().insertAll(list)
    }

    /** Replaces the user's cached works with the list. */
    fun updateByUid(list: List<OpusInfoCacheData>?, userId: Long) {
        val dao = DatabaseHolder.cacheDb.getSbDao()
        dao.deleteByUserId(userId)
        if (!list.isNullOrEmpty()) dao.insertAll(list)
    }

    private fun songManager() = ensureManager(UserPelraRoLorveTiaData::class.java, SONG_TABLE_NAME)

    /** The half-chorus works cached for the user, for the list shown offline. */
    fun getSongsByUid(userId: Long): MutableList<UserPelraRoLorveTiaData> {
        val manager = songManager() ?: return ArrayList()
        return synchronized(lock) { ArrayList(manager.getAllDataByFilter("user_id = $userId", null) ?: emptyList()) }
    }

    fun songCount(): Int = songManager()?.let { synchronized(lock) { it.count } } ?: 0

    /** Adds a further page of half-chorus works to the cache. */
    fun publishSongs(songs: List<UserPelraRoLorveTiaData>?) {
        if (songs.isNullOrEmpty()) return
        val manager = songManager() ?: return
        synchronized(lock) { manager.insertAllData(songs, 1) }
    }

    /** Replaces the user's cached half-chorus works with the first page. */
    fun updateSongs(songs: List<UserPelraRoLorveTiaData>?, userId: Long) {
        val manager = songManager() ?: return
        synchronized(lock) {
            manager.deleteData("user_id = $userId")
            if (!songs.isNullOrEmpty()) manager.insertAllData(songs, 1)
        }
    }

    fun deleteLocal(opusId: String?): Int {
        if (opusId == null) return 0
        val manager = manager() ?: return 0
        return synchronized(lock) { manager.deleteData(byOpusId(opusId)) }
    }

    companion object {
        const val TABLE_NAME = "LOCAL_OPUS_INFO"

        /** The table of the half-chorus works cached per user. */
        const val SONG_TABLE_NAME = "USER_HALF_CHORUS_OPUS"

        private val shared by lazy { LorveTiaManager() }

        @JvmStatic
        fun getInstance(): LorveTiaManager = shared
    }
}
