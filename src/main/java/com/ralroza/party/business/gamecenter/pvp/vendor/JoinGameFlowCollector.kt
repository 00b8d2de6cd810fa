/*
 * Handles a successful join by reporting code 0 and the joined round id to the callback. It then
 * applies for a mic slot, but only when the control's current game info is known, the game needs a
 * mic, and the user is not already on a normal mic.
 */
package com.ralroza.party.business.gamecenter.pvp.vendor

import com.velrato.interface_.pvp_game_manage.PvpGameManageOuterClass
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.common.logic.QuariDorDataManager
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import kotlinx.coroutines.flow.FlowCollector
import net.NetResponse
import party.room.api.PartyMikeService

/**
 * joinZegoGame 成功 FlowCollector
 */
internal class JoinGameFlowCollector(
    private val callback: (Int, String) -> Unit,
    private val control: ZegoPvpGameControl,
    private val manager: QuariDorDataManager,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        val response = value as NetResponse<*>
        LogUtil.i("ZegoPvpGameControl", "joinZegoGame ok")
        // The callback fires before the mic check, so the caller gets the round id whether or not
        // a mic application follows.
        callback(0, (response.data as PvpGameManageOuterClass.JoinGameRsp).roundId)
        val pvp = control.pvpGameInfo
        // 游戏需要上麦且自己不在麦上时，发起上麦申请
        if (pvp != null && pvp.isRequireMic && !manager.isSelfOnNormalMic) {
            QuariDorEventDispatcher.getService(PartyMikeService::class.java)?.requestMicApply()
        }
    }
}
