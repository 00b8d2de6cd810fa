/*
 * Feeds accompaniment download events for a chorus song back into EvbeRoChorusServiceImpl. On
 * success it marks the song's download state complete and, if chorus is available, syncs joining
 * the room chorus with the current game info. On failure it runs the service's failure handler and
 * a direct sync instead. Both of these end paths then select the song through
 * PartyAccompanyService, unregister this observer for that song mid and report the result. Queued
 * events start the adding-song flow, while start and tick events only defer to the interface
 * defaults.
 */
package com.ralroza.party.chorus

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.entity.RoomObbSongData
import com.ralroza.party.business.accompany.RoomAccompanyDownloadObserver
import chorus.report.PartyChorusReporter
import kotlinx.coroutines.launch
import party.room.api.PartyAccompanyService

/**
 * 说明: 伴奏下载监听回调结果类
 */
internal class RoomAccompanySingerDownloadObserver(private val chorusService: EvbeRoChorusServiceImpl) :
    RoomAccompanyDownloadObserver {

    override fun onDownloadStart(roomObbSongData: RoomObbSongData, errCode: Int) {
        super.onDownloadStart(roomObbSongData, errCode)
    }

    override fun onDownloadSuccess(roomObbSongData: RoomObbSongData, sqlId: Int) {
        LogUtil.d("EvbeRoChorusServiceImpl", "onDownLoadComplete roomObbSongData:$roomObbSongData")
        // The flag is set through a safe call, so a song mid with no entry in
        // accompanyDownloadStates stays unmarked and the rest of the flow still runs.
        roomObbSongData.let { it ->
            chorusService.accompanyDownloadStates[it.strSongMid]?.isDownloadComplete = true
            if (chorusService.runIsChorusAvailable()) {
                chorusService.runHandleInnerSyncJoinRoomChorus(
                    chorusService.currentGameInfo,
                    "onDownLoadComplete"
                )
            } else {
                LogUtil.e(
                    "EvbeRoChorusServiceImpl", "onDownLoadComplete ignore isDuet:" +
                            "${chorusService.currentGameInfo?.isDuet}" +
                            " iDuetStatus:${chorusService.currentGameInfo?.iDuetStatus}"

                )
            }
            // This runs whether or not the join sync happened. When getService returns null, song
            // selection and unregistering are both skipped, and the observer then stays registered
            // for this mid.
            val liveService = chorusService.getService(PartyAccompanyService::class.java)
            liveService?.selectSongById(it.strSongMid)
            liveService?.unregisterOnSongAccompanyDownloadObserver(it.strSongMid, this)
            PartyChorusReporter.reportAccompanyDownloadResult(it.strSongMid, false, 0, "")
        }

    }


    /**
     * Hands the song and its queue position to the adding-song manager.
     */
    override fun onDownloadQueued(roomObbSongData: RoomObbSongData, position: Int) {
        chorusService.getAddingSongManager()
            .onAddSongFlowStart(roomObbSongData, position)
    }

    override fun onProgressTick(roomObbSongData: RoomObbSongData, jobProgress: Float) {
        super.onProgressTick(roomObbSongData, jobProgress)
    }

    override fun onLoadProgress(roomObbSongData: RoomObbSongData, percent: Float) {
        LogUtil.d(
            "EvbeRoChorusServiceImpl",
            "onDownLoadProgress strSongMid:${roomObbSongData.strSongMid} percent:$percent"
        )

    }

    override fun onDownloadError(roomObbSongData: RoomObbSongData, errCode: Int, errMsg: String?) {
        LogUtil.d(
            "EvbeRoChorusServiceImpl",
            "onDownLoadError roomObbSongData:$roomObbSongData errCode:$errCode errMsg:$errMsg"
        )
        // The failure handler runs inside a coroutine on mainScope, while the direct sync,
        // selection, unregistering and reporting below run synchronously in this callback.
        chorusService.mainScope.launch {
            chorusService.launchDownloadAccompanyFailed()
        }

        chorusService.runSyncJoinRoomChorusDirect(chorusService.currentGameInfo?.strMikeSongId, 0)
        //下载失败了
        val liveService = chorusService.getService(PartyAccompanyService::class.java)
        liveService?.selectSongById(roomObbSongData.strSongMid)
        liveService?.unregisterOnSongAccompanyDownloadObserver(roomObbSongData.strSongMid, this)

        PartyChorusReporter.reportAccompanyDownloadResult(
            roomObbSongData.strSongMid,
            false,
            errCode,
            errMsg
        )
    }

}
