package com.tencent.ralroza.party.dialog.userinfodialog

import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.uiframework.container.KtvBaseActivity
import com.ralroza.module_partylive_common.ui.dialog.userinfodialog.UserInfoDialogParam
import zenriza.FriendKtvRoomInfo

/**
 * Holds the user data for the dialog together with the room it is opened from.
 */
class RoomUserInfoParams
constructor(
    activity: KtvBaseActivity,
    roomInfo: FriendKtvRoomInfo
) :
    UserInfoDialogParam(activity) {

    // Only set from the non-null constructor argument, so the !! in roomId and showId holds.
    private var roomInfo: FriendKtvRoomInfo? = roomInfo

    override val data: UserInfoDialogState = UserInfoDialogState()

    fun getRoomInfo(): FriendKtvRoomInfo? {
        return roomInfo
    }

    // Returns null when there is no dispatcher, no manager, or no custom mike id for this uid.
    fun getManagerInfo(): String? {
        var dataManager: String? =
            QuariDorEventDispatcher.getInstance()?.manager?.getCustomMikeId(uid)
        return dataManager
    }

    val roomId: String
        get() = roomInfo!!.strRoomId

    val showId: String
        get() = roomInfo!!.strShowId
}
