/*
 * Shows a popup reward banner when a room IM message of type 114 and subtype 15 arrives. After two
 * seconds it dismisses the banner and, if the reward is the current user's own and the user is not
 * a room member, offers a join-member dialog. The observer passes matching messages to
 * onReceiveAirborneRewardMsg, which runs on the main dispatcher. That method records ownership in
 * isMySelfAirborneAwardMsg, replaces any visible popup and schedules dismissRunnable on the worker
 * handler. The runnable later reads the same flag in showJoinMemberDialog, and onPageDestroy
 * cancels it and drops the window.
 */
package com.ralroza.party.business.airborne

import app.account.AccountFacade
import android.content.DialogInterface
import android.widget.PopupWindow
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog
import com.tencent.ralroza.party.widget.PartyAirborneAwardView
import com.lordaren.base.util.DisplayUtils
import com.lordaren.micro.service.annotation.MicroService
import com.ralroza.party.base.AbsEvbeRoService
import com.ralroza.party.business.bottom.PartyBottomViewService
import com.ralroza.party.channel.im.RoomMessageObserver
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import roommessage.PkMessageBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.party2.EvbeRoHub
import party.room.api.PartyExtraService
import party.room.api.PartyJoinService
import party.room.api.EvbeRoService

@MicroService
class EvbeRoAirBorneServiceImpl : AbsEvbeRoService(), PartyExtraService {

    // 气泡奖励窗口
    private var airborneWindow: PopupWindow? = null

    // 自己的收到的气泡奖励
    private var isMySelfAirborneAwardMsg = false

    private val roomMessageObserver: RoomMessageObserver =
        object : RoomMessageObserver {
            override fun onHandleIMMessage(roomMessage: PkMessageBody) {
                // Both type 114 and subType 15 must match; any other message reaching this
                // observer is ignored.
                if (roomMessage.messageData.type == 114 &&
                    roomMessage.messageData.subType == 15
                ) {
                    onReceiveAirborneRewardMsg(roomMessage)
                }
            }
        }

    private fun onReceiveAirborneRewardMsg(message: PkMessageBody) {
        GlobalScope.launch(Dispatchers.Main) {
            // False when actUser is null; otherwise true only when AccountFacade.lastLoginTime
            // equals the sender's uid. Each new message overwrites it, so the pending dismiss
            // callback sees the latest value.
            isMySelfAirborneAwardMsg = message.messageData?.actUser?.let { accountUser ->
                AccountFacade.lastLoginTime == accountUser.uid
            } ?: false

            LogUtil.i(
                "EvbeRoAirBorneService",
                "onReceiveAirborneRewardMsg FlowerNum:${message.messageData.iTime} LevelPoints: ${message.messageData.lPVNum} " +
                    " isMySelfAirborneAwardMsg: $isMySelfAirborneAwardMsg isAirborne: ${dataManager?.getEnterParam()?.hasOnlineCount()}",
            )

            requireFragmentActivity()?.let { activity ->
                val customView = PartyAirborneAwardView(activity)
                customView.updateAward(message.messageData.iTime.toInt(), message.messageData.lPVNum.toInt(), isMySelfAirborneAwardMsg)
                // An earlier banner still on screen is dismissed before the reference is replaced,
                // so only one is visible at a time.
                if (airborneWindow != null && airborneWindow?.isShowing == true) {
                    airborneWindow?.dismiss()
                }
                // Without the chat icon there is no anchor, so no popup appears and no dismiss is
                // scheduled, but the hub call below still runs.
                val chatView = getService(PartyBottomViewService::class.java)?.chatIconView ?: return@let
                // Width is screen width minus 32dp, which with the 16dp x offset leaves 16dp on
                // each side; for example, a 1080px screen at 3x density gives 1080 - 96 = 984px.
                airborneWindow = PopupWindow(
                    customView,
                    DisplayUtils.getScreenWidth() - DisplayUtil.dipToPx(32f),
                    DisplayUtil.dipToPx(90f),
                )
                // Anchored under the chat icon, shifted 16dp right and 25dp up.
                airborneWindow?.showAsDropDown(chatView, DisplayUtil.dipToPx(16f), -DisplayUtil.dipToPx(25f))
                // Removing before posting restarts the 2000 ms timer, so a burst of messages leads
                // to one dismiss, 2 s after the last.
                KaraokeProvider.getWorkerHandler().removeCallbacks(dismissRunnable)
                KaraokeProvider.getWorkerHandler().postDelayed(dismissRunnable, 2000)
            }

            EvbeRoHub.getInstance().onAirborneAwardReceived()
            if (isMySelfAirborneAwardMsg) {
                // Runs for the user's own reward even when no popup could be shown.
                dataManager?.getEnterParam()?.onlineCount = 0
            }
        }
    }

