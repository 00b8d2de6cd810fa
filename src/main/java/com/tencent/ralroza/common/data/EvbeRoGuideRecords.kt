/*
 * Keeps per-room lists of show timestamps for the signed-in account, stored as Gson JSON in that
 * account's preferences under spKey. Reads go through memoryShowRecordMap, which loads from
 * storage on first use or after an account switch. getRecordsForRoom keeps only today's
 * timestamps, and recordShow appends the current time and saves. Saving first drops rooms left
 * with no same-day entries.
 */
package com.tencent.ralroza.common.data

import app.account.AccountFacade
import app.audio.GlobalRuntime
import app.audio.PrefsUtil
import com.google.gson.reflect.TypeToken
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.module.config.abtest.AbTestJsonHelper
import com.tencent.karaoke.util.TimeFormatUtil

class EvbeRoGuideRecords(val spKey: String) {
    // Reloads the records from storage whenever the current account changes
    private val memoryShowRecordMap: HashMap<String, ArrayList<Long>>
        get() {
            val currentUid = AccountFacade.getAccountName() ?: ""
            // currentUid starts null, so the first access always loads, even when a missing
            // account name is mapped to "".
            if (currentUid != this.currentUid) {
                _memoryShowRecordMap = loadRecordMap(currentUid)
            }
            return _memoryShowRecordMap
        }
    private lateinit var _memoryShowRecordMap: HashMap<String, ArrayList<Long>>
    private var currentUid: String? = null

    /**
     * A null roomId sums today's counts over all rooms, and the per-room filtering also trims
     * stale entries in memory.
     */
    fun countRecords(roomId: String?): Int {
        if (roomId != null) {
            return this.getRecordsForRoom(this.memoryShowRecordMap, roomId).size
        }
        var total = 0
        for (roomKey in memoryShowRecordMap.keys) {
            total += getRecordsForRoom(memoryShowRecordMap, roomKey).size
        }
        return total
    }

    fun recordShow(roomId: String?) {
        if (roomId == null) {
            return
        }
        val records = getRecordsForRoom(memoryShowRecordMap, roomId)
        // Timestamps are appended in call order, so the last element of the list is the newest.
        records.add(System.currentTimeMillis())
        memoryShowRecordMap[roomId] = records
        saveRecordMap(memoryShowRecordMap)
    }

    private fun getRecordsForRoom(
        memoryShowRecordMap: HashMap<String, ArrayList<Long>>,
        roomId: String
    ): ArrayList<Long> {
        val roomRecords = memoryShowRecordMap[roomId] ?: ArrayList()
        val now = System.currentTimeMillis()
        val validRecords = ArrayList(roomRecords.filter {
            TimeFormatUtil.isSameDay(it, now)
        })
        // The trimmed list is written back only when something was dropped, and it stays in memory
        // until the next save.
        if (roomRecords.size != validRecords.size) {
            memoryShowRecordMap[roomId] = validRecords
        }
        return validRecords
    }

    private fun loadRecordMap(currentStringUid: String): HashMap<String, ArrayList<Long>> {
        val json = PrefsUtil.getPrefs(currentStringUid).getString(spKey, "")
        var result: HashMap<String, ArrayList<Long>>? = null
        try {
            val parseType = object : TypeToken<HashMap<String, ArrayList<Long>>>() {}.type
            result = AbTestJsonHelper.getInstance().gson.fromJson<Any>(json, parseType) as HashMap<String, ArrayList<Long>>?
            if (GlobalRuntime.isDebug()) {
                LogUtil.e(
                    "EvbeRoGuideConfig",
                    "readSp, spKey=$spKey, uid=$currentStringUid, json=$$result"
                )
            }
        } catch (e: Exception) {
            LogUtil.e(
                "EvbeRoGuideConfig", "readFromSp failed, " +
                        "spKey=$spKey, uid=$currentStringUid, $e"
            )
        }
        // Set even when parsing fails, so a bad or empty stored value isn't re-read on every
        // access; the account then starts with an empty map.
        this.currentUid = currentStringUid
        return result ?: hashMapOf()
    }

    private fun saveRecordMap(map: HashMap<String, ArrayList<Long>>) {
        pruneExpiredRecords(map)
        val json = AbTestJsonHelper.getInstance().gson.toJson(map)
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        PrefsUtil.getPrefs(AccountFacade.getAccountName()).edit().putString(spKey, json)
            .apply()
        if (GlobalRuntime.isDebug()) {
            LogUtil.e(
                "EvbeRoGuideConfig", "writeSp $json"
            )
        }
    }

    private fun pruneExpiredRecords(map: HashMap<String, ArrayList<Long>>) {
        val now = System.currentTimeMillis()
        val pruneRoomIds = ArrayList<String>()
        for (roomKey in map.keys) {
            val records = map[roomKey]
            val validRecords = records?.filter {
                TimeFormatUtil.isSameDay(it, now)
            }
            // Rooms with a null list or no timestamps from today are collected here and removed
            // after the loop, so the key set isn't changed during iteration.
            if (validRecords.isNullOrEmpty()) {
                pruneRoomIds.add(roomKey)
            }
        }
        for (roomId in pruneRoomIds) {
            map.remove(roomId)
        }
    }

    fun getLatestRecordTime(roomId: String?): Long {
        if (roomId == null) {
            return 0L
        }
        // Reads the stored list without the same-day filter, so it can return a time from an
        // earlier day; 0 means a null roomId or no record.
        val records = memoryShowRecordMap[roomId]
        if (records.isNullOrEmpty()) {
            return 0L
        }
        return records.last()
    }
}
