/*
 * Declares the KTV side of a party room as a lifecycle micro service. Callers can read its active
 * state directly or through a Boolean callback, pass in the chosen game, switch the mic, handle
 * super-show bridge requests, and reset, exit or close the KTV.
 */
package app.party.api

import com.lordaren.lib_webbridge.api.ralroza.ralrozaKtv.SuperShowConfigReq
import com.lordaren.lib_webbridge.api.ralroza.ralrozaKtv.SuperShowConfigRsp
import com.lordaren.lib_webbridge.core.BridgeAction
import com.lordaren.micro.service.MicroLifeService
import com.ralroza.party.data.RoomCustomGameInfo
import zenriza.GameInfo

interface KtvPartyService : MicroLifeService {
    /**
     * ktv 是否开启
     */
    fun isKtvActive(): Boolean

    /**
     * Callback form of the state check: the Boolean is delivered to the function rather than
     * returned.
     */
    fun checkKtvState(callback: Function1<Boolean, Unit>)

    /**
     * 更新游戏选择的数据
     */
    fun updateGameInfo(gameInfo: GameInfo, customGameInfo: RoomCustomGameInfo)

    /**
     * 重置相关数据
     */
    fun resetKtv()


    fun queryPartyState(callback: Function1<Boolean, Unit>)

    fun setMicEnabled(enabled: Boolean)

    /**
     * 超级观演模式
     */
    fun handleSuperShowConfig(action: BridgeAction<SuperShowConfigReq, SuperShowConfigRsp>)

    fun exitKtvRoom()

    fun closeKtv()
}
