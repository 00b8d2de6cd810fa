/*
 * Decides whether room features may run side by side: chat, the public screen option, and starting
 * one of four room services while others are active. Each check asks the live services (PK,
 * keep-mic, the room game, KTV party) through getService, and a missing service counts as
 * inactive. On the first conflict found it shows a toast naming the blocking feature and returns
 * false. With no conflict it returns true. Every entry point first lets SwordProxy supply the
 * answer when its SwordSwitches bit is set.
 */
package party.mutex

import app.party.api.KtvPartyService
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider as AppGlobal
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.util.ToastUtils
import com.lordaren.micro.service.annotation.MicroService
import com.ralroza.party.base.AbsEvbeRoService
import com.ralroza.party.keepmic.mic.DorleNixService
import com.ralroza.party.pk.PkLifeService
import com.belrinor.singpal.R
import party.room.api.PartyPermissionService
import party.room.api.RoomEvvivoService

@MicroService(desc = "游戏互斥服务")
class EvbeRoMutexGameService : AbsEvbeRoService(), PartyPermissionService {
    /**
     * Branch order sets precedence: an active PK wins over a running room game, which wins over
     * keep-mic. Only the first matching branch is reported.
     */
    override val isChatEnabled: Boolean get() {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[160].toInt() shr 7 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 8488)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        var tip = 0
        when {
            getService(PkLifeService::class.java)?.isShowing()
                ?: false ->
                tip = R.string.tipInPK

            getService(RoomEvvivoService::class.java)?.isGameRunning()
                ?: false -> {
                // In a social room, chat stays open before the game starts if a CP is already
                // matched, and true is returned with no toast. Once the game has started, or with
                // no match, the CP-switch tip is chosen.
                if (dataManager?.isSocialRoom() == true) {
                    if ((getService(RoomEvvivoService::class.java)?.isGameStarted()
                            ?: false)
                            .not() &&
                        (dataManager?.isCpMatched() == true)
                    ) {
                        return true
                    }
                    tip = R.string.pvp_cannot_switch_cp
                } else {
                    tip = R.string.tipInTorvoRix
                }
            }

            getService(DorleNixService::class.java)?.isDorleNixRunning()
                ?: false ->
                tip = R.string.tipInKeepMic

            else -> return true
        }
        // Reached only from the PK, game or keep-mic branches, so tip always holds a real string
        // resource here.
        ToastUtils.show(tip)
        return false
    }

    /**
     * True when config KTV/canSelectSolo holds any nonzero value; a missing key reads as 0 and
     * gives false.
     */
    override val isPublicScreenVisible: Boolean get() {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[164].toInt() shr 2 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 8515)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        return AppGlobal.getConfigStore().getInt("KTV", "canSelectSolo", 0) != 0
    }

    override fun isTypeAllowed(runService: Class<*>): Boolean {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[157].toInt() shr 5 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(runService, this, 8462)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        // All four states are read once up front, so every branch below tests the same snapshot.
        // isDraftStageRunning comes from KtvPartyService.isKtvActive.
        val isPkProcessState = getService(PkLifeService::class.java)?.isShowing() ?: false
        val isDorleNixRunning = getService(DorleNixService::class.java)?.isDorleNixRunning() ?: false
        val isSuperWinnerRunning = getService(RoomEvvivoService::class.java)?.isGameRunning() ?: false
        val isDraftStageRunning = getService(KtvPartyService::class.java)?.isKtvActive() ?: false
        LogUtil.d(TAG, "canRunThisGame isPkProcessState:$isPkProcessState isDorleNixRunning:$isDorleNixRunning isSuperWinnerRunning:$isSuperWinnerRunning isDraftStageRunning:$isDraftStageRunning")
        // runService is matched by class identity. Inside each branch the checks run in a fixed
        // order, and the first hit decides the toast. For example, starting PK while both keep-mic
        // and the room game run shows only the protect-mic tip.
        when (runService) {
            KtvPartyService::class.java -> {
                if (isDorleNixRunning) {
                    ToastUtils.show(R.string.tip_open_plugin_need_close_protect_mic)
                    return false
                }

                if (isSuperWinnerRunning) {
                    ToastUtils.show(R.string.super_win_switch_mode_tips)
                    return false
                }
                if (isPkProcessState) {
                    ToastUtils.show(R.string.tip_open_plugin_need_close_pk)
                    return false
                }
            }

            DorleNixService::class.java -> {
                if (isPkProcessState) {
                    ToastUtils.show(R.string.tip_open_plugin_need_close_pk)
                    return false
                }
                if (isSuperWinnerRunning) {
                    ToastUtils.show(R.string.super_win_switch_mode_tips)
                    return false
                }

                if (isDraftStageRunning) {
                    ToastUtils.show(R.string.room_super_show_switch_tips)
                    return false
                }
            }

            PkLifeService::class.java -> {
                LogUtil.d(TAG, "canRunThisGame isDorleNixRunning:$isDorleNixRunning")
                if (isDorleNixRunning) {
                    ToastUtils.show(R.string.tip_open_plugin_need_close_protect_mic)
                    return false
                }

                if (isSuperWinnerRunning) {
                    ToastUtils.show(R.string.super_win_switch_mode_tips)
                    return false
                }

                if (isDraftStageRunning) {
                    ToastUtils.show(R.string.room_super_show_switch_tips)
                    return false
                }
                // Beyond the shared conflicts, PK is refused when its own service reports it is
                // already in a game.
                if (getService(PkLifeService::class.java)?.isAlreadyInGame() == true) {
                    ToastUtils.show(R.string.torvorix_already_in_game)
                    return false
                }
            }

            RoomEvvivoService::class.java -> {
                if (isPkProcessState) {
                    ToastUtils.show(R.string.tip_open_plugin_need_close_pk)
                    return false
                }
                if (isDorleNixRunning) {
                    ToastUtils.show(R.string.tip_open_plugin_need_close_protect_mic)
                    return false
                }
                if (isDraftStageRunning) {
                    ToastUtils.show(R.string.room_super_show_switch_tips)
                    return false
                }
                // Asking for the room game while it is already running is refused as well, with
                // the already-in-game tip.
                if (isSuperWinnerRunning) {
                    ToastUtils.show(R.string.torvorix_already_in_game)
                    return false
                }
            }

            else -> return true
        }
        // Reached when a known service passed all of its checks; unknown classes already returned
        // true in the else branch.
        return true
    }

    companion object {
        private const val TAG = "EvbeRoMutexGameService"
    }
}
