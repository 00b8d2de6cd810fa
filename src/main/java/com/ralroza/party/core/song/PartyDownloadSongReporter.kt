/*
 * Keeps per-song download timestamps in memory and sends one report per song. markDownloadStart
 * and markDownloadEnd fill maps keyed by song id. reportDownloadSong reads those maps and then
 * drops that song's entries. The lazily created shared instance keeps the maps for the life of the
 * process.
 */
package com.ralroza.party.core.song

import com.tencent.karaoke.common.entity.RoomObbSongData
import com.tencent.karaoke.common.reporter.click.report.ReportItem
import com.tencent.karaoke.util.addPartyReportCommonInfo
import com.tencent.ralroza.common.logic.QuariDorDataManager
import com.tencent.ralroza.party.reporter.PartySelectSongReportRecorder
import zenriza.FriendKtvGameGetSonglistRsp

import java.util.concurrent.ConcurrentHashMap

class PartyDownloadSongReporter private constructor() {

    private val startTimes = ConcurrentHashMap<String, Long>()
    private val endTimes = ConcurrentHashMap<String, Long>()
    private val durations = ConcurrentHashMap<String, Long>()

    fun markDownloadStart(songId: String) {
        val time = System.currentTimeMillis()
        startTimes[songId] = time
    }

    fun markDownloadEnd(songId: String) {
        val time = System.currentTimeMillis()
        endTimes[songId] = time
        val start = startTimes[songId]
        if (start != null) {
            // A duration is stored only if a start was marked. For example, a start at 1000 and an
            // end at 3500 give 2500.
            durations[songId] = time - start
        }
    }

    fun removeSong(songId: String) {
        startTimes.remove(songId)
        endTimes.remove(songId)
        durations.remove(songId)
    }

    fun clearAll() {
        startTimes.clear()
        endTimes.clear()
        durations.clear()
    }

    fun reportDownloadSong(
        roomObbSongData: RoomObbSongData,
        clickRole: Int,
        dataManager: QuariDorDataManager?
    ) {
        val songId = roomObbSongData.strSongMid
        val endTime = System.currentTimeMillis()
        // The value read here is the time stored by markDownloadEnd. Without an end mark nothing
        // is reported, but the song's entries are still removed below.
        val startTime = endTimes[songId]

        startTime?.let {
            val downloadTime = endTime - startTime
            // A missing duration is sent as -1, and so is a missing song list below.
            val duration = durations[songId] ?: -1L
            val roleInt = PartySelectSongReportRecorder.mapRoleType(clickRole)
            val songlist =
                (dataManager?.roomMikeSingViewModel?.mySongListLiveData?.value as FriendKtvGameGetSonglistRsp?)?.vecSongList?.size
                    ?: -1

            ReportItem(
                1122996999, false, false, false,
                roleInt, songlist, duration.toInt(), downloadTime.toInt(),
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null,
                songId,
                null, null, null, null, null, null, null, null, null, null,
                null,
                roomObbSongData.fromPage
            )
                .addPartyReportCommonInfo()
                .report()
        }

        // This runs whether or not a report was sent, so another report for this song needs fresh
        // marks.
        removeSong(songId)
    }

    companion object {
        /**
         * The lazy default mode is synchronized, so every caller gets the same instance, created
         * on first use.
         */
        val instance: PartyDownloadSongReporter by lazy { PartyDownloadSongReporter() }
    }
}
