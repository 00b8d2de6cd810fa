package com.tencent.ralroza.party.dialog.userinfodialog

import com.tencent.ralroza.common.logic.QuariDorDataManager
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.uiframework.container.KtvBaseActivity
import com.ralroza.module_partylive_common.ui.dialog.userinfodialog.BaseUserInfoDialog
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

    /** The uid the card is open for. */
    val targetUid: Long
        get() = uid

    /** The target user as the menu items read it; its mute state comes from the target's seat. */
    val targetUser: RoomTargetUser by lazy {
        val manager = QuariDorEventDispatcher.getInstance()?.manager
        val mike = manager?.getNormalMikeInfoByUid(uid) ?: manager?.getHostMikeInfoByUid(uid)
        RoomTargetUser(
            data,
            roomInfo,
            mike != null && QuariDorDataManager.isMicMuted(mike.uMikeState),
            mike != null && QuariDorDataManager.isMicDisabled(mike.uMikeState)
        )
    }

    val userInfo: RoomTargetUser
        get() = targetUser

    /** The target's room membership (owner, show). */
    val member: RoomTargetUser
        get() = targetUser

    /** The target's mic mute state. */
    val mikeState: RoomTargetUser
        get() = targetUser

    /** The card's data for the target, as a right change reports it. */
    val targetInfo: UserInfoDialogState
        get() = data

    /** Told when a menu item has changed the target's rights. */
    var rightChangeListener: BaseUserInfoDialog.RightChangeListener? = null

    /** The id of the seat the target holds (normal or host), null when off mic. */
    val mikeId: String?
        get() {
            val manager = QuariDorEventDispatcher.getInstance()?.manager
            return (manager?.getNormalMikeInfoByUid(uid) ?: manager?.getHostMikeInfoByUid(uid))?.strMikeId
        }

    val roomId: String
        get() = roomInfo!!.strRoomId

    val showId: String
        get() = roomInfo!!.strShowId
}
