/*
 * Implements DorleNixService as a room service that owns a KeepMicManager plugin and forwards
 * lifecycle, role, game-type and activity calls to it. onViewCreated creates the plugin, and
 * onPageDestroy or onRelease destroy and clear it, so forwarding calls made while the field is
 * null do nothing. An IM observer routes room messages by type to one of three actions: a rank
 * update, a failure callback run on the main thread, or a chat notice for the current user. Status
 * queries derive from the plugin's isEnabled and isRunning flags. Each method first checks a
 * SwordSwitches bit, and when SwordProxy reports the call as supported it returns early, or
 * returns the proxy result, instead of running its body.
 */
package com.ralroza.party.keepmic.mic

import TelsaTix.KTVTotalRank
import app.account.AccountFacade
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.lordaren.micro.service.annotation.MicroService
import com.ralroza.party.base.AbsEvbeRoService
import com.ralroza.party.channel.im.RoomMessageObserver
import com.ralroza.party.keepmic.KeepMicManager
import com.ralroza.party.keepmic.DorleNixPlugin
import com.belrinor.singpal.R
import party.room.api.PartyChatService
import party.room.api.PartyPermissionService
import party.room.api.EvbeRoService
import app.party2.EvbeRoHub
import dorlenix.DorleNixSetting
import ralvibex.RoomUserInfo
import roommessage.PkMessageBody
import app.audio.GlobalRuntime
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@MicroService(
    desc = "房内保麦活动服务"
)
class EvbeRoDorleNixServiceImpl : AbsEvbeRoService(), DorleNixService {
    private var plugin: KeepMicManager? = null

    /**
     * Routes on roomMessage.type: 32 carries a rank to apply, 120 with subType 5 goes to
     * handleDorleNixFailedMessage, and 117 with subType 15 or 4 triggers the chat notice; any
     * other type or subType is ignored.
     */
    private val roomMessageListener = object : RoomMessageObserver {

        override fun onHandleIMMessage(roomIMMessage: PkMessageBody) {
            val switches = SwordSwitches.switches5
            // If the switch bit is set and the proxy supports this call, the message stops here
            // and none of the type handling below runs.
            if (switches != null && ((switches[257].toInt() shr 5) and 1) > 0 && SwordProxy.proxyOneArg(
                    roomIMMessage,
                    this,
                    11662
                ).isSupported
            ) return
            LogUtil.d(TAG, "onHandleIMMessage roomIMMessage:$roomIMMessage")
            val msg = roomIMMessage.roomMessage
            when (msg.type) {
                32 -> {
                    // A type-32 message without a ktvTotalRank is dropped, and the message's
                    // subType is passed on as the rank type.
                    msg.ktvTotalRank?.let {
                        handleNotifyRankMessage(it, msg.subType)
                    }
                }

                120 -> {
                    if (msg.subType == 5) {
                        LogUtil.d(TAG, "protect mic failed text: ${msg.text}")
                        handleDorleNixFailedMessage(roomIMMessage)
                    }
                }

                117 -> {
                    val user = msg.actUser
                    // Only an action by the current account leads to a notice; a missing actUser
                    // or another uid returns without posting anything.
                    if (user == null || user.uid != AccountFacade.instance.getCurrentUid()) {
                        return
                    }
                    if (msg.subType == 15 || msg.subType == 4) {
                        sendKeepMicNotice()
                    }
                }
            }
        }
    }

    /**
     * Destroys the plugin but, unlike onPageDestroy and onRelease, keeps the field set, so later
     * forwarding calls still reach the same instance.
     */
    override fun destroyPlugin(releasePlugin: Boolean) {
        val switches = SwordSwitches.switches5
        if (switches != null && ((switches[290].toInt() shr 4) and 1) > 0 && SwordProxy.proxyOneArg(
                releasePlugin,
                this,
                11925
            ).isSupported
        ) return
        LogUtil.d(TAG, "destroyPlugin releasePlugin:$releasePlugin")
        plugin?.onDestroy(releasePlugin)
    }

