/*
 * Handles each pre-check result a poller emits for an audience member and decides whether to keep
 * polling, stop, or start joining the mic. Each emit runs the queried mic detail through a chain
 * of guards. A guard that rules the user out stops the repository's pre-poller, while a user who
 * is not yet connecting just returns so the next result arrives. Along the way it stores the mic
 * id and the waiting and no-answer flags on MicLinkDataServices.
 */
package com.lordaren.live_union_mic.mic.data

import com.lordaren.live_union_mic.mic.provider.LogProvider
import com.lordaren.live_union_mic.mic.room.LinkType
import com.lordaren.live_union_mic.mic.service.MicLinkDataServices
import com.lordaren.live_union_mic.mic.utils.getLinkType
import com.lordaren.live_union_mic.mic.utils.getMikeUserInfo
import com.lordaren.live_union_mic.mic.utils.isCancelled
import com.lordaren.live_union_mic.mic.utils.isConnecting
import com.lordaren.live_union_mic.mic.utils.isGoing
import com.lordaren.live_union_mic.mic.utils.isNoAnswer
import com.lordaren.live_union_mic.mic.utils.isOver
import com.lordaren.live_union_mic.mic.utils.isWaiting
import com.lordaren.live_union_mic.mic.utils.isWaitingInvite
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import ralvora.QueryMikeDetailRsp

class AudiencePreCheckCollector(
    private val repository: MicLinkRepository
) : FlowCollector<Result<CheckMicModel>> {
    override suspend fun emit(value: Result<CheckMicModel>) {
        val rsp = value.data?.rsp
        // A failed or empty result only logs and returns, so polling goes on.
        if (value.data == null || rsp == null) {
            LogProvider.error(TAG, "handleAudienceOnMicPreCheck, checkMicStatus rsp is null")
            return
        }
        // If the repository already reports polling, this pre-poller is stopped and the result is
        // dropped.
        if (repository.isPolling) {
            LogProvider.info(TAG, "handleAudienceOnMicPreCheck, isPolling, ignore")
            repository.stopAudienceStatusPrePoller()
            return
        }
        val detailRsp = QueryMikeDetailRsp(
            rsp.stDetail, rsp.llCurTs
        )
        // The mic id is stored before the link-type check, so it is set even when this detail is
        // then ignored.
        MicLinkDataServices.waitingMicId = detailRsp.stDetail.strMikeId
        if (detailRsp.getLinkType() != LinkType.Anchor2Audience) {
            LogProvider.info(TAG, "handleAudienceOnMicPreCheck, not anchor2audience, ignore")
            repository.stopAudienceStatusPrePoller()
            return
        }
        if (!detailRsp.isGoing && !detailRsp.isWaiting) {
            LogProvider.info(TAG, "handleAudienceOnMicPreCheck, not going or waiting, ignore")
            repository.stopAudienceStatusPrePoller()
            return
        }
        val mySelf = detailRsp.getMikeUserInfo()
        if (mySelf.isOver || mySelf.isCancelled) {
            LogProvider.info(TAG, "handleAudienceOnMicPreCheck, mySelf is over or cancel, ignore")
            repository.stopAudienceStatusPrePoller()
            return
        }
        // Waiting-invite and no-answer only set flags; the flow still falls through to the
        // connecting check below.
        if (mySelf.isWaitingInvite) {
            MicLinkDataServices.setImWaiting(true)
        }
        if (mySelf.isNoAnswer) {
            MicLinkDataServices.setImNoAnswer(true)
        }
        if (!mySelf.isConnecting) {
            LogProvider.info(TAG, "handleAudienceOnMicPreCheck, not connecting, continue polling")
            return
        }
        // An audience member already watching a mic has that session ended before the connect
        // action is launched.
        if (MicLinkDataServices.isAudienceWatchingMic2) {
            repository.doOnMicEnd(repository.micLinkModel, false)
        }
        // The action is launched in the repository's scope rather than run inline, and the
        // pre-poller is stopped without waiting for it.
        repository.scope.launch {
            AudiencePreCheckAction(detailRsp, this@AudiencePreCheckCollector)
        }
        repository.stopAudienceStatusPrePoller()
    }
}
