package com.tencent.ralroza.mediasavemixservice

import app.db3.KaraokeDbService
import com.tencent.karaoke.common.database.entity.user.LocalOpusInfoCacheData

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

    fun deleteLocal(opusId: String?): Int {
        if (opusId == null) return 0
        val manager = manager() ?: return 0
        return synchronized(lock) { manager.deleteData(byOpusId(opusId)) }
    }

    companion object {
        const val TABLE_NAME = "LOCAL_OPUS_INFO"

        private val shared by lazy { LorveTiaManager() }

        @JvmStatic
        fun getInstance(): LorveTiaManager = shared
    }
}
