/*
 * Routes incoming mic IM events to the repository that the event loop holds, as a Flow collector.
 * Each event type gets its own branch, and most branches first check whether that repository is in
 * polling mode; if it is, the event is dropped or handled another way. The remaining events are
 * checked against the repository's invite records through checkInviteNum, and MicLinkDataServices
 * state is updated before a MicLinkEvent is emitted on the repository's event flow. Because emit
 * is a suspend function, each event is fully processed, including its downstream emits, before the
 * collector takes the next one.
 */
package com.lordaren.live_union_mic.mic.data

import com.lordaren.live_union_mic.mic.provider.LogProvider
import com.lordaren.live_union_mic.mic.provider.UnionMicUserProvider
import com.lordaren.live_union_mic.mic.service.MicLinkDataServices
import kotlinx.coroutines.flow.FlowCollector

class MicEventCollector(private val loop: MicEventLoop): FlowCollector<IMDataSource.MicEvent> {

    companion object {
        private const val TAG = "MicLinkRepository"
    }

    override suspend fun emit(value: IMDataSource.MicEvent) {
        // The repository is read from the loop on every event rather than held in a field, so a
        // swapped repository is picked up by the next event.
        val repo = loop.repository
        when(value) {
            is IMDataSource.MicEvent.BroadcastEvent -> {
                val notify = value.broadcastNotifyMsg
                //Repo正在进行主动轮询接入
                if (MicLinkRepository.isPollingOf(repo)) {
                    return
                }
                // Only a uMikeStatus of exactly 3 counts as connected; any other value goes down
                // the disconnected branch.
                val isAnchorConnected = notify.uMikeStatus == 3
                if (!isAnchorConnected) {
                    // A disconnect broadcast ends the session only if local state still reports
                    // being on mic; otherwise it is logged and ignored.
                    if (MicLinkDataServices.isOnMic()) {
                        LogProvider.info(TAG, "OnMicStatusBroadcast, isAnchorConnected false, but same mic still going, just end it. " +
                                "local micId ${MicLinkDataServices.getMicModel()}, remote micId ${notify.strMikeId}")
                        // The snapshot is built from the current mic detail before
                        // doOnMicEndDefault runs, so the end handling works from the state as it
                        // was at the end.
                        val snapshot = MicRoomSnapshot.fromDetail(repo.getMicDetail())
                        repo.doOnMicEndDefault(snapshot)
                    } else {
                        LogProvider.info(TAG, "OnMicStatusBroadcast, isAnchorConnected false, ignore")
                    }
                } else {
                    // Branch order matters: the anchor check comes first, so a user who is both
                    // anchor and in the room takes the anchor path.
                    when {
                        //isAnchorConnected true, i am Anchor
                        UnionMicUserProvider.isAnchor -> {
                            LogProvider.info(TAG, "OnMicStatusBroadcast, isAnchorConnected true, i am anchor, start polling")
                            //Anchor 进入轮询接入
                            repo.checkMicStatusById(notify.strMikeId)
                        }
                        //isAnchorConnected true , i am audience
                        UnionMicUserProvider.isInRoom -> {
                            LogProvider.info(TAG, "OnMicStatusBroadcast, isAnchorConnected true, i am audience")
                            // A null vctUser is treated as an empty list, so the user is not found
                            // and the broadcast goes to handleBroadcastForAudience.
                            var isSelfInUsers: Boolean = false
                            for (u in notify.vctUser ?: emptyList()) {
                                if (u.stUser.llUid == UnionMicUserProvider.roomType) {
                                    isSelfInUsers = true
                                    break
                                }
                            }
                            // If the user is listed in the broadcast, the mic status is rechecked
                            // by id, the same as the anchor path; otherwise the audience-side
                            // broadcast handler gets the whole notification.
                            if (isSelfInUsers) {
                                repo.checkMicStatusById(notify.strMikeId)
                            } else {
                                repo.handleBroadcastForAudience(notify)
                            }
                        }
                        else -> {
                            LogProvider.info(TAG, "OnMicStatusBroadcast, ${notify.strMikeId}, state: ${notify.uMikeStatus}, ignore")
                        }
                    }

                }
            }
            is IMDataSource.MicEvent.InviteEvent -> {
                LogProvider.info(TAG, "OnMicInvite, ${value.inviteReq.strMikeId}")
                // When the invite targets this user, the mic status check is started before the
                // event is emitted, and the event carries true as its first argument.
                if (value.inviteReq.stInviteUser.stUser.llUid == UnionMicUserProvider.roomType) {
                    repo.checkMicStatusById(value.inviteReq.strMikeId)
                    repo.getEventFlow().emit(MicLinkRepository.MicLinkEvent.ReceivedMicInvite(true, value.inviteReq))
                } else {
                    //Repo处于MicPolling模式中
                    if (MicLinkRepository.isPollingOf(repo)) {
                        // In polling mode the invite is recorded in MicLinkDataServices with the
                        // current room type and false as the fifth argument, then forwarded
                        // without any checkInviteNum check.
                        MicLinkDataServices.onMicInviteMe(value.inviteReq.strMikeId,value.inviteReq.stInviteUser.stProfile.strFaceUrl,
                            MicLinkDataServices.getMicRoomType(),value.inviteTime,false, value.inviteReq.uMikeType)
                        repo.getEventFlow().emit(MicLinkRepository.MicLinkEvent.ReceivedMicInvite(false, value.inviteReq))
                    }
                    //普通连麦，单纯转发上层
                    else {
                        // Outside polling, the invite is forwarded only when checkInviteNum, given
                        // the invite time, returns true; otherwise it is just logged.
                        val isInviteExisted = repo.checkInviteNum(value.inviteReq.strMikeId, value.inviteTime)
                        if (isInviteExisted) {
                            repo.getEventFlow().emit(MicLinkRepository.MicLinkEvent.ReceivedMicInvite(false, value.inviteReq))
                        } else {
                            LogProvider.info(TAG, "OnMicInvite, receive invite im, but actual not num")
                        }
                    }
                }
            }
            is IMDataSource.MicEvent.InviteCancelEvent -> {
                LogProvider.info(TAG, "imDataSource.eventFlow, OnInviteCancel ${value.stopNotifyMsg.strMikeId}")
                val micModel = value.stopNotifyMsg.strMikeId
                val roomType = value.stopNotifyMsg.uMikeType
                // Cancels that arrive during polling are only logged, with no state change or
                // emit.
                if (MicLinkRepository.isPollingOf(repo)) {
                    LogProvider.info(TAG, "OnInviteCancel, polling, ignore, $micModel")
                } else {
                    //不在可以处理好消息的时机内，就需要仔细校正数据并仔细推送消息
                    val isInviteExisted = repo.checkInviteNum(micModel, 0L)
                    if (!isInviteExisted) {
                        MicLinkDataServices.onMicInviteMeBeenCancel(micModel, roomType)
                        repo.getEventFlow().emit(MicLinkRepository.MicLinkEvent.MicInviteCancelled(value.stopNotifyMsg))
                    }
                }
            }
            is IMDataSource.MicEvent.StopEvent -> {
                LogProvider.info(TAG, "imDataSource.eventFlow, OnInviteMeTimeout, ${value.stopNotifyMsg.strMikeId}")
                val micModel = value.stopNotifyMsg.strMikeId
                val roomType = value.stopNotifyMsg.uMikeType
                if (MicLinkRepository.isPollingOf(repo)) {
                    LogProvider.info(TAG, "OnInviteMeTimeout, polling, ignore, $micModel")
                } else {
                    //不在可以处理好消息的时机内，就需要仔细校正数据并仔细推送消息
                    val isInviteExisted = repo.checkInviteNum(micModel, 0L)
                    if (isInviteExisted) {
                        if (!UnionMicUserProvider.isAnchor) {
                            MicLinkDataServices.getMicRoomType()
                        }
                    } else {
                        MicLinkDataServices.onMicInviteMeTimeout(micModel, roomType)
                    }
                    repo.getEventFlow().emit(MicLinkRepository.MicLinkEvent.MicInviteTimeOut(value.stopNotifyMsg))
                }
            }
            is IMDataSource.MicEvent.AnswerEvent -> {
                val answerReq = value.answerReq
                // A uMikeAnswer of 2 means refuse and 1 means accept; any other value sets neither
                // flag and goes to the else branch below.
                val isRefuse = answerReq.uMikeAnswer == 2
                val isAccept = answerReq.uMikeAnswer.toLong() == 1L
                LogProvider.info(TAG, "OnMicAnswer, ${answerReq.uMikeAnswer}, isRefuse = $isRefuse, isAccept = $isAccept, " +
                        "${answerReq.stUser.llUid}")
                val isSelf = answerReq.stUser.llUid == UnionMicUserProvider.roomType
                // The polling check comes after logging, so ignored answers still leave a log line
                // with the answering user's uid.
                if (MicLinkRepository.isPollingOf(repo)) {
                    LogProvider.info(TAG, "OnMicAnswer, polling, ignore, ${answerReq.stUser.llUid}")
                    return
                }
                when {
                    // When this user refused, the mic is ended and the answer is emitted only if
                    // checkInviteNum returns false; otherwise nothing is emitted. All other
                    // answers, including accepts, are forwarded without a check.
                    isSelf && isRefuse -> {
                        LogProvider.info(TAG, "OnMicAnswer, I refuse")
                        val roomType = answerReq.mapExtra["uMikeType"]?.toLongOrNull()?:0L
                        val isInviteExist = repo.checkInviteNum(answerReq.strMikeId, 0L)
                        if (!isInviteExist) {
                            MicLinkDataServices.onMicEnd()
                            repo.getEventFlow().emit(MicLinkRepository.MicLinkEvent.ReceiveMicInviteAnswer(answerReq))
                        }
                    }
                    else -> {
                        repo.getEventFlow().emit(MicLinkRepository.MicLinkEvent.ReceiveMicInviteAnswer(answerReq))
                    }
                }
            }
            is IMDataSource.MicEvent.OptionSwitchEvent -> {
                LogProvider.info(TAG, "OnMicOptionSwitchChange, ${value.switchOptions}")
                // Switch changes are passed straight to the repository along with their extras,
                // with no polling check.
                repo.doOnMicSwitchChanged(value.switchOptions, value.extras)
            }
            is IMDataSource.MicEvent.ToastEvent -> {
                LogProvider.info(TAG, "OnMicToast, ${value.toast.message}")
                // Toasts are forwarded as they are, in every repository state.
                repo.getEventFlow().emit(MicLinkRepository.MicLinkEvent.ToastEvent(value.toast))
            }
            else -> {
                //do nothing
            }
        }
    }
}
