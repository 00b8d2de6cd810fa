/*
 * Declares what the room-creation screen offers its caller. The caller pushes state into it
 * (create button state, cover, room name, enter mode), asks it for toasts and dialogs, and reads
 * back the displayed room name and any social game selection. RoomCreateViewEmpty implements it
 * with no effects.
 */
package com.tencent.ralroza.party.friendktv.createnew

import androidx.annotation.StringRes
import com.tencent.karaoke.common.party.QuariDorEnterParam
import zenriza.FriendKtvPvpGameInfo
import ixriren.ExtendInfo

interface RoomCreateView {
    fun jumpCreatedRoom(param: QuariDorEnterParam)
    fun setCreateBtnEnter()
    fun setCreateBtnEnable(enable: Boolean)
    fun setCoverImage(uri: String?, needLoading: Boolean = false)
    fun showToast(message: String?)
    fun showToast(@StringRes resId: Int)
    fun switchEnterMode(mode: Int, text: String?)
    fun showFetchRoomNameFailedTip(message: String?, fromPvpGameMatch: Boolean = false)
    fun setRoomName(roomName: String?, fromPvpGameMatch: Boolean = false)
    fun getDisplayRoomName(): String?
    fun updateServiceAgreeTips()
    fun disableEditOperate()

    fun showBalanceInsufficientDialog()
    /*strCancel 取消文案*/
    fun showCreateRoomFailedDialog(strCancel: String?, strConfirm: String?, strConfirmUrl: String?, resultCode: Int?, resultMsg: String?)

    /*重新获取房间信息*/
    fun showGetRoomInfoFailedDialog(tips: String?)

    fun showLoginFailDialog(tips: String?)

    fun showLogoutDialog(tips: String?)

    /*社交游戏房间信息*/
    fun setSocialGameList(gameList: List<ExtendInfo>?, pvpGameInfo: FriendKtvPvpGameInfo?) = Unit
    fun getSocialGameInfo(): RoomGameInfo? = null
    fun isFromPvpGameMatch(): Boolean = false
}