    private fun handleNotifyRankMessage(rank: KTVTotalRank, type: Int) {
        val switches = SwordSwitches.switches5
        if (switches != null && ((switches[288].toInt() shr 5) and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(rank, type),
                this,
                11910
            ).isSupported
        ) return
        LogUtil.d(TAG, "handleNotifyRankMessage rank:$rank type:$type")
        // Does nothing when no plugin has been created or it has already been cleared.
        plugin?.updateRank(rank, type)
    }

    private fun handleDorleNixFailedMessage(quariDorMessage: PkMessageBody) {
        val switches = SwordSwitches.switches5
        if (switches != null && ((switches[289].toInt() shr 1) and 1) > 0 && SwordProxy.proxyOneArg(
                quariDorMessage,
                this,
                11914
            ).isSupported
        ) return
        LogUtil.d(TAG, "handleImMessage quariDorMessage:$quariDorMessage")
        // The plugin is read inside the coroutine on the main thread, not at launch time, so if
        // onPageDestroy or onRelease clears it first, the callback is skipped.
        GlobalScope.launch(Dispatchers.Main) {
            plugin?.setCallback(quariDorMessage)
        }
    }

    /**
     * False while plugin is null; otherwise mirrors its isEnabled flag, unless the proxy supplies
     * the value.
     */
    val isPluginReady: Boolean
        get() {
            val switches = SwordSwitches.switches5
            if (switches != null && ((switches[287].toInt() shr 4) and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 11901)
                if (result.isSupported) {
                    return result.result as Boolean
                }
            }
            return plugin?.isEnabled == true
        }

    /**
     * Posts a local chat message built from the room's keep-mic info. Each lookup below returns
     * silently when absent, so nothing is shown without a running activity, a data manager, game
     * info and a chat service.
     */
    private fun sendKeepMicNotice() {
        val switches = SwordSwitches.switches5
        if (switches != null && ((switches[278].toInt() shr 6) and 1) > 0 && SwordProxy.proxyOneArg(
                null,
                this,
                11831
            ).isSupported
        ) return
        // Looks the service up through the dispatcher rather than using this instance, so the
        // running check applies to whichever DorleNixService the dispatcher returns.
        val srv = QuariDorEventDispatcher.findService(DorleNixService::class.java) ?: return
        if (!srv.isDorleNixRunning()) {
            return
        }
        val dateManager =
            QuariDorEventDispatcher.dispatcher?.dataManager ?: return
        val info = dateManager.getGameInfo()?.stPlayingMethodInfo?.stKeepMicInfo ?: return
        // At least one value must be positive: uTimeLongSec 0 with uGiftScore 0 returns, while 60
        // with 0 still posts the notice.
        if (info.uTimeLongSec <= 0 && info.uGiftScore <= 0) {
            return
        }
        val chatSvr = QuariDorEventDispatcher.findService(PartyChatService::class.java) ?: return
        val tips = GlobalRuntime.getResources3().getString(R.string.tip_protect_mic_playlist)
        // System sender shown for the notice
        val sender = RoomUserInfo().apply {
            uid = 1000000L
            nick = GlobalRuntime.getContext().getString(com.belrinor.singpal.R.string.live_system_notice)
            lRight = 256L
        }
        // The list holds a single type-7 message whose text fills the tip format with uTimeLongSec
        // and then uGiftScore, formatted with Locale.ENGLISH so number formatting does not follow
        // the device locale.
        chatSvr.addChatMessage(
            ArrayList<PkMessageBody>().apply {
                add(PkMessageBody().apply {
                    roomMessage.apply {
                        actUser = sender
                        type = 7
                        text = String.format(
                            Locale.ENGLISH,
                            tips,
                            info.uTimeLongSec,
                            info.uGiftScore
                        )
                    }
                })
            }
        )
    }

    /**
     * 保麦活动开始
     */
    override fun startDorleNix() {
        val switches = SwordSwitches.switches5
        if (switches != null && ((switches[284].toInt() shr 2) and 1) > 0 && SwordProxy.proxyOneArg(
                null, this, 11875
            ).isSupported
        ) return

        LogUtil.d(TAG, "onStartDorleNix uid=${AccountFacade.instance.getUid()}")

        // Permission must be an explicit true; a missing permission service yields null and also
        // stops the start.
        val modeAllowed = getService(
            PartyPermissionService::class.java
        )?.isTypeAllowed(DorleNixService::class.java)
        if (modeAllowed != true) {
            return
        }
        // The start needs game info; with no data manager or null game info, nothing is reported
        // or configured.
        val dataManager = dataManager
        if (dataManager?.getGameInfo() == null) {
            return
        }

        // The report comes before the plugin null check, so it is sent even when no plugin exists
        // and setConfig is skipped.
        EvbeRoHub.Companion.getInstance().reporter.reportStartDorleNix()
        plugin?.setConfig(DorleNixSetting().apply {
            this.label = "DorleNixPlugin"
            this.mode = 0
        })
    }

