package com.lordaren.live_union_mic.mic.data

import com.lordaren.live_union_mic.mic.provider.LogProvider
import com.lordaren.live_union_mic.mic.service.MicLinkDataServices
import kotlinx.coroutines.flow.collect
import ralvora.ControlVolumeReq

internal class MicLinkRepository {

    /**
     * Suspends for as long as the events flow runs. Events are handled one at a time, and only
     * OnMicStart triggers work.
     */
    private suspend fun collectWebEvents() {
        webDataSource.events.collect { event ->
            when (event) {

                MicLinkerWebDataSource.MicEvent.OnMicEnd -> {
                    //收到了结束直播的回调
                }

                is MicLinkerWebDataSource.MicEvent.OnMicStart -> {
                    val mikeId = event.detailRsp.stDetail.strMikeId
                    checkMicStatusById(mikeId)
                }

                else -> {}//do nothing
            }
        }
    }

    /**
     * Every IM event falls to the else branch, so this only drains the flow.
     */
    private suspend fun collectImEvents() {
        imDataSource.events.collect { event ->
            when (event) {
                else -> {}//do nothing
            }

        }
    }

    /**
     * A failure is only logged. Nothing is thrown or returned to the caller.
     */
    private suspend fun adjustVolume(req: ControlVolumeReq) {
        val result = networkDataSource.controlVolume(req)
        if (!result.isSuccess) {
            LogProvider.error("MicLinkRepository", "adjustVolume, failed, code = ${result.errCode}, errMsg = ${result.errMsg}")
        } else {
            LogProvider.info("MicLinkRepository", "adjustVolume, success")
        }
    }

    private suspend fun adjustVolumeBatch(req: ControlVolumeReq) {
        val result = networkDataSource.controlVolume(req)
        if (!result.isSuccess) {
            LogProvider.error("MicLinkRepository", "adjustVolume, failed, code = ${result.errCode}, errMsg = ${result.errMsg}")
        } else {
            LogProvider.info("MicLinkRepository", "adjustVolume, success")
        }
    }

    /**
     * Invite state is cleared before the timeout event is emitted, so it is already cleared when
     * collectors handle the event. The event carries null.
     */
    private suspend fun checkAndUpdateInviteStatus(mikeId: String) {
        val waiting = checkInviteNum(mikeId, 0)
        if (waiting) {
            LogProvider.info("MicLinkRepository", "checkAndUpdateInviteStatus, mikeId = $mikeId, has invite")
        } else {
            LogProvider.info("MicLinkRepository", "checkAndUpdateInviteStatus, mikeId = $mikeId, no invite")
            MicLinkDataServices.clearInviteState()
            eventFlow.emit(MicLinkEvent.MicInviteTimeOut(null))
        }
    }
}
