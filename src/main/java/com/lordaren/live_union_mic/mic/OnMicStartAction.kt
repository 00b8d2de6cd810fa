/*
 * Handles a mic-start event from the repository. When the snapshot has a detail in host or member
 * state, it updates the union-mic view and sends the start notification. It then decides whether
 * this device should start RTC. On the anchor side, anchors and guests start RTC through the room
 * manager. On the viewer side, only audience users of an anchor-to-audience link start it.
 * Everyone else falls back to the audience broadcast path on the linker's scope. A missing detail
 * or any other status is only logged.
 */
package com.lordaren.live_union_mic.mic

import com.lordaren.live_union_mic.mic.data.MicLinkRepository
import com.lordaren.live_union_mic.mic.layout.UnionMicView
import com.lordaren.live_union_mic.mic.provider.UnionMicUserProvider
import com.lordaren.live_union_mic.mic.room.LinkType
import com.lordaren.live_union_mic.mic.utils.isAudienceUser
import com.lordaren.live_union_mic.mic.utils.isAnchorUser
import com.lordaren.live_union_mic.mic.utils.isGuestUser
import com.lordaren.live_union_mic.mic.utils.isHostDetail
import com.lordaren.live_union_mic.mic.utils.isMemberDetail
import kotlinx.coroutines.launch

/**
 * Wraps a single MicLinkIdStart event. run reads only that event and reaches the linker's
 * internals through MicLinker's static accessors.
 */
internal class OnMicStartAction(
    private val linker: MicLinker,
    private val value: MicLinkRepository.MicLinkEvent.MicLinkIdStart
) {
    suspend fun run() {
        val detail = value.snapshot.detail
        val imOnMic = value.imOnMic
        // A null detail skips all the work, so neither the view update nor the start notification
        // happens.
        if (detail != null) {
            MicLinker.getLogProviderOf(linker)
                .i("MicLinker", "startMic detail: ${detail.stDetail.strMikeId}, imOnMic: $imOnMic, mySelf status: ${value.snapshot.mySelf?.stStatus}")
            if (isHostDetail(detail) || isMemberDetail(detail)) {
                // The view update and the start notification are called before the RTC decision,
                // so both happen even when this device does not start RTC.
                MicLinker.getUnionMicViewOf(linker)
                    .updateView(UnionMicView.UnionMicViewState.MicStartState(value.snapshot))
                MicLinker.callNotifyMicStartStatic(linker, value.snapshot, imOnMic)
                val mySelf = value.snapshot.mySelf
                // Anchor side: anchors and guests start directly; viewer side: only audience users in an anchor-to-audience link
                val shouldStartRtc = if (UnionMicUserProvider.isAnchor) {
                    isAnchorUser(mySelf) || isGuestUser(mySelf)
                } else {
                    value.snapshot.room == LinkType.Anchor2Audience && isAudienceUser(mySelf)
                }
                if (shouldStartRtc) {
                    MicLinker.getLogProviderOf(linker)
                        .i("MicLinker", "startMic, renderManager: ${MicLinker.getUnionMicViewOf(linker)}, unionMicRoomManager: ${MicLinker.getUnionMicRoomManagerOf(linker)}")
                    MicLinker.getUnionMicRoomManagerOf(linker).startMic(value.snapshot)
                } else {
                    // The audience fallback is launched on the linker's scope and run does not
                    // wait for it. If broadcastMicModel is null, the event is only logged.
                    MicLinker.getScopeOf(linker).launch {
                        MicLinker.getLogProviderOf(linker).i("MicLinker", "startMic, not host or member")
                        val notifyMsg = value.broadcastMicModel
                        if (notifyMsg != null) linker.handleDetailChangedForAudience(null, notifyMsg) else MicLinker.getLogProviderOf(linker).e("MicLinker", "startMic, notifyMsg is null")
                    }
                }
            } else MicLinker.getLogProviderOf(linker).e("MicLinker", "startMic, can not start, status is : ${detail.stDetail.stMikeStatus.uStatus}")
        } else MicLinker.getLogProviderOf(linker).e("MicLinker", "onMicStart, detail is null")
    }
}
