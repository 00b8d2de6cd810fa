package pkcontract

import android.view.View
import com.tencent.karaoke.common.event.RoomPkInviteEvent

/**
 * What a room asks of its PK wait step: the dialog that waits for the invited room to accept,
 * with its count-down, and the PK messages that end the wait.
 */
interface RoomPkWaitContract<T> {

    fun showPkWaitForAcceptDialog(localRoomPkInviteData: RoomPkInviteEvent?, index: Int)

    fun resumePkWaitForAcceptDialog()

    fun dismissDialog()

    fun isRoomPkWaitingForCountDown(): Boolean

    fun recycleCountTimer()

    fun onReceiveRoomPkMessage(message: T)

    fun setOnRoomPkWaitListener(onRoomPkWaitListener: OnRoomPkWaitListener?)

    /** Hears that the user chose to invite another room instead. */
    interface OnRoomPkWaitListener {
        fun onInviteOtherClick(view: View)
    }
}
