package com.ralroza.party.chorus

import chorus.report.PartyChorusReporter
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.entity.RoomObbSongData
import com.lordaren.base.util.ToastUtils
import com.lordaren.module.network.core.NetClientHolder
import com.lordaren.module.network.core.catchResult
import com.ralroza.party.chorus.viewholder.ChorusStageAreaViewHolder
import com.belrinor.singpal.R
import app.party2.EvbeRoHub
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import net.NetResponse
import zenriza.FriendKtvDuetApplyReq
import zenriza.FriendKtvDuetApplyRsp
import zenriza.FriendKtvRoomInfo

@Suppress("EXPERIMENTAL_API_USAGE")
internal class EvbeRoChorusServiceImpl {

    // 语音房合唱的场景下永远返回true
    private object PartyChorusStrategy : () -> Boolean {
        /**
         * Ignores all state and always answers true.
         */
        override fun invoke() = true
    }

    private suspend inline fun collectEnterMatching(
        flow: Flow<NetResponse>, strMikeSongId: String, strSongMid: String
    ) = flow.collect {
        LogUtil.d("EvbeRoChorusServiceImpl", "enterChorusMatchingState collectResult strMikeSongId:$strMikeSongId")
        PartyChorusReporter.reportChorusMatching(strSongMid, strMikeSongId, 0, "")
    }

    // 此处处于主线程
    private class ApplyJoinResultCollector(
        private val sense: Int,
        private val strMajorMikeSongId: String,
        private val impl: EvbeRoChorusServiceImpl,
        private val toUid: Long?,
        private val strSongMid: String,
        private val callback: ((Int, Int) -> Unit)?
    ) : FlowCollector<NetResponse> {

        override suspend fun emit(value: NetResponse) {
            ToastUtils.showShortRes(R.string.party_room_chorus_apply_success)
            EvbeRoHub.reporter().reportApplyJoin(
                sense, strMajorMikeSongId,
                if (impl.currentGameInfo?.strMikeSongId == strMajorMikeSongId) {
                    2
                } else {
                    1
                }, toUid, strSongMid
            )

            LogUtil.d(
                "EvbeRoChorusServiceImpl", "applyJoinRoomChorus collectResult strMikeSongId:$strMajorMikeSongId"
            )

            impl.mikeSongChorusSelect[strMajorMikeSongId] = true
            callback?.invoke(0, 0)

            val holder = impl.stageAreaViewHolder.get() as? ChorusStageAreaViewHolder
            holder?.setSoloSwitch(true)

            impl.runTryInitDownloadAccompany(RoomObbSongData(strSongMid),
                impl.singerDownloadObserver,
                2)
        }
    }

    private class ApplyJoinCallback(
        private val currentRoomInfo: FriendKtvRoomInfo, // 当前房间信息，房间id、showid 需要
        private val strMajorMikeSongId: String,
        private val callback: ((Int, Int) -> Unit)?,
        private val impl: EvbeRoChorusServiceImpl,
        private val sense: Int,
        private val toUid: Long?,
        private val strSongMid: String
    ) : (Int, String?) -> Unit {

        override fun invoke(errorCode: Int, errorMsg: String?) {
            LogUtil.d(
                "EvbeRoChorusServiceImpl",
                "applyJoinRoomChorus errCode:$errorCode errMsg:$errorMsg"
            )

            // 申请成功，请求RPC
            if (errorCode == 0) {
                // The duet request is sent only when errorCode is 0; any other code is just logged
                // and the callback is never invoked.
                val request = FriendKtvDuetApplyReq(
                    currentRoomInfo.strRoomId, currentRoomInfo.strShowId, strMajorMikeSongId
                )

                val flow = NetClientHolder.client.request("friend_ktv.duet_apply", request)
                    .response(FriendKtvDuetApplyRsp::class.java).catchResult { e ->
                        LogUtil.e("EvbeRoChorusServiceImpl", "applyJoinRoomChorus catchResult error:$e")

                        ToastUtils.showShort(e.errorMsg)
                        // Failure reports (0, errorCode) to the callback; success reports (0, 0).
                        callback?.invoke(0, e.errorCode)
                        // 申请合唱失败，更新合唱中的sing
                        if (e.errorCode == -24749) {
                            // For this one error code the song is still marked selected and the
                            // solo switch turned on, as on success, after the callback has already
                            // received the error code.
                            impl.mikeSongChorusSelect[strMajorMikeSongId] = true
                            val holder = impl.stageAreaViewHolder.get() as? ChorusStageAreaViewHolder
                            holder?.setSoloSwitch(true)

                        }
                    }
                // Collection runs on Main because the collector shows toasts and touches the stage
                // view holder; this callback itself returns before the request finishes.
                GlobalScope.launch(Dispatchers.Main) {
                    flow.collect(
                        ApplyJoinResultCollector(
                            sense, strMajorMikeSongId, impl, toUid, strSongMid, callback
                        )
                    )
                }
            }
        }
    }
}
