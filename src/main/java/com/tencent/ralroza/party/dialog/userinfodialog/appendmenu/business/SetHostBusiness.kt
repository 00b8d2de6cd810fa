/*
 * Drives the set-host menu entry. The entry shows only when no pvp game is running and the
 * solo-game host rules allow it. On click it either invites an off-mic target to the mic or sends
 * a friend_ktv.mike_switch request that adds or removes host status. State comes from the room
 * data manager reached through QuariDorEventDispatcher, and every switch request reports back to
 * one shared SetHostCallback. onParamChanged keeps the label in step with the target's host role.
 */
package com.tencent.ralroza.party.dialog.userinfodialog.appendmenu.business

import android.app.Dialog
import android.content.Context
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.party.dialog.userinfodialog.RoomUserInfoParams
import com.lordaren.module.network.core.NetClientHolder
import com.ralroza.module_partylive_common.ui.dialog.userinfodialog.UserDialogReporter
import com.ralroza.module_partylive_common.ui.dialog.userinfodialog.UserInfoDialogMenu
import app.account.AccountFacade
import party.room.api.PartyMikeService
import zenriza.FriendKtvMikeSwitchReq
import com.belrinor.singpal.R

class SetHostBusiness(
    context: Context, dialog: Dialog,
    data: UserInfoDialogMenu<RoomUserInfoParams>, param: RoomUserInfoParams
) : PartyItemBusiness(context, dialog, data, param) {

    /**
     * One callback instance serves every switch request this business sends.
     */
    private val hostSwitchCallback = SetHostCallback()

    private fun canSetHost(): Boolean {
        val dispatcher = QuariDorEventDispatcher.getInstance() ?: return false
        val dataManager = dispatcher.dataManager ?: return false
        // Both true cases need a solo game type. Either the operator is owner or has manage right
        // and no host exists yet, or a host exists and the target uid equals
        // AccountFacade.getLastLoginTime(). A game type that is not solo always gives false.
        return (dataManager.isSoloGameType() && (dataManager.isOwner() || dataManager.hasManageRight()) && !dataManager.hasHostUser()) ||
                (dataManager.isSoloGameType() && dataManager.hasHostUser() && param.uid == AccountFacade.getLastLoginTime())
    }

    override fun canShow(param: RoomUserInfoParams): Boolean {
        if (!hasOperatePermission(mOperatorRoomRole.roleType)) {
            return false
        }
        val dispatcher = QuariDorEventDispatcher.getInstance()
        val dataManager = dispatcher?.dataManager
        val pvpGameInfo = dataManager?.getPvpGameInfo()
        // A missing dispatcher or data manager leaves pvpGameInfo null, but canSetHost() then
        // returns false, so the item stays hidden.
        return pvpGameInfo == null && !param.userInfo.isKickedOut() && isAllowSetManager() && canSetHost()
    }

    override fun onClick() {
        super.onClick()
        val dataManager = QuariDorEventDispatcher.dispatcher?.dataManager ?: return

        // An on-mic target gets a switch request, and the two branches differ only in iSwitchOpt.
        // An off-mic target is invited to the mic instead.
        if (dataManager.isUserOnMic(param.uid)) {
            LogUtil.d("QuariDor-UserInfoDialog", "setHostUser onClick " + "switch host user target uid:" + param.uid)
            if (dataManager.isHostUser(param.uid)) {
                // 取消主持
                val req = FriendKtvMikeSwitchReq()
                req.strRoomId = param.roomId
                req.strMikeId = param.getManagerInfo()
                req.strShowId = param.showId
                req.uUid = param.userInfo.uid
                req.iSwitchOpt = 1
                NetClientHolder.getClient()
                    .newRequest("friend_ktv.mike_switch", req)
                    .enqueue(hostSwitchCallback)
                reporter.reportButtonClick(UserDialogReporter.ButtonType.REMOVE_HOST)
            } else {
                // 设置为主持
                val req = FriendKtvMikeSwitchReq()
                req.strRoomId = param.roomId
                req.strMikeId = param.getManagerInfo()
                req.strShowId = param.showId
                req.uUid = param.userInfo.uid
                req.iSwitchOpt = 2
                NetClientHolder.getClient()
                    .newRequest("friend_ktv.mike_switch", req)
                    .enqueue(hostSwitchCallback)
                reporter.reportButtonClick(UserDialogReporter.ButtonType.SET_AS_HOST)
            }
        } else { // 邀请成为主持人
            LogUtil.d("QuariDor-UserInfoDialog", "setHostUser onClick "
                    + "invite host user target uid:" + param.uid)
            QuariDorEventDispatcher.getService(PartyMikeService::class.java)?.inviteUserMicOn(
                param.uid, 0, 4
            )
            reporter.reportButtonClick(UserDialogReporter.ButtonType.SET_AS_HOST)
        }
    }

    override fun onParamChanged(param: RoomUserInfoParams) {
        super.onParamChanged(param)
        // The label comes from the target's room role, not from the data manager query used in
        // onClick.
        if (mTargetRoomRole.isHost()) {
            itemView.tvMenuText.setText(R.string.cancel_auth_host_user)
        } else {
            itemView.tvMenuText.setText(R.string.auth_host_user)
        }
    }
}