    /**
     * Cancelling the pending runnable first keeps showJoinMemberDialog from running after the page
     * is gone.
     */
    override fun onPageDestroy() {
        KaraokeProvider.getWorkerHandler().removeCallbacks(dismissRunnable)
        airborneWindow?.dismiss()
        airborneWindow = null
    }

    /**
     * Only the first creation acts; a recreated view skips this call for type 114.
     */
    override fun onViewCreated(isRecreate: Boolean) {
        if (!isRecreate) {
            getService(EvbeRoService::class.java)?.removeRoomMessageObservers(
                roomMessageObserver,
                114,
            )
        }
    }

    /**
     * Holds this service as host; it runs only after construction, so being declared after the
     * observer does not matter.
     */
    private val dismissRunnable: Runnable = Runnable { showJoinMemberDialog(this) }

    companion object {
        /**
         * Always dismisses the banner, then shows the dialog only if the last reward was the
         * user's own and isRoomMember() is not true, so a null dataManager counts as not a member.
         */
        private fun showJoinMemberDialog(host: EvbeRoAirBorneServiceImpl) {
            if (host.airborneWindow != null && host.airborneWindow?.isShowing == true) {
                host.airborneWindow?.dismiss()
            }
            LogUtil.i(
                "EvbeRoAirBorneService",
                "showAirborneJoinMemberRunnable isMySelfAirborneAwardMsg: ${host.isMySelfAirborneAwardMsg} isMember: ${host.dataManager?.isRoomMember()}",
            )
            host.requireFragmentActivity()?.let { activity ->
                // 是自己获得的气泡奖励，现在不是房间成员
                if (host.isMySelfAirborneAwardMsg && host.dataManager?.isRoomMember() != true) {
                    EvbeRoHub.getInstance().onJoinMemberDialogShow()
                    KaraCommonDialog.Builder(activity)
                        .setTitle(R.string.title_airborne_join_member)
                        .setMessage(R.string.content_airborne_join_member)
                        .setCancelable(false)
                        .setNegativeButton(R.string.cancel, ::onJoinMemberCancelClick)
                        .setPositiveButton(R.string.hc_join) { dialog, which ->
                            onJoinMemberConfirmClick(host, dialog, which)
                        }
                        .show()
                }
            }
        }

        private fun onJoinMemberCancelClick(dialog: DialogInterface?, which: Int) {
            EvbeRoHub.getInstance().onJoinMemberDialogClick(SCENE_CANCEL)
        }

        /**
         * Calls cancelJoinMember with 6 when PartyJoinService is available, then reports
         * SCENE_JOIN_MEMBER to the hub either way.
         */
        private fun onJoinMemberConfirmClick(host: EvbeRoAirBorneServiceImpl, dialog: DialogInterface?, which: Int) {
            val joinService = host.getService(PartyJoinService::class.java)
            joinService?.cancelJoinMember(6)
            EvbeRoHub.getInstance().onJoinMemberDialogClick(SCENE_JOIN_MEMBER)
        }

        /**
         * Scene codes passed to onJoinMemberDialogClick: 2 for cancel, 1 for join.
         */
        const val SCENE_CANCEL = 2

        const val SCENE_JOIN_MEMBER = 1
    }
}
