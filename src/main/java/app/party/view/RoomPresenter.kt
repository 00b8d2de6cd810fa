/*
 * Room presenter that shows room info from lock, uid, tip and display flags.
 */
package app.party.view

/**
 * 房间 Presenter 接口
 */
interface RoomPresenter : PresenterBase {
    fun showRoomInfo(
        showLockOption: Boolean,
        targetUid: Long,
        noMicTips: String,
        isShowSongState: Boolean,
        isReadEnabled: Boolean
    )
}
