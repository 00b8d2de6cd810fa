/*
 * Collects the repository's read-only event flow and sends each event to the matching MicLinker
 * handler, logging a line for each. invoke suspends while the flow is being collected, so it has
 * to run inside a coroutine. Each branch ends with return@collect, so at most one handler runs per
 * event, and an event that matches no branch is dropped without a log line. Detail updates are
 * routed by mic state. An over or pending detail goes to handleMicDetail, as does a detail whose
 * own user counts as stopped. Every other detail update goes to doOnDetailChanged.
 */
package com.lordaren.live_union_mic.mic

import com.lordaren.live_union_mic.mic.data.MicLinkRepository
import com.lordaren.live_union_mic.mic.provider.UnionMicUserProvider
import com.lordaren.live_union_mic.mic.room.StreamItem
import com.lordaren.live_union_mic.mic.utils.isConnecting
import com.lordaren.live_union_mic.mic.utils.isMySelfStopped
import com.lordaren.live_union_mic.mic.utils.isOver
import com.lordaren.live_union_mic.mic.utils.isPending
import com.lordaren.live_union_mic.mic.utils.isWaiting
import kotlinx.coroutines.flow.collect

internal class MicLinkerEventLoop(private val linker: MicLinker) {

    suspend operator fun invoke() {
        linker.logProvider.i("MicLinker", "collectRepoEvent, start")
        // return@collect only leaves the lambda for the current event; the flow keeps being
        // collected and the next event is handled normally.
        linker.repository.getEventFlowReadOnly().collect {
            // Idle is matched by equality rather than by type, and it only produces a log line
            // with no handler call.
            if (it == MicLinkRepository.MicLinkEvent.MicLinkIdle) {
                linker.logProvider.i("MicLinker", "MicLinkDataEvent.None")
                return@collect
            }
            if (it is MicLinkRepository.MicLinkEvent.MicLinkIdStart) {
                linker.logProvider.i("MicLinker", "MicLinkDataEvent.MicLinkIdFirstStart")
                linker.onMicStart(it)
                return@collect
            }
            if (it is MicLinkRepository.MicLinkEvent.MicLinkEnd) {
                linker.logProvider.i("MicLinker", "MicLinkDataEvent.MicLinkEnd")
                linker.onMicEnd(it.snapshot)
                return@collect
            }
            if (it is MicLinkRepository.MicLinkEvent.MicLinkReset) {
                linker.logProvider.i("MicLinker", "MicLinkDataEvent.MicLinkDestroy")
                linker.callOnMicDestroy()
                return@collect
            }
            if (it is MicLinkRepository.MicLinkEvent.MicLinkDetailUpdated) {
                val snapshot = it.snapshot
                val rsp = snapshot.detail
                val myself = snapshot.mySelf
                // A detail update that carries no detail cannot be classified, so it is logged as
                // an error and skipped.
                if (rsp == null) {
                    linker.logProvider.e("MicLinker", "MicLinkDataEvent.MicDetailChanged, but no micModel, ignore")
                    return@collect
                }
                // This check comes before the self check, so an over or pending detail goes to
                // handleMicDetail whatever state myself is in, even null.
                if (rsp.isOver() || rsp.isPending()) {
                    linker.logProvider.i(
                        "MicLinker",
                        "MicLinkDataEvent.MicLinkDetailUpdated, isOver, detail state = ${rsp.stDetail.stMikeStatus.uStatus}, mySelf state = ${myself?.stStatus?.uStatus}"
                    )
                    linker.handleMicDetail(rsp)
                    return@collect
                }
                // myself is nullable, so the value isMySelfStopped gives for a null receiver
                // decides where a missing self goes. A detail that is neither over nor pending,
                // paired with a self that is not stopped, passes the whole event to
                // doOnDetailChanged rather than just the detail.
                if (!myself.isMySelfStopped()) {
                    linker.doOnDetailChanged(it)
                    return@collect
                }
                linker.logProvider.i(
                    "MicLinker",
                    "MicLinkDataEvent.MicLinkDetailUpdated, mySelf state = ${myself?.stStatus?.uStatus}, mySelf.connecting = ${myself.isConnecting()}, mySelf.waiting = ${myself.isWaiting()}"
                )
                // Reached only for an active detail whose self counts as stopped; it uses the same
                // handler as the over and pending path.
                linker.handleMicDetail(rsp)
                return@collect
            }
            if (it is MicLinkRepository.MicLinkEvent.ReceivedMicInvite) {
                linker.logProvider.i("MicLinker", "MicLinkDataEvent.ReceivedMicInvite")
                linker.callNotifyReceiveInvite(it)
                return@collect
            }
            if (it is MicLinkRepository.MicLinkEvent.MicInviteCancelled) {
                linker.logProvider.i("MicLinker", "MicLinkDataEvent.MicInviteHasBeenCancel")
                linker.callNotifyInvitationCancel(it)
                return@collect
            }
            if (it is MicLinkRepository.MicLinkEvent.ReceiveMicInviteAnswer) {
                linker.logProvider.i("MicLinker", "MicLinkDataEvent.ReceiveMicInviteAnswer")
                linker.callNotifyInvitationAnswer(it)
                return@collect
            }
            if (it is MicLinkRepository.MicLinkEvent.MicInviteTimeOut) {
                linker.logProvider.i("MicLinker", "MicLinkDataEvent.MicInviteTimeOut")
                // Only the event's msg is passed on, while the other invite events hand over the
                // whole event.
                linker.callNotifyInvitationTimeOut(it.msg)
                return@collect
            }
            if (it is MicLinkRepository.MicLinkEvent.MicBroadcastChanged) {
                linker.logProvider.i("MicLinker", "MicLinkDataEvent.ReceiveAudienceBroadcast")
                val curModel = it.curModel
                val preModel = it.preModel
                // Both the current and previous models are passed, so the handler can compare the
                // two.
                linker.handleDetailChangedForAudience(curModel, preModel)
                return@collect
            }
            if (it is MicLinkRepository.MicLinkEvent.OnRenderAnchorChanged) {
                linker.logProvider.i("MicLinker", "MicLinkDataEvent.OnRenderAnchorChanged ${it.isRender}")
                val streamData = arrayListOf<StreamItem>()
                // Leaves out any item whose uid equals UnionMicUserProvider.roomType. The
                // list is rebuilt from roomMap on every event.
                linker.roomMap.values.forEach { streamItem ->
                    if (streamItem.uid != UnionMicUserProvider.roomType) {
                        streamData.add(streamItem)
                    }
                }
                // Both branches get the same filtered list, so the roomType entry is never paused
                // or resumed by this event.
                if (it.isRender) {
                    linker.unionMicView.pauseRenderVideoStream(streamData)
                    return@collect
                }
                linker.unionMicView.resumeRenderVideoStream(streamData)
                return@collect
            }
            if (it is MicLinkRepository.MicLinkEvent.OnPlayTypeChanged) {
                linker.logProvider.i(
                    "MicLinker",
                    "MicLinkDataEvent.OnPlayTypeChanged ${it.fromType} --> ${it.toType}"
                )
                linker.callNotifyPlayTypeChanged(it.fromType, it.toType)
                return@collect
            }
            if (it is MicLinkRepository.MicLinkEvent.MicSwitchChanged) {
                linker.logProvider.i("MicLinker", "MicLinkDataEvent.MicSwitchConfigUpdated")
                linker.callNotifyMicSwitchConfigUpdated(it)
                return@collect
            }
            if (it is MicLinkRepository.MicLinkEvent.ToastEvent) {
                linker.logProvider.i("MicLinker", "MicLinkDataEvent.ReceiveMicToast")
                linker.callNotifyReceiveMicToast(it)
                return@collect
            }
        }
    }
}