    override fun getDorleNixStatus(): Int {
        val switches = SwordSwitches.switches5
        if (switches != null && ((switches[283].toInt() shr 5) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 11870)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        // Returns -1 when the plugin is missing or not enabled, 1 when enabled and running, and 0
        // when enabled but idle; for example, isEnabled true with isRunning false gives 0.
        return if (isPluginReady) {
            if (isDorleNixRunning()) {
                1
            } else {
                0
            }
        } else {
            -1
        }
    }

    override fun onRoleChange() {
        val switches = SwordSwitches.switches5
        if (switches != null && ((switches[286].toInt() shr 4) and 1) > 0 && SwordProxy.proxyOneArg(
                null,
                this,
                11893
            ).isSupported
        ) return
        LogUtil.d(TAG, "onRoleChange")
        // Any role change calls start on the plugin; the new role is not inspected here.
        plugin?.start()
    }

    override fun switchRoomGameType(gameType: Long) {
        val switches = SwordSwitches.switches5
        if (switches != null && ((switches[288].toInt() shr 0) and 1) > 0 && SwordProxy.proxyOneArg(
                gameType,
                this,
                11905
            ).isSupported
        ) return
        LogUtil.d(TAG, "switchRoomGameType gameType:$gameType")
        // gameType is only logged; any switch stops the plugin, whatever the value.
        plugin?.stop()
    }

    override fun onPageDestroy() {
        val switches = SwordSwitches.switches5
        if (switches != null && ((switches[290].toInt() shr 6) and 1) > 0 && SwordProxy.proxyOneArg(
                null,
                this,
                11927
            ).isSupported
        ) return
        // Page destruction passes false to onDestroy and onRelease passes true; both then drop the
        // reference, so a later onViewCreated builds a fresh plugin.
        plugin?.onDestroy(false)
        plugin = null
    }

    override fun onRelease() {
        val switches = SwordSwitches.switches5
        if (switches != null && ((switches[291].toInt() shr 3) and 1) > 0 && SwordProxy.proxyOneArg(
                null,
                this,
                11932
            ).isSupported
        ) return
        plugin?.onDestroy(true)
        plugin = null
    }

    override fun onViewCreated(restore: Boolean) {
        val switches = SwordSwitches.switches5
        if (switches != null && ((switches[277].toInt() shr 6) and 1) > 0 && SwordProxy.proxyOneArg(
                restore,
                this,
                11823
            ).isSupported
        ) return
        // Creates a new DorleNixPlugin on every call, including restores, and assigns it to the
        // field.
        plugin = DorleNixPlugin()
        if (!restore) {
            getService(EvbeRoService::class.java)?.run {
                removeRoomMessageObservers(
                    roomMessageListener,
                    32,
                    120,
                    117
                )
            }
        }
    }

    override fun isDorleNixRunning(): Boolean {
        val switches = SwordSwitches.switches5
        if (switches != null && ((switches[283].toInt() shr 2) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 11867)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        // False while plugin is null; otherwise mirrors isRunning, unless the proxy supplies the
        // value.
        return plugin?.isRunning == true
    }

    override fun setDorleNixActive(active: Boolean) {
        val switches = SwordSwitches.switches5
        if (switches != null && ((switches[285].toInt() shr 7) and 1) > 0 && SwordProxy.proxyOneArg(
                active,
                this,
                11888
            ).isSupported
        ) {
            return
        }

        // The flag is only forwarded to an enabled plugin; with no plugin or a disabled one, the
        // request is dropped.
        plugin?.let {
            if (it.isEnabled) {
                it.setKeepMicEnabled(active)
            }
        }
    }

    companion object {
        private const val TAG = "EvbeRoDorleNixService"
    }
}
